/*
 * Inflates or wraps the pop_cet layout and exposes its close icon and eleven text labels as typed
 * fields. These include two confirm labels and separate labels for listening, reading, writing and
 * total scores. Both inflate overloads go through bind, which finds all twelve children by id one
 * after another. bind throws NullPointerException for the first child it cannot find, so a binding
 * exists only when the whole set is present. The root view must be a LinearLayoutCompat.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopCetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm2;

  @NonNull
  public final TextView tvExamCard;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvWrite;

  /**
   * Private and reached only from bind, which has already confirmed that each of the twelve
   * children exists.
   */
  private PopCetBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirm2, @NonNull TextView tvExamCard,
      @NonNull TextView tvLevel, @NonNull TextView tvListen, @NonNull TextView tvRead,
      @NonNull TextView tvSchool, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalScore, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvConfirm2 = tvConfirm2;
    this.tvExamCard = tvExamCard;
    this.tvLevel = tvLevel;
    this.tvListen = tvListen;
    this.tvRead = tvRead;
    this.tvSchool = tvSchool;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params from a container, no attachment, and the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is forced false here even when attachToParent is true, so that the value passed
    // to bind is the layout root and not parent; attaching is a separate step.
    View root = inflater.inflate(R.layout.pop_cet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported. For example, if both tvSchool and tvTips
    // are missing, only tvSchool appears in the message, since the block is left at the first
    // null.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Resource ids mix styles: this field reads R.id.tv_confirm2 while tvConfirm reads
      // R.id.tvConfirm, so renaming an id in the layout means matching the exact constant here.
      id = R.id.tv_confirm2;
      TextView tvConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm2 == null) {
        break missingId;
      }

      id = R.id.tv_exam_card;
      TextView tvExamCard = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCard == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvListen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // Arguments must stay in constructor order, because many of them share the type TextView and
      // a swap would still compile.
      return new PopCetBinding((LinearLayoutCompat) rootView, ivClose, tvConfirm, tvConfirm2,
          tvExamCard, tvLevel, tvListen, tvRead, tvSchool, tvTips, tvTitle, tvTotalScore, tvWrite);
    }
    // getResourceName converts the id left by the failing lookup into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
