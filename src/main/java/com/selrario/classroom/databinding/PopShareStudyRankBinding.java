/*
 * Wraps the pop_share_study_rank layout in an object holding typed references to its root
 * ConstraintLayout and twenty-three descendant views. These are a card, two inner constraint
 * layouts, a CircleImageView, two ImageViews, three LinearLayoutCompat rows and fourteen text
 * views. Both inflate overloads build the tree and pass its root to bind. bind resolves every view
 * by id in one fixed order and returns a binding only when all are present; the first absent id
 * ends the search and is reported in a NullPointerException. A binding holds no state beyond these
 * final references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopShareStudyRankBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the View passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant whose id matches its name in snake case, such as
   * ivRankBeforeBg for iv_rank_before_bg, and is never null once bind has returned.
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
  public final ImageView ivRankBeforeBg;

  @NonNull
  public final ImageView ivReportBg;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLiveStudyTimeTotal;

  @NonNull
  public final TextView tvMyRank;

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
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeSuf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLearnedDay;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvVideoStudyTimeTotal;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null and passes them in field order.
   */
  private PopShareStudyRankBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardTop,
      @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRankBeforeBg,
      @NonNull ImageView ivReportBg, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvLiveStudyTimeTotal,
      @NonNull TextView tvMyRank, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTimeSuf, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalLearnedDay, @NonNull TextView tvUserNickname,
      @NonNull TextView tvVideoStudyTimeTotal) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clPic = clPic;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.ivRankBeforeBg = ivRankBeforeBg;
    this.ivReportBg = ivReportBg;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.llTitle = llTitle;
    this.tvCancel = tvCancel;
    this.tvLiveStudyTimeTotal = tvLiveStudyTimeTotal;
    this.tvMyRank = tvMyRank;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeSuf = tvStudyTimeSuf;
    this.tvTitle = tvTitle;
    this.tvTotalLearnedDay = tvTotalLearnedDay;
    this.tvUserNickname = tvUserNickname;
    this.tvVideoStudyTimeTotal = tvVideoStudyTimeTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareStudyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareStudyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root during inflation, because
    // attachToRoot is always false; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.pop_share_study_rank, parent, false);
    // attachToParent true with a null parent fails at addView, so callers asking for attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopShareStudyRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives all twenty-three null checks one exit to the throw below; the return
    // at its end is the only normal way out.
    missingId: {
      id = R.id.card_top;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // returning the first match in child order; a match of a different view type fails the
      // assignment's implicit cast.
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

      id = R.id.iv_rank_before_bg;
      ImageView ivRankBeforeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBeforeBg == null) {
        break missingId;
      }

      id = R.id.iv_report_bg;
      ImageView ivReportBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReportBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if ll_info is missing, the eight views before it have been
      // found, but the later ones are never searched and the error names ll_info.
      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_live_study_time_total;
      TextView tvLiveStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStudyTimeTotal == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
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

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_study_time_suf;
      TextView tvStudyTimeSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeSuf == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from another module's R class, so it matches any
      // descendant tagged with that module's tv_title id.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_learned_day;
      TextView tvTotalLearnedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnedDay == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_video_study_time_total;
      TextView tvVideoStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStudyTimeTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; it is reached only
      // after all twenty-three lookups have returned non-null views.
      return new PopShareStudyRankBinding((ConstraintLayout) rootView, cardTop, clPic, clTop, ivHead,
          ivRankBeforeBg, ivReportBg, llBottom, llInfo, llTitle, tvCancel, tvLiveStudyTimeTotal,
          tvMyRank, tvShareChat, tvShareDownload, tvShareFriend, tvShareQq, tvShareSpace,
          tvStudyTime, tvStudyTimeSuf, tvTitle, tvTotalLearnedDay, tvUserNickname,
          tvVideoStudyTimeTotal);
    }
    // id is reassigned before every lookup, so here it holds the failed one; getResourceName
    // renders it as package:id/entry, and an id unknown to these resources would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
