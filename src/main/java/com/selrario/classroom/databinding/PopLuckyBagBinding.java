/*
 * Binds the views of the pop_lucky_bag layout to typed fields so callers can reach them without
 * doing their own lookups. Either inflate overload inflates the layout and passes the result to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks up each
 * required child by id in a fixed order and stops at the first one not found. In that case it
 * throws with that id's resource name; only when every child is present does it call the private
 * constructor. The resulting object just holds the references and exposes the root through
 * getRoot, so it keeps no state beyond those views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;

public final class PopLuckyBagBinding implements ViewBinding {
  /**
   * The root passed to bind is typed as LinearLayoutCompat because bind casts the view it receives
   * to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The views are public final, so callers read and configure them directly but cannot swap them.
   * Each is non-null because bind rejects any missing id before constructing the object.
   */
  @NonNull
  public final ConstraintLayout clBlackBean;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clMultCourse;

  @NonNull
  public final ConstraintLayout clMultDanmu;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clVirShopBean;

  /**
   * Because this field is declared as RadiusImageView, the lookup in bind assigns the found view
   * to that type. A view with this id of an unrelated class would therefore fail with
   * ClassCastException rather than come back as null.
   */
  @NonNull
  public final RadiusImageView ivBlackBeanCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusImageView ivCourseCover;

  @NonNull
  public final RadiusImageView ivShopCover;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RadiusImageView ivVirShopCover;

  @NonNull
  public final LinearLayoutCompat llMult;

  /**
   * These are two separate lists: this one is found by the id recyclerView, written in camel case,
   * and recyclerViewMult by recycler_view_mult.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMult;

  @NonNull
  public final TextView tvBlackBeanCount;

  @NonNull
  public final TextView tvBlackBeanGoodsTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Despite its tv prefix, this field is a CountdownView from the iwgang countdownview library,
   * looked up by tv_count_down, so callers use that type's methods, not TextView's.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCourseGoodsPrice;

  @NonNull
  public final TextView tvCourseGoodsTitle;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvMultCourseStatus;

  @NonNull
  public final TextView tvMultDanmuStatus;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShopGoodsPrice;

  @NonNull
  public final TextView tvShopGoodsTitle;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvVirPrice;

  @NonNull
  public final TextView tvVirShopGoodsTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. The parameter order
   * must match the argument order in bind exactly, because most parameters share a type and a swap
   * would still compile.
   */
  private PopLuckyBagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBlackBean, @NonNull ConstraintLayout clCourse,
      @NonNull ConstraintLayout clMultCourse, @NonNull ConstraintLayout clMultDanmu,
      @NonNull ConstraintLayout clShop, @NonNull ConstraintLayout clVirShopBean,
      @NonNull RadiusImageView ivBlackBeanCover, @NonNull ImageView ivClose,
      @NonNull RadiusImageView ivCourseCover, @NonNull RadiusImageView ivShopCover,
      @NonNull ImageView ivTips, @NonNull RadiusImageView ivVirShopCover,
      @NonNull LinearLayoutCompat llMult, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMult, @NonNull TextView tvBlackBeanCount,
      @NonNull TextView tvBlackBeanGoodsTitle, @NonNull TextView tvConfirm,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCourseGoodsPrice,
      @NonNull TextView tvCourseGoodsTitle, @NonNull TextView tvCourseName,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvJoinNumber,
      @NonNull TextView tvMultCourseStatus, @NonNull TextView tvMultDanmuStatus,
      @NonNull TextView tvSend, @NonNull TextView tvShopGoodsPrice,
      @NonNull TextView tvShopGoodsTitle, @NonNull TextView tvShopPrice,
      @NonNull TextView tvSuffix, @NonNull TextView tvVirPrice,
      @NonNull TextView tvVirShopGoodsTitle) {
    // These are plain assignments with no checks; bind guarantees the values are non-null by
    // finding every view before calling here.
    this.rootView = rootView;
    this.clBlackBean = clBlackBean;
    this.clCourse = clCourse;
    this.clMultCourse = clMultCourse;
    this.clMultDanmu = clMultDanmu;
    this.clShop = clShop;
    this.clVirShopBean = clVirShopBean;
    this.ivBlackBeanCover = ivBlackBeanCover;
    this.ivClose = ivClose;
    this.ivCourseCover = ivCourseCover;
    this.ivShopCover = ivShopCover;
    this.ivTips = ivTips;
    this.ivVirShopCover = ivVirShopCover;
    this.llMult = llMult;
    this.recyclerView = recyclerView;
    this.recyclerViewMult = recyclerViewMult;
    this.tvBlackBeanCount = tvBlackBeanCount;
    this.tvBlackBeanGoodsTitle = tvBlackBeanGoodsTitle;
    this.tvConfirm = tvConfirm;
    this.tvCountDown = tvCountDown;
    this.tvCourseGoodsPrice = tvCourseGoodsPrice;
    this.tvCourseGoodsTitle = tvCourseGoodsTitle;
    this.tvCourseName = tvCourseName;
    this.tvCoursePrice = tvCoursePrice;
    this.tvJoinNumber = tvJoinNumber;
    this.tvMultCourseStatus = tvMultCourseStatus;
    this.tvMultDanmuStatus = tvMultDanmuStatus;
    this.tvSend = tvSend;
    this.tvShopGoodsPrice = tvShopGoodsPrice;
    this.tvShopGoodsTitle = tvShopGoodsTitle;
    this.tvShopPrice = tvShopPrice;
    this.tvSuffix = tvSuffix;
    this.tvVirPrice = tvVirPrice;
    this.tvVirShopGoodsTitle = tvVirShopGoodsTitle;
  }

  /**
   * Returns the same view bind received, which is the one to add to a parent or window when
   * inflate was not told to attach it.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attaching. With a null parent the inflater has no parent
   * to build layout params for the root, so the caller supplies them when adding the view.
   */
  @NonNull
  public static PopLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand.
    // LayoutInflater.inflate with attach true would return the parent instead of the layout's
    // root, and bind needs the root; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.pop_lucky_bag, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here, by which point the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Validates and wraps an already inflated view: it makes 33 lookups, each by id, and checks each
   * for null before moving to the next.
   */
  @NonNull
  public static PopLuckyBagBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // The only normal exit from this block is the return; every break skips the return and lands
    // on the throw below.
    missingId: {
      // Each step sets id before its lookup, so the order of these steps decides which id is
      // reported when several are missing. For example, with both cl_course and tv_send absent,
      // the break at cl_course happens first and only that name reaches the message.
      id = R.id.cl_black_bean;
      ConstraintLayout clBlackBean = ViewBindings.findChildViewById(rootView, id);
      if (clBlackBean == null) {
        break missingId;
      }

      id = R.id.cl_course;
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;
      }

      id = R.id.cl_mult_course;
      ConstraintLayout clMultCourse = ViewBindings.findChildViewById(rootView, id);
      if (clMultCourse == null) {
        break missingId;
      }

      id = R.id.cl_mult_danmu;
      ConstraintLayout clMultDanmu = ViewBindings.findChildViewById(rootView, id);
      if (clMultDanmu == null) {
        break missingId;
      }

      id = R.id.cl_shop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.cl_vir_shop_bean;
      ConstraintLayout clVirShopBean = ViewBindings.findChildViewById(rootView, id);
      if (clVirShopBean == null) {
        break missingId;
      }

      id = R.id.iv_black_bean_cover;
      RadiusImageView ivBlackBeanCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBeanCover == null) {
        break missingId;
      }

      // The other bindings in this package also look up iv_close. Each search is confined to the
      // view passed in, so the same id in another layout does not interfere.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RadiusImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_shop_cover;
      RadiusImageView ivShopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_vir_shop_cover;
      RadiusImageView ivVirShopCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVirShopCover == null) {
        break missingId;
      }

      id = R.id.ll_mult;
      LinearLayoutCompat llMult = ViewBindings.findChildViewById(rootView, id);
      if (llMult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_mult;
      RecyclerView recyclerViewMult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMult == null) {
        break missingId;
      }

      id = R.id.tv_black_bean_count;
      TextView tvBlackBeanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackBeanCount == null) {
        break missingId;
      }

      id = R.id.tv_black_bean_goods_title;
      TextView tvBlackBeanGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackBeanGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Because this is typed as CountdownView, the found view must be that class or a subclass.
      id = R.id.tv_count_down;
      CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_course_goods_price;
      TextView tvCourseGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_goods_title;
      TextView tvCourseGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_mult_course_status;
      TextView tvMultCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMultCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_mult_danmu_status;
      TextView tvMultDanmuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMultDanmuStatus == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_price;
      TextView tvShopGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_goods_title;
      TextView tvShopGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_price;
      TextView tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_vir_price;
      TextView tvVirPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVirPrice == null) {
        break missingId;
      }

      id = R.id.tv_vir_shop_goods_title;
      TextView tvVirShopGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirShopGoodsTitle == null) {
        break missingId;
      }

      // This is reached only when all 33 lookups succeeded. The cast requires the bound view
      // itself to be a LinearLayoutCompat and throws ClassCastException otherwise.
      return new PopLuckyBagBinding((LinearLayoutCompat) rootView, clBlackBean, clCourse,
          clMultCourse, clMultDanmu, clShop, clVirShopBean, ivBlackBeanCover, ivClose,
          ivCourseCover, ivShopCover, ivTips, ivVirShopCover, llMult, recyclerView, recyclerViewMult,
          tvBlackBeanCount, tvBlackBeanGoodsTitle, tvConfirm, tvCountDown, tvCourseGoodsPrice,
          tvCourseGoodsTitle, tvCourseName, tvCoursePrice, tvJoinNumber, tvMultCourseStatus,
          tvMultDanmuStatus, tvSend, tvShopGoodsPrice, tvShopGoodsTitle, tvShopPrice, tvSuffix,
          tvVirPrice, tvVirShopGoodsTitle);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name of the
    // form package:id/entry, for example one ending in id/cl_course.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception, with the resource
    // name appended to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
