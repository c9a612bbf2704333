/*
 * Binds a layout whose root is a ConstraintLayout to six children: two LinearLayouts, a
 * FrameLayout, an ImageView and two TextViews, held in final fields. inflate creates the tree and
 * passes it to bind. bind resolves the ids in a fixed order and throws on the first one that is
 * absent, so a returned binding always has every field set.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityKefuHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final LinearLayout frontView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDownloadQrcode;

  /**
   * The constructor is private, so only bind creates instances. backView and frontView are both
   * LinearLayouts, and tvAdd and tvDownloadQrcode are both TextViews, so each pair's order in
   * bind's call must match this signature or the fields swap silently.
   */
  private ActivityKefuHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backView, @NonNull FrameLayout cardContainer,
      @NonNull LinearLayout frontView, @NonNull ImageView ivQrcode, @NonNull TextView tvAdd,
      @NonNull TextView tvDownloadQrcode) {
    this.rootView = rootView;
    this.backView = backView;
    this.cardContainer = cardContainer;
    this.frontView = frontView;
    this.ivQrcode = ivQrcode;
    this.tvAdd = tvAdd;
    this.tvDownloadQrcode = tvDownloadQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is left to the flag so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_kefu_help, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // backView is checked first and tvDownloadQrcode last. If, say, both ivQrcode and tvAdd are
      // absent, the error names ivQrcode.
      id = R.id.backView;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.frontView;
      LinearLayout frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDownloadQrcode;
      TextView tvDownloadQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadQrcode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when all six children were found.
      return new ActivityKefuHelpBinding((ConstraintLayout) rootView, backView, cardContainer,
          frontView, ivQrcode, tvAdd, tvDownloadQrcode);
    }
    // id is whatever was assigned just before the failed lookup, so its resource name identifies
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
