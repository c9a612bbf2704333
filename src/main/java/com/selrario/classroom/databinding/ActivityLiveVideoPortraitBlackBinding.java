/*
 * Binds the views of the activity_live_video_portrait_black layout. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id and hands them all to the
 * private constructor. A binding exists only once every lookup has succeeded, so every public
 * field is non-null. A missing view instead ends in a NullPointerException that names its id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.live.LiveSuperPlayerView;

public final class ActivityLiveVideoPortraitBlackBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mroot, since bind takes both from the view it is
   * given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout chatFragment;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LiveSuperPlayerView liveSuperPlayerView;

  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLookPeopleNum;

  private ActivityLiveVideoPortraitBlackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout chatFragment, @NonNull ConstraintLayout clBg,
      @NonNull LiveSuperPlayerView liveSuperPlayerView, @NonNull LinearLayoutCompat mroot,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvLookPeopleNum) {
    this.rootView = rootView;
    this.chatFragment = chatFragment;
    this.clBg = clBg;
    this.liveSuperPlayerView = liveSuperPlayerView;
    this.mroot = mroot;
    this.rlTop = rlTop;
    this.tvLookPeopleNum = tvLookPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoPortraitBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoPortraitBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params from the parent while
    // still returning the layout's own root, which bind needs. Attaching is done by hand below, so
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_live_video_portrait_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoPortraitBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of id name, and the first null leaves this block with id
    // still set to that view. For example, with chat_fragment present but cl_bg absent, id is
    // R.id.cl_bg when the block ends.
    missingId: {
      id = R.id.chat_fragment;
      FrameLayout chatFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatFragment == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.live_super_player_view;
      LiveSuperPlayerView liveSuperPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (liveSuperPlayerView == null) {
        break missingId;
      }

      // mroot is the root itself, so it needs no lookup. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, once the first three lookups have passed.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_look_people_num;
      TextView tvLookPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookPeopleNum == null) {
        break missingId;
      }

      return new ActivityLiveVideoPortraitBlackBinding((LinearLayoutCompat) rootView, chatFragment,
          clBg, liveSuperPlayerView, mroot, rlTop, tvLookPeopleNum);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
