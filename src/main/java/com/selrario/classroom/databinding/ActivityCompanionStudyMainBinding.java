/*
 * Gives typed, non-null access to the twenty required children of the
 * activity_companion_study_main layout, including a RecyclerView inside a SmartRefreshLayout and a
 * WebView. Either inflate overload creates the tree from the layout resource and passes its root
 * to bind. bind checks each child in a fixed order and constructs the object only when none is
 * missing, so every public field is non-null for the binding's whole life. A missing view makes
 * bind throw a NullPointerException naming the resource of the first absent id. A root that is not
 * a ConstraintLayout makes bind throw ClassCastException. Callers then work directly with the
 * final fields and the root returned by getRoot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCompanionStudyMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPracticeInfo;

  @NonNull
  public final CustomImageView ivCover;

  /**
   * CircleImageView comes from the hdodenhof library, so the view with id iv_head in the layout
   * must be that class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llClassTitle;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the scwang library; the binding only holds the reference, and
   * any refresh listeners must be set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAsdf;

  @NonNull
  public final TextView tvCompanionStudyQuestionType;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvSuf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Declared as plain View, so any view class carrying the view_gradient_bg id satisfies the
   * lookup; only a missing id fails.
   */
  @NonNull
  public final View viewGradientBg;

  /**
   * The binding does not configure this WebView in any way; settings and content loading are left
   * to whoever holds the binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes the root plus twenty children in declaration order. A new required view must be added to
   * the fields, this signature, bind's lookups and the final call together, or the arguments will
   * not line up.
   */
  private ActivityCompanionStudyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPracticeInfo, @NonNull CustomImageView ivCover,
      @NonNull CircleImageView ivHead, @NonNull LinearLayoutCompat llClassTitle,
      @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAsdf,
      @NonNull TextView tvCompanionStudyQuestionType, @NonNull TextView tvExpand,
      @NonNull TextView tvExperience, @NonNull TextView tvIntro, @NonNull TextView tvMin,
      @NonNull TextView tvRate, @NonNull TextView tvStudyNum, @NonNull TextView tvSuf,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalNum, @NonNull View viewGradientBg,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clPracticeInfo = clPracticeInfo;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llClassTitle = llClassTitle;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAsdf = tvAsdf;
    this.tvCompanionStudyQuestionType = tvCompanionStudyQuestionType;
    this.tvExpand = tvExpand;
    this.tvExperience = tvExperience;
    this.tvIntro = tvIntro;
    this.tvMin = tvMin;
    this.tvRate = tvRate;
    this.tvStudyNum = tvStudyNum;
    this.tvSuf = tvSuf;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.viewGradientBg = viewGradientBg;
    this.webView = webView;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers need no cast for
   * constraint-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is an unattached tree whose root layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and attaching is
    // done separately below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_companion_study_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionStudyMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable always holds the id of the current lookup, so a break leaves it pointing
      // at the first absent view. For example, if tv_min and webView are both absent, the message
      // names tv_min.
      id = R.id.cl_practice_info;
      ConstraintLayout clPracticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPracticeInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CustomImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_class_title;
      LinearLayoutCompat llClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (llClassTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // This id and the refreshLayout and webView ids are camelCase in the layout, unlike the
      // snake_case ids around them, so their field names match the ids exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_asdf;
      TextView tvAsdf = ViewBindings.findChildViewById(rootView, id);
      if (tvAsdf == null) {
        break missingId;
      }

      id = R.id.tv_companion_study_question_type;
      TextView tvCompanionStudyQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionStudyQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_suf;
      TextView tvSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvSuf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_gradient_bg;
      View viewGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout, even when every child was found.
      return new ActivityCompanionStudyMainBinding((ConstraintLayout) rootView, clPracticeInfo,
          ivCover, ivHead, llClassTitle, llTitle, recyclerView, refreshLayout, tvAsdf,
          tvCompanionStudyQuestionType, tvExpand, tvExperience, tvIntro, tvMin, tvRate, tvStudyNum,
          tvSuf, tvTitle, tvTotalNum, viewGradientBg, webView);
    }
    // Converts the numeric id into its full resource name, for example
    // com.selrario.classroom:id/tv_min, so the exception names the view. An id with no resource
    // makes getResourceName throw Resources.NotFoundException before the NullPointerException is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
