/*
 * Inflates or wraps the pop_answer_card_single_sentence layout and keeps typed references to its
 * close icon, list, text labels and two plain views, so callers need no per-view lookups. Both
 * inflate overloads end in bind, which resolves each child by id beneath the root. If any child is
 * absent, bind throws NullPointerException naming the first missing id. An instance therefore
 * exists only when every child was found. The root is a LinearLayoutCompat, and llBg refers to
 * that same root object rather than to a separate child.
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

public final class PopAnswerCardSingleSentenceBinding implements ViewBinding {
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
  public final TextView tvViewUndo;

  @NonNull
  public final View viewDo;

  @NonNull
  public final View viewUndo;

  /**
   * Private: instances come only from bind, after every argument has been checked to be non-null.
   */
  private PopAnswerCardSingleSentenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCard, @NonNull TextView tvConfirm,
      @NonNull TextView tvViewDo, @NonNull TextView tvViewUndo, @NonNull View viewDo,
      @NonNull View viewUndo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBg = llBg;
    this.recyclerView = recyclerView;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvViewDo = tvViewDo;
    this.tvViewUndo = tvViewUndo;
    this.viewDo = viewDo;
    this.viewUndo = viewUndo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that was passed to bind, so adding getRoot() to a container or window shows
    // the whole card.
    return rootView;
  }

  @NonNull
  public static PopAnswerCardSingleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAnswerCardSingleSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching yet; attaching is done below so that bind receives the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.pop_answer_card_single_sentence, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAnswerCardSingleSentenceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block reports exactly that one; a full match returns from
    // inside and never reaches it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here: llBg is the root itself cast to LinearLayoutCompat, so llBg and getRoot()
      // return the same object, and a root of another type throws ClassCastException.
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

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_view_do;
      TextView tvViewDo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDo == null) {
        break missingId;
      }

      id = R.id.tv_view_undo;
      TextView tvViewUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewUndo == null) {
        break missingId;
      }

      id = R.id.view_do;
      View viewDo = ViewBindings.findChildViewById(rootView, id);
      if (viewDo == null) {
        break missingId;
      }

      id = R.id.view_undo;
      View viewUndo = ViewBindings.findChildViewById(rootView, id);
      if (viewUndo == null) {
        break missingId;
      }

      return new PopAnswerCardSingleSentenceBinding((LinearLayoutCompat) rootView, ivClose, llBg,
          recyclerView, tvCard, tvConfirm, tvViewDo, tvViewUndo, viewDo, viewUndo);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // a missing tv_card child yields a message ending in id/tv_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
