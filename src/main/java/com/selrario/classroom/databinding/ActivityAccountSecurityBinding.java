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

/**
 * A view binding is a class that contains direct references to all views in a
 * layout that have an ID.
 * <p>
 * Use this binding class to:
 * <ol>
 *     <li>Reference views, for example, to set click listeners or update the
 *     contents of a dynamic view</li>
 * </ol>
 * </p>
 * <p>
 * Use {@link ActivityAccountSecurityBinding#inflate} to inflate views.
 * </p>
 * <p>
 * You can optionally use {@link ActivityAccountSecurityBinding#bind} to lookup views in an
 * existing view hierarchy.
 * </p>
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field, which
   * holds a child view whose ID is also rootView.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ImageView ivQqArrow;

  @NonNull
  public final ImageView ivWechatArrow;

  @NonNull
  public final ConstraintLayout llLogOff;

  @NonNull
  public final LinearLayoutCompat llModifyPhone;

  @NonNull
  public final LinearLayoutCompat llModifyPsd;

  @NonNull
  public final LinearLayoutCompat llPersonInfo;

  @NonNull
  public final ConstraintLayout llQq;

  @NonNull
  public final ConstraintLayout llWechat;

  /**
   * Set from the same root object as rootView_; both refer to one view, so a change through either
   * shows through the other.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPsd;

  @NonNull
  public final TextView tvQqBindStatus;

  @NonNull
  public final TextView tvWechatBindStatus;

  private ActivityAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivQqArrow, @NonNull ImageView ivWechatArrow,
      @NonNull ConstraintLayout llLogOff, @NonNull LinearLayoutCompat llModifyPhone,
      @NonNull LinearLayoutCompat llModifyPsd, @NonNull LinearLayoutCompat llPersonInfo,
      @NonNull ConstraintLayout llQq, @NonNull ConstraintLayout llWechat,
      @NonNull LinearLayoutCompat rootView2, @NonNull TextView tvLogOff, @NonNull TextView tvPhone,
      @NonNull TextView tvPsd, @NonNull TextView tvQqBindStatus,
      @NonNull TextView tvWechatBindStatus) {
    // rootView_ gets the constructor's rootView parameter, while the public rootView field gets
    // rootView2.
    this.rootView_ = rootView;
    this.ivQqArrow = ivQqArrow;
    this.ivWechatArrow = ivWechatArrow;
    this.llLogOff = llLogOff;
    this.llModifyPhone = llModifyPhone;
    this.llModifyPsd = llModifyPsd;
    this.llPersonInfo = llPersonInfo;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.rootView = rootView2;
    this.tvLogOff = tvLogOff;
    this.tvPhone = tvPhone;
    this.tvPsd = tvPsd;
    this.tvQqBindStatus = tvQqBindStatus;
    this.tvWechatBindStatus = tvWechatBindStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns rootView_, not the public rootView field.
    return rootView_;
  }

  /**
   * Inflates {@link ActivityAccountSecurityBinding} from {@code R.layout.activity_account_security}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @return {@link ActivityAccountSecurityBinding}
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ActivityAccountSecurityBinding} from {@code R.layout.activity_account_security}
   * @param inflater The LayoutInflater to use to inflate this binding.
   * @param parent Optional view to be the parent of the generated hierarchy; if true, attach it to
   *     {@code parent}; otherwise, create LayoutParams
   * @param attachToParent Whether the inflated hierarchy should be attached to {@code parent}; if
   *     false, {@code parent} is only used to create the correct subclass of LayoutParams for the
   *     root view in the XML
   * @return {@link ActivityAccountSecurityBinding}
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets LayoutParams from parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} into the {@link ActivityAccountSecurityBinding}.
   *
   * @param rootView Root of the new view hierarchy.
   * @return {@link ActivityAccountSecurityBinding}
   */
  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the error below names the first view that was not found.
    int id;
    // Thirteen children are checked in order; the first missing one breaks out to the shared error
    // path, so no partial binding is returned.
    missingId: {
      id = R.id.iv_qq_arrow;
      ImageView ivQqArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQqArrow == null) {
        break missingId;
      }

      id = R.id.iv_wechat_arrow;
      ImageView ivWechatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatArrow == null) {
        break missingId;
      }

      id = R.id.ll_logOff;
      ConstraintLayout llLogOff = ViewBindings.findChildViewById(rootView, id);
      if (llLogOff == null) {
        break missingId;
      }

      id = R.id.ll_modify_phone;
      LinearLayoutCompat llModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPhone == null) {
        break missingId;
      }

      id = R.id.ll_modify_psd;
      LinearLayoutCompat llModifyPsd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPsd == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayoutCompat llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      ConstraintLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      ConstraintLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself stands in for the view with ID rootView, so no
      // missing-ID check applies here. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.tv_logOff;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_psd;
      TextView tvPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind_status;
      TextView tvQqBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQqBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind_status;
      TextView tvWechatBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBindStatus == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // rootView field.
      return new ActivityAccountSecurityBinding((LinearLayoutCompat) rootView, ivQqArrow, ivWechatArrow,
          llLogOff, llModifyPhone, llModifyPsd, llPersonInfo, llQq, llWechat, rootView2, tvLogOff,
          tvPhone, tvPsd, tvQqBindStatus, tvWechatBindStatus);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
