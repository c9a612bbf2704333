/*
 * Binds the fragment_downloading layout, a LinearLayoutCompat root with two LinearLayoutCompat
 * bars, a RecyclerView and four TextViews, exposed as final fields. inflate creates the tree from
 * the layout resource and hands it to bind, which resolves each of the seven required children in
 * a fixed order and returns a binding only when all are present. Callers reach the root through
 * getRoot, for example to return it as the fragment's view.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llBottom1;

  @NonNull
  public final LinearLayoutCompat llBottom2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvMemory;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentDownloadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBottom1, @NonNull LinearLayoutCompat llBottom2,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCheckAll,
      @NonNull TextView tvDelete, @NonNull TextView tvDownloadStatus,
      @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.recyclerView = recyclerView;
    this.tvCheckAll = tvCheckAll;
    this.tvDelete = tvDelete;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // Lookups run in the declared order and stop at the first absent child; if ll_bottom_2 and
    // tv_delete were both absent, only ll_bottom_2 is reported because the break happens before
    // tv_delete is searched.
    int id;
    missingId: {
      id = R.id.ll_bottom_1;
      LinearLayoutCompat llBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_2;
      LinearLayoutCompat llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; a different root
      // type throws ClassCastException here rather than the missing-view exception.
      return new FragmentDownloadingBinding((LinearLayoutCompat) rootView, llBottom1, llBottom2,
          recyclerView, tvCheckAll, tvDelete, tvDownloadStatus, tvMemory);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
