/*
 * Binds the pop_share_img layout, whose root is a ConstraintLayout holding a RadiusImageView, a
 * LinearLayoutCompat, and cancel, download and four share texts. The inflate methods create the
 * tree and call bind. bind must find all eight children before the private constructor stores
 * them, and it throws a NullPointerException naming the first id it cannot find.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class PopShareImgBinding implements ViewBinding {
  /**
   * This field is typed as ConstraintLayout, which getRoot returns; bind casts the passed view to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivPic;

  /**
   * This is a container rather than a text, yet it is required in the same way: bind fails if
   * ll_bottom is absent.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvCancel;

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

  private PopShareImgBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView ivPic,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView tvCancel,
      @NonNull TextView tvShareChat, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSpace) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the inflated root rather than
    // parent, since bind needs that root. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareImgBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being searched, so a break carries it to the message below. The
    // first lookup is iv_pic: if that view is present but ll_bottom is missing, id is
    // R.id.ll_bottom and none of the six text views are searched.
    missingId: {
      id = R.id.iv_pic;
      RadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed; a mismatch throws
      // ClassCastException after all children were found.
      return new PopShareImgBinding((ConstraintLayout) rootView, ivPic, llBottom, tvCancel,
          tvShareChat, tvShareDownload, tvShareFriend, tvShareQq, tvShareSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
