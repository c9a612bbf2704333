/*
 * Binds the views of the superplayer_vod_player_window layout to typed final fields, so callers
 * can reach its controls without making their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required id under the root in a fixed order.
 * The first id it cannot find stops the lookup and raises a NullPointerException naming that
 * resource, so no instance is ever built with a null field. Once built, the object holds only
 * final references and never changes them.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointFloatSeekBar;
import com.selrario.classroom.thirdext.superplayer.ui.view.VideoProgressLayout;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the inflated root
 * through getRoot. The fields are public and final, and bind fills every one of them before the
 * constructor runs.
 */
public final class SuperplayerVodPlayerWindowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails with a ClassCastException before
   * this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJumpLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvBack2;

  @NonNull
  public final ImageView superplayerIvFullscreenLand;

  @NonNull
  public final ImageView superplayerIvFullscreenPort;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvPlayNext;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final ImageView superplayerIvShare;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlCompanionPractice;

  @NonNull
  public final LinearLayout superplayerLlDanmaku;

  @NonNull
  public final LinearLayout superplayerLlGoPc;

  @NonNull
  public final LinearLayout superplayerLlJumpLive;

  @NonNull
  public final LinearLayout superplayerLlLiveEnd;

  @NonNull
  public final LinearLayout superplayerLlLivePlayBack;

  @NonNull
  public final LinearLayout superplayerLlNote;

  @NonNull
  public final LinearLayout superplayerLlOpenData;

  /**
   * Declared as a RelativeLayout. bind assigns the view found under superplayer_ll_replay to this
   * type, so the layout must place a RelativeLayout or subclass under that id.
   */
  @NonNull
  public final RelativeLayout superplayerLlReplay;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final ImageView superplayerResume;

  /**
   * Held as a LinearLayout. bind assigns the view found under superplayer_rl_top to this type, so
   * that id must name a LinearLayout or subclass in the layout.
   */
  @NonNull
  public final LinearLayout superplayerRlTop;

  @NonNull
  public final PointFloatSeekBar superplayerSeekbarProgress;

  @NonNull
  public final ImageView superplayerSmallIvBackground;

  @NonNull
  public final ImageView superplayerSmallIvWaterMark;

  @NonNull
  public final TextView superplayerSmallTvVttText;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvOnlineNum;

  @NonNull
  public final TextView superplayerTvPlayCount;

  @NonNull
  public final TextView superplayerTvTitle;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  @NonNull
  public final TextView tvCompanionPractice;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvLivePlayBack;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenData;

  @NonNull
  public final TextView tvSection;

  /**
   * Private, so bind is the only way to build an instance. By the time it runs, every argument has
   * already passed bind's null check, which is what the NonNull annotations on the fields rely on.
   */
  private SuperplayerVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJumpLive, @NonNull ImageView ivLive, @NonNull ImageView ivSpeed,
      @NonNull ImageView superplayerCoverView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvBack2,
      @NonNull ImageView superplayerIvFullscreenLand, @NonNull ImageView superplayerIvFullscreenPort,
      @NonNull ImageView superplayerIvMore, @NonNull ImageView superplayerIvPause,
      @NonNull ImageView superplayerIvPlayNext, @NonNull ImageView superplayerIvReplay,
      @NonNull ImageView superplayerIvShare, @NonNull LinearLayout superplayerLlBottom,
      @NonNull LinearLayout superplayerLlCompanionPractice,
      @NonNull LinearLayout superplayerLlDanmaku, @NonNull LinearLayout superplayerLlGoPc,
      @NonNull LinearLayout superplayerLlJumpLive, @NonNull LinearLayout superplayerLlLiveEnd,
      @NonNull LinearLayout superplayerLlLivePlayBack, @NonNull LinearLayout superplayerLlNote,
      @NonNull LinearLayout superplayerLlOpenData, @NonNull RelativeLayout superplayerLlReplay,
      @NonNull ProgressBar superplayerPbLive, @NonNull ImageView superplayerResume,
      @NonNull LinearLayout superplayerRlTop,
      @NonNull PointFloatSeekBar superplayerSeekbarProgress,
      @NonNull ImageView superplayerSmallIvBackground,
      @NonNull ImageView superplayerSmallIvWaterMark, @NonNull TextView superplayerSmallTvVttText,
      @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
      @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvOnlineNum,
      @NonNull TextView superplayerTvPlayCount, @NonNull TextView superplayerTvTitle,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView, @NonNull TextView tvCompanionPractice,
      @NonNull TextView tvDataName, @NonNull TextView tvLivePlayBack, @NonNull TextView tvLiveStatus,
      @NonNull TextView tvName, @NonNull TextView tvOpenData, @NonNull TextView tvSection) {
    // Each reference is stored once. All fields are final, so a binding keeps pointing at the
    // views it was built with even if the layout's children are later replaced.
    this.rootView = rootView;
    this.ivJumpLive = ivJumpLive;
    this.ivLive = ivLive;
    this.ivSpeed = ivSpeed;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvBack2 = superplayerIvBack2;
    this.superplayerIvFullscreenLand = superplayerIvFullscreenLand;
    this.superplayerIvFullscreenPort = superplayerIvFullscreenPort;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvPlayNext = superplayerIvPlayNext;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerIvShare = superplayerIvShare;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlCompanionPractice = superplayerLlCompanionPractice;
    this.superplayerLlDanmaku = superplayerLlDanmaku;
    this.superplayerLlGoPc = superplayerLlGoPc;
    this.superplayerLlJumpLive = superplayerLlJumpLive;
    this.superplayerLlLiveEnd = superplayerLlLiveEnd;
    this.superplayerLlLivePlayBack = superplayerLlLivePlayBack;
    this.superplayerLlNote = superplayerLlNote;
    this.superplayerLlOpenData = superplayerLlOpenData;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerResume = superplayerResume;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerSmallIvBackground = superplayerSmallIvBackground;
    this.superplayerSmallIvWaterMark = superplayerSmallIvWaterMark;
    this.superplayerSmallTvVttText = superplayerSmallTvVttText;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvOnlineNum = superplayerTvOnlineNum;
    this.superplayerTvPlayCount = superplayerTvPlayCount;
    this.superplayerTvTitle = superplayerTvTitle;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
    this.tvCompanionPractice = tvCompanionPractice;
    this.tvDataName = tvDataName;
    this.tvLivePlayBack = tvLivePlayBack;
    this.tvLiveStatus = tvLiveStatus;
    this.tvName = tvName;
    this.tvOpenData = tvOpenData;
    this.tvSection = tvSection;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that bind cast and stored, so
   * callers can add it to a container without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. It passes null and false, so the root gets no
   * layout params from a parent and stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and, if asked, attaches it. When attachToParent is true,
   * parent must be non-null, because the root is added through parent.addView.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets the inflater use parent to build layout
    // params for the root. It also makes inflate return the layout's own root rather than parent,
    // which bind needs in order to find the child ids and cast the root to RelativeLayout.
    View root = inflater.inflate(R.layout.superplayer_vod_player_window, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned view equal to the layout root,
      // whichever way attachToParent is set.
      parent.addView(root);
    }
    // If a child id is missing, bind throws here, and by then the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in a fixed order and passes them all to the private
   * constructor. It throws NullPointerException for the first absent id, and ClassCastException
   * when a found view, or rootView itself, is not of the field's type.
   */
  @NonNull
  public static SuperplayerVodPlayerWindowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // For example, if iv_jump_live is found but iv_live is not, id holds R.id.iv_live when the
      // next check breaks out, and the thrown message ends with that resource's full name in
      // package:type/entry form.
      id = R.id.iv_jump_live;
      // findChildViewById returns null when no view with this id is found. Its result type is
      // inferred from the variable, so assigning it to ImageView casts it at this line.
      ImageView ivJumpLive = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.superplayer_cover_view;
      ImageView superplayerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      // The app's own VolumeBrightnessProgressLayout is looked up in the same way. If the layout
      // declares a different class under this id, the inferred cast throws ClassCastException
      // rather than reaching the break.
      VolumeBrightnessProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back2;
      ImageView superplayerIvBack2 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvBack2 == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen_land;
      ImageView superplayerIvFullscreenLand = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvFullscreenLand == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen_port;
      ImageView superplayerIvFullscreenPort = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvFullscreenPort == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvMore == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView superplayerIvPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayNext == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView superplayerIvReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_share;
      ImageView superplayerIvShare = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvShare == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_companion_practice;
      LinearLayout superplayerLlCompanionPractice = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlCompanionPractice == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_danmaku;
      LinearLayout superplayerLlDanmaku = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlDanmaku == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_go_pc;
      LinearLayout superplayerLlGoPc = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlGoPc == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_jump_live;
      LinearLayout superplayerLlJumpLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlJumpLive == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_live_end;
      LinearLayout superplayerLlLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlLiveEnd == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_live_play_back;
      LinearLayout superplayerLlLivePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlLivePlayBack == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_note;
      LinearLayout superplayerLlNote = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlNote == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_open_data;
      LinearLayout superplayerLlOpenData = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlOpenData == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      RelativeLayout superplayerLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView superplayerResume = ViewBindings.findChildViewById(rootView, id);
      if (superplayerResume == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      LinearLayout superplayerRlTop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointFloatSeekBar superplayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_background;
      ImageView superplayerSmallIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSmallIvBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_water_mark;
      ImageView superplayerSmallIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSmallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_small_tv_vtt_text;
      TextView superplayerSmallTvVttText = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSmallTvVttText == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView superplayerTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_online_num;
      TextView superplayerTvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvOnlineNum == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_play_count;
      TextView superplayerTvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvPlayCount == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      id = R.id.tv_companion_practice;
      TextView tvCompanionPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionPractice == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_live_play_back;
      TextView tvLivePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlayBack == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_data;
      TextView tvOpenData = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenData == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // Reached only when all 46 lookups have succeeded. The cast of rootView happens last, so a
      // missing child is reported before a wrong root type.
      return new SuperplayerVodPlayerWindowBinding((RelativeLayout) rootView, ivJumpLive, ivLive,
          ivSpeed, superplayerCoverView, superplayerGestureProgress, superplayerIvBack,
          superplayerIvBack2, superplayerIvFullscreenLand, superplayerIvFullscreenPort,
          superplayerIvMore, superplayerIvPause, superplayerIvPlayNext, superplayerIvReplay,
          superplayerIvShare, superplayerLlBottom, superplayerLlCompanionPractice,
          superplayerLlDanmaku, superplayerLlGoPc, superplayerLlJumpLive, superplayerLlLiveEnd,
          superplayerLlLivePlayBack, superplayerLlNote, superplayerLlOpenData, superplayerLlReplay,
          superplayerPbLive, superplayerResume, superplayerRlTop, superplayerSeekbarProgress,
          superplayerSmallIvBackground, superplayerSmallIvWaterMark, superplayerSmallTvVttText,
          superplayerTvBackToLive, superplayerTvCurrent, superplayerTvDuration,
          superplayerTvOnlineNum, superplayerTvPlayCount, superplayerTvTitle,
          superplayerVideoProgressLayout, superplayerVipWatchView, tvCompanionPractice, tvDataName,
          tvLivePlayBack, tvLiveStatus, tvName, tvOpenData, tvSection);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of the fields, since a binding with a null field is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
