/*
 * Binds the chest float layout: a RelativeLayout root plus one required image child. The inflate
 * overloads lead into bind, which throws if the image is absent, so a built instance always holds
 * both views.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ChestFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFloatChest2;

  /**
   * Same object as rootView: bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlVideoView;

  private ChestFloatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFloatChest2, @NonNull RelativeLayout rlVideoView) {
    this.rootView = rootView;
    this.ivFloatChest2 = ivFloatChest2;
    this.rlVideoView = rlVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView when asked, so bind always gets the layout
    // root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.chest_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChestFloatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so the exception path can name iv_float_chest2 when it is
      // missing.
      id = R.id.iv_float_chest2;
      ImageView ivFloatChest2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatChest2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlVideoView = (RelativeLayout) rootView;

      return new ChestFloatLayoutBinding((RelativeLayout) rootView, ivFloatChest2, rlVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
