/*
 * Binds the pop_kefu layout to typed fields: two images (close and QR code) and two text views. A
 * caller obtains an instance from inflate, which builds the layout and forwards the root to bind,
 * or by calling bind on an existing tree. bind checks the four children in a fixed order and
 * throws at the first absent one. A returned binding therefore always holds all four views.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSaveQrcode;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private PopKefuBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrcode, @NonNull TextView tvAdd, @NonNull TextView tvSaveQrcode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvAdd = tvAdd;
    this.tvSaveQrcode = tvSaveQrcode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The explicit addView below does that only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKefuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: iv_close, iv_qrcode, tv_add, tv_save_qrcode. If both tv_add and
    // tv_save_qrcode are absent, only tv_add is reported, because the block exits on the first
    // failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save_qrcode;
      TextView tvSaveQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrcode == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root; a different root type throws ClassCastException.
      return new PopKefuBinding((LinearLayoutCompat) rootView, ivClose, ivQrcode, tvAdd,
          tvSaveQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
