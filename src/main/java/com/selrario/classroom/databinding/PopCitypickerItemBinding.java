/*
 * Inflates or wraps the pop_citypicker_item layout, a RelativeLayout holding a name label and a
 * selection image, and exposes both as typed fields. Both inflate overloads send the inflated root
 * to bind. bind looks up the name label first and then the image, and throws NullPointerException
 * naming whichever is missing first.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopCitypickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImg;

  /**
   * Private: bind calls it only after both name and selectImg have been found.
   */
  private PopCitypickerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.name = name;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCitypickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, and the root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCitypickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the returned root carries layout params for that
    // parent but is left for the caller to add; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_citypicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCitypickerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If both children are absent, only name is reported, since its lookup runs first and leaves
    // the block.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PopCitypickerItemBinding((RelativeLayout) rootView, name, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
