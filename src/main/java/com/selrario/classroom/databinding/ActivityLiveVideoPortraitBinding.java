/*
 * Binds the activity_live_video_portrait layout, which includes a LiveSuperPlayerView, a
 * SlidingTabLayout, a ViewPager and a CountdownView among its required views. inflate creates the
 * layout and calls bind. bind checks thirteen child ids in declaration order and constructs the
 * binding only when all of them are present. The first missing id ends the search with a
 * NullPointerException naming it. The root must be a LinearLayoutCompat and is kept as both
 * rootView and mroot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityLiveVideoPortraitBinding implements ViewBinding {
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
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivWifeFail;

  @NonNull
  public final LiveSuperPlayerView liveSuperPlayerView;

  /**
   * Filled with the root view itself rather than found by id, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Its type is CountdownView from the countdownview library, not TextView, so only that class's
   * API applies to this field.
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

  /**
   * Assigns each argument unchanged; since only bind can call this, every field is non-null
   * whenever an instance exists.
   */
  private ActivityLiveVideoPortraitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clNotStart,
      @NonNull ConstraintLayout clPrepearLive, @NonNull ConstraintLayout clWifiFail,
      @NonNull ImageView ivRun, @NonNull ImageView ivWifeFail,
      @NonNull LiveSuperPlayerView liveSuperPlayerView, @NonNull LinearLayoutCompat mroot,
      @NonNull RelativeLayout rlTop, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvLookPeopleNum,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clNotStart = clNotStart;
    this.clPrepearLive = clPrepearLive;
    this.clWifiFail = clWifiFail;
    this.ivRun = ivRun;
    this.ivWifeFail = ivWifeFail;
    this.liveSuperPlayerView = liveSuperPlayerView;
    this.mroot = mroot;
    this.rlTop = rlTop;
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
  public static ActivityLiveVideoPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no LayoutParams from a container and is returned detached,
    // ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent;
    // attaching happens by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_video_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoPortraitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used for the error message below.
    int id;
    // The labeled block skips straight past the return to the error path on any failed lookup,
    // with id holding the value that failed. For example, if cl_wifi_fail and v_pager are both
    // missing, the message names cl_wifi_fail, because it is checked first.
    missingId: {
      id = R.id.cl_bg;
      // findChildViewById searches only below rootView and returns null on no match. A view of a
      // different class under this id throws ClassCastException at the assignment instead of the
      // missing-view error.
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

      // Leaves id untouched. The cast throws ClassCastException for a root of another type, and
      // that only happens once the seven earlier ids have been found.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // Assigning to CountdownView means a different view class under tv_count_down fails with
      // ClassCastException rather than being bound.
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

      // Reached only after all thirteen lookups have succeeded; the root is cast again, so
      // rootView and mroot refer to one object.
      return new ActivityLiveVideoPortraitBinding((LinearLayoutCompat) rootView, clBg, clNotStart,
          clPrepearLive, clWifiFail, ivRun, ivWifeFail, liveSuperPlayerView, mroot, rlTop,
          tvCountDown, tvCountDownTime, tvLookPeopleNum, upTabLayout, vPager);
    }
    // Converts the id that failed into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
