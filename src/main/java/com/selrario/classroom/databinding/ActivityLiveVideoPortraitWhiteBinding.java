/*
 * Binds the views of the activity_live_video_portrait_white layout, a LinearLayoutCompat root
 * holding eighteen required children. These include a LiveSuperPlayerView, state panels, control
 * bars, a countdown, a viewer count and a tab layout with its ViewPager. inflate builds the tree
 * and passes its root to bind, which checks every child in turn and only then calls the private
 * constructor. Callers therefore either get a binding whose public fields are all non-null or
 * catch the exception raised for the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.live.LiveSuperPlayerView;

public final class ActivityLiveVideoPortraitWhiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view as mroot, because bind casts its one argument for
   * both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clNotStart;

  @NonNull
  public final ConstraintLayout clPrepearLive;

  @NonNull
  public final ConstraintLayout clWifiFail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivWifeFail;

  @NonNull
  public final LiveSuperPlayerView liveSuperPlayerView;

  /**
   * The layout root, exposed as a public field. It is not found by id like the other fields.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlTop;

  /**
   * Holds a CountdownView from the countdownview library, not a TextView, even though its name
   * starts with tv.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvLookPeopleNum;

  /**
   * Its type is SlidingTabLayout from the flyco tablayout library. Any pairing with vPager happens
   * in calling code, not here.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  private ActivityLiveVideoPortraitWhiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clNotStart,
      @NonNull ConstraintLayout clPrepearLive, @NonNull ConstraintLayout clWifiFail,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivRun, @NonNull ImageView ivWifeFail,
      @NonNull LiveSuperPlayerView liveSuperPlayerView, @NonNull LinearLayoutCompat mroot,
      @NonNull RelativeLayout rlTop, @NonNull LinearLayout superplayerLlBottom,
      @NonNull LinearLayout superplayerLlTop, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvLookPeopleNum,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clNotStart = clNotStart;
    this.clPrepearLive = clPrepearLive;
    this.clWifiFail = clWifiFail;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFullScreen = ivFullScreen;
    this.ivRun = ivRun;
    this.ivWifeFail = ivWifeFail;
    this.liveSuperPlayerView = liveSuperPlayerView;
    this.mroot = mroot;
    this.rlTop = rlTop;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlTop = superplayerLlTop;
    this.tvCountDown = tvCountDown;
    this.tvCountDownTime = tvCountDownTime;
    this.tvLookPeopleNum = tvLookPeopleNum;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoPortraitWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoPortraitWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflater returning the layout's own root, which bind needs, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_video_portrait_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoPortraitWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id naming that view, so only the first missing view in
    // this alphabetical order is reported. For example, with the first three panels present and
    // cl_wifi_fail absent, the message names cl_wifi_fail and the later lookups never run.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_not_start;
      ConstraintLayout clNotStart = ViewBindings.findChildViewById(rootView, id);
      if (clNotStart == null) {
        break missingId;
      }

      id = R.id.cl_prepear_live;
      ConstraintLayout clPrepearLive = ViewBindings.findChildViewById(rootView, id);
      if (clPrepearLive == null) {
        break missingId;
      }

      id = R.id.cl_wifi_fail;
      ConstraintLayout clWifiFail = ViewBindings.findChildViewById(rootView, id);
      if (clWifiFail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_wife_fail;
      ImageView ivWifeFail = ViewBindings.findChildViewById(rootView, id);
      if (ivWifeFail == null) {
        break missingId;
      }

      id = R.id.live_super_player_view;
      LiveSuperPlayerView liveSuperPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (liveSuperPlayerView == null) {
        break missingId;
      }

      // mroot needs no lookup because it is the root itself. A root of another type throws
      // ClassCastException here, after the first ten lookups have succeeded.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_top;
      LinearLayout superplayerLlTop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlTop == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_look_people_num;
      TextView tvLookPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPeopleNum == null) {
        break missingId;
      }

      id = R.id.up_tab_layout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and mroot end up as the same
      // object.
      return new ActivityLiveVideoPortraitWhiteBinding((LinearLayoutCompat) rootView, clBg,
          clNotStart, clPrepearLive, clWifiFail, ivBack, ivCover, ivFullScreen, ivRun, ivWifeFail,
          liveSuperPlayerView, mroot, rlTop, superplayerLlBottom, superplayerLlTop, tvCountDown,
          tvCountDownTime, tvLookPeopleNum, upTabLayout, vPager);
    }
    // Reached only through a break. getResourceName converts id into its package:id/name text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
