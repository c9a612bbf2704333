/*
 * Holds typed references to the views of a floating player layout rooted at a RelativeLayout: a
 * watermark LinearLayout, a TXCloudVideoView, a close image and a VipWatchView. Both inflate
 * methods pass the new view to bind, which looks up these four children by id in declaration order
 * and gives them, with the cast root, to the private constructor. If any lookup returns null,
 * binding ends with a NullPointerException naming that child's resource, so callers never get an
 * object with an unset field.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;

public final class SuperplayerVodPlayerFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout superplayerDynamicWatermarkLayout;

  @NonNull
  public final TXCloudVideoView superplayerFloatCloudVideoView;

  @NonNull
  public final ImageView superplayerIvClose;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  private SuperplayerVodPlayerFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout superplayerDynamicWatermarkLayout,
      @NonNull TXCloudVideoView superplayerFloatCloudVideoView,
      @NonNull ImageView superplayerIvClose, @NonNull VipWatchView superplayerVipWatchView) {
    this.rootView = rootView;
    this.superplayerDynamicWatermarkLayout = superplayerDynamicWatermarkLayout;
    this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
    this.superplayerIvClose = superplayerIvClose;
    this.superplayerVipWatchView = superplayerVipWatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view joins it through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_vod_player_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id reported in the exception.
    int id;
    // findChildViewById returns null both when the id is absent and when rootView is not a
    // ViewGroup. A non-container root therefore fails on the first id, the watermark layout.
    missingId: {
      id = R.id.superplayer_dynamic_watermark_layout;
      LinearLayout superplayerDynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerDynamicWatermarkLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_float_cloud_video_view;
      TXCloudVideoView superplayerFloatCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerFloatCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_close;
      ImageView superplayerIvClose = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvClose == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      // The root cast comes last, so a RelativeLayout mismatch shows up as ClassCastException only
      // after all four children were found.
      return new SuperplayerVodPlayerFloatBinding((RelativeLayout) rootView,
          superplayerDynamicWatermarkLayout, superplayerFloatCloudVideoView, superplayerIvClose,
          superplayerVipWatchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
