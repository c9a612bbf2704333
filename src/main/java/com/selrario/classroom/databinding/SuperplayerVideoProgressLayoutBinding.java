/*
 * Holds typed references to the views of a progress layout rooted at a LinearLayout: a thumbnail
 * image, a progress bar and a time text. Both inflate methods end in bind, which finds each child
 * by id and passes them to the private constructor. Binding stops with an exception naming the
 * first missing child, so a returned object has every field set.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvProgressThumbnail;

  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  @NonNull
  public final TextView superplayerTvProgressTime;

  private SuperplayerVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvProgressThumbnail,
      @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar, @NonNull TextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Adding happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id reported in the exception.
    int id;
    // Each failed lookup breaks to the throw after this block. If both the thumbnail and the time
    // text are absent, the message names the thumbnail, because it is checked first.
    missingId: {
      id = R.id.superplayer_iv_progress_thumbnail;
      ImageView superplayerIvProgressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvProgressThumbnail == null) {
        break missingId;
      }

      LinearLayout superplayerLlProgressHead = (LinearLayout) rootView;

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_progress_time;
      TextView superplayerTvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvProgressTime == null) {
        break missingId;
      }

      return new SuperplayerVideoProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvProgressThumbnail, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
