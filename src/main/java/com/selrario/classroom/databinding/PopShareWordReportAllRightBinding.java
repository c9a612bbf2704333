/*
 * Binds the pop_share_word_report_all_right layout to 20 typed view fields, following the same
 * inflate-then-bind path as PopShareWordGroupBinding. Unlike that class, it has the llInfo
 * container and the answer-count and continue-day text views, and has no type icon, type label,
 * book title, study count or error count. inflate only builds the tree, and bind alone decides
 * success: it checks every child ID in turn and builds the object only when all are found. A
 * layout change that drops or renames any of these IDs makes bind throw at runtime.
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

public final class PopShareWordReportAllRightBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot. Every public field below lies inside this
   * ConstraintLayout.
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
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinueLearnDay;

  @NonNull
  public final TextView tvRightNumber;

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
   * Only bind calls this constructor, after confirming that all 20 child views exist, so no field
   * is ever null.
   */
  private PopShareWordReportAllRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull CircleImageView ivHead, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llInfo, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvCancel, @NonNull TextView tvContinueLearnDay,
      @NonNull TextView tvRightNumber, @NonNull TextView tvShareChat,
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
    this.llInfo = llInfo;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCancel = tvCancel;
    this.tvContinueLearnDay = tvContinueLearnDay;
    this.tvRightNumber = tvRightNumber;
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

  /**
   * Returns the root view that bind cast from its argument. Callers add or show this view to
   * display the report.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWordReportAllRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWordReportAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, which
    // bind needs for its cast. Passing parent still lets the inflater build layout params suited
    // to it.
    View root = inflater.inflate(R.layout.pop_share_word_report_all_right, parent, false);
    // Only a true flag touches parent, so that combination needs a non-null parent; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWordReportAllRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The id variable
    // keeps the ID that failed, for the message below.
    missingId: {
      id = R.id.card_top;
      // A null result means rootView has no descendant with this ID. The generic return type is
      // cast to the declared variable type on assignment.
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

      // llInfo exists only in this layout among the two bindings, and its lookup comes after
      // llBottom. If both are missing, llBottom is reported first.
      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Arguments follow the
      // constructor's parameter order, so reordering fields means changing both places together.
      return new PopShareWordReportAllRightBinding((ConstraintLayout) rootView, cardTop, clPic,
          clTop, ivHead, llBottom, llInfo, tvAnswerNumber, tvCancel, tvContinueLearnDay,
          tvRightNumber, tvShareChat, tvShareDownload, tvShareFriend, tvShareQq, tvShareSpace,
          tvTitle, tvTotalLearnedDay, tvUsedTime, tvUsedTimeSuf, tvUserNickname);
    }
    // Reached only through break. getResourceName converts the failed numeric ID into a resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the non-null return
    // annotation holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
