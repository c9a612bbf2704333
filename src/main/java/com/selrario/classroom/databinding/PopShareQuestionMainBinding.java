/*
 * Wraps the pop_share_question_main layout in an object holding typed references to its root
 * LinearLayoutCompat and eight descendant views, so callers read fields instead of searching the
 * tree. Both inflate overloads build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order and either returns a fully populated binding or throws, naming the first
 * id it could not find. An instance is immutable once built and shares no state with other
 * instances.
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

public final class PopShareQuestionMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same View that was handed to bind, cast
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llShareFriend;

  @NonNull
  public final LinearLayoutCompat llShareLink;

  @NonNull
  public final LinearLayoutCompat llShareQq;

  @NonNull
  public final LinearLayoutCompat llShareSpace;

  @NonNull
  public final LinearLayoutCompat llShareWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that bind is the only way to get an instance, which guarantees that every argument
   * has already been checked for null.
   */
  private PopShareQuestionMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llShareFriend,
      @NonNull LinearLayoutCompat llShareLink, @NonNull LinearLayoutCompat llShareQq,
      @NonNull LinearLayoutCompat llShareSpace, @NonNull LinearLayoutCompat llShareWechat,
      @NonNull TextView tvCancel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llShareFriend = llShareFriend;
    this.llShareLink = llShareLink;
    this.llShareQq = llShareQq;
    this.llShareSpace = llShareSpace;
    this.llShareWechat = llShareWechat;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are resolved against
    // it; attaching is always deferred here and done below with addView.
    View root = inflater.inflate(R.layout.pop_share_question_main, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareQuestionMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // at its end means all eight views were found.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_share_friend;
      LinearLayoutCompat llShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_link;
      LinearLayoutCompat llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayoutCompat llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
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

      // The cast requires the layout's root to be a LinearLayoutCompat; it runs only after every
      // lookup has succeeded.
      return new PopShareQuestionMainBinding((LinearLayoutCompat) rootView, ivClose,
          llShareFriend, llShareLink, llShareQq, llShareSpace, llShareWechat, tvCancel, tvName);
    }
    // id still holds the last id tried, which is the first one missing in lookup order;
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
