package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * A view binding is a class that contains direct references to all views in a
 * layout that have an ID.
 * <p>
 * Use this binding class to:
 * <ol>
 *     <li>Reference views, for example, to set click listeners or update the
 *     contents of a dynamic view</li>
 * </ol>
 * </p>
 * <p>
 * Use {@link AcAnswerEditBinding#inflate} to inflate views.
 * </p>
 * <p>
 * You can optionally use {@link AcAnswerEditBinding#bind} to lookup views in an
 * existing view hierarchy.
 * </p>
 */
public final class AcAnswerEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mEt;

  @NonNull
  public final TextView mTv;

  private AcAnswerEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText mEt,
      @NonNull TextView mTv) {
    this.rootView = rootView;
    this.mEt = mEt;
    this.mTv = mTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link AcAnswerEditBinding} from {@code R.layout.ac_answer_edit}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @return {@link AcAnswerEditBinding}
   */
  @NonNull
  public static AcAnswerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link AcAnswerEditBinding} from {@code R.layout.ac_answer_edit}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the generated hierarchy; if true, attach it to
   *     {@code parent}; otherwise, create LayoutParams
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}; if
   *     false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   *     root view in the XML
   * @return {@link AcAnswerEditBinding}
   */
  @NonNull
  public static AcAnswerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets LayoutParams from parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.ac_answer_edit, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} into the {@link AcAnswerEditBinding}.
   *
   * @param rootView Root of the new view hierarchy.
   * @return {@link AcAnswerEditBinding}
   */
  @NonNull
  public static AcAnswerEditBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the error below names the first view that was not found.
    int id;
    // Any missing child breaks out of this block to the shared error path instead of returning a
    // partial binding.
    missingId: {
      id = R.id.mEt;
      EditText mEt = ViewBindings.findChildViewById(rootView, id);
      if (mEt == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AcAnswerEditBinding((RelativeLayout) rootView, mEt, mTv);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
