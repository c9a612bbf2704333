/*
 * Binds the activity_qr_scan layout, whose FrameLayout root holds a SurfaceView, a
 * ScanOverlayView, two ImageViews, two LinearLayouts, a RelativeLayout and three TextViews.
 * inflate creates the tree and passes its root to bind. bind resolves the ten child ids one after
 * another and builds the binding only if all are present. The fields are final and public, so
 * callers read the views directly from the binding once it is built.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.ScanOverlayView;

public final class ActivityQrScanBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same FrameLayout that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScanOverlayView scanOverlay;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  private ActivityQrScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlashlight, @NonNull LinearLayout llFlashlight,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout rlTitle,
      @NonNull ScanOverlayView scanOverlay, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvHint, @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.llFlashlight = llFlashlight;
    this.llTips = llTips;
    this.rlTitle = rlTitle;
    this.scanOverlay = scanOverlay;
    this.surfaceView = surfaceView;
    this.tvHint = tvHint;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching is a
    // separate addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a view is missing the break leaves id
    // pointing at that view. The order of steps therefore decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      LinearLayout llFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scan_overlay;
      ScanOverlayView scanOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scanOverlay == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only after all ten lookups pass. A root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ActivityQrScanBinding((FrameLayout) rootView, ivBack, ivFlashlight, llFlashlight,
          llTips, rlTitle, scanOverlay, surfaceView, tvHint, tvTipsContent, tvTipsTitle);
    }
    // Example: if iv_back through scan_overlay are found but surface_view is not, id equals
    // R.id.surface_view. The message then ends with its resource name in package:id/surface_view
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
