/*
 * Holds typed references to the views of the pop_share2 layout: a close image, a cancel text, a
 * name text and five share texts under a LinearLayoutCompat root. Both inflate methods build the
 * layout and pass its root to bind. bind finds every child by id and only then calls the private
 * constructor, and a caller holding an already inflated view can call bind directly.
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

public final class PopShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public view field here, this is set once by the constructor and is never null,
   * since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareChat;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSpace;

  private PopShare2Binding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareLink, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSpace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvShareChat = tvShareChat;
    this.tvShareFriend = tvShareFriend;
    this.tvShareLink = tvShareLink;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params, and it is told not
    // to attach; attaching happens below. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShare2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error code, and
    // because id is assigned before each lookup it still holds the failed id there. Lookups run in
    // this order and stop at the first miss: if iv_close is found but tv_cancel is not, id is
    // R.id.tv_cancel and the share views are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_share_link;
      TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLink == null) {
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

      // The cast needs the layout's root to be a LinearLayoutCompat; another root type fails here
      // with ClassCastException.
      return new PopShare2Binding((LinearLayoutCompat) rootView, ivClose, tvCancel, tvName,
          tvShareChat, tvShareFriend, tvShareLink, tvShareQq, tvShareSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
