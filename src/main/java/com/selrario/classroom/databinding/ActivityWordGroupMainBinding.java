/*
 * Binds the activity_word_group_main layout to typed fields. inflate reads the layout, and bind
 * requires twelve children by ID plus the root before the private constructor stores them. llBg
 * and rootView refer to the same object, the root taken by cast. A missing child ends bind at the
 * first absent ID in lookup order with an exception naming it, so a returned binding always has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * The binding class for the {@code activity_word_group_main} layout file.
 */
@SuppressWarnings("ALL")
public final class ActivityWordGroupMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBg;

  public final ImageView ivBg2;

  public final ConstraintLayout layoutNormalTitle;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  public final ConstraintLayout llBg;

  public final LinearLayoutCompat llInfo;

  public final RecyclerView recyclerView;

  public final TextView tvAnswerNumber;

  public final TextView tvReset;

  public final TextView tvRightAnswer;

  public final TextView tvTitle;

  public final TextView tvUnanswerNumber;

  public final TextView tvWrongNumber;

  /**
   * Private; only bind calls it, with every argument already checked for null.
   */
  private ActivityWordGroupMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivBg2,
      @NonNull ConstraintLayout layoutNormalTitle, @NonNull ConstraintLayout llBg,
      @NonNull LinearLayoutCompat llInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAnswerNumber, @NonNull TextView tvReset, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvTitle, @NonNull TextView tvUnanswerNumber,
      @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.layoutNormalTitle = layoutNormalTitle;
    this.llBg = llBg;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvReset = tvReset;
    this.tvRightAnswer = tvRightAnswer;
    this.tvTitle = tvTitle;
    this.tvUnanswerNumber = tvUnanswerNumber;
    this.tvWrongNumber = tvWrongNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordGroupMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to make layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordGroupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here; attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word_group_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordGroupMainBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.layout_normal_title;
      // Expected to be a ConstraintLayout; a view of another class at layout_normal_title fails
      // the assignment with a ClassCastException instead of breaking out.
      ConstraintLayout layoutNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after iv_back through layout_normal_title
      // are found; a missing one of those is reported before any ClassCastException from a root of
      // the wrong type.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.ll_info;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_number;
      TextView tvAnswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unanswer_number;
      TextView tvUnanswerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnanswerNumber == null) {
        break missingId;
      }

      id = R.id.tv_wrong_number;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as llBg.
      return new ActivityWordGroupMainBinding((ConstraintLayout) rootView, ivBack, ivBg, ivBg2,
          layoutNormalTitle, llBg, llInfo, recyclerView, tvAnswerNumber, tvReset, tvRightAnswer,
          tvTitle, tvUnanswerNumber, tvWrongNumber);
    }
    // For example, if every view up to tv_title exists but tv_unanswer_number is absent, id equals
    // R.id.tv_unanswer_number here and tv_wrong_number was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
