/*
 * Binds the item_question_collection_has_children layout: a ConstraintLayout root that also acts
 * as the background container and holds an ImageView, a RecyclerView and three TextViews. inflate
 * produces the view tree and calls bind, which uses the root as clBg and looks up the other five
 * views by ID in field order. Any missing child stops bind with a NullPointerException that names
 * it, so a returned binding always has every field set.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemQuestionCollectionHasChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemQuestionCollectionHasChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivExpand,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCollectionNumber,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivExpand = ivExpand;
    this.recyclerView = recyclerView;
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
  public static ItemQuestionCollectionHasChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCollectionHasChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout parameters. A true
    // attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question_collection_has_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCollectionHasChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the background container.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is assigned before every lookup, and a break leaves it on the failing view. If
      // recyclerView is absent, the message names recyclerView and the three text views are not
      // searched for.
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // rootView is passed twice, once as the root and once as clBg, so getRoot() and clBg return
      // the same layout.
      return new ItemQuestionCollectionHasChildrenBinding((ConstraintLayout) rootView, clBg,
          ivExpand, recyclerView, tvCollectionNumber, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
