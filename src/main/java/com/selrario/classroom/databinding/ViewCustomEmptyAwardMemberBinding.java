/*
 * Binds R.layout.view_custom_empty_award_member, whose LinearLayout root has an image and an inner
 * LinearLayout but, unlike the other empty-state layouts here, no message text view. inflate loads
 * the layout and defers to bind. bind verifies both children exist before constructing the
 * binding. Callers therefore cannot set a message through this binding, only through views they
 * find themselves.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ViewCustomEmptyAwardMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout llEmpty;

  private ViewCustomEmptyAwardMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEmptyAwardMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyAwardMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only. Attaching is a separate step that requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_empty_award_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyAwardMemberBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Only two lookups run here, image then container. id keeps whichever was last attempted, so
    // the error below names the one that failed.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root cast happens after both children are found, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ViewCustomEmptyAwardMemberBinding((LinearLayout) rootView, emptyImage, llEmpty);
    }
    // For example, if ll_empty is absent, the message ends in com.selrario.classroom:id/ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
