/*
 * Holds typed references to the views of the pop_send_danmaku layout under a LinearLayoutCompat
 * root: an EditText, an ImageView and two TextViews. Both inflate overloads end in bind. bind
 * finds each of the four children by id, in a fixed order, and reuses the root as layoutBase. The
 * first child that cannot be found raises an exception naming its id, so the constructor never
 * receives a null view.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopSendDanmakuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etSendDanmaku;

  @NonNull
  public final ImageView ivDanmakuStatus;

  /**
   * Not found by id. bind assigns the root view itself, so this and getRoot() are one object.
   */
  @NonNull
  public final LinearLayoutCompat layoutBase;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTextNum;

  private PopSendDanmakuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etSendDanmaku, @NonNull ImageView ivDanmakuStatus,
      @NonNull LinearLayoutCompat layoutBase, @NonNull TextView tvSend,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etSendDanmaku = etSendDanmaku;
    this.ivDanmakuStatus = ivDanmakuStatus;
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
  public static PopSendDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.pop_send_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendDanmakuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookup order is et_send_danmaku, iv_danmaku_status, tv_send, tv_text_num. If both
    // iv_danmaku_status and tv_text_num are missing, the error names iv_danmaku_status.
    missingId: {
      id = R.id.et_send_danmaku;
      EditText etSendDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (etSendDanmaku == null) {
        break missingId;
      }

      id = R.id.iv_danmaku_status;
      ImageView ivDanmakuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuStatus == null) {
        break missingId;
      }

      // The root is cast only after the first two children are found. A root of another type
      // throws ClassCastException here.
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

      // The same root goes into both rootView and layoutBase.
      return new PopSendDanmakuBinding((LinearLayoutCompat) rootView, etSendDanmaku, ivDanmakuStatus,
          layoutBase, tvSend, tvTextNum);
    }
    // Reached only through a break. Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
