/*
 * Binds the layout_title_tran view, rooted at a ConstraintLayout, and holds an image, an
 * HtmlTextView, a plain text view and two bare views as fields. Both inflate overloads go through
 * bind. bind checks the five children in a fixed order and stops at the first one absent, so a
 * returned binding always has every field set.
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

public final class LayoutTitleTranBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleTran;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final HtmlTextView tvTitleTran;

  @NonNull
  public final TextView tvTitleTranTitle;

  @NonNull
  public final View viewLineBottomTitleTran;

  @NonNull
  public final View viewTitleTranLeft;

  private LayoutTitleTranBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleTran, @NonNull ImageView ivExplain,
      @NonNull HtmlTextView tvTitleTran, @NonNull TextView tvTitleTranTitle,
      @NonNull View viewLineBottomTitleTran, @NonNull View viewTitleTranLeft) {
    this.rootView = rootView;
    this.clTitleTran = clTitleTran;
    this.ivExplain = ivExplain;
    this.tvTitleTran = tvTitleTran;
    this.tvTitleTranTitle = tvTitleTranTitle;
    this.viewLineBottomTitleTran = viewLineBottomTitleTran;
    this.viewTitleTranLeft = viewTitleTranLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTranBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. Adding the view waits for the check below, which
    // calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTranBinding bind(@NonNull View rootView) {
    // rootView and clTitleTran are the same object. A root of any other type throws
    // ClassCastException before any child lookup.
    ConstraintLayout clTitleTran = (ConstraintLayout) rootView;
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_title_tran;
      HtmlTextView tvTitleTran = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTran == null) {
        break missingId;
      }

      id = R.id.tv_title_tran_title;
      TextView tvTitleTranTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTranTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom_title_tran;
      View viewLineBottomTitleTran = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomTitleTran == null) {
        break missingId;
      }

      id = R.id.view_title_tran_left;
      View viewTitleTranLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTranLeft == null) {
        break missingId;
      }

      return new LayoutTitleTranBinding(clTitleTran, clTitleTran, ivExplain,
          tvTitleTran, tvTitleTranTitle, viewLineBottomTitleTran, viewTitleTranLeft);
    }
    // This is reached only through a break, while id still holds the last id tried.
    // getResourceName turns it into package:type/name form, for example the tv_title_tran entry
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
