/*
 * Binds the item_question_collection_has_children_children layout: a ConstraintLayout root, also
 * exposed as the background clBg, plus three TextViews. inflate builds the tree and passes it to
 * bind. bind reuses the root as clBg, finds the text views by ID, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemQuestionCollectionHasChildrenChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemQuestionCollectionHasChildrenChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvCollectionNumber,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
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
  public static ItemQuestionCollectionHasChildrenChildrenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCollectionHasChildrenChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching is done by hand
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_question_collection_has_children_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCollectionHasChildrenChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the background container.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // No lookup is done for clBg, so only the three text views can fail. If tv_content is
      // missing, id is R.id.tv_content at the break and the message names it.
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

      // rootView fills both the root and clBg. A root that is not a ConstraintLayout has already
      // thrown ClassCastException at the clBg assignment, before any lookup.
      return new ItemQuestionCollectionHasChildrenChildrenBinding((ConstraintLayout) rootView, clBg,
          tvCollectionNumber, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
