/*
 * Binds the four step TextViews of the layout_single_sentence_listen_step layout, whose root is a
 * LinearLayoutCompat, to typed fields. inflate creates the tree and hands its root to bind. bind
 * looks up tv_step_1 through tv_step_4 in that order and throws a NullPointerException naming the
 * first missing one; otherwise it wraps the root and the four views.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutSingleSentenceListenStepBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView tvStep1;

  public final TextView tvStep2;

  public final TextView tvStep3;

  public final TextView tvStep4;

  private LayoutSingleSentenceListenStepBinding(LinearLayoutCompat rootView, TextView tvStep1,
      TextView tvStep2, TextView tvStep3, TextView tvStep4) {
    this.rootView = rootView;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutSingleSentenceListenStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSingleSentenceListenStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent
    // without adding it. attachToParent then adds it explicitly, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_single_sentence_listen_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSingleSentenceListenStepBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Example: if tv_step_3 is the first id not found, id stays R.id.tv_step_3 after the break,
      // tv_step_4 is never looked up, and the exception message names tv_step_3.
      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      return new LayoutSingleSentenceListenStepBinding((LinearLayoutCompat) rootView, tvStep1,
          tvStep2, tvStep3, tvStep4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
