/*
 * Binds the pop_user_premission layout: a RelativeLayout root holding a CheckBox, cbTongyi, and
 * five TextViews: tvContent, tvAgreement, tvPrivacy, tvAgree and tvDisagree. The inflate overloads
 * build the tree and pass it to bind, which requires all six children before the private
 * constructor stores them. The binding only stores the views; it sets no listeners and does not
 * link the CheckBox state to the other views.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopUserPremissionBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout, unlike the LinearLayoutCompat and ConstraintLayout roots of the
   * other bindings here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbTongyi;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacy;

  private PopUserPremissionBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbTongyi,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreement, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbTongyi = cbTongyi;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserPremissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserPremissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so the returned root is the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_user_premission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserPremissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order starts with cb_tongyi, and id is set before each step. A layout missing both
    // tv_agree and tv_privacy therefore reports tv_agree, the earlier one.
    missingId: {
      id = R.id.cb_tongyi;
      CheckBox cbTongyi = ViewBindings.findChildViewById(rootView, R.id.cb_tongyi);
      if (cbTongyi == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, R.id.tv_disagree);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all six views are non-null; the root must be a RelativeLayout for this
      // cast to succeed.
      return new PopUserPremissionBinding((RelativeLayout) rootView, cbTongyi, tvAgree, tvAgreement,
          tvContent, tvDisagree, tvPrivacy);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
