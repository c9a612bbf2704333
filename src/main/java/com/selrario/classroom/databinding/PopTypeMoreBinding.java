/*
 * Wraps the pop_type_more layout, whose LinearLayoutCompat root holds three TextViews: tvFree,
 * tvPay and tvZonghe. The inflate overloads build the tree and pass it to bind, which resolves the
 * three views by id and builds the binding only if all are present.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopTypeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvZonghe;

  private PopTypeMoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvFree,
      @NonNull TextView tvPay, @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The root is added to it
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_type_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTypeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_free, tv_pay, tv_zonghe, and id is updated before each one. If
    // tv_pay is absent, the exception reports tv_pay even though tv_free was found.
    missingId: {
      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, R.id.tv_free);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, R.id.tv_zonghe);
      if (tvZonghe == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type makes this cast throw.
      return new PopTypeMoreBinding((LinearLayoutCompat) rootView, tvFree, tvPay, tvZonghe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
