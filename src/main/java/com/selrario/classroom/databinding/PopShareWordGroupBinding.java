/*
 * Gives typed access to the views of the pop_share_word_group layout, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each of the 22 child views by ID and builds the binding only
 * when every one is present. All fields are final and set once by the private constructor, so a
 * binding always points at one fixed tree, and a missing ID makes bind throw rather than return a
 * partial binding.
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

public final class PopShareWordGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is handed out through getRoot, so the
   * ViewBinding contract returns the same object that bind cast from its argument.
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
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvCancel;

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
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLearnedDay;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUsedTime;

  @NonNull
  public final TextView tvUsedTimeSuf;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the annotations on the fields rely on that.
   */
  private PopShareWordGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clTop,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivType,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView tvBookTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvErrorNumber, @NonNull TextView tvRightNumber,
      @NonNull TextView tvShareChat, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareFriend, @NonNull TextView tvShareQq, @NonNull TextView tvShareSpace,
      @NonNull TextView tvStudyNum, @NonNull TextView tvTitle, @NonNull TextView tvTotalLearnedDay,
      @NonNull TextView tvType, @NonNull TextView tvUsedTime, @NonNull TextView tvUsedTimeSuf,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.clPic = clPic;
    this.clTop = clTop;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.tvBookTitle = tvBookTitle;
    this.tvCancel = tvCancel;
    this.tvErrorNumber = tvErrorNumber;
    this.tvRightNumber = tvRightNumber;
    this.tvShareChat = tvShareChat;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFriend = tvShareFriend;
    this.tvShareQq = tvShareQq;
    this.tvShareSpace = tvShareSpace;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
    this.tvTotalLearnedDay = tvTotalLearnedDay;
    this.tvType = tvType;
    this.tvUsedTime = tvUsedTime;
    this.tvUsedTimeSuf = tvUsedTimeSuf;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Returns the ConstraintLayout that bind received. This is the view a caller attaches or shows,
   * since every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout params declared on the layout's root are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root rather
    // than the parent. bind must receive that root, because it casts its argument to
    // ConstraintLayout and searches beneath it. The parent is still passed so the inflater can
    // build matching layout params.
    View root = inflater.inflate(R.layout.pop_share_word_group, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and only on request. A true flag therefore
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWordGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // Lookups run in a fixed order and stop at the first absent view; if both card_top and
    // tv_title were missing, only card_top would be reported.
    missingId: {
      id = R.id.card_top;
      // findChildViewById returns null when no descendant of rootView carries the ID. The result's
      // type comes from the variable it is assigned to, so a view of an unexpected class fails
      // with ClassCastException, not null.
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
      // The head image is a CircleImageView from the hdodenhof library. The layout must declare
      // that class for this assignment to succeed.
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

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Reached only when all 22 lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new PopShareWordGroupBinding((ConstraintLayout) rootView, cardTop, clPic, clTop, ivHead,
          ivType, llBottom, tvBookTitle, tvCancel, tvErrorNumber, tvRightNumber, tvShareChat,
          tvShareDownload, tvShareFriend, tvShareQq, tvShareSpace, tvStudyNum, tvTitle,
          tvTotalLearnedDay, tvType, tvUsedTime, tvUsedTimeSuf, tvUserNickname);
    }
    // Runs only after a break out of the labeled block. It turns the numeric id into its resource
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return promise: a caller either gets a fully populated
    // binding or an exception naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
