/*
 * Binds the activity_advance_webview layout, which has a single required child: a WebView under a
 * ConstraintLayout root. inflate hands the new tree to bind, and bind either builds the binding or
 * throws naming the missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.selrario.classroom.R;

public final class ActivityAdvanceWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WebView class comes from the com.tencent.smtt.sdk package, not android.webkit, so callers
   * use that package's API on this field.
   */
  @NonNull
  public final WebView advancedWebView;

  private ActivityAdvanceWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView advancedWebView) {
    this.rootView = rootView;
    this.advancedWebView = advancedWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvanceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvanceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.activity_advance_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvanceWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.advanced_web_view;
      WebView advancedWebView = ViewBindings.findChildViewById(rootView, id);
      if (advancedWebView == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the root must also be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityAdvanceWebviewBinding((ConstraintLayout) rootView, advancedWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
