/*
 * Binds the course exchange layout to typed fields: a container, a ClearEditText for the code, and
 * a confirm TextView. inflate creates the tree and bind fetches the three child views by id. If
 * any of them is missing, bind throws a NullPointerException that names the missing id.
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
import com.selrario.classroom.widget.ClearEditText;

public final class ActivityExchangeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ClearEditText etExchangeCode;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this constructor, and only after all three lookups have succeeded.
   */
  private ActivityExchangeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExchange, @NonNull ClearEditText etExchangeCode,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.clExchange = clExchange;
    this.etExchangeCode = etExchangeCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching happens only on
    // request, in the next step.
    View root = inflater.inflate(R.layout.activity_exchange_course, parent, false);
    // If attachToParent is true while parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order cl_exchange, et_exchange_code, tv_confirm. The first one that
    // returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.cl_exchange;
      ConstraintLayout clExchange = ViewBindings.findChildViewById(rootView, id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      ClearEditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the root of activity_exchange_course to be a ConstraintLayout.
      return new ActivityExchangeCourseBinding((ConstraintLayout) rootView, clExchange,
          etExchangeCode, tvConfirm);
    }
    // Builds the error from the resource name of the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
