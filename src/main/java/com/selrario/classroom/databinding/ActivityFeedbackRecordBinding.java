/*
 * Binds the feedback record list layout: a ConstraintLayout root that holds a SmartRefreshLayout
 * and a RecyclerView. inflate builds the tree from R.layout.activity_feedback_record, and bind
 * looks up the two child views by id. The mroot field is the root itself rather than a looked-up
 * child. A missing child makes bind throw with its resource name.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so mroot and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFeedbackRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Only the parent's layout params are applied.
    View root = inflater.inflate(R.layout.activity_feedback_record, parent, false);
    // A null parent together with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself carries the mroot id, so it is cast rather than searched for. A child
      // lookup would not find the root.
      ConstraintLayout mroot = (ConstraintLayout) rootView;

      // Only two lookups can fail in this binding: recyclerView first, then refreshLayout. id
      // records whichever one was tried last.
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

      // rootView is cast twice, once for the root field and once for mroot, and both casts yield
      // the same instance.
      return new ActivityFeedbackRecordBinding((ConstraintLayout) rootView, mroot, recyclerView,
          refreshLayout);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
