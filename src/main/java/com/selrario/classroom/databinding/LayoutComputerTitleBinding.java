/*
 * Binds R.layout.layout_computer_title, a LinearLayoutCompat root holding an image, a RecyclerView
 * of images and a title TextView, to typed fields. inflate builds the tree and passes it to bind.
 * bind finds iv_title_img, casts the root as layoutTitle, and then finds recycler_view_title_img
 * and tv_title. The first ID that cannot be found is named in the thrown NullPointerException.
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

public final class LayoutComputerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTitleImg;

  /**
   * The same object as rootView: bind casts the root for this field instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewTitleImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the only path to an instance is bind, after all lookups succeed.
   */
  private LayoutComputerTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTitleImg, @NonNull LinearLayoutCompat layoutTitle,
      @NonNull RecyclerView recyclerViewTitleImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleImg = ivTitleImg;
    this.layoutTitle = layoutTitle;
    this.recyclerViewTitleImg = recyclerViewTitleImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComputerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComputerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately, and attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_computer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComputerTitleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a null result leaves the missing ID available for the
    // message.
    int id;
    missingId: {
      // Runs before the root is cast, so a missing iv_title_img is reported ahead of any wrong
      // root type.
      id = R.id.iv_title_img;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat layoutTitle = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view_title_img;
      RecyclerView recyclerViewTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitleImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutComputerTitleBinding((LinearLayoutCompat) rootView, ivTitleImg, layoutTitle,
          recyclerViewTitleImg, tvTitle);
    }
    // Reached only through break; the stored ID is turned into its resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
