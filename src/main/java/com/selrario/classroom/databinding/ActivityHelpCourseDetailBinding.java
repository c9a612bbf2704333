/*
 * Holds typed references to the views of the activity_help_course_detail layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads build the view tree and hand it to bind. Bind looks
 * up each required child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds, so an instance never exists with a missing view. If a lookup returns null, bind
 * stops there and throws a NullPointerException naming that view's resource; if the root is of
 * another type, the cast in bind throws ClassCastException.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityHelpCourseDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object here and into the public rootView
   * field, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llCountDown;

  @NonNull
  public final LinearLayoutCompat llRec;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not filled by an id lookup: bind passes the root itself here, the same object held by
   * rootView_.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinute2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecond2;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeamStatus;

  @NonNull
  public final TextView tvTeamStatusIntro;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, after every argument has been checked for null. Many
   * parameters share the TextView type, so a swapped argument at the end of bind would still
   * compile; the order there must match this list.
   */
  private ActivityHelpCourseDetailBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat llCountDown, @NonNull LinearLayoutCompat llRec,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat rootView,
      @NonNull Space space, @NonNull TextView tvCourseStatus, @NonNull TextView tvDay2,
      @NonNull TextView tvHour, @NonNull TextView tvHour2, @NonNull TextView tvMinute,
      @NonNull TextView tvMinute2, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRule1, @NonNull TextView tvRuleTitle, @NonNull TextView tvSecond,
      @NonNull TextView tvSecond2, @NonNull TextView tvSection, @NonNull TextView tvStatus,
      @NonNull TextView tvTeamStatus, @NonNull TextView tvTeamStatusIntro,
      @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.clBottom = clBottom;
    this.clCover = clCover;
    this.clTop = clTop;
    this.ivCover = ivCover;
    this.llCountDown = llCountDown;
    this.llRec = llRec;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.space = space;
    this.tvCourseStatus = tvCourseStatus;
    this.tvDay2 = tvDay2;
    this.tvHour = tvHour;
    this.tvHour2 = tvHour2;
    this.tvMinute = tvMinute;
    this.tvMinute2 = tvMinute2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRule1 = tvRule1;
    this.tvRuleTitle = tvRuleTitle;
    this.tvSecond = tvSecond;
    this.tvSecond2 = tvSecond2;
    this.tvSection = tvSection;
    this.tvStatus = tvStatus;
    this.tvTeamStatus = tvTeamStatus;
    this.tvTeamStatusIntro = tvTeamStatusIntro;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat rather than plain View, so callers can use layout-specific
    // methods without a cast.
    return rootView_;
  }

  @NonNull
  public static ActivityHelpCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static ActivityHelpCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root gets layout params
    // generated from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_help_course_detail, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the root stays attached to parent even if bind then throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used directly when the layout was inflated elsewhere; rootView must be this layout's root,
   * because the lookups search beneath it by id and the root itself is cast to LinearLayoutCompat.
   */
  @NonNull
  public static ActivityHelpCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still set to the missing view; e.g. if tv_price is absent, the lookups
    // through tv_name succeed and the error names tv_price.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayoutCompat llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_rec;
      LinearLayoutCompat llRec = ViewBindings.findChildViewById(rootView, id);
      if (llRec == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between lookups: a root of another type throws ClassCastException here,
      // after the first seven children were found and before space is checked.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      TextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      TextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rule_1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      TextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_status;
      TextView tvTeamStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatus == null) {
        break missingId;
      }

      id = R.id.tv_team_status_intro;
      TextView tvTeamStatusIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStatusIntro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast again for the private field, while the local rootView_ fills the public
      // rootView field; both hold the same object.
      return new ActivityHelpCourseDetailBinding((LinearLayoutCompat) rootView, clBottom, clCover,
          clTop, ivCover, llCountDown, llRec, recyclerView, rootView_, space, tvCourseStatus,
          tvDay2, tvHour, tvHour2, tvMinute, tvMinute2, tvName, tvPrice, tvRule1, tvRuleTitle,
          tvSecond, tvSecond2, tvSection, tvStatus, tvTeamStatus, tvTeamStatusIntro, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent, and the message is the
    // only thing that tells which one it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
