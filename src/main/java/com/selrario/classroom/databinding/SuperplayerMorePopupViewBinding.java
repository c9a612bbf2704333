/*
 * Gives typed access to the views of the superplayer_more_popup_view layout, whose top element
 * must be a RelativeLayout. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up 23 child views by resource ID in a fixed order and passes them to the private
 * constructor, and it can also wrap a tree inflated elsewhere. An instance holds only final
 * references, so it stays tied to the one tree it was built from, and getRoot returns that tree's
 * top view for callers to attach or show.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * Instances come only from bind, so every public field below is non-null once an instance exists.
 * Nothing here sets values, listeners or visibility on the views.
 */
public final class SuperplayerMorePopupViewBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCannotSwitch;

  @NonNull
  public final ImageView superplayerIvPlayModeContinue;

  @NonNull
  public final ImageView superplayerIvPlayModeLoop;

  @NonNull
  public final LinearLayout superplayerLlEnableAccelerate;

  @NonNull
  public final LinearLayout superplayerLlEnableBackground;

  @NonNull
  public final LinearLayout superplayerLlEnableSubtitle;

  @NonNull
  public final LinearLayout superplayerLlMirror;

  @NonNull
  public final LinearLayout superplayerLlPlayMode;

  @NonNull
  public final LinearLayout superplayerLlSpeed;

  @NonNull
  public final TextView superplayerPlayModeContinue;

  @NonNull
  public final TextView superplayerPlayModeLoop;

  /**
   * The four RadioButtons are looked up on their own, apart from superplayerRg, so bind only needs
   * them to exist somewhere under the root, not inside that group.
   */
  @NonNull
  public final RadioButton superplayerRbSpeed1;

  @NonNull
  public final RadioButton superplayerRbSpeed125;

  @NonNull
  public final RadioButton superplayerRbSpeed15;

  @NonNull
  public final RadioButton superplayerRbSpeed2;

  @NonNull
  public final RadioGroup superplayerRg;

  @NonNull
  public final SeekBar superplayerSbAudio;

  @NonNull
  public final SeekBar superplayerSbLight;

  @NonNull
  public final Switch superplayerSwitchAccelerate;

  @NonNull
  public final Switch superplayerSwitchBackground;

  @NonNull
  public final Switch superplayerSwitchMirror;

  @NonNull
  public final Switch superplayerSwitchSubtitle;

  @NonNull
  public final TextView tvSubtitleTips;

  /**
   * Stores each view exactly as bind found it. The arguments must stay in the order bind passes
   * them, since many share a type and a swapped pair would still compile.
   */
  private SuperplayerMorePopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCannotSwitch, @NonNull ImageView superplayerIvPlayModeContinue,
      @NonNull ImageView superplayerIvPlayModeLoop,
      @NonNull LinearLayout superplayerLlEnableAccelerate,
      @NonNull LinearLayout superplayerLlEnableBackground,
      @NonNull LinearLayout superplayerLlEnableSubtitle, @NonNull LinearLayout superplayerLlMirror,
      @NonNull LinearLayout superplayerLlPlayMode, @NonNull LinearLayout superplayerLlSpeed,
      @NonNull TextView superplayerPlayModeContinue, @NonNull TextView superplayerPlayModeLoop,
      @NonNull RadioButton superplayerRbSpeed1, @NonNull RadioButton superplayerRbSpeed125,
      @NonNull RadioButton superplayerRbSpeed15, @NonNull RadioButton superplayerRbSpeed2,
      @NonNull RadioGroup superplayerRg, @NonNull SeekBar superplayerSbAudio,
      @NonNull SeekBar superplayerSbLight, @NonNull Switch superplayerSwitchAccelerate,
      @NonNull Switch superplayerSwitchBackground, @NonNull Switch superplayerSwitchMirror,
      @NonNull Switch superplayerSwitchSubtitle, @NonNull TextView tvSubtitleTips) {
    this.rootView = rootView;
    this.ivCannotSwitch = ivCannotSwitch;
    this.superplayerIvPlayModeContinue = superplayerIvPlayModeContinue;
    this.superplayerIvPlayModeLoop = superplayerIvPlayModeLoop;
    this.superplayerLlEnableAccelerate = superplayerLlEnableAccelerate;
    this.superplayerLlEnableBackground = superplayerLlEnableBackground;
    this.superplayerLlEnableSubtitle = superplayerLlEnableSubtitle;
    this.superplayerLlMirror = superplayerLlMirror;
    this.superplayerLlPlayMode = superplayerLlPlayMode;
    this.superplayerLlSpeed = superplayerLlSpeed;
    this.superplayerPlayModeContinue = superplayerPlayModeContinue;
    this.superplayerPlayModeLoop = superplayerPlayModeLoop;
    this.superplayerRbSpeed1 = superplayerRbSpeed1;
    this.superplayerRbSpeed125 = superplayerRbSpeed125;
    this.superplayerRbSpeed15 = superplayerRbSpeed15;
    this.superplayerRbSpeed2 = superplayerRbSpeed2;
    this.superplayerRg = superplayerRg;
    this.superplayerSbAudio = superplayerSbAudio;
    this.superplayerSbLight = superplayerSbLight;
    this.superplayerSwitchAccelerate = superplayerSwitchAccelerate;
    this.superplayerSwitchBackground = superplayerSwitchBackground;
    this.superplayerSwitchMirror = superplayerSwitchMirror;
    this.superplayerSwitchSubtitle = superplayerSwitchSubtitle;
    this.tvSubtitleTips = tvSubtitleTips;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowed from the View type the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the layout_ attributes on the layout's
   * top element and the result is left unattached.
   */
  @NonNull
  public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given. parent only supplies LayoutParams, and
    // the inflater returns the layout's own root instead of parent, which bind's RelativeLayout
    // cast depends on.
    View root = inflater.inflate(R.layout.superplayer_more_popup_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so if a view is missing, bind throws while root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Performs no inflation, so it can wrap any tree that carries all 23 IDs below its root.
   */
  @NonNull
  public static SuperplayerMorePopupViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path, with id still holding the ID that failed.
    missingId: {
      // Checks run in field order and stop at the first null, so if both iv_cannot_switch and
      // superplayer_rg were absent, only iv_cannot_switch is reported. A view found under an ID
      // but of another type throws ClassCastException at its assignment instead of being reported
      // as missing.
      id = R.id.iv_cannot_switch;
      ImageView ivCannotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCannotSwitch == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_mode_continue;
      ImageView superplayerIvPlayModeContinue = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayModeContinue == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_mode_loop;
      ImageView superplayerIvPlayModeLoop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayModeLoop == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_enable_accelerate;
      LinearLayout superplayerLlEnableAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlEnableAccelerate == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_enable_background;
      LinearLayout superplayerLlEnableBackground = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlEnableBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_enable_subtitle;
      LinearLayout superplayerLlEnableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlEnableSubtitle == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_mirror;
      LinearLayout superplayerLlMirror = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlMirror == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_play_mode;
      LinearLayout superplayerLlPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlPlayMode == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_speed;
      LinearLayout superplayerLlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlSpeed == null) {
        break missingId;
      }

      id = R.id.superplayer_play_mode_continue;
      TextView superplayerPlayModeContinue = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPlayModeContinue == null) {
        break missingId;
      }

      id = R.id.superplayer_play_mode_loop;
      TextView superplayerPlayModeLoop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPlayModeLoop == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed1;
      RadioButton superplayerRbSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRbSpeed1 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed125;
      RadioButton superplayerRbSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRbSpeed125 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed15;
      RadioButton superplayerRbSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRbSpeed15 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed2;
      RadioButton superplayerRbSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRbSpeed2 == null) {
        break missingId;
      }

      // Because the group is checked after its four buttons, a missing superplayer_rg is reported
      // only when all four buttons were found.
      id = R.id.superplayer_rg;
      RadioGroup superplayerRg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRg == null) {
        break missingId;
      }

      // superplayer_sb_audio and superplayer_sb_light must both be SeekBars. bind does not read
      // their range or progress.
      id = R.id.superplayer_sb_audio;
      SeekBar superplayerSbAudio = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSbAudio == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_light;
      SeekBar superplayerSbLight = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSbLight == null) {
        break missingId;
      }

      // The four Switches are checked next, in the order accelerate, background, mirror, subtitle,
      // and that order decides which missing ID is named first.
      id = R.id.superplayer_switch_accelerate;
      Switch superplayerSwitchAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSwitchAccelerate == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_background;
      Switch superplayerSwitchBackground = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSwitchBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_mirror;
      Switch superplayerSwitchMirror = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSwitchMirror == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_subtitle;
      Switch superplayerSwitchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSwitchSubtitle == null) {
        break missingId;
      }

      // tv_subtitle_tips is the last lookup, so its absence is reported only when the other 22
      // views were all found.
      id = R.id.tv_subtitle_tips;
      TextView tvSubtitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleTips == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast still needs the layout's top element
      // to be a RelativeLayout.
      return new SuperplayerMorePopupViewBinding((RelativeLayout) rootView, ivCannotSwitch,
          superplayerIvPlayModeContinue, superplayerIvPlayModeLoop,
          superplayerLlEnableAccelerate, superplayerLlEnableBackground,
          superplayerLlEnableSubtitle, superplayerLlMirror, superplayerLlPlayMode,
          superplayerLlSpeed, superplayerPlayModeContinue, superplayerPlayModeLoop,
          superplayerRbSpeed1, superplayerRbSpeed125, superplayerRbSpeed15, superplayerRbSpeed2,
          superplayerRg, superplayerSbAudio, superplayerSbLight, superplayerSwitchAccelerate,
          superplayerSwitchBackground, superplayerSwitchMirror, superplayerSwitchSubtitle,
          tvSubtitleTips);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing speed
    // row yields a message ending in id/superplayer_ll_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it propagates out of inflate and bind
    // unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
