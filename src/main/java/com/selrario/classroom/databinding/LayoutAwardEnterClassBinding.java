/*
 * Binds the enter-class section, R.layout.layout_award_enter_class, whose root is a
 * LinearLayoutCompat, to typed fields. Both inflate overloads end in bind. bind casts the root and
 * reuses it as llEnterClass. It then resolves tv_copy, tv_enter_class and tv_order_num in that
 * order and throws at the first missing one. getRoot and llEnterClass return the same view.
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

public final class LayoutAwardEnterClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root itself, taken from the cast in bind rather than from a child search.
   */
  @NonNull
  public final LinearLayoutCompat llEnterClass;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEnterClass;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private; bind is the only caller and supplies every view only after checking it is non-null.
   */
  private LayoutAwardEnterClassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEnterClass, @NonNull TextView tvCopy,
      @NonNull TextView tvEnterClass, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.llEnterClass = llEnterClass;
    this.tvCopy = tvCopy;
    this.tvEnterClass = tvEnterClass;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardEnterClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardEnterClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams here; attaching happens afterwards, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_award_enter_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardEnterClassBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null, the thrown message names that
    // lookup's ID.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, ahead of the child lookups.
      LinearLayoutCompat llEnterClass = (LinearLayoutCompat) rootView;

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_enter_class;
      TextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterClass == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      return new LayoutAwardEnterClassBinding((LinearLayoutCompat) rootView, llEnterClass, tvCopy,
          tvEnterClass, tvOrderNum);
    }
    // Resolves the failed integer ID to its resource name; for example, a missing tv_order_num
    // yields a name ending in id/tv_order_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
