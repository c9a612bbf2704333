/*
 * Holds typed references to a list item layout rooted at a RelativeLayout: an inner RelativeLayout
 * and a text view. Inflating or binding ends in bind, which resolves both children by id in that
 * order and throws, naming the first one it cannot find.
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

public final class SuperplayerVodBaseItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvItemData;

  @NonNull
  public final TextView tvItem;

  private SuperplayerVodBaseItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvItemData, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.rvItemData = rvItemData;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodBaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodBaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_vod_base_item_view, parent, false);
    // Adding is done here rather than by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodBaseItemViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id reported in the exception.
    int id;
    missingId: {
      id = R.id.rv_item_data;
      RelativeLayout rvItemData = ViewBindings.findChildViewById(rootView, id);
      if (rvItemData == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new SuperplayerVodBaseItemViewBinding((RelativeLayout) rootView, rvItemData, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
