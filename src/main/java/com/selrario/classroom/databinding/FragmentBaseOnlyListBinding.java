/*
 * Binds the fragment_base_only_list layout: its ConstraintLayout root, exposed as mroot and
 * through getRoot, and one required RecyclerView. inflate reads the layout and passes the root to
 * bind. bind casts the root and checks the list, throwing with its resource name if it is absent.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentBaseOnlyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout mroot;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBaseOnlyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mroot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mroot = mroot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_base_only_list, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseOnlyListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before the list is
    // searched.
    ConstraintLayout mroot = (ConstraintLayout) rootView;

    // With only one child to check, a plain if takes the place of the labeled block used for
    // several lookups.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // Converts the list's id to package:id/name text for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentBaseOnlyListBinding((ConstraintLayout) rootView, mroot, recyclerView);
  }
}
