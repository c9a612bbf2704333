/*
 * Binds the pop_show_express_info_list layout: a LinearLayoutCompat root with a close image, a
 * RoundImageView, a RecyclerView and three TextViews. inflate builds the tree and hands it to
 * bind. bind looks up the six children in a fixed order and passes them to the private
 * constructor, or throws a NullPointerException naming the first absent id. The resulting fields
 * are final, so each binding stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RoundImageView;

public final class PopShowExpressInfoListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the six public fields below all point into this view's subtree.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpressCompany;

  @NonNull
  public final TextView tvExpressNumber;

  private PopShowExpressInfoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCopy,
      @NonNull TextView tvExpressCompany, @NonNull TextView tvExpressNumber) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressNumber = tvExpressNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowExpressInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowExpressInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attachment happens next,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_show_express_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowExpressInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // RoundImageView comes from the app's widget package. The generic lookup is cast on
      // assignment, so a view with this id of another class throws ClassCastException instead of
      // yielding null.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express_company;
      TextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayoutCompat fails
      // the cast with ClassCastException.
      return new PopShowExpressInfoListBinding((LinearLayoutCompat) rootView, ivClose, ivHead,
          recyclerView, tvCopy, tvExpressCompany, tvExpressNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
