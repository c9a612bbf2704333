/*
 * Binds the activity_webview layout. Its RelativeLayout root holds two ImageViews, a ProgressBar,
 * a nested RelativeLayout, a TextView and a WebView from the com.tencent.smtt.sdk package. inflate
 * builds the tree and hands it to bind, which resolves six child ids in field order. bind returns
 * a binding with every field set, or throws naming the first id it could not find. llRootView is
 * the root itself and is the same object that getRoot returns.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.selrario.classroom.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvSave;

  /**
   * The type is the com.tencent.smtt.sdk WebView, so the layout's web_view element must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * The two ImageViews and the three RelativeLayouts share types, so bind must keep this argument
   * order; a swap would compile but put views in the wrong fields.
   */
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivHome, @NonNull RelativeLayout llRootView, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvSave, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivHome = ivHome;
    this.llRootView = llRootView;
    this.pb = pb;
    this.rlRight = rlRight;
    this.tvSave = tvSave;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so the result is always the layout root; the explicit
    // addView does the attaching.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_finish, iv_home, pb, rl_right, tv_save, web_view. Each one writes id first,
    // so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, R.id.iv_home);
      if (ivHome == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it can only fail with ClassCastException,
      // never with the missing-id exception.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, ivFinish, ivHome, llRootView,
          pb, rlRight, tvSave, webView);
    }
    // The message holds the resource name of the first missing view, for example
    // "package:id/tv_save" when only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
