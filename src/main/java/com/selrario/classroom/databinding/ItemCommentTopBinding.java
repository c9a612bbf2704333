/*
 * Binds the item_comment_top layout to typed fields: a CircleImageView, two ImageViews, a nested
 * LinearLayoutCompat and seven TextViews. The root is a LinearLayoutCompat rather than a
 * ConstraintLayout. The inflate overloads inflate that layout and pass it to bind, which can also
 * bind a view inflated elsewhere. bind resolves all eleven children by id in a fixed order and
 * creates the object only when every one exists, otherwise throwing with the name of the first
 * missing id.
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

public final class ItemCommentTopBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat to match the cast in bind; getRoot returns that type, so callers
   * can use it without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout's iv_head element must be a CircleImageView from the de.hdodenhof circleimageview
   * library, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivIsLike;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A LinearLayoutCompat found under the root and distinct from rootView itself; the ll_status id
   * must be present or bind throws.
   */
  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  private ItemCommentTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivIsLike, @NonNull ImageView ivStatus,
      @NonNull LinearLayoutCompat llStatus, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvHuifu, @NonNull TextView tvLikes,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsLike = ivIsLike;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvHuifu = tvHuifu;
    this.tvLikes = tvLikes;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_top, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added only after
      // inflation, so bind still receives the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each step writes id before searching, so after a break id names the view that was not found.
    // Example: if iv_status is absent, iv_head and iv_is_like are found, id becomes
    // R.id.iv_status, and the message ends with its resource name. Later ids such as
    // tv_user_nickname are never checked.
    missingId: {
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

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Runs only once all eleven views were found; the cast to LinearLayoutCompat throws
      // ClassCastException if the layout's root is any other class.
      return new ItemCommentTopBinding((LinearLayoutCompat) rootView, ivHead, ivIsLike, ivStatus,
          llStatus, tvCommentCount, tvContent, tvHuifu, tvLikes, tvStatus, tvTime, tvUserNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
