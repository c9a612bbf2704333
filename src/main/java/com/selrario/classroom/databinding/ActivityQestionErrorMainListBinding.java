/*
 * Binds the activity_qestion_error_main_list layout to typed fields: a LinearLayoutCompat, a
 * RecyclerView, a SmartRefreshLayout and a TextView found by id, plus the root itself. Both
 * inflate overloads funnel into bind, which checks the children in a fixed order and stops at the
 * first one that is absent. The private constructor is reached only from bind, so an instance
 * exists only when every looked-up child was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityQestionErrorMainListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llGuide;

  /**
   * bind fills this field by casting the root rather than by an id lookup, so it and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvConfirm;

  private ActivityQestionErrorMainListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llGuide, @NonNull ConstraintLayout mroot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llGuide = llGuide;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQestionErrorMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQestionErrorMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. addView happens below
    // instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qestion_error_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQestionErrorMainListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_guide;
      LinearLayoutCompat llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      // There is no lookup and no null check here. A root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-id exception.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityQestionErrorMainListBinding((ConstraintLayout) rootView, llGuide, mroot,
          recyclerView, refreshLayout, tvConfirm);
    }
    // id still holds the last lookup attempted. If ll_guide and recyclerView are found but
    // refreshLayout is not, the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
