/*
 * Holds typed references to the views of the replay danmuku item layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up seven child views by id in a fixed order and passes them to the private constructor,
 * and callers then reach them through the public final fields and getRoot. If any lookup fails,
 * bind stops at that id and throws, so no binding is returned with a view left unset.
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

public final class ItemLiveReplayDanmukuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clBg;

  @NonNull
  public final ImageView ivExpandStatus;

  @NonNull
  public final RecyclerView recyclerViewRecover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field of an
   * instance is non-null.
   */
  private ItemLiveReplayDanmukuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clBg, @NonNull ImageView ivExpandStatus,
      @NonNull RecyclerView recyclerViewRecover, @NonNull TextView tvContent,
      @NonNull TextView tvSendTime, @NonNull TextView tvVideoTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivExpandStatus = ivExpandStatus;
    this.recyclerViewRecover = recyclerViewRecover;
    this.tvContent = tvContent;
    this.tvSendTime = tvSendTime;
    this.tvVideoTime = tvVideoTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReplayDanmukuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReplayDanmukuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true, so the parent only supplies
    // layout params and the adding happens below. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_live_replay_danmuku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReplayDanmukuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view in
    // this order. For example, with both tv_content and tv_send_time absent, the message names
    // tv_content.
    missingId: {
      id = R.id.cl_bg;
      LinearLayoutCompat clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_expand_status;
      ImageView ivExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view_recover;
      RecyclerView recyclerViewRecover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // This id is taken from the chat library's R class rather than the app's, so the lookup
      // succeeds only if the layout uses that same id for the line view.
      id = com.tencent.qcloud.tuikit.tuichat.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root. Any other root type throws ClassCastException
      // here, after all seven lookups have succeeded.
      return new ItemLiveReplayDanmukuBinding((LinearLayoutCompat) rootView, clBg, ivExpandStatus,
          recyclerViewRecover, tvContent, tvSendTime, tvVideoTime, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
