/*
 * Turns the activity_cet_error_list layout into an object holding its LinearLayoutCompat root and
 * eight children found by id, the same ids and view types that ActivityCetCollectionListBinding
 * looks up. inflate builds the tree from the layout and passes it to bind. bind checks each child
 * in turn and only then calls the private constructor, so every public field is non-null once an
 * instance exists. If a child is missing, bind throws a NullPointerException naming that id and
 * returns nothing.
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

public final class ActivityCetErrorListBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind after all nine views have been found.
   */
  private ActivityCetErrorListBinding(@NonNull LinearLayoutCompat rootView,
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
   * Same as calling the three-argument overload with a null parent and false, leaving the root
   * detached.
   */
  @NonNull
  public static ActivityCetErrorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCetErrorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated layout root as the return value; with true the
    // inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_cet_error_list, parent, false);
    // addView is called on parent directly, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCetErrorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the failure message can name the missing view.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.recycler_view_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.recycler_view_type;
      RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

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

      // If, for example, upTabLayout is missing, id holds R.id.upTabLayout when the block is left,
      // vPager is never looked up, and the message names upTabLayout.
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

      // The cast is not checked beforehand, so a layout whose root is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivityCetErrorListBinding((LinearLayoutCompat) rootView, recyclerViewTime,
          recyclerViewType, rlTime, rlType, tvTimeOrder, tvTypeOrder, upTabLayout, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
