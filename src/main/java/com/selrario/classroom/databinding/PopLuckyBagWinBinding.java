/*
 * Binds the pop_lucky_bag_win layout, exposing its close icon, two rounded image views and four
 * text views as non-null fields. inflate creates the tree and delegates to bind. bind checks the
 * seven required children in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent one. The root is held privately and exposed through
 * getRoot.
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
import com.selrario.classroom.widget.RadiusImageView;

public final class PopLuckyBagWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final RadiusImageView ivGoodCover;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLookAwardUser;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private PopLuckyBagWinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadiusImageView ivCover, @NonNull RadiusImageView ivGoodCover,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodsTitle, @NonNull TextView tvKefu,
      @NonNull TextView tvLookAwardUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGoodCover = ivGoodCover;
    this.tvConfirm = tvConfirm;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvKefu = tvKefu;
    this.tvLookAwardUser = tvLookAwardUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLuckyBagWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLuckyBagWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a ConstraintLayout, because bind casts it to that type.
    View root = inflater.inflate(R.layout.pop_lucky_bag_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLuckyBagWinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Example: if iv_close and iv_cover resolve but iv_good_cover does not, id equals
      // R.id.iv_good_cover at the break and the later four lookups never run.
      id = R.id.iv_good_cover;
      RadiusImageView ivGoodCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodCover == null) {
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

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_look_award_user;
      TextView tvLookAwardUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAwardUser == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new PopLuckyBagWinBinding((ConstraintLayout) rootView, ivClose, ivCover, ivGoodCover,
          tvConfirm, tvGoodsTitle, tvKefu, tvLookAwardUser);
    }
    // getResourceName converts the numeric id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
