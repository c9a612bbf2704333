/*
 * Binds the item_answer_card_cet_real_exam layout to its ConstraintLayout root, a nested
 * RecyclerView and a TextView. Both inflate overloads end in bind, which checks the two children
 * in order and calls the private constructor only when both are present.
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

public final class ItemAnswerCardCetRealExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView tvTitle;

  private ItemAnswerCardCetRealExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewChild, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewChild = recyclerViewChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerCardCetRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerCardCetRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; the later addView means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_answer_card_cet_real_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerCardCetRealExamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the exception names recycler_view_child.
      id = R.id.recycler_view_child;
      // If the view with this id is not a RecyclerView, this assignment throws ClassCastException
      // instead of reaching the null check.
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnswerCardCetRealExamBinding((ConstraintLayout) rootView, recyclerViewChild,
          tvTitle);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
