/*
 * Binds the item_score_and_tag layout to a holder with a LinearLayoutCompat root and ten child
 * views: a ConstraintLayout, a TagFlowLayout, five ImageViews ivStar1 to ivStar5, and three
 * TextViews. inflate creates the tree and hands it to bind. bind checks the ids in declaration
 * order and builds the holder only when all ten are found. The first absent id stops the lookups
 * and is reported in a NullPointerException message.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemScoreAndTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPinjia;

  @NonNull
  public final TagFlowLayout flowlayout;

  /**
   * ivStar1 to ivStar5 are separate fields, each looked up under its own id and none derived from
   * another, so code handling them as a group must list all five.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvAverageScore;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Private; reached only from bind after every argument was checked for null.
   */
  private ItemScoreAndTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPinjia, @NonNull TagFlowLayout flowlayout,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull TextView tvAverageScore,
      @NonNull TextView tvFullScore, @NonNull TextView tvPeopleNum) {
    this.rootView = rootView;
    this.clPinjia = clPinjia;
    this.flowlayout = flowlayout;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvAverageScore = tvAverageScore;
    this.tvFullScore = tvFullScore;
    this.tvPeopleNum = tvPeopleNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreAndTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root stays unattached and its layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreAndTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the root. With attachToParent true
    // the root is then added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_score_and_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreAndTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Breaking out of this block skips the return and falls to the throw. For example, if iv_star3
    // is missing, iv_star1 and iv_star2 were found, id is R.id.iv_star3 at the break, and the
    // later ids are never looked up.
    missingId: {
      id = R.id.cl_pinjia;
      ConstraintLayout clPinjia = ViewBindings.findChildViewById(rootView, id);
      if (clPinjia == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // TagFlowLayout fails with ClassCastException here rather than giving null.
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.tv_average_score;
      TextView tvAverageScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageScore == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      return new ItemScoreAndTagBinding((LinearLayoutCompat) rootView, clPinjia, flowlayout,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvAverageScore, tvFullScore, tvPeopleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
