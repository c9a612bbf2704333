/*
 * Turns the activity_cet_collection_list layout into an object holding typed references to its
 * root and eight children found by id. Both inflate overloads build the view tree and hand it to
 * bind. bind must find every child before it calls the private constructor, so no field is ever
 * null. The first child that cannot be found ends bind with a NullPointerException naming its id,
 * so the layout must keep these ids and view types.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.classroom.R;

public final class ActivityCetCollectionListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so the layout's top element must be
   * that type or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final TextView tvTimeOrder;

  @NonNull
  public final TextView tvTypeOrder;

  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  private ActivityCetCollectionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewTime, @NonNull RecyclerView recyclerViewType,
      @NonNull RelativeLayout rlTime, @NonNull RelativeLayout rlType,
      @NonNull TextView tvTimeOrder, @NonNull TextView tvTypeOrder,
      @NonNull SlidingTabLayout upTabLayout, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.recyclerViewTime = recyclerViewTime;
    this.recyclerViewType = recyclerViewType;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.tvTimeOrder = tvTimeOrder;
    this.tvTypeOrder = tvTypeOrder;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCetCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards so that
   * bind always gets the layout's own root, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCetCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cet_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCetCollectionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still naming the view it sought; only the
    // return inside the block avoids the exception below.
    missingId: {
      id = R.id.recycler_view_time;
      // findChildViewById returns null when no view below rootView has this id; a view of another
      // class fails with ClassCastException on this assignment.
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. If rl_time were absent, id would
      // hold R.id.rl_time, the last four lookups would be skipped, and getResourceName would
      // produce a message ending in id/rl_time.
      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_time_order;
      TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrder == null) {
        break missingId;
      }

      id = R.id.tv_type_order;
      TextView tvTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      id = R.id.upTabLayout;
      SlidingTabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      return new ActivityCetCollectionListBinding((LinearLayoutCompat) rootView, recyclerViewTime,
          recyclerViewType, rlTime, rlType, tvTimeOrder, tvTypeOrder, upTabLayout, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
