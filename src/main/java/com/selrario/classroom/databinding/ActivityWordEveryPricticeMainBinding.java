/*
 * Binds the activity_word_every_prictice_main layout to typed view references. inflate reads the
 * layout resource and hands the root to bind, which looks up twenty-five required child views by
 * ID. The private constructor then stores those views and the root in final fields. Because only
 * bind calls the constructor, and it first checks each view for null, every instance a caller
 * receives has all fields set. If a child is missing, bind stops at the first absent ID in lookup
 * order and throws an exception naming it instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

/**
 * The binding class for the {@code activity_word_every_prictice_main} layout
 * file.
 */
@SuppressWarnings("ALL")
public final class ActivityWordEveryPricticeMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the passed view to
   * ConstraintLayout, so a layout whose root is another class fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clModel;

  public final ImageView ivBack;

  public final ImageView ivCourseDetailCenterBg;

  public final ImageView ivCover;

  public final LinearLayoutCompat llInfo;

  public final ConstraintLayout llTop;

  public final LinearLayoutCompat llWordRecord;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final NestedScrollView scrollView;

  public final TextView tvConfirm;

  public final TextView tvExchangeStudyPan;

  public final TextView tvMore;

  public final TextView tvResidueCount;

  public final TextView tvReview;

  public final TextView tvSectionContent;

  public final TextView tvSectionProgress;

  public final TextView tvSectionTitle;

  public final LinearLayoutCompat tvStudyInfo;

  public final TextView tvStudyRatio;

  public final TextView tvTitle;

  public final TextView tvTodayNumber;

  public final TextView tvTotalDays;

  public final TextView tvTotalSet;

  public final View viewSpace;

  /**
   * Private so instances come only from bind, which null-checks every argument before this call;
   * each field is final and set once here.
   */
  private ActivityWordEveryPricticeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clModel, @NonNull ImageView ivBack,
      @NonNull ImageView ivCourseDetailCenterBg, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat llInfo, @NonNull ConstraintLayout llTop,
      @NonNull LinearLayoutCompat llWordRecord, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvConfirm, @NonNull TextView tvExchangeStudyPan, @NonNull TextView tvMore,
      @NonNull TextView tvResidueCount, @NonNull TextView tvReview, @NonNull TextView tvSectionContent,
      @NonNull TextView tvSectionProgress, @NonNull TextView tvSectionTitle,
      @NonNull LinearLayoutCompat tvStudyInfo, @NonNull TextView tvStudyRatio,
      @NonNull TextView tvTitle, @NonNull TextView tvTodayNumber, @NonNull TextView tvTotalDays,
      @NonNull TextView tvTotalSet, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.clModel = clModel;
    this.ivBack = ivBack;
    this.ivCourseDetailCenterBg = ivCourseDetailCenterBg;
    this.ivCover = ivCover;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.llWordRecord = llWordRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvExchangeStudyPan = tvExchangeStudyPan;
    this.tvMore = tvMore;
    this.tvResidueCount = tvResidueCount;
    this.tvReview = tvReview;
    this.tvSectionContent = tvSectionContent;
    this.tvSectionProgress = tvSectionProgress;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStudyInfo = tvStudyInfo;
    this.tvStudyRatio = tvStudyRatio;
    this.tvTitle = tvTitle;
    this.tvTodayNumber = tvTodayNumber;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalSet = tvTotalSet;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same object that was passed to bind, narrowing the View return type of the
   * ViewBinding interface to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root's layout_ attributes have no container to
   * produce layout parameters from; the caller adds the root itself.
   */
  @NonNull
  public static ActivityWordEveryPricticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced to add the
   * root; when false it may be null or serve only as a source of layout parameters.
   */
  @NonNull
  public static ActivityWordEveryPricticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false and adding the view by hand below lets the inflater use parent for
    // layout parameters while still returning the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_word_every_prictice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordEveryPricticeMainBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched; after a break it still names the view that was not
    // found, and the error message reports it.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw; lookups run in the listed order, so only the first missing ID is
    // reported and later ones are never searched. For example, with cl_model present and iv_back
    // absent, the block exits with id equal to R.id.iv_back and the message names that resource.
    missingId: {
      id = R.id.cl_model;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has this ID; a view of a different class at this ID fails the assignment with a
      // ClassCastException rather than yielding null.
      ConstraintLayout clModel = ViewBindings.findChildViewById(rootView, id);
      if (clModel == null) {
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

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_word_record;
      LinearLayoutCompat llWordRecord = ViewBindings.findChildViewById(rootView, id);
      if (llWordRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exchange_study_pan;
      TextView tvExchangeStudyPan = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeStudyPan == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_residue_count;
      TextView tvResidueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueCount == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_section_content;
      TextView tvSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionContent == null) {
        break missingId;
      }

      id = R.id.tv_section_progress;
      TextView tvSectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionProgress == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_info;
      LinearLayoutCompat tvStudyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyInfo == null) {
        break missingId;
      }

      id = R.id.tv_study_ratio;
      TextView tvStudyRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyRatio == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_number;
      TextView tvTodayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_set;
      TextView tvTotalSet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSet == null) {
        break missingId;
      }

      // Declared as plain View, so any view class at view_space satisfies the lookup.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // wrong root type.
      return new ActivityWordEveryPricticeMainBinding((ConstraintLayout) rootView, clModel, ivBack,
          ivCourseDetailCenterBg, ivCover, llInfo, llTop, llWordRecord, recyclerView, refreshLayout,
          scrollView, tvConfirm, tvExchangeStudyPan, tvMore, tvResidueCount, tvReview,
          tvSectionContent, tvSectionProgress, tvSectionTitle, tvStudyInfo, tvStudyRatio, tvTitle,
          tvTodayNumber, tvTotalDays, tvTotalSet, viewSpace);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the inflated hierarchy surfaces as a NullPointerException
    // carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
