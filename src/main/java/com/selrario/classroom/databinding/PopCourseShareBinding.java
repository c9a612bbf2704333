/*
 * Binds the pop_course_share layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which resolves nineteen children: five ConstraintLayout sections, two image views
 * of the RadiusImageView and RoundImageView classes from the app's widget package, a close
 * RelativeLayout and eleven text views. bind checks them one by one in a fixed order and gives up
 * at the first one not found, throwing a NullPointerException that names the resource. Only when
 * all are found is the root cast to ConstraintLayout and the binding built, so every field of a
 * returned binding is non-null.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.RadiusImageView;
import com.selrario.classroom.widget.RoundImageView;

public final class PopCourseShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sections cl_free, cl_normal, cl_pintuan and cl_youhui are all required by bind; none is
   * optional.
   */
  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clPintuan;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clYouhui;

  /**
   * Typed as RadiusImageView, so the layout's iv_cover must be that class; likewise ivHead must be
   * a RoundImageView.
   */
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPintuanNum;

  @NonNull
  public final TextView tvPintuanSuf;

  @NonNull
  public final TextView tvPriceNormal;

  @NonNull
  public final TextView tvPricePintuan;

  /**
   * Both price rows have an origin field beside the price field, and bind requires each of the
   * four.
   */
  @NonNull
  public final TextView tvPricePintuanOrigin;

  @NonNull
  public final TextView tvPriceYouhui;

  @NonNull
  public final TextView tvPriceYouhuiOrigin;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PopCourseShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFree,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clPintuan,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clYouhui,
      @NonNull RadiusImageView ivCover, @NonNull RoundImageView ivHead,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvBuyNum, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPintuanNum,
      @NonNull TextView tvPintuanSuf, @NonNull TextView tvPriceNormal,
      @NonNull TextView tvPricePintuan, @NonNull TextView tvPricePintuanOrigin,
      @NonNull TextView tvPriceYouhui, @NonNull TextView tvPriceYouhuiOrigin) {
    this.rootView = rootView;
    this.clFree = clFree;
    this.clNormal = clNormal;
    this.clPintuan = clPintuan;
    this.clTop = clTop;
    this.clYouhui = clYouhui;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.rlClose = rlClose;
    this.tvBuyNum = tvBuyNum;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPintuanNum = tvPintuanNum;
    this.tvPintuanSuf = tvPintuanSuf;
    this.tvPriceNormal = tvPriceNormal;
    this.tvPricePintuan = tvPricePintuan;
    this.tvPricePintuanOrigin = tvPricePintuanOrigin;
    this.tvPriceYouhui = tvPriceYouhui;
    this.tvPriceYouhuiOrigin = tvPriceYouhuiOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCourseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCourseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the attach step below adds the root,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_course_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCourseShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five sections are checked first, so if cl_free is missing, no later lookup runs and
      // cl_free is the id reported.
      id = R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_pintuan;
      ConstraintLayout clPintuan = ViewBindings.findChildViewById(rootView, id);
      if (clPintuan == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_youhui;
      ConstraintLayout clYouhui = ViewBindings.findChildViewById(rootView, id);
      if (clYouhui == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById is generic and the assignment casts to RadiusImageView, so a plain
      // ImageView under iv_cover throws ClassCastException rather than the missing-view error.
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The same holds for iv_head, which must be a RoundImageView.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // From here the eleven text lookups follow in field order; any missing one stops the rest.
      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_num;
      TextView tvPintuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanNum == null) {
        break missingId;
      }

      id = R.id.tv_pintuan_suf;
      TextView tvPintuanSuf = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuanSuf == null) {
        break missingId;
      }

      id = R.id.tv_price_normal;
      TextView tvPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = R.id.tv_price_pintuan;
      TextView tvPricePintuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePintuan == null) {
        break missingId;
      }

      id = R.id.tv_price_pintuan_origin;
      TextView tvPricePintuanOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePintuanOrigin == null) {
        break missingId;
      }

      id = R.id.tv_price_youhui;
      TextView tvPriceYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYouhui == null) {
        break missingId;
      }

      id = R.id.tv_price_youhui_origin;
      TextView tvPriceYouhuiOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYouhuiOrigin == null) {
        break missingId;
      }

      // rootView is cast only now, after all nineteen lookups; a root of another class throws
      // ClassCastException even though every child was found.
      return new PopCourseShareBinding((ConstraintLayout) rootView, clFree, clNormal, clPintuan,
          clTop, clYouhui, ivCover, ivHead, rlClose, tvBuyNum, tvConfirm, tvContent, tvName,
          tvPintuanNum, tvPintuanSuf, tvPriceNormal, tvPricePintuan, tvPricePintuanOrigin,
          tvPriceYouhui, tvPriceYouhuiOrigin);
    }
    // id still holds the failed lookup, e.g. tv_price_youhui when the seventeen lookups before it
    // passed; getResourceName expands it to the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
