/*
 * Wraps the superplayer_course_float layout: a RelativeLayout root holding a TXCloudVideoView and
 * two icons, superplayer_float_iv_close and superplayer_float_iv_sound. inflate builds the tree
 * and passes it to bind. bind resolves the three children in order, video view first, and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore holds
 * every view, and the fields never change afterwards.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selrario.classroom.R;

public final class SuperplayerCourseFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TXCloudVideoView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TXCloudVideoView superplayerFloatCloudVideoView;

  @NonNull
  public final ImageView superplayerFloatIvClose;

  @NonNull
  public final ImageView superplayerFloatIvSound;

  private SuperplayerCourseFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView superplayerFloatCloudVideoView,
      @NonNull ImageView superplayerFloatIvClose, @NonNull ImageView superplayerFloatIvSound) {
    this.rootView = rootView;
    this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
    this.superplayerFloatIvClose = superplayerFloatIvClose;
    this.superplayerFloatIvSound = superplayerFloatIvSound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerCourseFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerCourseFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The view joins parent only through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_course_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerCourseFloatBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message below.
    int id;
    // Order decides the error: if the video view and the sound icon are both absent, the message
    // names only superplayer_float_cloud_video_view.
    missingId: {
      id = R.id.superplayer_float_cloud_video_view;
      TXCloudVideoView superplayerFloatCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerFloatCloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_float_iv_close;
      ImageView superplayerFloatIvClose = ViewBindings.findChildViewById(rootView, id);
      if (superplayerFloatIvClose == null) {
        break missingId;
      }

      id = R.id.superplayer_float_iv_sound;
      ImageView superplayerFloatIvSound = ViewBindings.findChildViewById(rootView, id);
      if (superplayerFloatIvSound == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new SuperplayerCourseFloatBinding((RelativeLayout) rootView,
          superplayerFloatCloudVideoView, superplayerFloatIvClose, superplayerFloatIvSound);
    }
    // Resolves the id left from the failed step to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
