/*
 * Wraps the activity_select layout, a RelativeLayout root holding three buttons, and gives callers
 * direct field access to them. inflate creates the tree from that layout and passes it to bind.
 * bind finds each button by id and throws NullPointerException naming the first one missing; on
 * success the private constructor stores the root and the buttons once.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button auth;

  @NonNull
  public final Button login;

  @NonNull
  public final Button loginDelay;

  private ActivitySelectBinding(@NonNull RelativeLayout rootView, @NonNull Button auth,
      @NonNull Button login, @NonNull Button loginDelay) {
    this.rootView = rootView;
    this.auth = auth;
    this.login = login;
    this.loginDelay = loginDelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the returned view
    // as the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Buttons are checked in the order auth, login, login_delay, so if login and login_delay are
    // both absent the error names login.
    missingId: {
      id = R.id.auth;
      Button auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_delay;
      Button loginDelay = ViewBindings.findChildViewById(rootView, id);
      if (loginDelay == null) {
        break missingId;
      }

      return new ActivitySelectBinding((RelativeLayout) rootView, auth, login, loginDelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
