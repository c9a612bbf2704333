/*
 * Binds the views of the activity_award_detail_blackbean_vir layout to typed fields, so callers
 * can reach them without doing their own id lookups. A caller either inflates the layout with one
 * of the two inflate methods, which both end in bind, or passes an already inflated tree straight
 * to bind. bind looks up fifteen descendant ids in a fixed order and throws on the first one that
 * is absent. Otherwise it hands every found view to the private constructor, which stores them in
 * final fields. The root is kept in a private field and is reached only through getRoot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

/**
 * An instance never changes after construction, so it always describes the one view tree it was
 * built from; binding another tree means calling bind again for a new instance.
 */
public final class ActivityAwardDetailBlackbeanVirBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clGoodInfo;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayoutCompat llBlackBeanInfo;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final TextView tvAwardInfo;

  @NonNull
  public final TextView tvBlackBeanCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVirPrice;

  @NonNull
  public final TextView tvWinStatus;

  @NonNull
  public final TextView tvWinStatusTime;

  @NonNull
  public final TextView tvWinTime;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that each argument is non-null.
   */
  private ActivityAwardDetailBlackbeanVirBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clGoodInfo, @NonNull ConstraintLayout clInfo,
      @NonNull RadiusImageView ivCover, @NonNull ImageView ivFace,
      @NonNull LinearLayoutCompat llBlackBeanInfo, @NonNull LinearLayoutCompat llConfirm,
      @NonNull TextView tvAwardInfo, @NonNull TextView tvBlackBeanCount,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodsTitle, @NonNull TextView tvTips,
      @NonNull TextView tvVirPrice, @NonNull TextView tvWinStatus,
      @NonNull TextView tvWinStatusTime, @NonNull TextView tvWinTime) {
    this.rootView = rootView;
    this.clGoodInfo = clGoodInfo;
    this.clInfo = clInfo;
    this.ivCover = ivCover;
    this.ivFace = ivFace;
    this.llBlackBeanInfo = llBlackBeanInfo;
    this.llConfirm = llConfirm;
    this.tvAwardInfo = tvAwardInfo;
    this.tvBlackBeanCount = tvBlackBeanCount;
    this.tvConfirm = tvConfirm;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvTips = tvTips;
    this.tvVirPrice = tvVirPrice;
    this.tvWinStatus = tvWinStatus;
    this.tvWinStatusTime = tvWinStatusTime;
    this.tvWinTime = tvWinTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardDetailBlackbeanVirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and the caller must add it to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardDetailBlackbeanVirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the parent only supplies layout parameters for the
    // root; with true, LayoutInflater would return the parent rather than the inflated root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_award_detail_blackbean_vir, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardDetailBlackbeanVirBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path;
    // the block itself always ends in a return, so control reaches the code after it only through
    // a break.
    missingId: {
      // id is set before each lookup so that it still holds the failing value after a break; for
      // example, if cl_good_info and cl_info are found but iv_cover is not, the exception names
      // iv_cover and the later twelve ids are never searched.
      id = R.id.cl_good_info;
      // findChildViewById searches the descendants of the root and returns null when no child
      // matches or when the root is not a ViewGroup, so a root of the wrong kind shows up as a
      // missing cl_good_info.
      ConstraintLayout clGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodInfo == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.ll_black_bean_info;
      LinearLayoutCompat llBlackBeanInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBlackBeanInfo == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.tv_award_info;
      TextView tvAwardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardInfo == null) {
        break missingId;
      }

      id = R.id.tv_black_bean_count;
      TextView tvBlackBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackBeanCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vir_price;
      TextView tvVirPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVirPrice == null) {
        break missingId;
      }

      id = R.id.tv_win_status;
      TextView tvWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatus == null) {
        break missingId;
      }

      id = R.id.tv_win_status_time;
      TextView tvWinStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_win_time;
      TextView tvWinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTime == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayoutCompat; a root of any other type
      // throws ClassCastException, but only after all fifteen lookups have succeeded.
      return new ActivityAwardDetailBlackbeanVirBinding((LinearLayoutCompat) rootView, clGoodInfo,
          clInfo, ivCover, ivFace, llBlackBeanInfo, llConfirm, tvAwardInfo, tvBlackBeanCount,
          tvConfirm, tvGoodsTitle, tvTips, tvVirPrice, tvWinStatus, tvWinStatusTime, tvWinTime);
    }
    // getResourceName turns the numeric id back into its full resource name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding: either every field is a
    // real view or no instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
