/*
 * Binds the item_batch_download_child layout along the same path as the other bindings here:
 * inflate builds the tree, bind resolves eight children by id, and the private constructor stores
 * them with the root. The eight lookups run in a fixed order inside a labeled block, so when
 * several ids are absent only the earliest is named in the error.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class ItemBatchDownloadChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownloadInfo;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCanNotDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Takes nine views, the root plus eight children, and stores each in a final field without
   * checking them, since bind has already rejected nulls.
   */
  private ItemBatchDownloadChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownloadInfo, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStatus, @NonNull TextView tvCanNotDownload, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvVideoSize) {
    this.rootView = rootView;
    this.clDownloadInfo = clDownloadInfo;
    this.ivRecord = ivRecord;
    this.ivStatus = ivStatus;
    this.tvCanNotDownload = tvCanNotDownload;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVideoSize = tvVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchDownloadChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a parent itself if it is to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchDownloadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is still passed so the inflater can build the root's layout params
    // from it, while the false flag keeps attachment under this method's control.
    View root = inflater.inflate(R.layout.item_batch_download_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchDownloadChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; reaching the return means all eight were found.
    missingId: {
      id = R.id.cl_download_info;
      ConstraintLayout clDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadInfo == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_can_not_download;
      TextView tvCanNotDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvCanNotDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      return new ItemBatchDownloadChildBinding((ConstraintLayout) rootView, clDownloadInfo, ivRecord,
          ivStatus, tvCanNotDownload, tvName, tvStatus, tvTime, tvVideoSize);
    }
    // Example: if cl_download_info and iv_record exist but iv_status does not, id holds
    // R.id.iv_status here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
