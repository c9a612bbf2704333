/*
 * Binds the view_custom_empty_coupon layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the three required children by id and only then constructs
 * the binding, so callers read emptyImage, emptyMessageInfo and llEmpty directly and place
 * getRoot() on screen. A missing child makes bind throw instead of returning a partial binding.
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

public final class ViewCustomEmptyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  private ViewCustomEmptyCouponBinding(@NonNull LinearLayout rootView,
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
  public static ViewCustomEmptyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is the view bind expects,
    // while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.view_custom_empty_coupon, parent, false);
    // A true flag needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyCouponBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the child that was
      // not found.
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

      // Reached only once every lookup has succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ViewCustomEmptyCouponBinding((LinearLayout) rootView, emptyImage,
          emptyMessageInfo, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
