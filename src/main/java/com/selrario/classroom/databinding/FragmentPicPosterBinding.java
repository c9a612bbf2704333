/*
 * Binds the fragment_pic_poster layout, a RelativeLayout root holding a Banner and several text
 * actions. inflate creates the tree and passes it to bind. bind resolves each child by id, in
 * field order, and constructs the binding only when all of them exist. A missing view ends the
 * lookup with a NullPointerException that names its resource.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.youth.banner.Banner;

public final class FragmentPicPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerLayout1;

  @NonNull
  public final TextView tvChoosePic;

  @NonNull
  public final TextView tvShareChat;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvSharePic;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWeibo;

  private FragmentPicPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerLayout1, @NonNull TextView tvChoosePic, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareFriend, @NonNull TextView tvSharePic, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareWeibo) {
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.tvChoosePic = tvChoosePic;
    this.tvShareChat = tvShareChat;
    this.tvShareFriend = tvShareFriend;
    this.tvSharePic = tvSharePic;
    this.tvShareQq = tvShareQq;
    this.tvShareWeibo = tvShareWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only uses the parent for layout parameters;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pic_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first missing view's id.
    missingId: {
      id = R.id.bannerLayout1;
      // The generic lookup casts at assignment; a view of another class under this id throws
      // ClassCastException instead of returning null.
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_choose_pic;
      TextView tvChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePic == null) {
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

      id = R.id.tv_share_pic;
      TextView tvSharePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePic == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentPicPosterBinding((RelativeLayout) rootView, bannerLayout1, tvChoosePic,
          tvShareChat, tvShareFriend, tvSharePic, tvShareQq, tvShareWeibo);
    }
    // For example, if tv_share_qq is absent, the message ends in "id/tv_share_qq" and no binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
