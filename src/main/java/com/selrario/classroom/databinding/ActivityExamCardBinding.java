/*
 * Binds activity_exam_card: a LinearLayoutCompat root holding a ConstraintLayout, three
 * LinearLayoutCompat containers, a RecyclerView and a SmartRefreshLayout. bind resolves these six
 * children in field order and throws with the resource name of the first one missing. Both inflate
 * overloads inflate the layout detached, attach it by hand only when asked, and then call bind.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selrario.classroom.R;

public final class ActivityExamCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final LinearLayoutCompat llAddExam1;

  @NonNull
  public final LinearLayoutCompat llAddExam2;

  @NonNull
  public final LinearLayoutCompat llNoEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The type comes from the SmartRefreshLayout library. The lookup is by id only, so bind does not
   * check where this view sits relative to recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; only bind calls it, after all six lookups have returned non-null.
   */
  private ActivityExamCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull LinearLayoutCompat llAddExam1,
      @NonNull LinearLayoutCompat llAddExam2, @NonNull LinearLayoutCompat llNoEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.llAddExam1 = llAddExam1;
    this.llAddExam2 = llAddExam2;
    this.llNoEmpty = llNoEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's LinearLayoutCompat rather than the
    // parent. Attaching happens separately below, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_exam_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clEmpty;
      // These ids mix camel case (clEmpty, llAddExam1, llAddExam2) and underscores (ll_no_empty,
      // recycler_view, refresh_layout). Each R.id constant must match the layout spelling exactly,
      // or the lookup returns null and bind throws.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.llAddExam1;
      LinearLayoutCompat llAddExam1 = ViewBindings.findChildViewById(rootView, id);
      if (llAddExam1 == null) {
        break missingId;
      }

      id = R.id.llAddExam2;
      LinearLayoutCompat llAddExam2 = ViewBindings.findChildViewById(rootView, id);
      if (llAddExam2 == null) {
        break missingId;
      }

      id = R.id.ll_no_empty;
      LinearLayoutCompat llNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNoEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The cast still needs the root to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityExamCardBinding((LinearLayoutCompat) rootView, clEmpty, llAddExam1,
          llAddExam2, llNoEmpty, recyclerView, refreshLayout);
    }
    // For example, if clEmpty and llAddExam1 exist but llAddExam2 does not, id holds
    // R.id.llAddExam2 here, its resource name goes into the message, and the last three lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
