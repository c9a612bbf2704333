/*
 * Binds the activity_live_video layout: inflate builds it and hands the root to bind. bind finds
 * six required views below the root and wraps the title_layout view in its own
 * IncludeTitleLayoutBlackBinding. It returns a binding only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the missing id. The root must be a LinearLayoutCompat
 * and is stored as both rootView and mroot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.live.LiveSuperPlayerView;

public final class ActivityLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LiveSuperPlayerView liveSuperPlayerView;

  @NonNull
  public final FrameLayout llLeft;

  @NonNull
  public final FrameLayout llRight;

  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final ConstraintLayout rlTop;

  /**
   * A nested binding rather than a view; code reaches the title views through it, and it is built
   * in bind from the view found under title_layout.
   */
  @NonNull
  public final IncludeTitleLayoutBlackBinding titleLayout;

  @NonNull
  public final TextView tvLookPeopleNum;

  private ActivityLiveVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LiveSuperPlayerView liveSuperPlayerView, @NonNull FrameLayout llLeft,
      @NonNull FrameLayout llRight, @NonNull LinearLayoutCompat mroot,
      @NonNull ConstraintLayout rlTop, @NonNull IncludeTitleLayoutBlackBinding titleLayout,
      @NonNull TextView tvLookPeopleNum) {
    this.rootView = rootView;
    this.liveSuperPlayerView = liveSuperPlayerView;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.mroot = mroot;
    this.rlTop = rlTop;
    this.titleLayout = titleLayout;
    this.tvLookPeopleNum = tvLookPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root, while a non-null parent still
    // supplies LayoutParams. When attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used for the error message below.
    int id;
    missingId: {
      id = R.id.live_super_player_view;
      LiveSuperPlayerView liveSuperPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (liveSuperPlayerView == null) {
        break missingId;
      }

      id = R.id.ll_left;
      FrameLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      FrameLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // The cast happens after ll_left and ll_right are checked, so a root of the wrong type is
      // reported as a ClassCastException only when those two views exist.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because only the nested binding, not this class, depends on the
      // view types inside the included layout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_look_people_num is checked, so any exception it raises
      // comes out first. Its result, not the raw view, is what the constructor stores.
      IncludeTitleLayoutBlackBinding binding_titleLayout = IncludeTitleLayoutBlackBinding.bind(titleLayout);

      id = R.id.tv_look_people_num;
      TextView tvLookPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPeopleNum == null) {
        break missingId;
      }

      return new ActivityLiveVideoBinding((LinearLayoutCompat) rootView, liveSuperPlayerView, llLeft,
          llRight, mroot, rlTop, binding_titleLayout, tvLookPeopleNum);
    }
    // Uses the id from the last assignment before the break, which is always the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
