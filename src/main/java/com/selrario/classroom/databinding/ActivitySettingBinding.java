/*
 * Wraps the activity_setting layout, giving typed access to five ConstraintLayout rows, three
 * switches, three text views and a LinearLayoutCompat confirm container. inflate builds the tree
 * from the layout and hands the root to bind, which looks up each child by id in a fixed order and
 * throws NullPointerException naming the first one missing. The root is stored twice, in the
 * private rootView_ field returned by getRoot and in the public rootView field, and both hold the
 * same LinearLayoutCompat. bind names its local copy rootView_ so it does not clash with its
 * parameter rootView.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clServiceAgreement;

  @NonNull
  public final ConstraintLayout clVersionUpdate;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  /**
   * The layout root itself, not a looked-up child. bind passes the cast root for both this field
   * and rootView_, so callers reach the same view through either this field or getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Switch switchCalendar;

  @NonNull
  public final Switch switchNet;

  @NonNull
  public final Switch switchZhiboTips;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLogOff;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clClearCache,
      @NonNull ConstraintLayout clPrivacyAgreement, @NonNull ConstraintLayout clServiceAgreement,
      @NonNull ConstraintLayout clVersionUpdate, @NonNull LinearLayoutCompat llConfirm,
      @NonNull LinearLayoutCompat rootView, @NonNull Switch switchCalendar,
      @NonNull Switch switchNet, @NonNull Switch switchZhiboTips, @NonNull TextView tvCache,
      @NonNull TextView tvConfirm, @NonNull TextView tvLogOff) {
    this.rootView_ = rootView_;
    this.clAboutUs = clAboutUs;
    this.clClearCache = clClearCache;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clServiceAgreement = clServiceAgreement;
    this.clVersionUpdate = clVersionUpdate;
    this.llConfirm = llConfirm;
    this.rootView = rootView;
    this.switchCalendar = switchCalendar;
    this.switchNet = switchNet;
    this.switchZhiboTips = switchZhiboTips;
    this.tvCache = tvCache;
    this.tvConfirm = tvConfirm;
    this.tvLogOff = tvLogOff;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the result is the layout's own
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Fully qualified R and the short R refer to the same class here, since R is imported from
      // com.selrario.classroom.
      id = com.selrario.classroom.R.id.cl_about_us;
      ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_privacy_agreement;
      ConstraintLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cl_service_agreement;
      ConstraintLayout clServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clServiceAgreement == null) {
        break missingId;
      }

      id = R.id.cl_version_update;
      ConstraintLayout clVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clVersionUpdate == null) {
        break missingId;
      }

      id = com.selrario.classroom.R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, rather than found by id. If the passed
      // view is not a LinearLayoutCompat, the ClassCastException is thrown before the switches are
      // looked up, even if one of them is also missing.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.switch_calendar;
      Switch switchCalendar = ViewBindings.findChildViewById(rootView, id);
      if (switchCalendar == null) {
        break missingId;
      }

      id = R.id.switch_net;
      Switch switchNet = ViewBindings.findChildViewById(rootView, id);
      if (switchNet == null) {
        break missingId;
      }

      id = R.id.switch_zhibo_tips;
      Switch switchZhiboTips = ViewBindings.findChildViewById(rootView, id);
      if (switchZhiboTips == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_log_off;
      TextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      // rootView_ appears twice because the constructor takes the private getRoot field and the
      // public rootView field as separate arguments.
      return new ActivitySettingBinding(rootView_, clAboutUs, clClearCache,
          clPrivacyAgreement, clServiceAgreement, clVersionUpdate, llConfirm, rootView_,
          switchCalendar, switchNet, switchZhiboTips, tvCache, tvConfirm, tvLogOff);
    }
    // Example: a layout lacking both switch_net and tv_cache reports switch_net, since the
    // switches are checked before the text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
