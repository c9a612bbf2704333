/*
 * Binds the short answer layout variant whose ids all end in out, giving typed access to its root,
 * two texts and two plain views. A caller either inflates it, optionally adding it to a parent, or
 * binds an existing view. Either way bind does the checking. It resolves children one by one and
 * aborts at the first absent id. The binding is built only when every child exists, so its final
 * fields are all non-null.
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

public final class LayoutExplainShortAnswerOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, obtained from the cast of the root.
   */
  @NonNull
  public final ConstraintLayout clShortAnswerOut;

  @NonNull
  public final TextView tvAnswerShortAnswerOut;

  @NonNull
  public final TextView tvShortAnswerTitleOut;

  @NonNull
  public final View viewAnswerShortAnswerOutBottom;

  @NonNull
  public final View viewShortAnswerLeftOut;

  /**
   * Private; instances come only from bind, after all lookups succeed.
   */
  private LayoutExplainShortAnswerOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShortAnswerOut, @NonNull TextView tvAnswerShortAnswerOut,
      @NonNull TextView tvShortAnswerTitleOut, @NonNull View viewAnswerShortAnswerOutBottom,
      @NonNull View viewShortAnswerLeftOut) {
    this.rootView = rootView;
    this.clShortAnswerOut = clShortAnswerOut;
    this.tvAnswerShortAnswerOut = tvAnswerShortAnswerOut;
    this.tvShortAnswerTitleOut = tvShortAnswerTitleOut;
    this.viewAnswerShortAnswerOutBottom = viewAnswerShortAnswerOutBottom;
    this.viewShortAnswerLeftOut = viewShortAnswerLeftOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static LayoutExplainShortAnswerOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainShortAnswerOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent; that
    // root is what bind checks.
    View root = inflater.inflate(R.layout.layout_explain_short_answer_out, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainShortAnswerOutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout's top element is of another type.
      ConstraintLayout clShortAnswerOut = (ConstraintLayout) rootView;

      // Lookups run in this order, so with several views missing the first absent one in this
      // sequence is named.
      id = R.id.tv_answer_short_answer_out;
      TextView tvAnswerShortAnswerOut = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerShortAnswerOut == null) {
        break missingId;
      }

      id = R.id.tv_short_answer_title_out;
      TextView tvShortAnswerTitleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAnswerTitleOut == null) {
        break missingId;
      }

      id = R.id.view_answer_short_answer_out_bottom;
      View viewAnswerShortAnswerOutBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerShortAnswerOutBottom == null) {
        break missingId;
      }

      // The last check: if it fails, id is R.id.view_short_answer_left_out, and the three views
      // already found are discarded.
      id = R.id.view_short_answer_left_out;
      View viewShortAnswerLeftOut = ViewBindings.findChildViewById(rootView, id);
      if (viewShortAnswerLeftOut == null) {
        break missingId;
      }

      // Reached only with all four views found.
      return new LayoutExplainShortAnswerOutBinding((ConstraintLayout) rootView, clShortAnswerOut,
          tvAnswerShortAnswerOut, tvShortAnswerTitleOut, viewAnswerShortAnswerOutBottom,
          viewShortAnswerLeftOut);
    }
    // Maps the id left in id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
