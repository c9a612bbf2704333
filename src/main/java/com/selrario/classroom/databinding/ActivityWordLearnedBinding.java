/*
 * Gives typed access to the views of the activity_word_learned layout: inflate creates the layout
 * and hands it to bind, and bind looks up each required child by id before building the object
 * through the private constructor. The root is a LinearLayoutCompat and is held twice, once as the
 * private root returned by getRoot and once as the public mroot field. A missing child id ends
 * bind with a NullPointerException naming that id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityWordLearnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  /**
   * Refers to the same object as the root view rather than to a child; bind fills it by casting
   * rootView with no lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBook;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final Switch switchParsing;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTimeOrder;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityWordLearnedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llConfirm, @NonNull LinearLayoutCompat mroot,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBook,
      @NonNull RecyclerView recyclerViewTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlTime,
      @NonNull Switch switchParsing, @NonNull TextView tvBook, @NonNull TextView tvConfirm,
      @NonNull TextView tvTimeOrder) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.recyclerViewBook = recyclerViewBook;
    this.recyclerViewTime = recyclerViewTime;
    this.refreshLayout = refreshLayout;
    this.rlBook = rlBook;
    this.rlTime = rlTime;
    this.switchParsing = switchParsing;
    this.tvBook = tvBook;
    this.tvConfirm = tvConfirm;
    this.tvTimeOrder = tvTimeOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated layout's own root is returned; a given parent only
    // provides layout params at this step.
    View root = inflater.inflate(R.layout.activity_word_learned, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordLearnedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id, skipping
    // the constructor.
    missingId: {
      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      // The mroot reference is the root itself, so it is taken by cast instead of a lookup and has
      // no null check; a root of another type throws ClassCastException here, after llConfirm is
      // found and before the remaining lookups run.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_book;
      RecyclerView recyclerViewBook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBook == null) {
        break missingId;
      }

      id = R.id.recycler_view_time;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.switch_parsing;
      Switch switchParsing = ViewBindings.findChildViewById(rootView, id);
      if (switchParsing == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time_order;
      TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOrder == null) {
        break missingId;
      }

      // Only reached when all eleven child lookups succeed; the same rootView is passed both as
      // the root and as mroot.
      return new ActivityWordLearnedBinding((LinearLayoutCompat) rootView, llConfirm, mroot,
          recyclerView, recyclerViewBook, recyclerViewTime, refreshLayout, rlBook, rlTime,
          switchParsing, tvBook, tvConfirm, tvTimeOrder);
    }
    // Turns the failed id into its resource name, such as one ending in id/rl_time, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
