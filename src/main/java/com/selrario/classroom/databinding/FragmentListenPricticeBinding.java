/*
 * Binds the fragment_listen_prictice layout to typed fields: a top area, a play icon, a
 * PointSeekBar for progress, speed and time texts, and a SlidingTabLayout alongside a ViewPager.
 * inflate builds the tree and passes it to bind. bind looks up all seven children by id in
 * declaration order and throws naming the first absent one. getRoot returns the ConstraintLayout
 * root.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar;

public final class FragmentListenPricticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PointSeekBar seekbarProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  /**
   * A SlidingTabLayout from the flyco library, not the material TabLayout used in the other
   * bindings, so its API differs from theirs.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  /**
   * This is androidx ViewPager, not ViewPager2, so code that drives it works through the
   * PagerAdapter API.
   */
  @NonNull
  public final ViewPager vPager;

  private FragmentListenPricticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivPlay,
      @NonNull PointSeekBar seekbarProgress, @NonNull TextView tvSpeed, @NonNull TextView tvTime,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivPlay = ivPlay;
    this.seekbarProgress = seekbarProgress;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenPricticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenPricticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_listen_prictice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenPricticeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups stop at the first failure, so later ids are never searched once one is missing.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      PointSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentListenPricticeBinding((ConstraintLayout) rootView, clTop, ivPlay,
          seekbarProgress, tvSpeed, tvTime, upTabLayout, vPager);
    }
    // Example: if cl_top, iv_play and seekbar_progress are found but tv_speed is not, the break
    // happens with id equal to R.id.tv_speed. The message names tv_speed, and tv_time,
    // up_tab_layout and v_pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
