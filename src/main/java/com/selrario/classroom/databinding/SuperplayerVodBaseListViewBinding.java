/*
 * Holds typed references to a list layout rooted at a RelativeLayout: a RecyclerView and a title
 * text. Each inflate method hands the new view to bind. bind finds the RecyclerView and then the
 * title by id, and passes both with the cast root to the private constructor. A missing child
 * stops binding with an exception naming it.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerVodBaseListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView baseDataRecyclerView;

  @NonNull
  public final TextView baseTitle;

  private SuperplayerVodBaseListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView baseDataRecyclerView, @NonNull TextView baseTitle) {
    this.rootView = rootView;
    this.baseDataRecyclerView = baseDataRecyclerView;
    this.baseTitle = baseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodBaseListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodBaseListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced false lets the parent supply layout params while the add below
    // stays optional.
    View root = inflater.inflate(R.layout.superplayer_vod_base_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodBaseListViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view id reported in the exception.
    int id;
    // id is updated before each lookup, so after a break it holds exactly the id that failed. For
    // example, it holds base_title when the RecyclerView exists but the title does not.
    missingId: {
      id = R.id.base_data_recycler_view;
      RecyclerView baseDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDataRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_title;
      TextView baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }

      return new SuperplayerVodBaseListViewBinding((RelativeLayout) rootView, baseDataRecyclerView,
          baseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
