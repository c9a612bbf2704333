/*
 * Gives typed access to the superplayer_quality_popup_view layout: a ListView and a title TextView
 * under a RelativeLayout root. inflate builds the tree and hands it to bind, which finds the list
 * first and the title second and builds the binding only when both exist. Nothing here gives the
 * ListView an adapter, so the caller must supply one before rows appear.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerQualityPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView superplayerLvQuality;

  @NonNull
  public final TextView superplayerTvTitle;

  private SuperplayerQualityPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView superplayerLvQuality, @NonNull TextView superplayerTvTitle) {
    this.rootView = rootView;
    this.superplayerLvQuality = superplayerLvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root rather than parent. parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.superplayer_quality_popup_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerQualityPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list then title, so if both are missing, only superplayer_lv_quality is
    // reported.
    missingId: {
      id = R.id.superplayer_lv_quality;
      ListView superplayerLvQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLvQuality == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new SuperplayerQualityPopupViewBinding((RelativeLayout) rootView, superplayerLvQuality,
          superplayerTvTitle);
    }
    // The message gives the ID's package:type/entry name, for example ending in
    // id/superplayer_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
