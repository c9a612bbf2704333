/*
 * Wraps the superplayer_item_new_vod layout: a RelativeLayout root holding an image,
 * superplayer_iv, and two labels, superplayer_tv and superplayer_tv_duration. inflate builds the
 * tree and passes it to bind. bind resolves the three children in that order and throws a
 * NullPointerException naming the first id not found, so a returned binding has all three set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerItemNewVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView superplayerIv;

  @NonNull
  public final TextView superplayerTv;

  @NonNull
  public final TextView superplayerTvDuration;

  private SuperplayerItemNewVodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView superplayerIv, @NonNull TextView superplayerTv,
      @NonNull TextView superplayerTvDuration) {
    this.rootView = rootView;
    this.superplayerIv = superplayerIv;
    this.superplayerTv = superplayerTv;
    this.superplayerTvDuration = superplayerTvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does so only when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.superplayer_item_new_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerItemNewVodBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message below.
    int id;
    // If, for instance, only superplayer_tv_duration is absent, the first two lookups succeed and
    // the exception names superplayer_tv_duration.
    missingId: {
      id = R.id.superplayer_iv;
      ImageView superplayerIv = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv;
      TextView superplayerTv = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast needs the root to be a
      // RelativeLayout.
      return new SuperplayerItemNewVodBinding((RelativeLayout) rootView, superplayerIv,
          superplayerTv, superplayerTvDuration);
    }
    // Turns the kept id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
