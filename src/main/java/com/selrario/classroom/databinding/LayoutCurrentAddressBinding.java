/*
 * Binds the current address layout, holding its root plus two images and three texts as final,
 * non-null fields. The inflate overloads create the view tree and then pass it to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent. The result
 * is either a complete binding or a NullPointerException naming the missing resource, never a
 * partly filled object.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutCurrentAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root itself: bind sets it from the cast of the root, not from a search.
   */
  @NonNull
  public final ConstraintLayout clCurrentAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatusDetail;

  /**
   * Private, so bind is the only way to get an instance, and by then all views are known to exist.
   */
  private LayoutCurrentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCurrentAddress, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCircle, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvStatusDetail) {
    this.rootView = rootView;
    this.clCurrentAddress = clCurrentAddress;
    this.ivArrow = ivArrow;
    this.ivCircle = ivCircle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvStatusDetail = tvStatusDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, then binds.
   */
  @NonNull
  public static LayoutCurrentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, which bind expects;
    // attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.layout_current_address, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentAddressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout clCurrentAddress = (ConstraintLayout) rootView;

      // The lookups run in declaration order, so when several views are missing the message names
      // iv_arrow first, then iv_circle, and so on.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status_detail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutCurrentAddressBinding((ConstraintLayout) rootView, clCurrentAddress, ivArrow,
          ivCircle, tvContent, tvDate, tvStatusDetail);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
