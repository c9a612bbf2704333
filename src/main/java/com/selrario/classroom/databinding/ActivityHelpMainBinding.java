/*
 * Holds typed references to the views of the activity_help_main layout, whose root is a
 * ConstraintLayout, plus a nested TeamHelpFlowBinding for an included sub-layout. The inflate
 * overloads build the tree and pass it to bind. Bind finds each required child by id in a fixed
 * order, wraps the included view in its own binding, and only then calls the private constructor.
 * A null lookup makes bind throw a NullPointerException naming the first missing id. The private
 * rootView_ and the public rootView field end up holding the same root object.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityHelpMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayoutCompat clBack;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final LinearLayoutCompat clTeam;

  @NonNull
  public final TextView clTeam2;

  @NonNull
  public final ConstraintLayout clTeamHelp;

  /**
   * Holds a binding object rather than a View: bind wraps the view found under cl_team_help_flow
   * with TeamHelpFlowBinding.bind and stores the result here.
   */
  @NonNull
  public final TeamHelpFlowBinding clTeamHelpFlow;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivHelpBg;

  @NonNull
  public final ImageView ivHelpTaskGetting;

  @NonNull
  public final ImageView ivTitleHelpCourse;

  @NonNull
  public final RecyclerView recyclerViewGetting;

  @NonNull
  public final RecyclerView recyclerViewHelperCourse;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space1;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, once every argument is non-null; the argument order at the end of bind
   * must match this parameter list.
   */
  private ActivityHelpMainBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayoutCompat clBack, @NonNull ConstraintLayout clCourse,
      @NonNull LinearLayoutCompat clTeam, @NonNull TextView clTeam2,
      @NonNull ConstraintLayout clTeamHelp, @NonNull TeamHelpFlowBinding clTeamHelpFlow,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack2, @NonNull ImageView ivHelpBg,
      @NonNull ImageView ivHelpTaskGetting, @NonNull ImageView ivTitleHelpCourse,
      @NonNull RecyclerView recyclerViewGetting, @NonNull RecyclerView recyclerViewHelperCourse,
      @NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull Space space1, @NonNull View viewBg) {
    this.rootView_ = rootView_;
    this.clBack = clBack;
    this.clCourse = clCourse;
    this.clTeam = clTeam;
    this.clTeam2 = clTeam2;
    this.clTeamHelp = clTeamHelp;
    this.clTeamHelpFlow = clTeamHelpFlow;
    this.clTitle = clTitle;
    this.ivBack2 = ivBack2;
    this.ivHelpBg = ivHelpBg;
    this.ivHelpTaskGetting = ivHelpTaskGetting;
    this.ivTitleHelpCourse = ivTitleHelpCourse;
    this.recyclerViewGetting = recyclerViewGetting;
    this.recyclerViewHelperCourse = recyclerViewHelperCourse;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.space1 = space1;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check jumps past the return to the throw with id naming the missing view; e.g. if
    // cl_title is absent, id is R.id.cl_title when the block exits.
    missingId: {
      id = R.id.cl_back;
      LinearLayoutCompat clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_team;
      LinearLayoutCompat clTeam = ViewBindings.findChildViewById(rootView, id);
      if (clTeam == null) {
        break missingId;
      }

      id = R.id.cl_team_2;
      TextView clTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (clTeam2 == null) {
        break missingId;
      }

      id = R.id.cl_team_help;
      ConstraintLayout clTeamHelp = ViewBindings.findChildViewById(rootView, id);
      if (clTeamHelp == null) {
        break missingId;
      }

      id = R.id.cl_team_help_flow;
      // Kept as a plain View because it is handed to another binding next rather than stored
      // directly.
      View clTeamHelpFlow = ViewBindings.findChildViewById(rootView, id);
      if (clTeamHelpFlow == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before cl_title and the later views are checked.
      TeamHelpFlowBinding binding_clTeamHelpFlow = TeamHelpFlowBinding.bind(clTeamHelpFlow);

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back_2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_help_bg;
      ImageView ivHelpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpBg == null) {
        break missingId;
      }

      id = R.id.iv_help_task_getting;
      ImageView ivHelpTaskGetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpTaskGetting == null) {
        break missingId;
      }

      id = R.id.iv_title_help_course;
      ImageView ivTitleHelpCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHelpCourse == null) {
        break missingId;
      }

      id = R.id.recycler_view_getting;
      RecyclerView recyclerViewGetting = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGetting == null) {
        break missingId;
      }

      id = R.id.recycler_view_helper_course;
      RecyclerView recyclerViewHelperCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelperCourse == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after the
      // lookups above succeeded and before scrollView is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The first argument fills the private rootView_ that getRoot returns, and the local
      // rootView_ fills the public rootView field; both are the same root.
      return new ActivityHelpMainBinding((ConstraintLayout) rootView, clBack, clCourse, clTeam,
          clTeam2, clTeamHelp, binding_clTeamHelpFlow, clTitle, ivBack2, ivHelpBg, ivHelpTaskGetting,
          ivTitleHelpCourse, recyclerViewGetting, recyclerViewHelperCourse, rootView_, scrollView,
          space1, viewBg);
    }
    // Reached only through a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
