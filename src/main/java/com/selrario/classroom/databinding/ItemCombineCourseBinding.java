/*
 * Binds the item_combine_course layout to typed fields: a RadiusImageView cover, an ImageView
 * named ivSelect and five TextViews under a ConstraintLayout root. Each inflate overload inflates
 * the layout and passes the result to bind, which can also be called directly on an already
 * inflated view. bind resolves the seven children by id. It either returns a fully populated
 * binding or throws, naming the first child it could not find.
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
import com.selrario.classroom.widget.RadiusImageView;

public final class ItemCombineCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCover;

  /**
   * A plain ImageView, unlike ivCover, so any ImageView class placed at iv_select in the layout
   * passes the typed assignment in bind.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBuyIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvTime;

  private ItemCombineCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivSelect, @NonNull TextView tvBuyIntro,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvReducePrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvBuyIntro = tvBuyIntro;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root's layout_ attributes are ignored and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combine_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombineCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress, and a break leaves it pointing at the missing child.
    // Example: if iv_select is missing, only iv_cover has been found, id equals R.id.iv_select,
    // and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_buy_intro;
      TextView tvBuyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemCombineCourseBinding((ConstraintLayout) rootView, ivCover, ivSelect, tvBuyIntro,
          tvName, tvPrice, tvReducePrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
