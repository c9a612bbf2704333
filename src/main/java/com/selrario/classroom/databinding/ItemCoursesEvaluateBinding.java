/*
 * Binds the review item layout item_courses_evaluate, exposing its cover image, five separate star
 * images, a tag flow layout, text fields and a divider. The inflate overloads create the view tree
 * and always finish in bind, which resolves seventeen children by id in a fixed order. Sixteen of
 * those ids come from the app's own R class. The divider's id comes from the chat library's R
 * class, so the layout must use that library's view_line id. A single missing child stops binding
 * and raises an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCoursesEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKefu;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final RoundImageView ivCover;

  /**
   * The rating is spread over five individual ImageViews (ivStar1 to ivStar5) rather than a single
   * rating widget, so callers set each star on its own.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final LinearLayoutCompat llPinjia;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvFromCourse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Unlike the other TextView fields, this one is not prefixed with tv; it maps to the id
   * updated_at.
   */
  @NonNull
  public final TextView updatedAt;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument, so no field is null once an instance exists.
   */
  private ItemCoursesEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKefu, @NonNull TagFlowLayout flowlayout,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull LinearLayoutCompat llPinjia, @NonNull TextView tvContent,
      @NonNull TextView tvEvaluateTime, @NonNull TextView tvFromCourse, @NonNull TextView tvName,
      @NonNull TextView tvReplyContent, @NonNull TextView tvTime, @NonNull TextView updatedAt,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clKefu = clKefu;
    this.flowlayout = flowlayout;
    this.ivCover = ivCover;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.llPinjia = llPinjia;
    this.tvContent = tvContent;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvFromCourse = tvFromCourse;
    this.tvName = tvName;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
    this.updatedAt = updatedAt;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the item root, and the parent
    // only contributes layout params; the item is added to the parent below when requested.
    View root = inflater.inflate(R.layout.item_courses_evaluate, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id holding
    // the id that failed.
    missingId: {
      id = R.id.cl_kefu;
      ConstraintLayout clKefu = ViewBindings.findChildViewById(rootView, id);
      if (clKefu == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The star lookups run one after another, so if only iv_star3 is missing, iv_star1 and
      // iv_star2 succeed and the message names iv_star3.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ll_pinjia;
      LinearLayoutCompat llPinjia = ViewBindings.findChildViewById(rootView, id);
      if (llPinjia == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      TextView tvEvaluateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_from_course;
      TextView tvFromCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCourse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.updated_at;
      TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      // This id is taken from the chat library's R class, not the app's; a divider declared with
      // the app's own view_line id would not match here.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new ItemCoursesEvaluateBinding((ConstraintLayout) rootView, clKefu, flowlayout,
          ivCover, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, llPinjia, tvContent,
          tvEvaluateTime, tvFromCourse, tvName, tvReplyContent, tvTime, updatedAt, viewLine);
    }
    // Reached only through a break, and resolves the failing id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
