/*
 * Holds typed references to the views of the fragment_word_poster layout: a ScrollView root, one
 * Banner and five TextViews. An inflate overload inflates the layout and passes its root to bind,
 * or bind can be called on a view inflated elsewhere. bind fills the fields only after every child
 * lookup succeeds, so each public field is non-null once an instance exists. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.youth.banner.Banner;

public final class FragmentWordPosterBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind gets it by casting the passed view, so a root that is
   * not a ScrollView fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner bannerLayout1;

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

  private FragmentWordPosterBinding(@NonNull ScrollView rootView, @NonNull Banner bannerLayout1,
      @NonNull TextView tvShareChat, @NonNull TextView tvShareFriend, @NonNull TextView tvSharePic,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareWeibo) {
    this.rootView = rootView;
    this.bannerLayout1 = bannerLayout1;
    this.tvShareChat = tvShareChat;
    this.tvShareFriend = tvShareFriend;
    this.tvSharePic = tvSharePic;
    this.tvShareQq = tvShareQq;
    this.tvShareWeibo = tvShareWeibo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params that suit the
    // parent without attaching. Attaching, when asked for, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordPosterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. Lookups
    // stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.banner_layout1;
      Banner bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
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

      return new FragmentWordPosterBinding((ScrollView) rootView, bannerLayout1, tvShareChat,
          tvShareFriend, tvSharePic, tvShareQq, tvShareWeibo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
