/*
 * Holds typed references to the views of the pop_send_word layout: an EditText and a send TextView
 * under a LinearLayoutCompat root, which is also kept as layoutBase. Both inflate overloads end in
 * bind. bind finds the two children by id, stops at the first one missing with an exception naming
 * it, and otherwise builds the binding.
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

public final class PopSendWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSendDanmaku;

  /**
   * Not looked up. bind stores the root view here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat layoutBase;

  @NonNull
  public final TextView tvSend;

  private PopSendWordBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSendDanmaku,
      @NonNull LinearLayoutCompat layoutBase, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etSendDanmaku = etSendDanmaku;
    this.layoutBase = layoutBase;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent is required only when attachToParent is true, for
    // addView.
    View root = inflater.inflate(R.layout.pop_send_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendWordBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Checks et_send_danmaku before tv_send. A break leaves id on the view that was missing.
    missingId: {
      id = R.id.et_send_danmaku;
      EditText etSendDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (etSendDanmaku == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. It happens
      // after the EditText is found.
      LinearLayoutCompat layoutBase = (LinearLayoutCompat) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root fills both the rootView and the layoutBase slots.
      return new PopSendWordBinding((LinearLayoutCompat) rootView, etSendDanmaku, layoutBase,
          tvSend);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
