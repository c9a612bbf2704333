/*
 * Wraps the activity_setting_psd layout, exposing its two EditText fields and confirm text view as
 * final fields. inflate creates the tree and passes it to bind. bind looks up et_new_psd,
 * et_new_psd_again and tv_confirm in that order and throws NullPointerException naming the first
 * missing id. Only when all three exist is the root cast to LinearLayoutCompat and the binding
 * built.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ActivitySettingPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdAgain;

  @NonNull
  public final TextView tvConfirm;

  private ActivitySettingPsdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etNewPsd, @NonNull EditText etNewPsdAgain, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNewPsd = etNewPsd;
    this.etNewPsdAgain = etNewPsdAgain;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view as the layout root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPsdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The fully qualified R resolves to the same class as the imported R, so these two ids and
      // tv_confirm come from one id table.
      id = com.selrario.classroom.R.id.et_new_psd;
      EditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = com.selrario.classroom.R.id.et_new_psd_again;
      EditText etNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a missing child is reported before a root of the wrong
      // type would be.
      return new ActivitySettingPsdBinding((LinearLayoutCompat) rootView, etNewPsd, etNewPsdAgain,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
