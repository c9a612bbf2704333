/*
 * Binds the pop_share_question_bank layout, whose root is a LinearLayoutCompat, to nine typed
 * children. Five of them are LinearLayoutCompat rows, and the rest are a close image and three
 * text views. Both inflate overloads finish in bind. bind checks each id in a fixed order under
 * the given root and either builds the binding or throws, naming the first id it could not find.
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

/**
 * A binding is immutable once built: its final fields keep pointing at the views found by the bind
 * call that created it.
 */
public final class PopShareQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llShareFriend;

  @NonNull
  public final LinearLayoutCompat llShareQq;

  @NonNull
  public final LinearLayoutCompat llShareRefresh;

  @NonNull
  public final LinearLayoutCompat llShareSpace;

  @NonNull
  public final LinearLayoutCompat llShareWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareChat;

  /**
   * Private, so the only path to an instance is bind, after all nine views were found non-null.
   */
  private PopShareQuestionBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llShareFriend,
      @NonNull LinearLayoutCompat llShareQq, @NonNull LinearLayoutCompat llShareRefresh,
      @NonNull LinearLayoutCompat llShareSpace, @NonNull LinearLayoutCompat llShareWechat,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvShareChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llShareFriend = llShareFriend;
    this.llShareQq = llShareQq;
    this.llShareRefresh = llShareRefresh;
    this.llShareSpace = llShareSpace;
    this.llShareWechat = llShareWechat;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvShareChat = tvShareChat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not resolved against a container,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns this layout's root, which bind then receives. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_share_question_bank, parent, false);
    // Manual attach step, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareQuestionBankBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so with ll_share_qq and tv_name both absent, ll_share_qq is
      // reported because the third check exits the block first.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_share_friend;
      LinearLayoutCompat llShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayoutCompat llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_refresh;
      LinearLayoutCompat llShareRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llShareRefresh == null) {
        break missingId;
      }

      id = R.id.ll_share_space;
      LinearLayoutCompat llShareSpace = ViewBindings.findChildViewById(rootView, id);
      if (llShareSpace == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayoutCompat llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share_chat;
      TextView tvShareChat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareChat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast then requires the root to be a
      // LinearLayoutCompat or throws ClassCastException.
      return new PopShareQuestionBankBinding((LinearLayoutCompat) rootView, ivClose, llShareFriend,
          llShareQq, llShareRefresh, llShareSpace, llShareWechat, tvCancel, tvName, tvShareChat);
    }
    // id keeps the value from the failed check, so the message below names exactly the id that
    // stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
