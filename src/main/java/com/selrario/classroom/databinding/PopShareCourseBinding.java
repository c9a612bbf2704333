/*
 * Wraps the pop_share_course layout in a binding with one typed field per view; its
 * LinearLayoutCompat root holds a close image, cancel and content texts, and five share texts. The
 * inflate methods create the view tree and defer to bind, which resolves all eight children by id
 * before the private constructor stores them. A single missing child aborts binding with a
 * NullPointerException instead.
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

public final class PopShareCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field is non-null by construction, because the constructor runs only after bind has found
   * this view and the seven others.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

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

  private PopShareCourseBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareLink, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareSpace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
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
  public static PopShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form inflates with no parent and never attaches, leaving placement of the
    // returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent for layout params yet still return the inflated
    // root rather than parent, which bind needs as its argument. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_share_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareCourseBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one id variable, set just before each search, so after a break it
    // names the missing child. For example, a layout without tv_content finds iv_close and
    // tv_cancel, sets id to R.id.tv_content, breaks, and leaves the five share views unsearched.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Casting rootView to LinearLayoutCompat assumes that is the layout's root type; otherwise a
      // ClassCastException is thrown even though all lookups succeeded.
      return new PopShareCourseBinding((LinearLayoutCompat) rootView, ivClose, tvCancel, tvContent,
          tvShareChat, tvShareFriend, tvShareLink, tvShareQq, tvShareSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
