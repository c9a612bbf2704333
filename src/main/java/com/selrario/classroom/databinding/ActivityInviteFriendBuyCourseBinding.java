/*
 * Binds a layout whose root is a ConstraintLayout to twenty-one final child fields: three
 * ImageViews, seven LinearLayoutCompats, four RecyclerViews, a SmartRefreshLayout, three TextViews
 * and three plain Views. inflate builds the tree and always ends in bind. bind looks up all
 * twenty-one ids one after another and either returns a fully populated binding or throws for the
 * first id it cannot find. No field is ever null after construction, and the binding holds no
 * other state.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityInviteFriendBuyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayoutCompat llCourseType;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llMiddle;

  @NonNull
  public final LinearLayoutCompat llOrderType;

  @NonNull
  public final LinearLayoutCompat llPayType;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final LinearLayoutCompat llTop;

  /**
   * Bound to the id recyclerView, distinct from the three type-specific lists that follow, so four
   * separate RecyclerViews are held.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCourseType;

  @NonNull
  public final RecyclerView recyclerViewOrderType;

  @NonNull
  public final RecyclerView recyclerViewPayType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayType;

  /**
   * The three viewEmpty fields are typed as View, so callers get only View methods from them
   * unless they cast.
   */
  @NonNull
  public final View viewEmpty1;

  @NonNull
  public final View viewEmpty2;

  @NonNull
  public final View viewEmpty3;

  /**
   * The constructor is private, so only bind supplies its arguments. Runs of same-typed parameters
   * such as the seven LinearLayoutCompats must stay in this exact order in bind's call. Swapping
   * llLeft and llRight would compile but attach each field to the other view.
   */
  private ActivityInviteFriendBuyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseType, @NonNull ImageView ivOrderType,
      @NonNull ImageView ivPayType, @NonNull LinearLayoutCompat llCourseType,
      @NonNull LinearLayoutCompat llLeft, @NonNull LinearLayoutCompat llMiddle,
      @NonNull LinearLayoutCompat llOrderType, @NonNull LinearLayoutCompat llPayType,
      @NonNull LinearLayoutCompat llRight, @NonNull LinearLayoutCompat llTop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewCourseType,
      @NonNull RecyclerView recyclerViewOrderType, @NonNull RecyclerView recyclerViewPayType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCourseType,
      @NonNull TextView tvOrderType, @NonNull TextView tvPayType, @NonNull View viewEmpty1,
      @NonNull View viewEmpty2, @NonNull View viewEmpty3) {
    this.rootView = rootView;
    this.ivCourseType = ivCourseType;
    this.ivOrderType = ivOrderType;
    this.ivPayType = ivPayType;
    this.llCourseType = llCourseType;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llOrderType = llOrderType;
    this.llPayType = llPayType;
    this.llRight = llRight;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.recyclerViewCourseType = recyclerViewCourseType;
    this.recyclerViewOrderType = recyclerViewOrderType;
    this.recyclerViewPayType = recyclerViewPayType;
    this.refreshLayout = refreshLayout;
    this.tvCourseType = tvCourseType;
    this.tvOrderType = tvOrderType;
    this.tvPayType = tvPayType;
    this.viewEmpty1 = viewEmpty1;
    this.viewEmpty2 = viewEmpty2;
    this.viewEmpty3 = viewEmpty3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while still letting a non-null parent shape
    // the layout params; attaching happens only through the flag.
    View root = inflater.inflate(R.layout.activity_invite_friend_buy_course, parent, false);
    // With the flag set, parent has to be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBuyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_courseType first and view_empty3 last. When several ids are
      // missing, only the earliest one in this order appears in the error.
      id = R.id.iv_courseType;
      ImageView ivCourseType = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseType == null) {
        break missingId;
      }

      id = R.id.iv_orderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.iv_payType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll_courseType;
      LinearLayoutCompat llCourseType = ViewBindings.findChildViewById(rootView, id);
      if (llCourseType == null) {
        break missingId;
      }

      // The four LinearLayoutCompat lookups from ll_left to ll_top are checked in alphabetical
      // order of their ids, not in screen order.
      id = R.id.ll_left;
      LinearLayoutCompat llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayoutCompat llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_orderType;
      LinearLayoutCompat llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_payType;
      LinearLayoutCompat llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ids for these three lists are spelled without underscores, unlike the iv_ and ll_ ids
      // above, and must match the layout exactly.
      id = R.id.recyclerViewCourseType;
      RecyclerView recyclerViewCourseType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourseType == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrderType;
      RecyclerView recyclerViewOrderType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrderType == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayType;
      RecyclerView recyclerViewPayType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_courseType;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_orderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // These three lookups have no narrower type, so any view carrying these ids satisfies them.
      id = R.id.view_empty1;
      View viewEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty1 == null) {
        break missingId;
      }

      id = R.id.view_empty2;
      View viewEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty2 == null) {
        break missingId;
      }

      id = R.id.view_empty3;
      View viewEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all twenty-one lookups have succeeded.
      return new ActivityInviteFriendBuyCourseBinding((ConstraintLayout) rootView, ivCourseType,
          ivOrderType, ivPayType, llCourseType, llLeft, llMiddle, llOrderType, llPayType, llRight,
          llTop, recyclerView, recyclerViewCourseType, recyclerViewOrderType, recyclerViewPayType,
          refreshLayout, tvCourseType, tvOrderType, tvPayType, viewEmpty1, viewEmpty2, viewEmpty3);
    }
    // id still holds the failed lookup's value. For example, if ll_middle is missing, the message
    // carries its resource name, and ll_orderType onwards are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
