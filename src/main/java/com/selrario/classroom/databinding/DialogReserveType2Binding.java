/*
 * Binds the dialog_reserve_type2 layout to typed view fields. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up thirteen child views by id and hands
 * them, with the root, to the private constructor. A caller may also call bind on a tree inflated
 * elsewhere. An instance holds only final references into one view tree, and getRoot returns its
 * ConstraintLayout root.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class DialogReserveType2Binding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSuccessBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBenefits;

  /**
   * Although its name starts with tv, tv_btn_close is looked up and stored as a LinearLayout, so
   * only ViewGroup and View methods apply to it; tvBtnQq below is typed the same way.
   */
  @NonNull
  public final LinearLayout tvBtnClose;

  @NonNull
  public final LinearLayout tvBtnQq;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDashLeft;

  @NonNull
  public final View viewDashRight;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is guaranteed to be set.
   */
  private DialogReserveType2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSuccessBg, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBenefits, @NonNull LinearLayout tvBtnClose,
      @NonNull LinearLayout tvBtnQq, @NonNull TextView tvGuide, @NonNull TextView tvShareTip,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull View viewDashLeft,
      @NonNull View viewDashRight) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivSuccessBg = ivSuccessBg;
    this.ivTopBg = ivTopBg;
    this.llBenefits = llBenefits;
    this.tvBtnClose = tvBtnClose;
    this.tvBtnQq = tvBtnQq;
    this.tvGuide = tvGuide;
    this.tvShareTip = tvShareTip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewDashLeft = viewDashLeft;
    this.viewDashRight = viewDashRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no container layout
   * params and is attached nowhere.
   */
  @NonNull
  public static DialogReserveType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToParent false, so the inflater can build layout
    // params suited to parent's type without attaching the view.
    View root = inflater.inflate(R.layout.dialog_reserve_type2, parent, false);
    // The view is attached by hand here, and only on request. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id absent from the inflated layout makes bind throw, so a layout edit that drops or
    // renames a bound id surfaces at inflation time.
    return bind(root);
  }

  /**
   * Works on any tree whose children carry these ids. rootView must be a ConstraintLayout, or the
   * cast in the return throws ClassCastException, and that only after every lookup has succeeded.
   */
  @NonNull
  public static DialogReserveType2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup leaves id holding the missing child's id and breaks past the return. For
    // example, if iv_icon is absent, id stays R.id.iv_icon, the later children are never searched,
    // and the message names iv_icon.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_success_bg;
      ImageView ivSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_benefits;
      LinearLayout llBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llBenefits == null) {
        break missingId;
      }

      id = R.id.tv_btn_close;
      LinearLayout tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_qq;
      LinearLayout tvBtnQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnQq == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView tvShareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The title id is read from a library module's R class rather than from this app's R, unlike
      // every other lookup here.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dash_left;
      View viewDashLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLeft == null) {
        break missingId;
      }

      id = R.id.view_dash_right;
      View viewDashRight = ViewBindings.findChildViewById(rootView, id);
      if (viewDashRight == null) {
        break missingId;
      }

      return new DialogReserveType2Binding((ConstraintLayout) rootView, ivClose, ivIcon,
          ivSuccessBg, ivTopBg, llBenefits, tvBtnClose, tvBtnQq, tvGuide, tvShareTip, tvSubtitle,
          tvTitle, viewDashLeft, viewDashRight);
    }
    // getResourceName turns the numeric id into text of the form package:id/name for the message.
    // An id that is not in the resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a layout error, so callers
    // that catch exceptions see it under that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
