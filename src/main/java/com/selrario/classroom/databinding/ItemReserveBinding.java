/*
 * Binds the item_reserve layout. inflate turns it into a view tree with a ConstraintLayout root,
 * and bind collects seven child views, one RecyclerView and six TextViews, into public final
 * fields. The binding does not change once built. bind either returns one with every view present
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTeacher;

  @NonNull
  public final TextView tvBuyStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaleEndAt;

  @NonNull
  public final TextView tvSaleStartAt;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewTeacher, @NonNull TextView tvBuyStatus,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvSaleEndAt,
      @NonNull TextView tvSaleStartAt, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.recyclerViewTeacher = recyclerViewTeacher;
    this.tvBuyStatus = tvBuyStatus;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvSaleEndAt = tvSaleEndAt;
    this.tvSaleStartAt = tvSaleStartAt;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams of the parent's type while
    // the returned view stays the root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.recycler_view_teacher;
      // recycler_view_teacher is looked up first, so if it is missing this id is the one reported
      // even when later ones are missing too.
      RecyclerView recyclerViewTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeacher == null) {
        break missingId;
      }

      id = R.id.tv_buy_status;
      TextView tvBuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sale_end_at;
      TextView tvSaleEndAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleEndAt == null) {
        break missingId;
      }

      id = R.id.tv_sale_start_at;
      TextView tvSaleStartAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleStartAt == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemReserveBinding((ConstraintLayout) rootView, recyclerViewTeacher, tvBuyStatus,
          tvDelete, tvName, tvSaleEndAt, tvSaleStartAt, tvStatus);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing tv_name
    // gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
