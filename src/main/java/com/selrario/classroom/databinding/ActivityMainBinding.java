/*
 * Ties the five children of the activity_main layout, four Buttons and one TextView under a
 * ScrollView root, to typed final fields. inflate inflates the layout, attaches it to the parent
 * if asked, and calls bind, which finds each id in turn and throws NullPointerException naming the
 * first one absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

/**
 * The private constructor means every instance passes through bind's checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button loginDlgButton;

  @NonNull
  public final TextView operatorNameTv;

  @NonNull
  public final Button preloginButton;

  @NonNull
  public final Button vaildButton;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button loginButton,
      @NonNull Button loginDlgButton, @NonNull TextView operatorNameTv,
      @NonNull Button preloginButton, @NonNull Button vaildButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginDlgButton = loginDlgButton;
    this.operatorNameTv = operatorNameTv;
    this.preloginButton = preloginButton;
    this.vaildButton = vaildButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are built from the root tag's layout_ attributes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with both operator_name_tv and vaild_button absent the message
   * names operator_name_tv; a view of another class under a listed id throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_dlg_button;
      Button loginDlgButton = ViewBindings.findChildViewById(rootView, id);
      if (loginDlgButton == null) {
        break missingId;
      }

      id = R.id.operator_name_tv;
      TextView operatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (operatorNameTv == null) {
        break missingId;
      }

      id = R.id.prelogin_button;
      Button preloginButton = ViewBindings.findChildViewById(rootView, id);
      if (preloginButton == null) {
        break missingId;
      }

      id = R.id.vaild_button;
      Button vaildButton = ViewBindings.findChildViewById(rootView, id);
      if (vaildButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all five lookups succeed.
      return new ActivityMainBinding((ScrollView) rootView, loginButton, loginDlgButton,
          operatorNameTv, preloginButton, vaildButton);
    }
    // Gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
