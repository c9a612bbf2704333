/*
 * Binds the views of the activity_word_main layout to typed final fields, so callers reach each
 * view without looking it up again. Callers get an instance in one of two ways: inflate builds the
 * layout and passes its root to bind, or they call bind on a hierarchy they already have. bind
 * looks up every required child by id in a fixed order. It builds the binding only when all of
 * them are found, and otherwise throws naming the first missing id. An instance holds nothing but
 * these view references.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class ActivityWordMainBinding implements ViewBinding {
  /**
   * The top of the hierarchy passed to bind, cast to ConstraintLayout; every child field below
   * points into it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child reference is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseDetailCenterBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llCenter;

  @NonNull
  public final LinearLayoutCompat llFour;

  @NonNull
  public final LinearLayoutCompat llGroupTitle;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llPrictice;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayoutCompat llTwo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExchangeBook;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLearnDay;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * Private so instances come only from bind, which has already checked every argument. The
   * argument order must match the call in bind, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private ActivityWordMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseDetailCenterBg, @NonNull ImageView ivCover,
      @NonNull ImageView ivShare, @NonNull LinearLayoutCompat llCenter,
      @NonNull LinearLayoutCompat llFour, @NonNull LinearLayoutCompat llGroupTitle,
      @NonNull LinearLayoutCompat llInfo, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llPrictice, @NonNull LinearLayoutCompat llThree,
      @NonNull ConstraintLayout llTop, @NonNull LinearLayoutCompat llTwo, @NonNull ProgressBar pb,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvExchangeBook, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvPractice, @NonNull TextView tvProgressTip, @NonNull TextView tvReset,
      @NonNull TextView tvRightRate, @NonNull TextView tvSectionTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalLearnDay, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.ivBack = ivBack;
    this.ivCourseDetailCenterBg = ivCourseDetailCenterBg;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llCenter = llCenter;
    this.llFour = llFour;
    this.llGroupTitle = llGroupTitle;
    this.llInfo = llInfo;
    this.llOne = llOne;
    this.llPrictice = llPrictice;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvExchangeBook = tvExchangeBook;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPractice = tvPractice;
    this.tvProgressTip = tvProgressTip;
    this.tvReset = tvReset;
    this.tvRightRate = tvRightRate;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTitle = tvTitle;
    this.tvTotalLearnDay = tvTotalLearnDay;
    this.tvTotalNumber = tvTotalNumber;
    this.tvWrongNumber = tvWrongNumber;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params for the root, and
    // the attachment happens in the step below.
    View root = inflater.inflate(R.layout.activity_word_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing hierarchy whose root must be a ConstraintLayout. The cast in the return
   * throws ClassCastException otherwise, and that cast happens only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityWordMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands at the exception code below,
    // with id still holding the id that failed. Control can leave the block without a break only
    // through the return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_course_detail_center_bg;
      ImageView ivCourseDetailCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseDetailCenterBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayoutCompat llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayoutCompat llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_group_title;
      LinearLayoutCompat llGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTitle == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_prictice;
      LinearLayoutCompat llPrictice = ViewBindings.findChildViewById(rootView, id);
      if (llPrictice == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_exchange_book;
      TextView tvExchangeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeBook == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_rightRate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalLearnDay;
      TextView tvTotalLearnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLearnDay == null) {
        break missingId;
      }

      id = R.id.tv_totalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_wrongNumber;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument is a
      // found view.
      return new ActivityWordMainBinding((ConstraintLayout) rootView, clMore, ivBack,
          ivCourseDetailCenterBg, ivCover, ivShare, llCenter, llFour, llGroupTitle, llInfo, llOne,
          llPrictice, llThree, llTop, llTwo, pb, recyclerView, scrollView, tvExchangeBook, tvMore,
          tvName, tvPractice, tvProgressTip, tvReset, tvRightRate, tvSectionTitle, tvTitle,
          tvTotalLearnDay, tvTotalNumber, tvWrongNumber);
    }
    // If iv_back is absent, the cl_more check passes and the iv_back check breaks with id equal to
    // R.id.iv_back. The message then becomes "Missing required view with ID: " followed by the
    // resource name in package:type/entry form, ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
