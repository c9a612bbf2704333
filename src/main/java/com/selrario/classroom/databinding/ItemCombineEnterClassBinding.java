/*
 * Binds the item_combine_enter_class layout to typed fields: a LinearLayoutCompat and five
 * TextViews inside a ConstraintLayout root. The inflate overloads inflate that layout and always
 * finish in bind, which also accepts a view inflated elsewhere. bind finds the six children in a
 * fixed order and builds the object only when every one is present. Otherwise it throws, naming
 * the first absent id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemCombineEnterClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a LinearLayoutCompat and required just like the TextViews, so a layout without
   * ll_order_num makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat llOrderNum;

  @NonNull
  public final TextView tvCopyOrderNum;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTime;

  private ItemCombineEnterClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llOrderNum, @NonNull TextView tvCopyOrderNum,
      @NonNull TextView tvEnterClass, @NonNull TextView tvName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llOrderNum = llOrderNum;
    this.tvCopyOrderNum = tvCopyOrderNum;
    this.tvEnterClass = tvEnterClass;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCombineEnterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCombineEnterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_combine_enter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCombineEnterClassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // ll_order_num is checked first, so if the layout lacks both it and tv_time, the error names
    // ll_order_num. id keeps the last attempted id because each step assigns it before searching.
    missingId: {
      id = R.id.ll_order_num;
      LinearLayoutCompat llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_num;
      TextView tvCopyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six locals are non-null here; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemCombineEnterClassBinding((ConstraintLayout) rootView, llOrderNum,
          tvCopyOrderNum, tvEnterClass, tvName, tvOrderNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
