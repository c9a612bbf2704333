/*
 * Binds R.layout.view_custom_empty_content, exposing its LinearLayout root plus an empty-state
 * image, a message text view and an inner LinearLayout. inflate optionally attaches the new tree
 * to a parent and passes it to bind. bind checks each required child in turn and builds the
 * binding only once all three are present. The binding holds only references; it keeps no state of
 * its own beyond the views it was given.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ViewCustomEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Private, so bind's checks stand between callers and every instance.
   */
  private ViewCustomEmptyContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessageInfo,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessageInfo = emptyMessageInfo;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent without attaching lets it use that parent's layout params. When
    // attachToParent is true, the explicit add below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyContentBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Order is image, message, container. id always records the current lookup so the failing one
    // can be named after a break.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message_info;
      TextView emptyMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root becomes a LinearLayout only here, so a root of any other type throws
      // ClassCastException after the child lookups pass.
      return new ViewCustomEmptyContentBinding((LinearLayout) rootView, emptyImage, emptyMessageInfo,
          llEmpty);
    }
    // For example, a layout without empty_image produces Missing required view with ID:
    // com.selrario.classroom:id/empty_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
