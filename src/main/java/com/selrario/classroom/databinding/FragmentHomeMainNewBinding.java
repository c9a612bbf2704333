/*
 * Binds fragment_home_main_new, whose RelativeLayout root holds twelve required children, among
 * them a Material TabLayout, a ViewPager2, a RollTextView, several ImageViews and a plain View.
 * inflate builds the tree and bind looks each child up in field order, returning a binding only
 * when all are present. Callers therefore use every field, including clMainAdPop, ivMainAd and
 * tvCloseMainAdPop, without null checks.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrario.classroom.R;
import com.selrario.classroom.widget.RollTextView;

public final class FragmentHomeMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat clMainAdPop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivMainAd;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final TextView tvCloseMainAdPop;

  @NonNull
  public final RollTextView tvContent;

  /**
   * upTabLayout here is a Material TabLayout and vPager a ViewPager2, whereas fragment_excellent
   * binds the same ID names to a SlidingTabLayout and a ViewPager; the field types follow each
   * layout, not the ID.
   */
  @NonNull
  public final TabLayout upTabLayout;

  @NonNull
  public final ViewPager2 vPager;

  /**
   * viewTips is typed only as View, so bind accepts any widget with the view_tips ID and callers
   * get just the base View API.
   */
  @NonNull
  public final View viewTips;

  private FragmentHomeMainNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat clMainAdPop, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivMainAd, @NonNull ImageView ivScan, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTips, @NonNull LinearLayoutCompat llSearch,
      @NonNull TextView tvCloseMainAdPop, @NonNull RollTextView tvContent,
      @NonNull TabLayout upTabLayout, @NonNull ViewPager2 vPager, @NonNull View viewTips) {
    this.rootView = rootView;
    this.clMainAdPop = clMainAdPop;
    this.clTop = clTop;
    this.ivMainAd = ivMainAd;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivTips = ivTips;
    this.llSearch = llSearch;
    this.tvCloseMainAdPop = tvCloseMainAdPop;
    this.tvContent = tvContent;
    this.upTabLayout = upTabLayout;
    this.vPager = vPager;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root itself, which the cast in
    // bind requires; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMainNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks with id still set; e.g. if v_pager is absent after the first ten
    // lookups succeed, the message names v_pager and view_tips is never searched.
    int id;
    missingId: {
      id = R.id.cl_main_ad_pop;
      LinearLayoutCompat clMainAdPop = ViewBindings.findChildViewById(rootView, id);
      if (clMainAdPop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_close_main_ad_pop;
      TextView tvCloseMainAdPop = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMainAdPop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.up_tab_layout;
      TabLayout upTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (upTabLayout == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager2 vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have returned views; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentHomeMainNewBinding((RelativeLayout) rootView, clMainAdPop, clTop, ivMainAd,
          ivScan, ivSearch, ivTips, llSearch, tvCloseMainAdPop, tvContent, upTabLayout, vPager,
          viewTips);
    }
    // getResourceName converts the failing integer id to its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
