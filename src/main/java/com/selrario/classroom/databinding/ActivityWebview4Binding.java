/*
 * Binds the activity_webview4 layout. Its RelativeLayout root holds a LinearLayoutCompat, a
 * ProgressBar and a WebView from the com.tencent.smtt.sdk package rather than android.webkit.
 * inflate builds the tree and bind resolves the three child ids, returning a binding only when all
 * are present. llRootView and getRoot refer to the same root object.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.selrario.classroom.R;

public final class ActivityWebview4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final ProgressBar pb;

  /**
   * The field uses the com.tencent.smtt.sdk WebView type, so the web_view element in the layout
   * must be of that class. An android.webkit WebView there would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebview4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llConfirm, @NonNull RelativeLayout llRootView,
      @NonNull ProgressBar pb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.llRootView = llRootView;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root; addView below does
    // the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_webview4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ll_confirm is checked first, so it is the id reported when several views are missing.
      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = ViewBindings.findChildViewById(rootView, R.id.ll_confirm);
      if (llConfirm == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, and must be a RelativeLayout.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebview4Binding((RelativeLayout) rootView, llConfirm, llRootView, pb,
          webView);
    }
    // Reports the first missing view by resource name, for example "Missing required view with ID:
    // package:id/pb" when the ProgressBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
