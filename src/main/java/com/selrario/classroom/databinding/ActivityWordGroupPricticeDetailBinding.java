/*
 * Binds the activity_word_group_prictice_detail layout: inflate reads it, bind requires nine
 * children by ID plus the root, and the private constructor keeps them in final fields. llBg is
 * the root itself, taken by cast rather than by lookup. Lookups run in a fixed order, and the
 * first absent ID ends bind with an exception naming it.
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
import com.selrario.classroom.widget.SwitchViewPager;

/**
 * The binding class for the {@code activity_word_group_prictice_detail} layout file.
 */
@SuppressWarnings("ALL")
public final class ActivityWordGroupPricticeDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clStudyMode;

  public final ConstraintLayout clTestMode;

  public final ImageView ivBack;

  public final LinearLayoutCompat layoutSwitchModeTitle;

  /**
   * Same object as rootView.
   */
  public final ConstraintLayout llBg;

  public final TextView tvStudyMode;

  public final TextView tvTestMode;

  /**
   * Typed as the app's SwitchViewPager, so the view at v_pager must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  public final SwitchViewPager vPager;

  /**
   * viewStudy and viewTest are plain View, so any view class at those IDs is accepted.
   */
  public final View viewStudy;

  public final View viewTest;

  private ActivityWordGroupPricticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStudyMode, @NonNull ConstraintLayout clTestMode,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat layoutSwitchModeTitle,
      @NonNull ConstraintLayout llBg, @NonNull TextView tvStudyMode, @NonNull TextView tvTestMode,
      @NonNull SwitchViewPager vPager, @NonNull View viewStudy, @NonNull View viewTest) {
    this.rootView = rootView;
    this.clStudyMode = clStudyMode;
    this.clTestMode = clTestMode;
    this.ivBack = ivBack;
    this.layoutSwitchModeTitle = layoutSwitchModeTitle;
    this.llBg = llBg;
    this.tvStudyMode = tvStudyMode;
    this.tvTestMode = tvTestMode;
    this.vPager = vPager;
    this.viewStudy = viewStudy;
    this.viewTest = viewTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordGroupPricticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller; with no parent, the root's layout_ attributes yield no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordGroupPricticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so bind receives the
    // inflated root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_word_group_prictice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordGroupPricticeDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched; it survives the break so the message can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.cl_study_mode;
      ConstraintLayout clStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (clStudyMode == null) {
        break missingId;
      }

      id = R.id.cl_test_mode;
      ConstraintLayout clTestMode = ViewBindings.findChildViewById(rootView, id);
      if (clTestMode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_switch_mode_title;
      LinearLayoutCompat layoutSwitchModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchModeTitle == null) {
        break missingId;
      }

      // The root is not reachable with findChildViewById, which looks only below it, so it is
      // cast; because this runs after four lookups succeed, a missing cl_study_mode through
      // layout_switch_mode_title is reported before any ClassCastException from a wrong root type.
      ConstraintLayout llBg = (ConstraintLayout) rootView;

      id = R.id.tv_study_mode;
      TextView tvStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMode == null) {
        break missingId;
      }

      id = R.id.tv_test_mode;
      TextView tvTestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMode == null) {
        break missingId;
      }

      id = R.id.v_pager;
      SwitchViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.view_study;
      View viewStudy = ViewBindings.findChildViewById(rootView, id);
      if (viewStudy == null) {
        break missingId;
      }

      id = R.id.view_test;
      View viewTest = ViewBindings.findChildViewById(rootView, id);
      if (viewTest == null) {
        break missingId;
      }

      return new ActivityWordGroupPricticeDetailBinding((ConstraintLayout) rootView, clStudyMode,
          clTestMode, ivBack, layoutSwitchModeTitle, llBg, tvStudyMode, tvTestMode, vPager,
          viewStudy, viewTest);
    }
    // For example, with v_pager absent, id equals R.id.v_pager here, and view_study and view_test
    // were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
