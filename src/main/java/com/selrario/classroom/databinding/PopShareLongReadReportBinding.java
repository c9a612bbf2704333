/*
 * Binds the pop_share_long_read_report layout to typed fields, so callers reach its twenty-two
 * child views without repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order, then either builds the binding or throws on the
 * first id it cannot find. The binding holds only final references, set once in the private
 * constructor. An instance therefore comes only from inflate or bind, and each call builds a fresh
 * one over the views it was given.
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

/**
 * Every public field is final and non-null once construction finishes, because bind refuses to
 * build an instance while any lookup is still null.
 */
public final class PopShareLongReadReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class.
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
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvErrorNumber;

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
  public final TextView tvSourceFrom;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUndoNum;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private, so the only way in is bind, after it has checked every view. The constructor itself
   * stores the references without checking them.
   */
  private PopShareLongReadReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivType,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView tvAnswerNumber,
      @NonNull TextView tvCancel, @NonNull TextView tvCommitTime, @NonNull TextView tvErrorNumber,
      @NonNull TextView tvRightNumber, @NonNull TextView tvShareChat,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareFriend,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace, @NonNull TextView tvSourceFrom,
      @NonNull TextView tvType, @NonNull TextView tvUndoNum, @NonNull TextView tvUsedTime,
      @NonNull TextView tvUsedTimeSuf, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clPic = clPic;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvCancel = tvCancel;
    this.tvCommitTime = tvCommitTime;
    this.tvErrorNumber = tvErrorNumber;
    this.tvRightNumber = tvRightNumber;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvSourceFrom = tvSourceFrom;
    this.tvType = tvType;
    this.tvUndoNum = tvUndoNum;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Returns the exact view bind received, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout attributes have nothing to be resolved against and
   * the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PopShareLongReadReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareLongReadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns this layout's own root rather
    // than the parent. A parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.pop_share_long_read_report, parent, false);
    // Attaching is done here, after inflation, so bind still receives the inflated root. With
    // attachToParent true, parent must be non-null or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. The root is cast to
   * ConstraintLayout at the end, so a root of another type fails with ClassCastException even when
   * every child is present.
   */
  @NonNull
  public static PopShareLongReadReportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so when several ids are absent the error names the earliest.
      // For example, a root lacking both cl_pic and tv_type reports cl_pic, because the block is
      // left at the second check.
      id = R.id.card_top;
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

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_error_number;
      TextView tvErrorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNumber == null) {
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

      id = R.id.tv_source_from;
      TextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_undo_num;
      TextView tvUndoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoNum == null) {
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

      // Reached only when all twenty-two lookups returned non-null, so every field of the result
      // is set.
      return new PopShareLongReadReportBinding((ConstraintLayout) rootView, cardTop, clPic, clTop,
          ivHead, ivType, llBottom, tvAnswerNumber, tvCancel, tvCommitTime, tvErrorNumber,
          tvRightNumber, tvShareChat, tvShareDownload, tvShareFriend, tvShareQq, tvShareSpace,
          tvSourceFrom, tvType, tvUndoNum, tvUsedTime, tvUsedTimeSuf, tvUserNickname);
    }
    // id still holds the value from the check that failed, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning means bind never yields a partly filled
    // binding. inflate passes this failure straight to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
