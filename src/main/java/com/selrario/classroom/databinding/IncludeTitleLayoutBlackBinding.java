/*
 * Binds the include_title_layout_black layout, whose root is a RelativeLayout, to typed fields for
 * its text views and image buttons. Both inflate overloads end in bind, the only caller of the
 * private constructor. bind looks up each child by id in a fixed order, so any instance it returns
 * holds every reference.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class IncludeTitleLayoutBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibRight;

  @NonNull
  public final ImageButton ibRight2;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private IncludeTitleLayoutBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headTitle, @NonNull ImageButton ibBack, @NonNull ImageButton ibRight,
      @NonNull ImageButton ibRight2, @NonNull RelativeLayout rlHead, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.ibBack = ibBack;
    this.ibRight = ibRight;
    this.ibRight2 = ibRight2;
    this.rlHead = rlHead;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new tree stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent, while parent, if
    // given, still supplies layout params; attachToParent true therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.include_title_layout_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleLayoutBlackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.head_title;
      // If a view with this id is found but is of another class, this assignment throws
      // ClassCastException before the null check runs.
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_right;
      ImageButton ibRight = ViewBindings.findChildViewById(rootView, id);
      if (ibRight == null) {
        break missingId;
      }

      id = R.id.ib_right2;
      ImageButton ibRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ibRight2 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, before tv_left and
      // tv_right are checked.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new IncludeTitleLayoutBlackBinding((RelativeLayout) rootView, headTitle, ibBack,
          ibRight, ibRight2, rlHead, tvLeft, tvRight);
    }
    // id still holds the failing id, which is turned into its full resource name; with ib_right
    // absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
