/*
 * Holds the root ConstraintLayout of R.layout.pop_open_chest together with 19 required child
 * views, each in a final, typed field. The inflate overloads create the tree and pass its root to
 * bind, which looks the children up one after another in the same order as the field list. bind
 * either returns a fully populated binding or throws for the first id it cannot find, so no field
 * of a constructed instance is ever null. The class itself sets no view state; callers change
 * visibility, text or images through the fields.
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

import com.selrario.classroom.R;

public final class PopOpenChestBinding implements ViewBinding {
  /**
   * rootView is the outermost view that getRoot returns; it is not the same object as the
   * container field, which is a child found by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three step layouts are bound from three different ids and all must exist; nothing in this
   * class chooses which of them is shown.
   */
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivChestTreasure;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivClose and ivClose2 come from two distinct ids, iv_close and iv_close2, and the layout must
   * contain both.
   */
  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOpenChest;

  @NonNull
  public final LinearLayoutCompat llBlackBean;

  @NonNull
  public final LinearLayoutCompat llShop;

  /**
   * This field is bound from R.id.recyclerView, the one id in this layout written in camel case,
   * so renaming that id in the XML changes the R constant the lookup depends on.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBlackBeanCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFuli;

  @NonNull
  public final TextView tvLookMyAward;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenChest;

  @NonNull
  public final TextView tvShopGoodsPrice;

  private PopOpenChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout container,
      @NonNull ImageView ivChestTreasure, @NonNull ImageView ivClose, @NonNull ImageView ivClose2,
      @NonNull ImageView ivCover, @NonNull ImageView ivOpenChest,
      @NonNull LinearLayoutCompat llBlackBean, @NonNull LinearLayoutCompat llShop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBlackBeanCount,
      @NonNull TextView tvConfirm, @NonNull TextView tvFuli, @NonNull TextView tvLookMyAward,
      @NonNull TextView tvName, @NonNull TextView tvOpenChest,
      @NonNull TextView tvShopGoodsPrice) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.container = container;
    this.ivChestTreasure = ivChestTreasure;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.ivCover = ivCover;
    this.ivOpenChest = ivOpenChest;
    this.llBlackBean = llBlackBean;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.tvBlackBeanCount = tvBlackBeanCount;
    this.tvConfirm = tvConfirm;
    this.tvFuli = tvFuli;
    this.tvLookMyAward = tvLookMyAward;
    this.tvName = tvName;
    this.tvOpenChest = tvOpenChest;
    this.tvShopGoodsPrice = tvShopGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOpenChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOpenChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; adding is done by hand, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_open_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOpenChestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_step1;
      // findChildViewById returns a generic type, so this assignment casts to ConstraintLayout; a
      // view with this id but of another class throws ClassCastException here instead of giving
      // null.
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_step3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_chest_treasure;
      ImageView ivChestTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivChestTreasure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A gap this early stops the chain: if iv_close2 is missing, id holds R.id.iv_close2 at the
      // break, and none of the later twelve ids are checked.
      id = R.id.iv_close2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_open_chest;
      ImageView ivOpenChest = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenChest == null) {
        break missingId;
      }

      id = R.id.ll_black_bean;
      LinearLayoutCompat llBlackBean = ViewBindings.findChildViewById(rootView, id);
      if (llBlackBean == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayoutCompat llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_fuli;
      TextView tvFuli = ViewBindings.findChildViewById(rootView, id);
      if (tvFuli == null) {
        break missingId;
      }

      id = R.id.tv_look_my_award;
      TextView tvLookMyAward = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMyAward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_chest;
      TextView tvOpenChest = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChest == null) {
        break missingId;
      }

      // If the eighteen earlier lookups succeed and tv_shop_goods_price is absent, id still holds
      // R.id.tv_shop_goods_price when the break runs, so the exception names that id.
      id = R.id.tv_shop_goods_price;
      TextView tvShopGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGoodsPrice == null) {
        break missingId;
      }

      // The constructor takes several parameters of the same type, such as the four
      // ConstraintLayouts and eight TextViews, so a swapped argument here would compile and bind a
      // field to the wrong view; the root cast also needs a ConstraintLayout root.
      return new PopOpenChestBinding((ConstraintLayout) rootView, clStep1, clStep2, clStep3,
          container, ivChestTreasure, ivClose, ivClose2, ivCover, ivOpenChest, llBlackBean, llShop,
          recyclerView, tvBlackBeanCount, tvConfirm, tvFuli, tvLookMyAward, tvName, tvOpenChest,
          tvShopGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
