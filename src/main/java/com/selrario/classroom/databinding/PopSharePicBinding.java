/*
 * Binds the pop_share_pic layout to fifteen typed child views under a ConstraintLayout root. The
 * views include a card, a cover image, a code image, a bottom row of share text views and a close
 * control. Callers obtain it through one of the inflate overloads, which always finish in bind.
 * bind can also wrap a view tree that was inflated elsewhere. bind walks the required ids in
 * declaration order and either hands every found view to the private constructor or throws on the
 * first id that cannot be resolved.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Each public field is final and assigned exactly once, so a binding always refers to the same
 * views it was built with.
 */
public final class PopSharePicBinding implements ViewBinding {
  /**
   * Private so that only getRoot exposes the root, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareChat;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSpace;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, with bind as its only caller, so every argument has already been checked against
   * null. The constructor only copies references.
   */
  private PopSharePicBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTop,
      @NonNull ConstraintLayout clPic, @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull ImageView ivQrcode, @NonNull LinearLayoutCompat llBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvShareChat, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clPic = clPic;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivQrcode = ivQrcode;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root view bind was given, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static PopSharePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked never to attach, so it returns the layout's root rather than parent
    // and bind can work on that root directly.
    View root = inflater.inflate(R.layout.pop_share_pic, parent, false);
    // Attaching is done manually here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout holding all fifteen ids somewhere beneath it. A
   * missing id raises NullPointerException, and a root of the wrong type raises ClassCastException
   * at the final cast.
   */
  @NonNull
  public static PopSharePicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting. A root missing both iv_cover and tv_time reports
      // iv_cover, the fourth check, because the block exits there before tv_time is tried.
      id = R.id.card_top;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_space;
      TextView tvShareSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSpace == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so the result never holds a null field.
      return new PopSharePicBinding((ConstraintLayout) rootView, cardTop, clPic, ivClose, ivCover,
          ivQrcode, llBottom, tvCancel, tvName, tvShareChat, tvShareDownload, tvShareFriend,
          tvShareQq, tvShareSpace, tvTeacherName, tvTime);
    }
    // id holds the value set just before the failing check, and getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
