/*
 * Holds typed references to the title bar layout's root RelativeLayout and its three
 * CustomTextView titles, so callers reach them without repeated view lookups. Either inflate
 * overload loads R.layout.titlebar_layout and hands the root to bind, which resolves every child
 * before the private constructor runs. bind can also wrap a view tree that was inflated elsewhere.
 * All fields are final and set once, so a binding keeps pointing at the tree it was built from.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomTextView;

public final class TitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind casts the root itself into this
   * field rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final CustomTextView tvLeftTitle;

  @NonNull
  public final CustomTextView tvMiddleTitle;

  @NonNull
  public final CustomTextView tvRightTitle;

  private TitlebarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout barLayout,
      @NonNull CustomTextView tvLeftTitle, @NonNull CustomTextView tvMiddleTitle,
      @NonNull CustomTextView tvRightTitle) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view, and adding happens in the next step. When attachToParent is true, parent
    // must be non-null or the call on it throws a NullPointerException.
    View root = inflater.inflate(R.layout.titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    RelativeLayout barLayout = (RelativeLayout) rootView;

    // id holds the ID of the lookup in progress, so when a break leaves the block it names the
    // view that came back null. The root is cast to RelativeLayout before any lookup, so a root of
    // another type fails with ClassCastException before any missing child is reported.
    int id;
    missingId: {
      id = R.id.tvLeftTitle;
      CustomTextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      CustomTextView tvMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      CustomTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new TitlebarLayoutBinding((RelativeLayout) rootView, barLayout, tvLeftTitle,
          tvMiddleTitle, tvRightTitle);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing middle
    // title yields a message ending in com.selrario.classroom:id/tvMiddleTitle. Lookups run left,
    // middle, right, so when several are absent only the earliest is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
