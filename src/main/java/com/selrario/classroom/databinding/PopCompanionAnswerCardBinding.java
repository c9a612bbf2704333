/*
 * Binds the pop_companion_answer_card layout. inflate builds the tree and hands its root to bind,
 * which looks up a close image, a RecyclerView, six text views and four plain views, then stores
 * them with the root in final fields. The root is not looked up by id: it is cast to
 * LinearLayoutCompat and kept both as rootView and as llBg. Lookups run in a fixed order and stop
 * at the first miss, which becomes a NullPointerException naming that id.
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

public final class PopCompanionAnswerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView: bind fills it from the cast root rather than from an id lookup, so
   * styling llBg styles the view getRoot returns.
   */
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

  /**
   * Typed as plain View, so whatever view class the layout uses under view_do is accepted with no
   * narrower cast; the same holds for the other three view_ fields.
   */
  @NonNull
  public final View viewDo;

  @NonNull
  public final View viewError;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewUndo;

  private PopCompanionAnswerCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llBg,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCard, @NonNull TextView tvConfirm,
      @NonNull TextView tvViewDo, @NonNull TextView tvViewError, @NonNull TextView tvViewRight,
      @NonNull TextView tvViewUndo, @NonNull View viewDo, @NonNull View viewError,
      @NonNull View viewRight, @NonNull View viewUndo) {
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
  public static PopCompanionAnswerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCompanionAnswerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The add happens below, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_companion_answer_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCompanionAnswerCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself serves as llBg, so no id is checked here; a root of another class fails
      // with ClassCastException instead of the missing-view error.
      LinearLayoutCompat llBg = (LinearLayoutCompat) rootView;

      // Lookups run in this order, so with both recycler_view and view_undo missing, only
      // recycler_view is named in the exception.
      id = R.id.recycler_view;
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

      return new PopCompanionAnswerCardBinding((LinearLayoutCompat) rootView, ivClose, llBg,
          recyclerView, tvCard, tvConfirm, tvViewDo, tvViewError, tvViewRight, tvViewUndo, viewDo,
          viewError, viewRight, viewUndo);
    }
    // Reached only through a break, with id still set to the failing lookup; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
