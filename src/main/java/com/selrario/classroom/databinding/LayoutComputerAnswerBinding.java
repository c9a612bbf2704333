/*
 * Binds R.layout.layout_computer_answer, a LinearLayoutCompat root with an image, an image
 * RecyclerView, two TextViews and a divider view, to typed fields. inflate builds the tree and
 * always hands it to bind. bind looks up iv_explain_title_img first, then casts the root to serve
 * as layoutAnswer, and then resolves the remaining four IDs. The binding is built only if every
 * view was found; otherwise a NullPointerException names the first missing ID. layoutAnswer and
 * getRoot() return the same object.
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

public final class LayoutComputerAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivExplainTitleImg;

  /**
   * The root itself under a second name, taken from the cast in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  @NonNull
  public final RecyclerView recyclerViewExplainTitleImg;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument only after each lookup has returned a non-null view.
   */
  private LayoutComputerAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivExplainTitleImg, @NonNull LinearLayoutCompat layoutAnswer,
      @NonNull RecyclerView recyclerViewExplainTitleImg, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvExplainTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivExplainTitleImg = ivExplainTitleImg;
    this.layoutAnswer = layoutAnswer;
    this.recyclerViewExplainTitleImg = recyclerViewExplainTitleImg;
    this.tvAnswerNum = tvAnswerNum;
    this.tvExplainTitle = tvExplainTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComputerAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComputerAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so that attachment is done by addView below; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_computer_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComputerAnswerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being sought, which lets the error path report the exact missing
    // view.
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing image ID is reported even if the root
      // has the wrong type.
      id = R.id.iv_explain_title_img;
      ImageView ivExplainTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivExplainTitleImg == null) {
        break missingId;
      }

      // A non-LinearLayoutCompat root throws ClassCastException here, but only after
      // iv_explain_title_img has been found.
      LinearLayoutCompat layoutAnswer = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view_explain_title_img;
      RecyclerView recyclerViewExplainTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExplainTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new LayoutComputerAnswerBinding((LinearLayoutCompat) rootView, ivExplainTitleImg,
          layoutAnswer, recyclerViewExplainTitleImg, tvAnswerNum, tvExplainTitle, viewLine);
    }
    // Only a break reaches this line; for example, a missing view_line leaves id equal to
    // R.id.view_line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
