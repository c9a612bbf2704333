/*
 * Inflates the pop_answer_card_cet_real_exam layout and binds its LinearLayoutCompat root to an
 * ImageView, a RecyclerView, seven TextViews and five plain Views. The root is also reused as
 * llBg. The five Views and five matching TextViews are paired by name: can-not-do, do, error,
 * right and undo. inflate passes the layout root to bind, optionally attaching it to a parent
 * first. bind resolves all fourteen children in a fixed order, then either returns a binding whose
 * fields are all non-null or throws with the first missing id's resource name.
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

public final class PopAnswerCardCetRealExamBinding implements ViewBinding {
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
  public final TextView tvViewCanNotDo;

  @NonNull
  public final TextView tvViewDo;

  @NonNull
  public final TextView tvViewError;

  @NonNull
  public final TextView tvViewRight;

  @NonNull
  public final TextView tvViewUndo;

  @NonNull
  public final View viewCanNotDo;

  @NonNull
  public final View viewDo;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewUndo;

  /**
   * Sixteen references, with the root passed twice (as rootView and as llBg); bind supplies them
   * in this exact order.
   */
  private PopAnswerCardCetRealExamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCard, @NonNull TextView tvConfirm,
      @NonNull TextView tvViewCanNotDo, @NonNull TextView tvViewDo, @NonNull TextView tvViewError,
      @NonNull TextView tvViewRight, @NonNull TextView tvViewUndo, @NonNull View viewCanNotDo,
      @NonNull View viewDo, @NonNull View viewError, @NonNull View viewRight,
      @NonNull View viewUndo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.recyclerView = recyclerView;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvViewCanNotDo = tvViewCanNotDo;
    this.tvViewDo = tvViewDo;
    this.tvViewError = tvViewError;
    this.tvViewRight = tvViewRight;
    this.tvViewUndo = tvViewUndo;
    this.viewCanNotDo = viewCanNotDo;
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
  public static PopAnswerCardCetRealExamBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as a null parent with no attachment, which avoids a
    // null parent reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerCardCetRealExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the value returned here is the layout root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.pop_answer_card_cet_real_exam, parent, false);
    if (attachToParent) {
      // Needs the parent to be non-null; a null parent with attachToParent true fails in addView
      // instead of in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerCardCetRealExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block has one exit per lookup; falling out of it always leads to the throw, and
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself becomes llBg without any lookup, so id still holds iv_close; a root of the
      // wrong class throws ClassCastException here.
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

      // Unlike the other answer card binding, this layout also needs tv_view_can_not_do and
      // view_can_not_do, so a layout without them fails at this point.
      id = R.id.tv_view_can_not_do;
      TextView tvViewCanNotDo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCanNotDo == null) {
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

      // A plain View lookup, so any view class with this id is accepted; only a missing id stops
      // the binding here.
      id = R.id.view_can_not_do;
      View viewCanNotDo = ViewBindings.findChildViewById(rootView, id);
      if (viewCanNotDo == null) {
        break missingId;
      }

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

      // All fourteen lookups succeeded; the root is passed as rootView and again as llBg, so both
      // fields point to the same object.
      return new PopAnswerCardCetRealExamBinding((LinearLayoutCompat) rootView, ivClose, llBg,
          recyclerView, tvCard, tvConfirm, tvViewCanNotDo, tvViewDo, tvViewError, tvViewRight,
          tvViewUndo, viewCanNotDo, viewDo, viewError, viewRight, viewUndo);
    }
    // id holds whichever lookup broke out first. For example, when tv_view_do and view_undo are
    // both missing, only tv_view_do is named, because it comes earlier in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
