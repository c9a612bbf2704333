/*
 * Binds the layout_read_content_tran layout to typed fields: a NestedScrollView root holding an
 * image, a title, an HtmlTextView from the htmltextview library and two plain Views. Both inflate
 * overloads end in bind, which casts the root and resolves the five children by id in declaration
 * order. It throws a NullPointerException naming the first absent child, and the private
 * constructor runs only when all five are found.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LayoutReadContentTranBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Refers to the root itself, not a child: bind passes the cast root for both rootView and this
   * field.
   */
  public final NestedScrollView clReadContent;

  public final ImageView ivReadContent;

  public final TextView tvReadContentTitle;

  public final HtmlTextView tvReadContentTran;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  public final View viewLineReadContent;

  public final View viewReadContentLeft;

  private LayoutReadContentTranBinding(NestedScrollView rootView, NestedScrollView clReadContent,
      ImageView ivReadContent, TextView tvReadContentTitle, HtmlTextView tvReadContentTran,
      View viewLineReadContent, View viewReadContentLeft) {
    this.rootView = rootView;
    this.clReadContent = clReadContent;
    this.ivReadContent = ivReadContent;
    this.tvReadContentTitle = tvReadContentTitle;
    this.tvReadContentTran = tvReadContentTran;
    this.viewLineReadContent = viewLineReadContent;
    this.viewReadContentLeft = viewReadContentLeft;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static LayoutReadContentTranBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutReadContentTranBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned value is always this layout's
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_read_content_tran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutReadContentTranBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException before any missing child is reported.
      NestedScrollView clReadContent = (NestedScrollView) rootView;

      id = R.id.iv_read_content;
      ImageView ivReadContent = ViewBindings.findChildViewById(rootView, id);
      if (ivReadContent == null) {
        break missingId;
      }

      id = R.id.tv_read_content_title;
      TextView tvReadContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_content_tran;
      // The generic lookup is assigned to HtmlTextView, so a view with this id of another class
      // gives a ClassCastException rather than the missing-view error.
      HtmlTextView tvReadContentTran = ViewBindings.findChildViewById(rootView, id);
      if (tvReadContentTran == null) {
        break missingId;
      }

      id = R.id.view_line_read_content;
      View viewLineReadContent = ViewBindings.findChildViewById(rootView, id);
      if (viewLineReadContent == null) {
        break missingId;
      }

      id = R.id.view_read_content_left;
      View viewReadContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewReadContentLeft == null) {
        break missingId;
      }

      return new LayoutReadContentTranBinding((NestedScrollView) rootView, clReadContent,
          ivReadContent, tvReadContentTitle, tvReadContentTran, viewLineReadContent,
          viewReadContentLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
