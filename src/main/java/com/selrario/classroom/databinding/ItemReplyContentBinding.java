/*
 * Holds typed references to the views of the item_reply_content layout so callers avoid repeated
 * id lookups. inflate builds the view tree and passes its root to bind. bind finds thirteen child
 * views by id and stores them, with the LinearLayoutCompat root, in final fields. If any id is
 * absent, bind throws a NullPointerException naming the first missing one in lookup order, so a
 * half-filled binding never exists.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReplyContentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivIsLike;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserNickname;

  private ItemReplyContentBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivIsLike, @NonNull ImageView ivStatus,
      @NonNull LinearLayoutCompat llStatus, @NonNull TextView tvContent, @NonNull TextView tvHuifu,
      @NonNull TextView tvLikes, @NonNull TextView tvMine, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivIsLike = ivIsLike;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.tvContent = tvContent;
    this.tvHuifu = tvHuifu;
    this.tvLikes = tvLikes;
    this.tvMine = tvMine;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only so its LayoutParams type is used for the root. Attach is always
    // false, so the inflater returns the root itself rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_reply_content, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the throw, and only a full pass returns a
    // binding. Lookups run in a fixed order: if both iv_status and tv_time are missing, id still
    // holds R.id.iv_status at the break, and only that one is reported.
    missingId: {
      id = R.id.iv_delete;
      // findChildViewById searches below rootView, not rootView itself. A root that is not a
      // ViewGroup returns null here and fails on this first id.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_like;
      ImageView ivIsLike = ViewBindings.findChildViewById(rootView, id);
      if (ivIsLike == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayoutCompat llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, such as a view from
      // another layout.
      return new ItemReplyContentBinding((LinearLayoutCompat) rootView, ivDelete, ivHead, ivIsLike,
          ivStatus, llStatus, tvContent, tvHuifu, tvLikes, tvMine, tvStatus, tvTime, tvTips,
          tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
