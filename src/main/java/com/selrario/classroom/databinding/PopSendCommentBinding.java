/*
 * Holds typed references to the views of the pop_send_comment layout: an EditText and two
 * TextViews under a LinearLayoutCompat root. Both inflate overloads end in bind. bind looks up the
 * three children by id, stops at the first one missing with an exception naming it, and reuses the
 * root itself as layoutBase.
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

public final class PopSendCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSend;

  /**
   * Not looked up by id. bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutBase;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTextNum;

  private PopSendCommentBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etSend,
      @NonNull LinearLayoutCompat layoutBase, @NonNull TextView tvSend,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etSend = etSend;
    this.layoutBase = layoutBase;
    this.tvSend = tvSend;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent is needed only when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.pop_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendCommentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Checks run in the order et_send, tv_send, tv_text_num, and the first null ends the block
    // with id set to that view's id.
    missingId: {
      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException before
      // tv_send is checked.
      LinearLayoutCompat layoutBase = (LinearLayoutCompat) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root fills both the rootView and the layoutBase slots.
      return new PopSendCommentBinding((LinearLayoutCompat) rootView, etSend, layoutBase, tvSend,
          tvTextNum);
    }
    // Converts the failed id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
