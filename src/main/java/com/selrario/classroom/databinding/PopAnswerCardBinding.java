/*
 * Inflates the pop_answer_card layout and binds its LinearLayoutCompat root together with three
 * ImageViews, a RecyclerView and four TextViews. The root is exposed twice, as getRoot and as
 * llBg, because bind uses the root itself for llBg rather than searching for a child. inflate
 * feeds bind, and bind either returns a binding with every field set or throws naming the first
 * missing id. The fields are final, so a binding stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvRigthNum;

  /**
   * Ten views are passed in the same order bind finds them, so any new field must be added both to
   * this signature and to the return call in bind.
   */
  private PopAnswerCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivError, @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCard, @NonNull TextView tvConfirm,
      @NonNull TextView tvErrorNum, @NonNull TextView tvRigthNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.ivRight = ivRight;
    this.llBg = llBg;
    this.recyclerView = recyclerView;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvErrorNum = tvErrorNum;
    this.tvRigthNum = tvRigthNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the next
    // step.
    View root = inflater.inflate(R.layout.pop_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eight child lookups share one id variable, so the thrown message always names the lookup
    // that failed, not the last one attempted.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // llBg is the root itself, so there is no lookup and no null check, and id keeps iv_right. A
      // root that is not a LinearLayoutCompat throws ClassCastException here, after the three
      // image lookups have already succeeded.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error_num;
      TextView tvErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNum == null) {
        break missingId;
      }

      // The id name tv_rigth_num must match the layout exactly, so this spelling is the one R.id
      // holds.
      id = R.id.tv_rigth_num;
      TextView tvRigthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRigthNum == null) {
        break missingId;
      }

      // The same root object goes in both as rootView and as llBg, so changes made through either
      // one affect the same view.
      return new PopAnswerCardBinding((LinearLayoutCompat) rootView, ivClose, ivError, ivRight,
          llBg, recyclerView, tvCard, tvConfirm, tvErrorNum, tvRigthNum);
    }
    // Built only after a break, when id is the first of the eight lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
