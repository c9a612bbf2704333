/*
 * Wraps the layout_quanzhan_answer_info layout, whose root is a LinearLayoutCompat and which
 * exposes no child views, so binding only checks and casts the root.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.selrario.classroom.R;

public final class LayoutQuanzhanAnswerInfoBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  private LayoutQuanzhanAnswerInfoBinding(LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutQuanzhanAnswerInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutQuanzhanAnswerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quanzhan_answer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException with the message "rootView", and a non-null root of
   * another type throws ClassCastException at the cast. No children are looked up.
   */
  public static LayoutQuanzhanAnswerInfoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutQuanzhanAnswerInfoBinding((LinearLayoutCompat) rootView);
  }
}
