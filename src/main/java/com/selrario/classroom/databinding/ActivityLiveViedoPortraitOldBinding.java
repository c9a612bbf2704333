/*
 * Binds the views of the activity_live_viedo_portrait_old layout. Its video surface is a
 * TXCloudVideoView rather than a LiveSuperPlayerView, and it has no rlTop or mroot field. inflate
 * builds the tree and passes its root to bind. bind runs seventeen id lookups in alphabetical
 * order and builds the binding only when every one succeeds, so all public fields are non-null.
 * The first missing view ends the attempt with a NullPointerException naming its id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrario.classroom.R;

public final class ActivityLiveViedoPortraitOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other portrait bindings, no public field refers to the root,
   * so getRoot is the only way to reach it.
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

  /**
   * The video surface comes from the rtmp ui package as a TXCloudVideoView. The binding only
   * stores it, and any player setup is left to callers.
   */
  @NonNull
  public final TXCloudVideoView playTxCloudView;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlTop;

  /**
   * Holds a CountdownView, not a TextView, even though its name starts with tv.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvLookPeopleNum;

  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  private ActivityLiveViedoPortraitOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clNotStart,
      @NonNull ConstraintLayout clPrepearLive, @NonNull ConstraintLayout clWifiFail,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivRun, @NonNull ImageView ivWifeFail,
      @NonNull TXCloudVideoView playTxCloudView, @NonNull LinearLayout superplayerLlBottom,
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
    this.playTxCloudView = playTxCloudView;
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
  public static ActivityLiveViedoPortraitOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveViedoPortraitOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes the inflater return the layout's own root, which bind needs, while parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_live_viedo_portrait_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveViedoPortraitOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null breaks out with id set to that view. For example, with everything up to
    // play_tx_cloud_view present and superplayer_ll_bottom absent, id is
    // R.id.superplayer_ll_bottom and the five later lookups never run.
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

      id = R.id.play_tx_cloud_view;
      TXCloudVideoView playTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playTxCloudView == null) {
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

      // The root is cast only here, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after all seventeen lookups have succeeded.
      return new ActivityLiveViedoPortraitOldBinding((LinearLayoutCompat) rootView, clBg,
          clNotStart, clPrepearLive, clWifiFail, ivBack, ivCover, ivFullScreen, ivRun, ivWifeFail,
          playTxCloudView, superplayerLlBottom, superplayerLlTop, tvCountDown, tvCountDownTime,
          tvLookPeopleNum, upTabLayout, vPager);
    }
    // Reached only through a break. getResourceName gives the package:id/name text of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
