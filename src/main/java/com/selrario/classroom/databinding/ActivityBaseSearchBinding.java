/*
 * Binds the activity_base_search layout, a LinearLayout root with search input, history and
 * hot-item lists, a tag flow layout, tabs and a pager, to sixteen typed fields. Each inflate
 * method loads the layout and delegates to bind. bind resolves all sixteen ids in a fixed order
 * and stops at the first absent one with an exception naming it; only when every view is found
 * does it call the private constructor, which stores them. The root is kept privately and is
 * returned by getRoot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.selrario.classroom.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Each field holds a reference into the one inflated tree; the binding owns no views of its own,
 * so it stays valid only as long as that tree is the one on screen.
 */
public final class ActivityBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field type is set by the lookup in bind, ImageView, so a view of another class under
   * back_tv fails at bind time.
   */
  @NonNull
  public final ImageView backTv;

  /**
   * TagFlowLayout comes from a third-party library; bind checks only that a view of a compatible
   * class sits under idFlowlayout.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llHot;

  /**
   * Three RecyclerViews share this type and are told apart only by their ids, so swapping ids in
   * the layout would silently bind each field to the other list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewHotInformation;

  @NonNull
  public final RelativeLayout rlNearSearch;

  /**
   * searchEdittext is a ClearEditText from the app's widget package; if the view under
   * search_edittext is not that class or a subclass, bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotInformation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * upTabLayout and vPager are bound independently; nothing in this binding connects the tabs to
   * the pager.
   */
  @NonNull
  public final SlidingTabLayout upTabLayout;

  @NonNull
  public final ViewPager vPager;

  /**
   * The constructor trusts its arguments, since bind has checked each one for null before calling
   * it.
   */
  private ActivityBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backTv,
      @NonNull TagFlowLayout idFlowlayout, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat llHot,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewHot,
      @NonNull RecyclerView recyclerViewHotInformation, @NonNull RelativeLayout rlNearSearch,
      @NonNull ClearEditText searchEdittext, @NonNull TextView tvHot,
      @NonNull TextView tvHotInformation, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchHistory, @NonNull SlidingTabLayout upTabLayout,
      @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.idFlowlayout = idFlowlayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearch = ivSearch;
    this.llHot = llHot;
    this.recyclerView = recyclerView;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewHotInformation = recyclerViewHotInformation;
    this.rlNearSearch = rlNearSearch;
    this.searchEdittext = searchEdittext;
    this.tvHot = tvHot;
    this.tvHotInformation = tvHotInformation;
    this.tvSearch = tvSearch;
    this.tvSearchHistory = tvSearchHistory;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated LinearLayout, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_base_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Any break from this labeled block skips the return and reaches the error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.back_tv;
      // findChildViewById checks descendants of the root and returns null if the root is not a
      // ViewGroup, so a root of the wrong kind is reported as a missing back_tv.
      ImageView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.idFlowlayout;
      // findChildViewById returns whatever view has the id; assigning it to a TagFlowLayout local
      // throws ClassCastException if the class differs, which is a different failure from a
      // missing id.
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayoutCompat llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If recyclerView_hot is absent, the six later ids, from recyclerView_hot_information to
      // vPager, are never searched, and the message names only recyclerView_hot.
      id = R.id.recyclerView_hot;
      RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recyclerView_hot_information;
      RecyclerView recyclerViewHotInformation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotInformation == null) {
        break missingId;
      }

      id = R.id.rl_near_search;
      RelativeLayout rlNearSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlNearSearch == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      ClearEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_information;
      TextView tvHotInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvHotInformation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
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

      // Casting to LinearLayout assumes the root element of the layout is a LinearLayout;
      // otherwise this throws only after all sixteen lookups pass.
      return new ActivityBaseSearchBinding((LinearLayout) rootView, backTv, idFlowlayout,
          ivDeleteHistory, ivSearch, llHot, recyclerView, recyclerViewHot, recyclerViewHotInformation,
          rlNearSearch, searchEdittext, tvHot, tvHotInformation, tvSearch, tvSearchHistory,
          upTabLayout, vPager);
    }
    // getResourceName gives the full resource name of the failing id, so the message identifies
    // the view by name instead of by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
