/*
 * Holds the views of the activity_question_rank layout: a NestedScrollView root plus seven
 * children, each in a final field. inflate builds the view tree from the layout and hands it to
 * bind; bind can also wrap a tree inflated elsewhere. bind looks up every child by id and either
 * returns an instance with all of them set or throws on the first id it cannot find.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RoundImageView;

public final class ActivityQuestionRankBinding implements ViewBinding {
  /**
   * The scroll container that bind received, returned as is by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMyRank;

  /**
   * Typed as the app's RoundImageView, so a view with id iv_head of another class fails the
   * assignment in bind with ClassCastException rather than returning null.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAccuracyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate.
   */
  private ActivityQuestionRankBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMyRank, @NonNull RoundImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAccuracy,
      @NonNull TextView tvAccuracyNum, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.clMyRank = clMyRank;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyNum = tvAccuracyNum;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; any attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id; if only tv_rank is absent, the six earlier lookups succeed and the error names tv_rank.
    missingId: {
      id = R.id.cl_my_rank;
      ConstraintLayout clMyRank = ViewBindings.findChildViewById(rootView, id);
      if (clMyRank == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_accuracy_num;
      TextView tvAccuracyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracyNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws.
      return new ActivityQuestionRankBinding((NestedScrollView) rootView, clMyRank, ivHead,
          recyclerView, tvAccuracy, tvAccuracyNum, tvName, tvRank);
    }
    // Builds the error from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
