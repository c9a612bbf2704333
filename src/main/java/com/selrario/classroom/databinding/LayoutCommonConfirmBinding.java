/*
 * Binds R.layout.layout_common_confirm, a LinearLayoutCompat root holding one TextView, to typed
 * fields. inflate creates the tree and passes it to bind. bind casts the root, finds tv_confirm,
 * and either builds the binding or throws naming tv_confirm.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutCommonConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Always the root itself: bind passes the same reference as both rootView and llConfirm.
   */
  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final TextView tvConfirm;

  private LayoutCommonConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llConfirm, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_common_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayoutCompat; this check comes before
      // the single lookup.
      LinearLayoutCompat llConfirm = (LinearLayoutCompat) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast root serves as both the stored root and llConfirm, so no second cast is needed
      // here.
      return new LayoutCommonConfirmBinding(llConfirm, llConfirm, tvConfirm);
    }
    // With one lookup, this path can only report R.id.tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
