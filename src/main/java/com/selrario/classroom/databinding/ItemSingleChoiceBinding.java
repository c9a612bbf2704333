/*
 * Binds the item_single_choice layout: a ConstraintLayout root with four child views, one of them
 * an HtmlTextView under tv_content. inflate builds the tree and calls bind. bind looks up cl_bg,
 * iv_cover, tv_choice and tv_content in that order and returns a holder only if all four exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under cl_bg is bound as a LinearLayoutCompat, so any other type there fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayoutCompat clBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvChoice;

  /**
   * Typed as HtmlTextView, so tv_content in this layout must be that class or a subclass.
   */
  @NonNull
  public final HtmlTextView tvContent;

  private ItemSingleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBg, @NonNull ImageView ivCover, @NonNull TextView tvChoice,
      @NonNull HtmlTextView tvContent) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivCover = ivCover;
    this.tvChoice = tvChoice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams. Attach stays false, so the root is
    // returned and is attached below when requested.
    View root = inflater.inflate(R.layout.item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cl_bg;
      LinearLayoutCompat clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must also be a ConstraintLayout or
      // this cast throws.
      return new ItemSingleChoiceBinding((ConstraintLayout) rootView, clBg, ivCover, tvChoice,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
