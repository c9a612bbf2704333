/*
 * Binds the live-tips pop-up layout, a ConstraintLayout root with two images, two RelativeLayout
 * containers (close and countdown) and a time text view, to typed fields. inflate builds the
 * layout from R.layout.pop_live_tips and forwards the root to bind. bind looks up the five
 * children in a fixed order. It returns a binding only when all five exist, and otherwise throws
 * naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopLiveTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlCountdown;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private PopLiveTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLive, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlCountdown, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLive = ivLive;
    this.rlClose = rlClose;
    this.rlCountdown = rlCountdown;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, for callers that place it in a pop-up window or
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only on request, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_live_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run iv_close, iv_live, rl_close, rl_countdown, tv_time. Both iv_close and rl_close
    // are required, so a layout lacking either one fails, and the earlier of the two in this order
    // is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_countdown;
      RelativeLayout rlCountdown = ViewBindings.findChildViewById(rootView, id);
      if (rlCountdown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new PopLiveTipsBinding((ConstraintLayout) rootView, ivClose, ivLive, rlClose,
          rlCountdown, tvTime);
    }
    // Reached only by a break, with id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
