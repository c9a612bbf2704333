/*
 * Binds a layout whose root is a ConstraintLayout to eighteen final fields, so callers reach each
 * child without repeated lookups. inflate builds the view tree and passes it to bind. bind
 * resolves each id in a fixed order, stops at the first id that is absent and throws with its
 * resource name, and otherwise builds the binding in a single constructor call. mroot is the root
 * itself rather than a looked-up child. viewInfoPinlun holds a nested binding created from a found
 * child rather than a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityInformationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final ImageView ivArticleLike;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llCommentCount;

  /**
   * Holds the same object as the private rootView: bind fills it with the cast root, not with a
   * child lookup, so both references point to one view.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdminNickname;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCount2;

  @NonNull
  public final TextView tvLikes2;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * A nested binding rather than a View; the widgets inside that included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewCustomEmptyInfoPinlunBinding viewInfoPinlun;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found. Many parameters share a type, so the argument order in bind must match this list. For
   * example, swapping tvTitle and tvTime would still compile but would bind each field to the
   * other view.
   */
  private ActivityInformationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivArticleLike,
      @NonNull CircleImageView ivHead, @NonNull LinearLayoutCompat llCommentCount,
      @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMy, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAdminNickname, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentCount2, @NonNull TextView tvLikes2, @NonNull TextView tvSendComment,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViews,
      @NonNull ViewCustomEmptyInfoPinlunBinding viewInfoPinlun, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.ivArticleLike = ivArticleLike;
    this.ivHead = ivHead;
    this.llCommentCount = llCommentCount;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.recyclerViewMy = recyclerViewMy;
    this.refreshLayout = refreshLayout;
    this.tvAdminNickname = tvAdminNickname;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCount2 = tvCommentCount2;
    this.tvLikes2 = tvLikes2;
    this.tvSendComment = tvSendComment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewInfoPinlun = viewInfoPinlun;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so this overload never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards gives the root the parent's layout params while
    // leaving the attach decision to the flag.
    View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are missing only the earliest is reported;
      // flowlayout is checked first.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_article_like;
      ImageView ivArticleLike = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleLike == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_comment_count;
      LinearLayoutCompat llCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (llCommentCount == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused as mroot, so the missing-view message
      // can never name it. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException instead.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A distinct id from recyclerView above, so the two RecyclerView fields are never the same
      // view.
      id = R.id.recyclerView_my;
      RecyclerView recyclerViewMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_admin_nickname;
      TextView tvAdminNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminNickname == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count2;
      TextView tvCommentCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount2 == null) {
        break missingId;
      }

      id = R.id.tv_likes2;
      TextView tvLikes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes2 == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Found as a plain View because the field stores a binding wrapped around this child, not
      // the child itself.
      id = R.id.view_info_pinlun;
      View viewInfoPinlun = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoPinlun == null) {
        break missingId;
      }
      // The nested bind runs before webView is looked up. Any exception it throws passes straight
      // out of this method, ahead of any report about webView.
      ViewCustomEmptyInfoPinlunBinding binding_viewInfoPinlun = ViewCustomEmptyInfoPinlunBinding.bind(viewInfoPinlun);

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again even though mroot already holds the same cast result, so both
      // constructor arguments are one object.
      return new ActivityInformationDetailBinding((ConstraintLayout) rootView, flowlayout,
          ivArticleLike, ivHead, llCommentCount, mroot, recyclerView, recyclerViewMy, refreshLayout,
          tvAdminNickname, tvCommentCount, tvCommentCount2, tvLikes2, tvSendComment, tvTime,
          tvTitle, tvViews, binding_viewInfoPinlun, webView);
    }
    // This is reached only by a break, so id still holds the last id assigned, the one whose
    // lookup returned null. For example, if tv_time is absent, id equals R.id.tv_time and
    // tv_title, tv_views, view_info_pinlun and webView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
