/*
 * Binds the view_total_sale layout: a LinearLayout root with an ImageView and a TextView below it,
 * both public final fields. bind finds the image first and the text second, stopping at the first
 * absent one and naming it in a NullPointerException. The inflate overloads only create the tree
 * and, if asked, attach it before calling bind.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ViewTotalSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTotalSaleIcon;

  @NonNull
  public final TextView tvTotalSale;

  private ViewTotalSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTotalSaleIcon, @NonNull TextView tvTotalSale) {
    this.rootView = rootView;
    this.ivTotalSaleIcon = ivTotalSaleIcon;
    this.tvTotalSale = tvTotalSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root bind expects; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.view_total_sale, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_total_sale_icon;
      ImageView ivTotalSaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalSaleIcon == null) {
        break missingId;
      }

      id = R.id.tv_total_sale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ViewTotalSaleBinding((LinearLayout) rootView, ivTotalSaleIcon, tvTotalSale);
    }
    // If only tv_total_sale is missing, id still holds R.id.tv_total_sale, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
