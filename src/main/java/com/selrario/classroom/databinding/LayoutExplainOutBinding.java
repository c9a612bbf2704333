/*
 * Binds the variant of the explanation layout that has no bottom line view: a root, an icon, an
 * HtmlTextView body, a title and a left view. Callers inflate through one of the two inflate
 * methods or bind a view they already hold. bind checks four children in order and either
 * constructs the binding or throws for the first missing id. Fields are final and set once, so the
 * binding reflects the tree as it was at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutExplainOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken from the cast of the root.
   */
  @NonNull
  public final ConstraintLayout clExplainOut;

  @NonNull
  public final ImageView ivExplainOut;

  @NonNull
  public final HtmlTextView tvExplainOut;

  @NonNull
  public final TextView tvExplainTitleOut;

  @NonNull
  public final View viewExplainLeftOut;

  /**
   * Private; bind is the only caller, after all lookups have succeeded.
   */
  private LayoutExplainOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExplainOut, @NonNull ImageView ivExplainOut,
      @NonNull HtmlTextView tvExplainOut, @NonNull TextView tvExplainTitleOut,
      @NonNull View viewExplainLeftOut) {
    this.rootView = rootView;
    this.clExplainOut = clExplainOut;
    this.ivExplainOut = ivExplainOut;
    this.tvExplainOut = tvExplainOut;
    this.tvExplainTitleOut = tvExplainTitleOut;
    this.viewExplainLeftOut = viewExplainLeftOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutExplainOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind must receive, rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_explain_out, parent, false);
    // A null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast requires the layout's top element to be a ConstraintLayout.
      ConstraintLayout clExplainOut = (ConstraintLayout) rootView;

      id = R.id.iv_explain_out;
      ImageView ivExplainOut = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainOut == null) {
        break missingId;
      }

      id = R.id.tv_explain_out;
      // If the view under this id is not an HtmlTextView, the assignment throws ClassCastException
      // instead of breaking out.
      HtmlTextView tvExplainOut = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainOut == null) {
        break missingId;
      }

      // For example, if only tv_explain_title_out is missing, id is set to it just before the null
      // check, and the message names it.
      id = R.id.tv_explain_title_out;
      TextView tvExplainTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitleOut == null) {
        break missingId;
      }

      id = R.id.view_explain_left_out;
      View viewExplainLeftOut = ViewBindings.findChildViewById(rootView, id);
      if (viewExplainLeftOut == null) {
        break missingId;
      }

      return new LayoutExplainOutBinding((ConstraintLayout) rootView, clExplainOut, ivExplainOut,
          tvExplainOut, tvExplainTitleOut, viewExplainLeftOut);
    }
    // getResourceName gives the full name, with package and id type, for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
