/*
 * Wraps the pop_share_single_sentence_report layout in an object holding typed references to its
 * root ConstraintLayout and fourteen descendant views: a card, two inner constraint layouts, a
 * CircleImageView, a bottom row and nine text views. Both inflate overloads create the view tree
 * and pass it to bind. bind resolves each view by id in a fixed order and returns the binding only
 * if every lookup succeeds; otherwise it throws, naming the first id that had no match. Fields are
 * final, so a binding always points at the tree it was built from.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopShareSingleSentenceReportBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the View given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant whose id matches its name in snake case, for example
   * cardTop for card_top, and none is null once bind has returned.
   */
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CircleImageView ivHead;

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

  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private so instances come only from bind, after each argument has been found and checked for
   * null.
   */
  private PopShareSingleSentenceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull CircleImageView ivHead, @NonNull LinearLayoutCompat llBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvShareChat, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace,
      @NonNull TextView tvSubmitDate, @NonNull TextView tvTitle, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clPic = clPic;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvSubmitDate = tvSubmitDate;
    this.tvTitle = tvTitle;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareSingleSentenceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving it to the caller to place getRoot() into
    // a window or hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareSingleSentenceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it, while
    // attachToRoot is always false so that attaching stays under the check below.
    View root = inflater.inflate(R.layout.pop_share_single_sentence_report, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopShareSingleSentenceReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each of the fourteen null checks jump straight to the error path;
    // only the return at the end of the block leaves normally.
    missingId: {
      id = R.id.card_top;
      // findChildViewById looks through the root's children and their subtrees, not at the root
      // itself, and takes the first match in child order; a match of a different view type fails
      // the assignment's implicit cast.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cl_pic;
      ConstraintLayout clPic = ViewBindings.findChildViewById(rootView, id);
      if (clPic == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_submit_date;
      TextView tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      // This id is read from another module's R class rather than this app's, so the match is
      // whichever descendant carries that module's tv_title id.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; it is reached only when
      // all fourteen lookups have succeeded.
      return new PopShareSingleSentenceReportBinding((ConstraintLayout) rootView, cardTop, clPic,
          clTop, ivHead, llBottom, tvCancel, tvShareChat, tvShareDownload, tvShareFriend, tvShareQq,
          tvShareSpace, tvSubmitDate, tvTitle, tvUserNickname);
    }
    // Because id is overwritten before each lookup, it holds the id that failed; for example, if
    // tv_share_qq is absent, the message ends with that id's package:id/tv_share_qq name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
