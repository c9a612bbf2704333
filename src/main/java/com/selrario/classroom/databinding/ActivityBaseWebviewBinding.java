/*
 * Binds the activity_base_webview layout, a LinearLayout root with a URL field, a load button, a
 * FrameLayout container and a plain view, to typed fields. Both inflate methods load the layout
 * and delegate to bind. bind looks up the four children in order and constructs the binding only
 * if all of them are found; otherwise it throws naming the first missing id.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget with this id passes the lookup, and callers need a cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View selectPopupView;

  @NonNull
  public final EditText urlEdit;

  @NonNull
  public final Button urlLoad;

  /**
   * The binding only holds a reference to this FrameLayout; nothing here puts a child view into
   * it.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityBaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull View selectPopupView, @NonNull EditText urlEdit, @NonNull Button urlLoad,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.selectPopupView = selectPopupView;
    this.urlEdit = urlEdit;
    this.urlLoad = urlLoad;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as the return value, which bind needs; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_base_webview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since the parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so if select_popup_view is found but urlEdit is not, the
      // exception names urlEdit.
      id = R.id.select_popup_view;
      View selectPopupView = ViewBindings.findChildViewById(rootView, id);
      if (selectPopupView == null) {
        break missingId;
      }

      id = R.id.urlEdit;
      EditText urlEdit = ViewBindings.findChildViewById(rootView, id);
      if (urlEdit == null) {
        break missingId;
      }

      id = R.id.urlLoad;
      // If the view under urlLoad is not a Button or a subclass of it, assigning it here throws
      // ClassCastException instead of the missing-view exception.
      Button urlLoad = ViewBindings.findChildViewById(rootView, id);
      if (urlLoad == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and it is reached only after all four
      // lookups succeed.
      return new ActivityBaseWebviewBinding((LinearLayout) rootView, selectPopupView, urlEdit,
          urlLoad, webViewContainer);
    }
    // Turning the id into its resource name makes the exception message identify which of the four
    // views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
