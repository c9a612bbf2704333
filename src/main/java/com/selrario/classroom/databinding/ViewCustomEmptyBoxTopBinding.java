/*
 * Binds R.layout.view_custom_empty_box_top. It exposes the same image, message text view and inner
 * LinearLayout as the other empty-state bindings, plus llEmptyBox, which is the root LinearLayout
 * itself. inflate delegates to bind, which checks the three children in order before building the
 * binding. Because llEmptyBox and rootView are the same object, changes made through either affect
 * the whole layout.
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

public final class ViewCustomEmptyBoxTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Always the same object as rootView, since bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout llEmptyBox;

  /**
   * Private; bind passes the root twice, once as rootView and once as llEmptyBox.
   */
  private ViewCustomEmptyBoxTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView emptyMessageInfo,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEmptyBox) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessageInfo = emptyMessageInfo;
    this.llEmpty = llEmpty;
    this.llEmptyBox = llEmptyBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEmptyBoxTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyBoxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching follows separately and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.view_custom_empty_box_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyBoxTopBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every search so the error path knows which lookup failed. The order
    // is image, message, container.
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

      // The root needs no lookup because it is the box. The cast throws ClassCastException if the
      // root is not a LinearLayout, and only after all three children were found.
      LinearLayout llEmptyBox = (LinearLayout) rootView;

      return new ViewCustomEmptyBoxTopBinding((LinearLayout) rootView, emptyImage, emptyMessageInfo,
          llEmpty, llEmptyBox);
    }
    // A missing inner container, for example, gives a message ending in
    // com.selrario.classroom:id/ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
