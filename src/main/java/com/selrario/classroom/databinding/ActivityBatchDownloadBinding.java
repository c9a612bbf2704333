/*
 * Wraps the activity_batch_download layout so its LinearLayoutCompat root and five child views can
 * be reached as typed fields. Callers get an instance only through inflate or bind. inflate builds
 * the view tree from the layout and hands its root to bind. bind finds every child by id and
 * either returns the binding or throws, naming the first absent id. The fields are final and set
 * once in the private constructor, so a binding stays tied to one view tree.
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

public final class ActivityBatchDownloadBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMemory;

  private ActivityBatchDownloadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCheck, @NonNull RecyclerView recyclerView, @NonNull TextView tvCheck,
      @NonNull TextView tvDownload, @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.recyclerView = recyclerView;
    this.tvCheck = tvCheck;
    this.tvDownload = tvDownload;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built from the root's layout attributes.
    // Attaching happens in the next step, and attachToParent true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_batch_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCheck;
      // Only views below rootView are searched, never rootView itself, so a root that is not a
      // ViewGroup fails here and the error names ivCheck.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvMemory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBatchDownloadBinding((LinearLayoutCompat) rootView, ivCheck, recyclerView,
          tvCheck, tvDownload, tvMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
