/*
 * Binds the activity_modify_psd layout, a LinearLayoutCompat root with three EditText fields and
 * one TextView. Both inflate overloads end in bind, which is also usable on a tree inflated
 * elsewhere. bind requires all four children and throws NullPointerException with the resource
 * name of the first one it cannot find. The references it stores are final and non-null.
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

public final class ActivityModifyPsdBinding implements ViewBinding {
  /**
   * This is the view handed to bind, typed as LinearLayoutCompat. getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdAgain;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only by bind once every child lookup has produced a view.
   */
  private ActivityModifyPsdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etNewPsd, @NonNull EditText etNewPsdAgain, @NonNull EditText etOldPsd,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNewPsd = etNewPsd;
    this.etNewPsdAgain = etNewPsdAgain;
    this.etOldPsd = etOldPsd;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. The optional
    // addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_modify_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPsdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is et_new_psd, et_new_psd_again, et_old_psd, tv_confirm. For example, if
    // et_new_psd_again and tv_confirm are both missing, the error names et_new_psd_again.
    missingId: {
      id = R.id.et_new_psd;
      EditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.et_new_psd_again;
      EditText etNewPsdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsdAgain == null) {
        break missingId;
      }

      id = R.id.et_old_psd;
      EditText etOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only with all four children found. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new ActivityModifyPsdBinding((LinearLayoutCompat) rootView, etNewPsd, etNewPsdAgain,
          etOldPsd, tvConfirm);
    }
    // This turns the id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
