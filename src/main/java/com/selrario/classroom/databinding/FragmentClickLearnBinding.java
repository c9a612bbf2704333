/*
 * Binds the fragment_click_learn layout, whose LinearLayout root also serves as the
 * clickFragmentRoot field, and checks that its text view and title bar exist before building the
 * instance. inflate hands the new tree to bind, which reports the first missing id in a
 * NullPointerException.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.CustomTitleBar;

public final class FragmentClickLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind sets it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout clickFragmentRoot;

  @NonNull
  public final TextView httpTv;

  @NonNull
  public final CustomTitleBar titleBar;

  private FragmentClickLearnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickFragmentRoot, @NonNull TextView httpTv,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.clickFragmentRoot = clickFragmentRoot;
    this.httpTv = httpTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClickLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClickLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_click_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClickLearnBinding bind(@NonNull View rootView) {
    // findChildViewById only searches descendants and so cannot find the root, which is why the
    // root is taken by casting rootView. A root that is not a LinearLayout throws
    // ClassCastException here, before any lookup runs.
    LinearLayout clickFragmentRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.http_tv;
      TextView httpTv = ViewBindings.findChildViewById(rootView, id);
      if (httpTv == null) {
        break missingId;
      }

      // The lookup order decides which id the error names. http_tv is checked first, so if both
      // views are missing, the message names http_tv.
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentClickLearnBinding((LinearLayout) rootView, clickFragmentRoot, httpTv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
