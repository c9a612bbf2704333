/*
 * Wraps the superplayer_quality_item_view_old layout the same way
 * SuperplayerQualityItemViewBinding wraps its own: one superplayer_tv_quality TextView under a
 * RelativeLayout root, reached through a field. inflate builds the tree and passes it to bind,
 * whose single lookup either succeeds or throws.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerQualityItemViewOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView superplayerTvQuality;

  private SuperplayerQualityItemViewOldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView superplayerTvQuality) {
    this.rootView = rootView;
    this.superplayerTvQuality = superplayerTvQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerQualityItemViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerQualityItemViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent, which the
    // cast in bind relies on. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.superplayer_quality_item_view_old, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerQualityItemViewOldBinding bind(@NonNull View rootView) {
    int id;
    // A missing superplayer_tv_quality breaks out to the error path, skipping construction.
    missingId: {
      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvQuality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new SuperplayerQualityItemViewOldBinding((RelativeLayout) rootView,
          superplayerTvQuality);
    }
    // Gives the ID in package:type/entry form, ending in id/superplayer_tv_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
