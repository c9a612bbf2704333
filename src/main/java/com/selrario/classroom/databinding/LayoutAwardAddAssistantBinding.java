/*
 * Gives typed access to the assistant section of the award screen, inflated from
 * R.layout.layout_award_add_assistant with a LinearLayoutCompat root. inflate produces the root
 * and hands it to bind. bind reuses the root as llAddAssistant and then finds three TextViews by
 * ID, in the order tv_add_assistant, tv_copy2, tv_order_num2. It throws at the first one that is
 * absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutAwardAddAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as the private rootView; bind never looks it up as a child.
   */
  @NonNull
  public final LinearLayoutCompat llAddAssistant;

  @NonNull
  public final TextView tvAddAssistant;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvOrderNum2;

  private LayoutAwardAddAssistantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAddAssistant, @NonNull TextView tvAddAssistant,
      @NonNull TextView tvCopy2, @NonNull TextView tvOrderNum2) {
    this.rootView = rootView;
    this.llAddAssistant = llAddAssistant;
    this.tvAddAssistant = tvAddAssistant;
    this.tvCopy2 = tvCopy2;
    this.tvOrderNum2 = tvOrderNum2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardAddAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is supplied, so nothing is attached and the root takes no
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the next lines call addView on
    // it.
    View root = inflater.inflate(R.layout.layout_award_add_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardAddAssistantBinding bind(@NonNull View rootView) {
    // Keeps the last sought ID so the error path can report which of the three TextViews was
    // missing.
    int id;
    missingId: {
      LinearLayoutCompat llAddAssistant = (LinearLayoutCompat) rootView;

      id = R.id.tv_add_assistant;
      TextView tvAddAssistant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAssistant == null) {
        break missingId;
      }

      id = R.id.tv_copy2;
      TextView tvCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = R.id.tv_order_num2;
      TextView tvOrderNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so each field passed in is a non-null view.
      return new LayoutAwardAddAssistantBinding((LinearLayoutCompat) rootView, llAddAssistant,
          tvAddAssistant, tvCopy2, tvOrderNum2);
    }
    // Only break statements reach here; for example, a missing tv_copy2 leaves id equal to
    // R.id.tv_copy2 and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
