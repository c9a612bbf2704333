/*
 * Wraps the activity_setting_word_plan layout, giving typed access to its seventeen child views,
 * among them a LoopView from an external library and a WheelItemView from this app's widget
 * package. Both inflate overloads build the tree from the layout and pass the root to bind. bind
 * resolves each child by id in field order and throws NullPointerException naming the first
 * missing one. Two ids, tv_title and view_line, are read from a different package's R class than
 * the rest, so those lookups depend on the id values that package defines. The private constructor
 * stores the root and children once, and getRoot returns the ConstraintLayout root.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weigan.loopview.LoopView;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.wheel.base.WheelItemView;

public final class ActivitySettingWordPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseDetailCenterBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * LoopView and WheelItemView come from different packages; bind requires both to be present in
   * the layout.
   */
  @NonNull
  public final LoopView loopView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeBook;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSectionContent;

  @NonNull
  public final TextView tvSectionProgress;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WheelItemView wheelView;

  private ActivitySettingWordPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCourseDetailCenterBg,
      @NonNull ImageView ivCover, @NonNull ImageView ivShare, @NonNull ConstraintLayout llTop,
      @NonNull LoopView loopView, @NonNull ScrollView scrollView, @NonNull TextView tvConfirm,
      @NonNull TextView tvExchangeBook, @NonNull TextView tvReset,
      @NonNull TextView tvSectionContent, @NonNull TextView tvSectionProgress,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull WheelItemView wheelView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCourseDetailCenterBg = ivCourseDetailCenterBg;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.llTop = llTop;
    this.loopView = loopView;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvExchangeBook = tvExchangeBook;
    this.tvReset = tvReset;
    this.tvSectionContent = tvSectionContent;
    this.tvSectionProgress = tvSectionProgress;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingWordPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingWordPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so the returned root is the layout's own.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_word_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingWordPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the same order as the constructor's parameters. For example, if iv_share and
    // wheel_view are both missing, the exception names iv_share.
    missingId: {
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

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loop_view;
      // findChildViewById is generic, so the assignment casts the found view to LoopView. A view
      // with this id but another class throws ClassCastException rather than being treated as
      // missing.
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exchange_book;
      TextView tvExchangeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeBook == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Unlike the surrounding lookups, this id comes from another package's R class, so the
      // layout's title view must carry the id value that class defines.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelItemView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast to ConstraintLayout
      // happens last.
      return new ActivitySettingWordPlanBinding((ConstraintLayout) rootView, ivBack,
          ivCourseDetailCenterBg, ivCover, ivShare, llTop, loopView, scrollView, tvConfirm,
          tvExchangeBook, tvReset, tvSectionContent, tvSectionProgress, tvSectionTitle, tvTips,
          tvTitle, viewLine, wheelView);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
