/*
 * Binds the layout_single_sentence_content layout to public final fields: a RelativeLayout root
 * with thirteen required descendants, including a Switch, a LinearLayoutCompat and two nested
 * RelativeLayouts. inflate creates the tree and passes the root to bind. bind resolves every
 * descendant by id in declaration order and aborts with a NullPointerException naming the first
 * missing one. The private constructor only stores references, so after bind returns each field is
 * non-null and points into the same view tree as getRoot().
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class LayoutSingleSentenceContentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * blurView and clContent are both RelativeLayouts looked up below the root by id, so neither is
   * the same object as rootView.
   */
  public final RelativeLayout blurView;

  public final RelativeLayout clContent;

  public final ImageView ivImg;

  public final ImageView ivListenIcon;

  public final LinearLayoutCompat llHideListen;

  /**
   * This is the framework android.widget.Switch. A view with this id of another class makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  public final Switch switchHideListen;

  public final TextView tvContentStep2;

  public final TextView tvContentStep3;

  public final TextView tvContentStep4;

  public final TextView tvCurrentNum;

  public final TextView tvHideListen;

  public final TextView tvSingleSentenceTran;

  public final TextView tvTotalNum;

  /**
   * Private and called only from bind, after all thirteen arguments have been checked for null.
   */
  private LayoutSingleSentenceContentBinding(RelativeLayout rootView, RelativeLayout blurView,
      RelativeLayout clContent, ImageView ivImg, ImageView ivListenIcon,
      LinearLayoutCompat llHideListen, Switch switchHideListen, TextView tvContentStep2,
      TextView tvContentStep3, TextView tvContentStep4, TextView tvCurrentNum,
      TextView tvHideListen, TextView tvSingleSentenceTran, TextView tvTotalNum) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clContent = clContent;
    this.ivImg = ivImg;
    this.ivListenIcon = ivListenIcon;
    this.llHideListen = llHideListen;
    this.switchHideListen = switchHideListen;
    this.tvContentStep2 = tvContentStep2;
    this.tvContentStep3 = tvContentStep3;
    this.tvContentStep4 = tvContentStep4;
    this.tvCurrentNum = tvCurrentNum;
    this.tvHideListen = tvHideListen;
    this.tvSingleSentenceTran = tvSingleSentenceTran;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSingleSentenceContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSingleSentenceContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used by the inflater only for layout params. Attachment happens
    // through addView, so bind always receives the RelativeLayout root, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_single_sentence_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSingleSentenceContentBinding bind(View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // There is no up-front cast here: the root is first cast to RelativeLayout at construction,
      // so a root of the wrong type is only detected after all thirteen lookups succeed.
      id = R.id.blur_view;
      RelativeLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      RelativeLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_listen_icon;
      ImageView ivListenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListenIcon == null) {
        break missingId;
      }

      id = R.id.ll_hide_listen;
      LinearLayoutCompat llHideListen = ViewBindings.findChildViewById(rootView, id);
      if (llHideListen == null) {
        break missingId;
      }

      id = R.id.switch_hide_listen;
      Switch switchHideListen = ViewBindings.findChildViewById(rootView, id);
      if (switchHideListen == null) {
        break missingId;
      }

      id = R.id.tv_content_step2;
      TextView tvContentStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStep2 == null) {
        break missingId;
      }

      id = R.id.tv_content_step3;
      TextView tvContentStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStep3 == null) {
        break missingId;
      }

      id = R.id.tv_content_step4;
      TextView tvContentStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStep4 == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_hide_listen;
      TextView tvHideListen = ViewBindings.findChildViewById(rootView, id);
      if (tvHideListen == null) {
        break missingId;
      }

      id = R.id.tv_single_sentence_tran;
      TextView tvSingleSentenceTran = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSentenceTran == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new LayoutSingleSentenceContentBinding((RelativeLayout) rootView, blurView, clContent,
          ivImg, ivListenIcon, llHideListen, switchHideListen, tvContentStep2, tvContentStep3,
          tvContentStep4, tvCurrentNum, tvHideListen, tvSingleSentenceTran, tvTotalNum);
    }
    // Example: with twelve children present and only tv_total_num absent, every earlier lookup
    // runs, id ends as R.id.tv_total_num, and the message names that resource. If two are absent,
    // only the earlier one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
