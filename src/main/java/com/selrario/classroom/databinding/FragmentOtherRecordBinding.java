/*
 * Wraps the fragment_other_record layout so callers get typed references to its views instead of
 * repeated lookups. Callers either inflate, which builds the view tree and hands it to bind, or
 * call bind on a tree they already hold. bind resolves each required child in turn and stops at
 * the first one absent. The root is a SmartRefreshLayout that also serves as the refreshLayout
 * field, so getRoot() and refreshLayout return the same object.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class FragmentOtherRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayoutCompat llType2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TabLayout upTabLayout;

  private FragmentOtherRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llTop, @NonNull LinearLayoutCompat llType2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvType2, @NonNull TabLayout upTabLayout) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.llType2 = llType2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvType2 = tvType2;
    this.upTabLayout = upTabLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from its XML layout attributes, so the
    // caller must supply them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming the first missing view, checked in field order.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayoutCompat llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = 2131297739;
      // A view of the wrong class under this id throws ClassCastException on assignment rather
      // than reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the child search covers only descendants of
      // rootView; a root of another class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_type_2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.up_tabLayout;
      TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      return new FragmentOtherRecordBinding((SmartRefreshLayout) rootView, llTop, llType2,
          recyclerView, refreshLayout, tvType2, upTabLayout);
    }
    // The id is turned into its full resource name, e.g. a missing ll_top gives a message ending
    // in "id/ll_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
