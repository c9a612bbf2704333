/*
 * Binds the fragment_can_get_award layout to eight typed view fields plus its LinearLayoutCompat
 * root. inflate creates the view tree and defers to bind. bind resolves the children in a fixed
 * order and constructs the holder only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class FragmentCanGetAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGetAllAward;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so no id check
   * guards this field.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCanGetAwardNum;

  @NonNull
  public final TextView tvGetAllAward;

  @NonNull
  public final TextView tvTime;

  private FragmentCanGetAwardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGetAllAward, @NonNull ConstraintLayout clTime,
      @NonNull LinearLayoutCompat mroot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCanGetAwardNum,
      @NonNull TextView tvGetAllAward, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clGetAllAward = clGetAllAward;
    this.clTime = clTime;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCanGetAwardNum = tvCanGetAwardNum;
    this.tvGetAllAward = tvGetAllAward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. addView then
    // attaches it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_can_get_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanGetAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first null. For example, if both clTime and
    // tvTime were absent, the block breaks at clTime and only that name appears in the exception.
    missingId: {
      id = R.id.clGetAllAward;
      // findChildViewById searches the subtrees of rootView's children in child order, not
      // rootView itself. If an id occurs twice, the match in the earliest child subtree is the one
      // bound.
      ConstraintLayout clGetAllAward = ViewBindings.findChildViewById(rootView, id);
      if (clGetAllAward == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // Cast without a type check. A root of another type throws ClassCastException here, after
      // the two ConstraintLayout lookups have already passed.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCanGetAwardNum;
      TextView tvCanGetAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetAwardNum == null) {
        break missingId;
      }

      id = R.id.tvGetAllAward;
      TextView tvGetAllAward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllAward == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Several neighbours share a type, such as the
      // three TextViews, so a swap would still compile but bind the wrong views.
      return new FragmentCanGetAwardBinding((LinearLayoutCompat) rootView, clGetAllAward, clTime,
          mroot, recyclerView, refreshLayout, tvCanGetAwardNum, tvGetAllAward, tvTime);
    }
    // Reached only by a break, with id set to the lookup that returned null. getResourceName
    // expands it to the full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
