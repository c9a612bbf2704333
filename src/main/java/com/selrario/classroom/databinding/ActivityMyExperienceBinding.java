/*
 * Binds the activity_my_experience layout, a ConstraintLayout root with one EditText and two
 * TextViews. inflate produces the tree and calls bind. bind finds each child by id and throws
 * NullPointerException naming the first missing one. On success it returns an instance whose final
 * fields all reference real views.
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

public final class ActivityMyExperienceBinding implements ViewBinding {
  /**
   * This is the bind argument cast to ConstraintLayout, as returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvSuf;

  /**
   * Only bind reaches this, after etContent, tvContentNum and tvSuf were all found.
   */
  private ActivityMyExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvContentNum, @NonNull TextView tvSuf) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContentNum = tvContentNum;
    this.tvSuf = tvSuf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. If attachToParent is set,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExperienceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // This checks et_content, then tv_content_num, then tv_suf. The first absent one ends the
    // block with id still set to it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_suf;
      TextView tvSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvSuf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyExperienceBinding((ConstraintLayout) rootView, etContent, tvContentNum,
          tvSuf);
    }
    // This resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
