/*
 * Binds the layout_add_assistant layout, whose LinearLayoutCompat root is exposed both through
 * getRoot and through the clAddAssistant field. The layout also holds a title TextView. inflate
 * creates the view and passes it to bind. bind takes the root as clAddAssistant directly and looks
 * up only the title child.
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

public final class LayoutAddAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clAddAssistant;

  @NonNull
  public final TextView tvEnterClassTitle;

  private LayoutAddAssistantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clAddAssistant, @NonNull TextView tvEnterClassTitle) {
    this.rootView = rootView;
    this.clAddAssistant = clAddAssistant;
    this.tvEnterClassTitle = tvEnterClassTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root for bind. A true attachToParent then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clAddAssistant is the root view itself rather than a child, so it needs no lookup and
      // cannot be reported missing. A root that is not a LinearLayoutCompat throws
      // ClassCastException here before any id is checked.
      LinearLayoutCompat clAddAssistant = (LinearLayoutCompat) rootView;

      id = R.id.tv_enter_class_title;
      TextView tvEnterClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClassTitle == null) {
        break missingId;
      }

      return new LayoutAddAssistantBinding((LinearLayoutCompat) rootView, clAddAssistant,
          tvEnterClassTitle);
    }
    // Only the title lookup can reach this point, so the message always names
    // tv_enter_class_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
