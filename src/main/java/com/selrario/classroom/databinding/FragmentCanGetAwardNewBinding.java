/*
 * Holds typed references into the fragment_can_get_award_new layout: two ConstraintLayout
 * containers, a RecyclerView, a SmartRefreshLayout and three TextViews under a LinearLayoutCompat
 * root. inflate produces the tree and bind fills the holder. A missing child stops binding with a
 * NullPointerException that names it, so a caller never receives a partly filled holder.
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

public final class FragmentCanGetAwardNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGetAllAward;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Not looked up: bind sets it by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGetAllAward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitGetAwardNum;

  private FragmentCanGetAwardNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGetAllAward, @NonNull ConstraintLayout clTime,
      @NonNull LinearLayoutCompat mroot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvGetAllAward,
      @NonNull TextView tvTime, @NonNull TextView tvWaitGetAwardNum) {
    this.rootView = rootView;
    this.clGetAllAward = clGetAllAward;
    this.clTime = clTime;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGetAllAward = tvGetAllAward;
    this.tvTime = tvTime;
    this.tvWaitGetAwardNum = tvWaitGetAwardNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanGetAwardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanGetAwardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent serves only to size layout params. A true
    // attachToParent then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_can_get_award_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanGetAwardNewBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow a fixed order, and id always holds the one being tried. If
    // tvWaitGetAwardNum and refreshLayout were both missing, refreshLayout is the one reported,
    // because it is checked first.
    missingId: {
      id = R.id.clGetAllAward;
      ConstraintLayout clGetAllAward = ViewBindings.findChildViewById(rootView, id);
      if (clGetAllAward == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, only after
      // clGetAllAward and clTime were found.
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

      id = R.id.tvWaitGetAwardNum;
      TextView tvWaitGetAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetAwardNum == null) {
        break missingId;
      }

      // tvGetAllAward, tvTime and tvWaitGetAwardNum are all TextViews. Their order must match the
      // constructor's parameters, or the fields point at the wrong views without any compile
      // error.
      return new FragmentCanGetAwardNewBinding((LinearLayoutCompat) rootView, clGetAllAward, clTime,
          mroot, recyclerView, refreshLayout, tvGetAllAward, tvTime, tvWaitGetAwardNum);
    }
    // Runs only after a break, converting the stored integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
