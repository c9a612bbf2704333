/*
 * Binds the pop_share_word_report_normal layout to typed fields so callers can reach its views
 * without searching by id. inflate builds the view tree and hands the root to bind. bind looks up
 * twenty child views one by one and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. If any lookup fails, bind throws before an instance exists, so a binding
 * never holds a null view. The fields are final and set once, which ties each binding to the
 * single view tree it was built from.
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

/**
 * 普通用户的背单词分享
 */
public final class PopShareWordReportNormalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the public fields below all point into this
   * view's subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayoutCompat llDay;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinueLearnDay;

  @NonNull
  public final TextView tvCumulativeLearnedNumber;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLearnedDay;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private, so instances come only from bind or the inflate methods, which have already checked
   * every view; it only stores the references it receives.
   */
  private PopShareWordReportNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull CircleImageView ivHead, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llDay, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvCancel, @NonNull TextView tvContinueLearnDay,
      @NonNull TextView tvCumulativeLearnedNumber, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalLearnedDay, @NonNull TextView tvUsedTime,
      @NonNull TextView tvUsedTimeSuf, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clPic = clPic;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llDay = llDay;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCancel = tvCancel;
    this.tvContinueLearnDay = tvContinueLearnDay;
    this.tvCumulativeLearnedNumber = tvCumulativeLearnedNumber;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvTitle = tvTitle;
    this.tvTotalLearnedDay = tvTotalLearnedDay;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWordReportNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no container to build
    // layout params from; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWordReportNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent shape the root's layout params
    // while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_share_word_report_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout that lacks an expected id fails
    // exactly as a view passed in by hand would.
    return bind(root);
  }

  @NonNull
  public static PopShareWordReportNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left by break only when a lookup returns null; the success path returns from
    // inside it, so the code after the block runs solely for a missing view.
    missingId: {
      id = R.id.card_top;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // rather than throwing when no view has the id.
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null, so if both cl_pic and tv_title
      // are absent, only cl_pic is reported.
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
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // CircleImageView throws ClassCastException instead of yielding null.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayoutCompat llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue_learn_day;
      TextView tvContinueLearnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearnDay == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_learned_number;
      TextView tvCumulativeLearnedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeLearnedNumber == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_learned_day;
      TextView tvTotalLearnedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnedDay == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      id = R.id.tv_used_time_suf;
      TextView tvUsedTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTimeSuf == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException for a view of any other type passed to
      // bind.
      return new PopShareWordReportNormalBinding((ConstraintLayout) rootView, cardTop, clPic, clTop,
          ivHead, llBottom, llDay, tvAnswerNumber, tvCancel, tvContinueLearnDay,
          tvCumulativeLearnedNumber, tvShareChat, tvShareDownload, tvShareFriend, tvShareQq,
          tvShareSpace, tvTitle, tvTotalLearnedDay, tvUsedTime, tvUsedTimeSuf, tvUserNickname);
    }
    // id still holds the last id tried, so the message names the failing view; with cl_pic missing
    // it reads "Missing required view with ID: " followed by a package:id/cl_pic resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
