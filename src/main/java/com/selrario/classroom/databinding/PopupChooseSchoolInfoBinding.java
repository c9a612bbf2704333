/*
 * Gives typed access to the views of the popup_choose_school_info layout: a close icon, a
 * ClearEditText input, a RecyclerView, a not-found row with its label, and a title. inflate builds
 * the tree and passes the root to bind. bind resolves the six children by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it wraps them, with
 * the LinearLayoutCompat root, in one immutable binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.widget.ClearEditText;

public final class PopupChooseSchoolInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llNotFind;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's own ClearEditText, so the view with id search_edittext must be that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText searchEdittext;

  @NonNull
  public final TextView tvNotFind;

  @NonNull
  public final TextView tvTitle;

  private PopupChooseSchoolInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llNotFind,
      @NonNull RecyclerView recyclerView, @NonNull ClearEditText searchEdittext,
      @NonNull TextView tvNotFind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNotFind = llNotFind;
    this.recyclerView = recyclerView;
    this.searchEdittext = searchEdittext;
    this.tvNotFind = tvNotFind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for that parent without
    // attaching the view; attaching is left to addView below.
    View root = inflater.inflate(R.layout.popup_choose_school_info, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseSchoolInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message below.
    int id;
    // The lookups run in declaration order and stop at the first one that returns null, leaving
    // that view's id in id for the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_not_find;
      LinearLayoutCompat llNotFind = ViewBindings.findChildViewById(rootView, id);
      if (llNotFind == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      ClearEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.tv_not_find;
      TextView tvNotFind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFind == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from another package's R class, so the layout must
      // hold a view whose id is that exact resource.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayoutCompat.
      return new PopupChooseSchoolInfoBinding((LinearLayoutCompat) rootView, ivClose, llNotFind,
          recyclerView, searchEdittext, tvNotFind, tvTitle);
    }
    // Resolves the kept id to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
