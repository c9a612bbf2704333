/*
 * Binds the order main layout to typed references: a back image, a segment tab strip, a history
 * text and a view pager, all found under a LinearLayoutCompat root. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. Any instance therefore comes from
 * a tree in which all four children were found, and a missing child ends in an exception instead
 * of a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.selrario.classroom.R;

public final class ActivityOrderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ViewPager vPager;

  private ActivityOrderMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull SegmentTabLayout tabLayout, @NonNull TextView tvHistory,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvHistory = tvHistory;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes the
    // call return the layout root itself rather than the parent, which is what bind needs.
    // Attaching is then done by hand, and that step needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ActivityOrderMainBinding((LinearLayoutCompat) rootView, ivBack, tabLayout,
          tvHistory, vPager);
    }
    // id still holds the last id tried. For example, if iv_back and tab_layout are found but
    // tv_history is not, the message names tv_history in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
