/*
 * Binds the item_question_collection_no_children layout, whose ConstraintLayout root is exposed
 * both as the root and as clNoChildrenBg, alongside three TextViews. inflate creates the tree and
 * calls bind. bind reuses the root, finds the text views by ID in field order, and either returns
 * a binding with every field set or throws a NullPointerException naming the first absent view.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemQuestionCollectionNoChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clNoChildrenBg;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemQuestionCollectionNoChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoChildrenBg, @NonNull TextView tvCollectionNumber,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clNoChildrenBg = clNoChildrenBg;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCollectionNoChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCollectionNoChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only provides layout parameters. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_collection_no_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCollectionNoChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the background container.
      ConstraintLayout clNoChildrenBg = (ConstraintLayout) rootView;

      // Only these three lookups can fail, and id is set before each one. If only tv_name is
      // absent, the exception names tv_name after the first two views were found.
      id = R.id.tv_collection_number;
      TextView tvCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This root cast repeats the one made for clNoChildrenBg, which has already thrown
      // ClassCastException for any other root type.
      return new ItemQuestionCollectionNoChildrenBinding((ConstraintLayout) rootView,
          clNoChildrenBg, tvCollectionNumber, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
