/*
 * Binds the activity_mult_preview layout, whose LinearLayout root holds a PDFView, a PhotoView, a
 * NestedScrollView and several image and text views. inflate builds the tree and delegates to
 * bind. bind requires all seven children to be present, including both third-party viewers and the
 * scroll view. A layout lacking any of them throws NullPointerException naming the first absent
 * id. The instance keeps final, non-null references to each one.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.github.barteksc.pdfviewer.PDFView;
import com.selrario.classroom.R;

public final class ActivityMultPreviewBinding implements ViewBinding {
  /**
   * This holds the bind argument cast to LinearLayout. It is the object returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llOpenFile;

  /**
   * This is a view from the barteksc pdfviewer library. Its id is R.id.pdfView, spelled in camel
   * case unlike most ids here.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * This is a view from the com.bm.library package. Like pdfView, its id is camel case,
   * R.id.photoView.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpenFile;

  /**
   * This is typed as a NestedScrollView, not a text view, and its id is R.id.txt_view.
   */
  @NonNull
  public final NestedScrollView txtView;

  /**
   * This is invoked only by bind, after every one of the seven lookups has succeeded.
   */
  private ActivityMultPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayoutCompat llOpenFile, @NonNull PDFView pdfView,
      @NonNull PhotoView photoView, @NonNull TextView tvContent, @NonNull TextView tvOpenFile,
      @NonNull NestedScrollView txtView) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llOpenFile = llOpenFile;
    this.pdfView = pdfView;
    this.photoView = photoView;
    this.tvContent = tvContent;
    this.tvOpenFile = tvOpenFile;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. If attachToParent is true, it is
    // added afterwards via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mult_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order sets which id is reported. For example, if pdfView and txt_view are both
    // missing, the loop breaks at R.id.pdfView and txt_view is never checked.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_open_file;
      LinearLayoutCompat llOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (llOpenFile == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open_file;
      TextView tvOpenFile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFile == null) {
        break missingId;
      }

      id = R.id.txt_view;
      NestedScrollView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // All seven children exist at this point. The root is cast to LinearLayout and throws
      // ClassCastException for any other root type.
      return new ActivityMultPreviewBinding((LinearLayout) rootView, ivCover, llOpenFile, pdfView,
          photoView, tvContent, tvOpenFile, txtView);
    }
    // This converts the id left by the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
