/*
 * Wraps the superplayer_quality_item_view layout, whose RelativeLayout root must contain a
 * superplayer_tv_quality TextView, so callers reach that text through a field instead of a lookup.
 * inflate builds the tree and passes it to bind, which does the single lookup and throws if it
 * fails.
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

public final class SuperplayerQualityItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView superplayerTvQuality;

  private SuperplayerQualityItemViewBinding(@NonNull RelativeLayout rootView,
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
  public static SuperplayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root, which bind casts to
    // RelativeLayout. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.superplayer_quality_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerQualityItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing superplayer_tv_quality breaks out to the error path below, skipping construction.
    missingId: {
      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvQuality == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new SuperplayerQualityItemViewBinding((RelativeLayout) rootView, superplayerTvQuality);
    }
    // Gives the ID in package:type/entry form, ending in id/superplayer_tv_quality.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
