/*
 * Binds the activity_webview3 layout. Its RelativeLayout root holds two ImageViews, a ProgressBar,
 * a nested RelativeLayout and an android.webkit WebView. bind resolves the children in field order
 * and builds the binding only when all five are found; otherwise it reports the first absent id.
 * mroot is the root itself, taken by cast rather than lookup, and is the same object that getRoot
 * returns.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityWebview3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout mroot;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final WebView webView;

  /**
   * Several parameters share a type: two ImageViews and three RelativeLayouts. bind must pass its
   * arguments in exactly this order, because a swapped pair would still compile.
   */
  private ActivityWebview3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivMore, @NonNull RelativeLayout mroot, @NonNull ProgressBar pb,
      @NonNull RelativeLayout rlRight, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.mroot = mroot;
    this.pb = pb;
    this.rlRight = rlRight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_finish, iv_more, pb, rl_right, web_view. The cast of the root falls between
    // iv_more and pb in field order; it cannot raise the missing-id exception, only
    // ClassCastException.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      RelativeLayout mroot = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl_right;
      // rl_right is searched for among the root's children and must itself be a RelativeLayout, or
      // the assignment fails with ClassCastException.
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, R.id.rl_right);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebview3Binding((RelativeLayout) rootView, ivFinish, ivMore, mroot, pb,
          rlRight, webView);
    }
    // After a break, id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
