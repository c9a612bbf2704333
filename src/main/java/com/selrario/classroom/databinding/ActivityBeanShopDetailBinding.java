/*
 * Wraps the activity_bean_shop_detail layout, whose ConstraintLayout root holds thirteen child
 * views: a Banner, a NestedScrollView, a RecyclerView, a title ConstraintLayout, two image views
 * and seven text views. Each child is exposed as a final field. inflate builds the tree from the
 * layout and passes its root to bind. bind looks up all thirteen children by id in a fixed order
 * and builds the binding only when every one is found. A missing child stops the lookup at that
 * point and is raised as a NullPointerException naming its id, so the children after it are never
 * checked.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.youth.banner.Banner;

public final class ActivityBeanShopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner comes from the com.youth.banner library. bind assigns the lookup result to this type,
   * so a view with this id but of another class throws ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clShopTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBeanCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvStocks;

  /**
   * Private, so bind is the only caller, and bind checks every argument for null before calling
   * it. The argument order must match that call: several parameters share a type, and swapping two
   * of them would still compile.
   */
  private ActivityBeanShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clShopTitle, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBeanCount, @NonNull TextView tvConfirm, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvSales,
      @NonNull TextView tvStocks) {
    this.rootView = rootView;
    this.banner = banner;
    this.clShopTitle = clShopTitle;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBeanCount = tvBeanCount;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPage = tvCurrentPage;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSales = tvSales;
    this.tvStocks = tvStocks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeanShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching. The root then gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeanShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens in the next step. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bean_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeanShopDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.banner;
      // Lookups reach views at any depth below rootView but never rootView itself. If two children
      // share an id, the match in the earliest child subtree is returned.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clShopTitle;
      ConstraintLayout clShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clShopTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBeanCount;
      TextView tvBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeanCount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvStocks;
      TextView tvStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvStocks == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBeanShopDetailBinding((ConstraintLayout) rootView, banner, clShopTitle,
          ivBack, ivBack2, recyclerView, scrollView, tvBeanCount, tvConfirm, tvCurrentPage, tvName,
          tvName2, tvSales, tvStocks);
    }
    // id holds the id that failed. For example, if tvName is found but tvName2 is absent, id
    // equals R.id.tvName2 and its resource name goes into the message. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
