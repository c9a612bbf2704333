/*
 * Inflates the pop_answer_card_cet layout and binds its LinearLayoutCompat root to one ImageView,
 * a RecyclerView, six TextViews and four plain Views. The root is also exposed as llBg without any
 * lookup. The four Views and four labelled TextViews come in matched pairs named do, error, right
 * and undo. Creation always goes through bind, which checks every child id in a fixed order and
 * throws naming the first one missing, so a returned binding has no null fields. inflate only adds
 * the choice of a parent to bind.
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

public final class PopAnswerCardCetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvViewDo;

  @NonNull
  public final TextView tvViewError;

  @NonNull
  public final TextView tvViewRight;

  @NonNull
  public final TextView tvViewUndo;

  @NonNull
  public final View viewDo;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewUndo;

  /**
   * Fourteen references, with the root appearing twice (as rootView and as llBg); the argument
   * order must match the return call in bind.
   */
  private PopAnswerCardCetBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llBg, @NonNull RecyclerView recyclerView, @NonNull TextView tvCard,
      @NonNull TextView tvConfirm, @NonNull TextView tvViewDo, @NonNull TextView tvViewError,
      @NonNull TextView tvViewRight, @NonNull TextView tvViewUndo, @NonNull View viewDo,
      @NonNull View viewError, @NonNull View viewRight, @NonNull View viewUndo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.recyclerView = recyclerView;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvViewDo = tvViewDo;
    this.tvViewError = tvViewError;
    this.tvViewRight = tvViewRight;
    this.tvViewUndo = tvViewUndo;
    this.viewDo = viewDo;
    this.viewError = viewError;
    this.viewRight = viewRight;
    this.viewUndo = viewUndo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAnswerCardCetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params from the layout file are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerCardCetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind always gets the layout's own root, not the
    // parent that inflate would return if attach were true.
    View root = inflater.inflate(R.layout.pop_answer_card_cet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerCardCetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Up to twelve findChildViewById calls run in order; each null check leaves id set to the
    // failing lookup so the throw below can name it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // llBg reuses the root and updates no id, so if the cast here fails the exception is a
      // ClassCastException rather than the missing-view message.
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

      id = R.id.tv_view_do;
      TextView tvViewDo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDo == null) {
        break missingId;
      }

      id = R.id.tv_view_error;
      TextView tvViewError = ViewBindings.findChildViewById(rootView, id);
      if (tvViewError == null) {
        break missingId;
      }

      id = R.id.tv_view_right;
      TextView tvViewRight = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRight == null) {
        break missingId;
      }

      id = R.id.tv_view_undo;
      TextView tvViewUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewUndo == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id passes; only the TextView and
      // ImageView lookups can also fail with a class mismatch.
      id = R.id.view_do;
      View viewDo = ViewBindings.findChildViewById(rootView, id);
      if (viewDo == null) {
        break missingId;
      }

      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_undo;
      View viewUndo = ViewBindings.findChildViewById(rootView, id);
      if (viewUndo == null) {
        break missingId;
      }

      // Reached only once all twelve children are found; the root is passed twice, matching the
      // constructor's rootView and llBg.
      return new PopAnswerCardCetBinding((LinearLayoutCompat) rootView, ivClose, llBg, recyclerView,
          tvCard, tvConfirm, tvViewDo, tvViewError, tvViewRight, tvViewUndo, viewDo, viewError,
          viewRight, viewUndo);
    }
    // For example, if view_right alone were absent, id would still hold view_right when control
    // arrives here, and the exception would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
