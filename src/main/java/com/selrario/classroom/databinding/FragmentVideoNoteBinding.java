/*
 * Binds the fragment_video_note layout, whose root is a LinearLayoutCompat, to typed fields for a
 * RecyclerView, a WebView and an included empty-content layout. inflate passes the new root to
 * bind, which looks up each child in order and wraps the included layout in its own binding. Any
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class FragmentVideoNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding rather than a view. bind wraps the included layout's root, so the
   * views inside it are reached through this field.
   */
  @NonNull
  public final ViewCustomEmptyContentBinding viewEmpty;

  @NonNull
  public final WebView webView;

  private FragmentVideoNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewCustomEmptyContentBinding viewEmpty,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so bind always receives
    // the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // This view is found as a plain View because only the included layout's root is needed here.
      // Its children are resolved by that binding's own bind method on the next line.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewCustomEmptyContentBinding binding_viewEmpty = ViewCustomEmptyContentBinding.bind(viewEmpty);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or it throws a
      // ClassCastException.
      return new FragmentVideoNoteBinding((LinearLayoutCompat) rootView, recyclerView,
          binding_viewEmpty, webView);
    }
    // id still holds whichever lookup failed. For example, if the WebView were absent, the message
    // would end in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
