/*
 * Binds the explanation layout, where the body text is an HtmlTextView from the htmltextview
 * library and the other children are an icon, a title and two plain views. inflate creates the
 * view tree and calls bind. bind then looks up five children by id and stops at the first one that
 * is missing. A returned binding therefore has every field set, and a failure surfaces as a
 * NullPointerException carrying the resource name.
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

public final class LayoutExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clExplain;

  @NonNull
  public final ImageView ivExplain;

  /**
   * An HtmlTextView, so callers can give it HTML content instead of plain text.
   */
  @NonNull
  public final HtmlTextView tvExplain;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final View viewExplainLeft;

  @NonNull
  public final View viewLineBottomExplain;

  /**
   * Reached only from bind once all five children are found.
   */
  private LayoutExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExplain, @NonNull ImageView ivExplain,
      @NonNull HtmlTextView tvExplain, @NonNull TextView tvExplainTitle,
      @NonNull View viewExplainLeft, @NonNull View viewLineBottomExplain) {
    this.rootView = rootView;
    this.clExplain = clExplain;
    this.ivExplain = ivExplain;
    this.tvExplain = tvExplain;
    this.tvExplainTitle = tvExplainTitle;
    this.viewExplainLeft = viewExplainLeft;
    this.viewLineBottomExplain = viewLineBottomExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach.
   */
  @NonNull
  public static LayoutExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root as the return value and leaves attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_explain, parent, false);
    // addView on a null parent throws, so passing true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is some other layout type.
      ConstraintLayout clExplain = (ConstraintLayout) rootView;

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      // The result is assigned to HtmlTextView, so a view with this id of another class fails with
      // ClassCastException rather than being reported as missing.
      HtmlTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.view_explain_left;
      View viewExplainLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewExplainLeft == null) {
        break missingId;
      }

      // Checked last: if only this view is absent, the error names view_line_bottom_explain after
      // the other four succeeded.
      id = R.id.view_line_bottom_explain;
      View viewLineBottomExplain = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomExplain == null) {
        break missingId;
      }

      return new LayoutExplainBinding((ConstraintLayout) rootView, clExplain, ivExplain, tvExplain,
          tvExplainTitle, viewExplainLeft, viewLineBottomExplain);
    }
    // Builds the message from the id that broke the block, resolved to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
