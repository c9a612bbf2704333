/*
 * Inflates the order_mark layout and binds its ConstraintLayout root, one EditText and two
 * TextViews into final public fields. inflate optionally adds the new root to a parent and then
 * hands it to bind. bind resolves the three children by id in a fixed order and fails fast on the
 * first one it cannot find. After that, callers can read and write the fields directly.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class OrderMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvMarkTitle;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null.
   */
  private OrderMarkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMark,
      @NonNull TextView tvContentNum, @NonNull TextView tvMarkTitle) {
    this.rootView = rootView;
    this.etMark = etMark;
    this.tvContentNum = tvContentNum;
    this.tvMarkTitle = tvMarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach false, the inflater uses the parent only to make layout
    // params, and the returned view is the layout root.
    View root = inflater.inflate(R.layout.order_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A view with the right id but the wrong class is not reported here; the generic return of
    // findChildViewById throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.et_mark;
      EditText etMark = ViewBindings.findChildViewById(rootView, id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_mark_title;
      TextView tvMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkTitle == null) {
        break missingId;
      }

      // Also throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new OrderMarkBinding((ConstraintLayout) rootView, etMark, tvContentNum, tvMarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
