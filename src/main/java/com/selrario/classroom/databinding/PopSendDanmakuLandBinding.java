/*
 * Holds typed references to the EditText and the send TextView in the pop_send_danmaku_land
 * layout, whose root is a LinearLayoutCompat. Both inflate overloads end in bind. bind looks up
 * the two children by id. It either builds the binding or throws an exception that names the first
 * id it could not find.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopSendDanmakuLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSendDanmaku;

  @NonNull
  public final TextView tvSend;

  private PopSendDanmakuLandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSendDanmaku, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etSendDanmaku = etSendDanmaku;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendDanmakuLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendDanmakuLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.pop_send_danmaku_land, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendDanmakuLandBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // If both views are absent, the error names et_send_danmaku, because it is checked first.
    missingId: {
      id = R.id.et_send_danmaku;
      EditText etSendDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (etSendDanmaku == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new PopSendDanmakuLandBinding((LinearLayoutCompat) rootView, etSendDanmaku, tvSend);
    }
    // id still holds the lookup that failed. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
