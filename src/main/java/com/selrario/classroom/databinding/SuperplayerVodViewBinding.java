/*
 * Connects the player layout R.layout.superplayer_vod_view to typed fields. inflate builds the
 * tree and passes its root to bind, which finds ten children by id and hands them, with the root
 * cast to RelativeLayout, to the private constructor. The children are a ScaleTxCloudVideoView,
 * four controller views (FloatPlayer, FullScreenPlayer, PortFullScreenPlayer, WindowPlayer), a
 * SubtitleView, a DanmakuView, a DanmuView, a DynamicWatermarkView and a LinearLayout. Each field
 * is final and set once, so the binding holds no state beyond these references. If any of the ten
 * is missing, bind throws rather than returning.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.akdanmaku.ui.DanmakuView;
import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.player.FloatPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.FullScreenPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.PortFullScreenPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.player.WindowPlayer;
import com.selrario.classroom.thirdext.superplayer.ui.view.DanmuView;
import com.selrario.classroom.thirdext.superplayer.ui.view.DynamicWatermarkView;
import com.selrario.classroom.thirdext.superplayer.ui.view.ScaleTxCloudVideoView;
import com.selrario.classroom.thirdext.superplayer.ui.view.SubtitleView;

public final class SuperplayerVodViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final ScaleTxCloudVideoView superplayerCloudVideoView;

  @NonNull
  public final FloatPlayer superplayerControllerFloat;

  @NonNull
  public final FullScreenPlayer superplayerControllerLarge;

  @NonNull
  public final PortFullScreenPlayer superplayerControllerPortFull;

  @NonNull
  public final WindowPlayer superplayerControllerSmall;

  /**
   * Not to be confused with superplayerDanmukuView below. This field holds the DanmakuView found
   * under R.id.superplayer_danmu_view, while that one holds a DanmuView found under
   * R.id.superplayer_danmuku_view.
   */
  @NonNull
  public final DanmakuView superplayerDanmuView;

  @NonNull
  public final DanmuView superplayerDanmukuView;

  @NonNull
  public final DynamicWatermarkView superplayerDynamicWatermark;

  @NonNull
  public final LinearLayout superplayerDynamicWatermarkLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SubtitleView subtitleView,
      @NonNull ScaleTxCloudVideoView superplayerCloudVideoView,
      @NonNull FloatPlayer superplayerControllerFloat,
      @NonNull FullScreenPlayer superplayerControllerLarge,
      @NonNull PortFullScreenPlayer superplayerControllerPortFull,
      @NonNull WindowPlayer superplayerControllerSmall,
      @NonNull DanmakuView superplayerDanmuView, @NonNull DanmuView superplayerDanmukuView,
      @NonNull DynamicWatermarkView superplayerDynamicWatermark,
      @NonNull LinearLayout superplayerDynamicWatermarkLayout) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.superplayerCloudVideoView = superplayerCloudVideoView;
    this.superplayerControllerFloat = superplayerControllerFloat;
    this.superplayerControllerLarge = superplayerControllerLarge;
    this.superplayerControllerPortFull = superplayerControllerPortFull;
    this.superplayerControllerSmall = superplayerControllerSmall;
    this.superplayerDanmuView = superplayerDanmuView;
    this.superplayerDanmukuView = superplayerDanmukuView;
    this.superplayerDynamicWatermark = superplayerDynamicWatermark;
    this.superplayerDynamicWatermarkLayout = superplayerDynamicWatermarkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call. It is the view to add to a container or set
    // as content.
    return rootView;
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root, and attaching it is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // separately in the branch below.
    View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if subtitle_view is found but superplayer_cloud_video_view is not, id still
      // holds R.id.superplayer_cloud_video_view at the break, and none of the eight later ids are
      // looked up.
      id = R.id.subtitle_view;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.superplayer_cloud_video_view;
      ScaleTxCloudVideoView superplayerCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_float;
      FloatPlayer superplayerControllerFloat = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerFloat == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      FullScreenPlayer superplayerControllerLarge = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerLarge == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_port_full;
      PortFullScreenPlayer superplayerControllerPortFull = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerPortFull == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_small;
      WindowPlayer superplayerControllerSmall = ViewBindings.findChildViewById(rootView, id);
      if (superplayerControllerSmall == null) {
        break missingId;
      }

      id = R.id.superplayer_danmu_view;
      DanmakuView superplayerDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDanmuView == null) {
        break missingId;
      }

      id = R.id.superplayer_danmuku_view;
      DanmuView superplayerDanmukuView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDanmukuView == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark;
      DynamicWatermarkView superplayerDynamicWatermark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermark == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark_layout;
      LinearLayout superplayerDynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermarkLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new SuperplayerVodViewBinding((RelativeLayout) rootView, subtitleView,
          superplayerCloudVideoView, superplayerControllerFloat, superplayerControllerLarge,
          superplayerControllerPortFull, superplayerControllerSmall, superplayerDanmuView,
          superplayerDanmukuView, superplayerDynamicWatermark, superplayerDynamicWatermarkLayout);
    }
    // Runs only after a break. The resource name of the id left in place by the failed step goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
