/*
 * Binds the views of the my-courses fragment layout to typed fields so callers read them directly
 * instead of searching the view tree. The inflate overloads load the layout and hand its root to
 * bind. Bind looks up each required child by id and either builds a holder whose fields are all
 * non-null or throws naming the first id it could not find. Callers pass getRoot to the fragment
 * as its content view and keep the binding for later access to the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomViewPager;

public final class FragmentMyCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ConstraintLayout clLiveInfo;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayoutCompat llLive;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final CustomViewPager vPager;

  @NonNull
  public final WeekCalendar weekCalendar;

  @NonNull
  public final WeekBar weekbar;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every field was
   * found before the object exists.
   */
  private FragmentMyCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendar, @NonNull ConstraintLayout clLive,
      @NonNull ConstraintLayout clLiveInfo, @NonNull LinearLayoutCompat emptyView,
      @NonNull ImageView ivClock, @NonNull ImageView ivStatus, @NonNull LinearLayoutCompat llLive,
      @NonNull LinearLayoutCompat llLogin, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvContent, @NonNull TextView tvLogin, @NonNull TextView tvLookMore,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull SlidingTabLayout upTabLayout,
      @NonNull CustomViewPager vPager, @NonNull WeekCalendar weekCalendar,
      @NonNull WeekBar weekbar) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.clLive = clLive;
    this.clLiveInfo = clLiveInfo;
    this.emptyView = emptyView;
    this.ivClock = ivClock;
    this.ivStatus = ivStatus;
    this.llLive = llLive;
    this.llLogin = llLogin;
    this.nestScrollView = nestScrollView;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvLookMore = tvLookMore;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
    this.weekCalendar = weekCalendar;
    this.weekbar = weekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is never attached and layout_ attributes on the
    // layout's root element are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand afterwards, so
    // the returned root is the layout's own root view rather than the parent. A caller passing
    // true must also pass a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the lookups run against the same view hierarchy
    // either way.
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoursesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the code after the block, with id still
    // holding the id that failed. For example, if cl_calendar is found but cl_live is missing, id
    // equals R.id.cl_live when the break happens. The exception then names that view, and no later
    // views are checked.
    missingId: {
      id = R.id.cl_calendar;
      // The lookups run in a fixed order, alphabetical by id name. When several views are missing,
      // only the first in this order is reported.
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_live;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.cl_live_info;
      ConstraintLayout clLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLiveInfo == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayoutCompat llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayoutCompat llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout uses a mixed-case id here, so the generated constant keeps that spelling. The
      // field name is derived from it.
      id = R.id.up_tabLayout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      CustomViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      id = R.id.weekbar;
      WeekBar weekbar = ViewBindings.findChildViewById(rootView, id);
      if (weekbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new FragmentMyCoursesBinding((ConstraintLayout) rootView, clCalendar, clLive,
          clLiveInfo, emptyView, ivClock, ivStatus, llLive, llLogin, nestScrollView, tvContent,
          tvLogin, tvLookMore, tvName, tvNum, tvStatus, tvTime, upTabLayout, vPager, weekCalendar,
          weekbar);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see the same failure type a null view access
    // would give, with the offending id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
