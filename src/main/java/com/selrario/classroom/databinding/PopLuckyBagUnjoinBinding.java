/*
 * Wraps the pop_lucky_bag_unjoin layout with fields for a close image and two text views,
 * tvConfirm and tvLookAwardUser. inflate builds the layout and passes it to bind. bind finds the
 * three ids in order and either constructs the object or throws, naming the first one absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopLuckyBagUnjoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLookAwardUser;

  /**
   * The constructor is private and does no checks because bind, its only caller, has already
   * confirmed that each view exists.
   */
  private PopLuckyBagUnjoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvLookAwardUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLookAwardUser = tvLookAwardUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckyBagUnjoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckyBagUnjoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root is returned. The later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_lucky_bag_unjoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckyBagUnjoinBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_close, tv_confirm, tv_look_award_user; if the last two are both
    // missing, tv_confirm is the id in the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_look_award_user;
      TextView tvLookAwardUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAwardUser == null) {
        break missingId;
      }

      return new PopLuckyBagUnjoinBinding((ConstraintLayout) rootView, ivClose, tvConfirm,
          tvLookAwardUser);
    }
    // This line is reached only through a break, so id here is always the id of the failed lookup,
    // turned into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
