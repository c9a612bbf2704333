/*
 * Binds the pop_live_more layout, a LinearLayoutCompat root holding four LinearLayoutCompat
 * children with IDs ll_mode1 to ll_mode4. inflate builds the layout and passes the root to bind.
 * bind resolves the four children in numeric order and builds the binding only if all are present,
 * otherwise it throws naming the first absent one. Because the four fields share one type,
 * swapping IDs in the layout still binds without error but maps rows to the wrong fields.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class PopLiveMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMode1;

  @NonNull
  public final LinearLayoutCompat llMode2;

  @NonNull
  public final LinearLayoutCompat llMode3;

  @NonNull
  public final LinearLayoutCompat llMode4;

  /**
   * The four mode views are stored in the order given; bind passes them as 1, 2, 3, 4, matching
   * their IDs.
   */
  private PopLiveMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMode1, @NonNull LinearLayoutCompat llMode2,
      @NonNull LinearLayoutCompat llMode3, @NonNull LinearLayoutCompat llMode4) {
    this.rootView = rootView;
    this.llMode1 = llMode1;
    this.llMode2 = llMode2;
    this.llMode3 = llMode3;
    this.llMode4 = llMode4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root carries no parent layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done on the next lines instead of by the inflater. Passing true with a null
    // parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.pop_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. A break after ll_mode3, for instance, leaves id equal to
    // R.id.ll_mode3, which the exception below then names.
    missingId: {
      id = R.id.ll_mode1;
      LinearLayoutCompat llMode1 = ViewBindings.findChildViewById(rootView, id);
      if (llMode1 == null) {
        break missingId;
      }

      id = R.id.ll_mode2;
      LinearLayoutCompat llMode2 = ViewBindings.findChildViewById(rootView, id);
      if (llMode2 == null) {
        break missingId;
      }

      id = R.id.ll_mode3;
      LinearLayoutCompat llMode3 = ViewBindings.findChildViewById(rootView, id);
      if (llMode3 == null) {
        break missingId;
      }

      id = R.id.ll_mode4;
      LinearLayoutCompat llMode4 = ViewBindings.findChildViewById(rootView, id);
      if (llMode4 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat, the same type as the four
      // children.
      return new PopLiveMoreBinding((LinearLayoutCompat) rootView, llMode1, llMode2, llMode3,
          llMode4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
