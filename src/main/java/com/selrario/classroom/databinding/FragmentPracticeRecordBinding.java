/*
 * Binds the fragment_practice_record layout, whose ConstraintLayout root contains a
 * SmartRefreshLayout, a RecyclerView and a bottom bar. inflate builds the tree and defers to bind.
 * bind resolves the children in field order and returns a binding only if all are present. Here
 * mroot is the root itself, while refreshLayout is a separate child found by id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class FragmentPracticeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvStatus;

  private FragmentPracticeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivStatus = ivStatus;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout parameters. addView handles
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_practice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first; a null result breaks out with id still naming that view, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root is taken by cast because the child search covers only descendants of rootView; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Unlike the other record screen, the refresh layout is a descendant here, so it is looked
      // up and may be missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, the same object as mroot, so getRoot()
      // and mroot are interchangeable.
      return new FragmentPracticeRecordBinding((ConstraintLayout) rootView, clBottom, ivStatus,
          mroot, recyclerView, refreshLayout, tvDelete, tvStatus);
    }
    // For example, a missing tv_delete produces a message ending in "id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
