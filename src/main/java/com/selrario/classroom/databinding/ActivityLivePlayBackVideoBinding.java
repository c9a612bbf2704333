/*
 * Holds typed references to the views of the activity_live_play_back_video layout, so callers can
 * reach them without doing their own id lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up each required child id in a fixed order and builds the
 * binding only when every lookup succeeds. The first id that is not found ends the search with a
 * NullPointerException naming that id, so a returned instance has every field set. The root must
 * be a LinearLayoutCompat, because bind casts it to that type for both rootView and mroot.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.SuperPlayerView;
import com.selrario.classroom.widget.RadiusImageView;
import com.selrario.classroom.widget.RoundImageView;

/**
 * Every field is final and is set once by the private constructor, which only bind calls after all
 * of its lookups have succeeded.
 */
public final class ActivityLivePlayBackVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here and to mroot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBindProduct;

  @NonNull
  public final ConstraintLayout clOfficialAccount;

  @NonNull
  public final ConstraintLayout clRecommendCourse;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final RadiusImageView ivCoverBindProduct;

  @NonNull
  public final ImageView ivDanmakuClose;

  @NonNull
  public final ImageView ivDanmakuOpen;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llDanmakuClose;

  @NonNull
  public final LinearLayoutCompat llDanmakuOpen;

  @NonNull
  public final LinearLayoutCompat llRecordDanmakuInfo;

  @NonNull
  public final LinearLayoutCompat llType;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mroot;

  @NonNull
  public final RecyclerView recyclerViewMode;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final SuperPlayerView superView;

  @NonNull
  public final TextView tvBindProductName;

  @NonNull
  public final TextView tvBindProductType;

  @NonNull
  public final TextView tvCloseBindProduct;

  @NonNull
  public final TextView tvCloseCourse;

  @NonNull
  public final TextView tvCloseOfficialAccount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLiveChat;

  @NonNull
  public final TextView tvLiveMsgNum;

  @NonNull
  public final TextView tvOfficialAccount;

  @NonNull
  public final TextView tvPlayVolume;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTypeContent;

  /**
   * Stores each argument as given, with no checks of its own; because the constructor is private,
   * the non-null contract of the fields rests entirely on bind.
   */
  private ActivityLivePlayBackVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBindProduct, @NonNull ConstraintLayout clOfficialAccount,
      @NonNull ConstraintLayout clRecommendCourse, @NonNull FrameLayout flContainer2,
      @NonNull RadiusImageView ivCover2, @NonNull RadiusImageView ivCoverBindProduct,
      @NonNull ImageView ivDanmakuClose, @NonNull ImageView ivDanmakuOpen,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivType,
      @NonNull LinearLayoutCompat llDanmakuClose, @NonNull LinearLayoutCompat llDanmakuOpen,
      @NonNull LinearLayoutCompat llRecordDanmakuInfo, @NonNull LinearLayoutCompat llType,
      @NonNull LinearLayoutCompat mroot, @NonNull RecyclerView recyclerViewMode,
      @NonNull TextView subtitleTextView, @NonNull SuperPlayerView superView,
      @NonNull TextView tvBindProductName, @NonNull TextView tvBindProductType,
      @NonNull TextView tvCloseBindProduct, @NonNull TextView tvCloseCourse,
      @NonNull TextView tvCloseOfficialAccount, @NonNull TextView tvCourseName,
      @NonNull TextView tvLiveChat, @NonNull TextView tvLiveMsgNum,
      @NonNull TextView tvOfficialAccount, @NonNull TextView tvPlayVolume, @NonNull TextView tvSend,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTypeContent) {
    this.rootView = rootView;
    this.clBindProduct = clBindProduct;
    this.clOfficialAccount = clOfficialAccount;
    this.clRecommendCourse = clRecommendCourse;
    this.flContainer2 = flContainer2;
    this.ivCover2 = ivCover2;
    this.ivCoverBindProduct = ivCoverBindProduct;
    this.ivDanmakuClose = ivDanmakuClose;
    this.ivDanmakuOpen = ivDanmakuOpen;
    this.ivHead = ivHead;
    this.ivType = ivType;
    this.llDanmakuClose = llDanmakuClose;
    this.llDanmakuOpen = llDanmakuOpen;
    this.llRecordDanmakuInfo = llRecordDanmakuInfo;
    this.llType = llType;
    this.mroot = mroot;
    this.recyclerViewMode = recyclerViewMode;
    this.subtitleTextView = subtitleTextView;
    this.superView = superView;
    this.tvBindProductName = tvBindProductName;
    this.tvBindProductType = tvBindProductType;
    this.tvCloseBindProduct = tvCloseBindProduct;
    this.tvCloseCourse = tvCloseCourse;
    this.tvCloseOfficialAccount = tvCloseOfficialAccount;
    this.tvCourseName = tvCourseName;
    this.tvLiveChat = tvLiveChat;
    this.tvLiveMsgNum = tvLiveMsgNum;
    this.tvOfficialAccount = tvOfficialAccount;
    this.tvPlayVolume = tvPlayVolume;
    this.tvSend = tvSend;
    this.tvTeacherName = tvTeacherName;
    this.tvTypeContent = tvTypeContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that was handed to bind, which is the inflated layout root when the binding
    // was built through inflate.
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBackVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no LayoutParams from a parent and stays detached;
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout on every call, so each call returns a new binding holding
   * new view objects.
   */
  @NonNull
  public static ActivityLivePlayBackVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only supplies LayoutParams for the
    // root. Attaching is done by hand below so that bind receives the layout's own root; with
    // attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_live_play_back_video, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails here the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, provided it is a LinearLayoutCompat with all 30 required
   * ids below it. Those 30 lookups fill every field except mroot, which is the root itself.
   */
  @NonNull
  public static ActivityLivePlayBackVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, used for the error message below.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path,
    // with id still holding the resource id that failed; the only way out of the block without
    // returning is through a break.
    missingId: {
      id = R.id.cl_bind_product;
      // findChildViewById searches the descendants of rootView, not the root itself, and returns
      // null when nothing matches. The generic result is cast on assignment, so a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      ConstraintLayout clBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (clBindProduct == null) {
        break missingId;
      }

      id = R.id.cl_official_account;
      ConstraintLayout clOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (clOfficialAccount == null) {
        break missingId;
      }

      id = R.id.cl_recommend_course;
      ConstraintLayout clRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendCourse == null) {
        break missingId;
      }

      id = R.id.fl_container2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      RadiusImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_bind_product;
      RadiusImageView ivCoverBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBindProduct == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. For example, if both
      // iv_danmaku_close and tv_send are absent, the exception names iv_danmaku_close, and later
      // ids are never checked.
      id = R.id.iv_danmaku_close;
      ImageView ivDanmakuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuClose == null) {
        break missingId;
      }

      id = R.id.iv_danmaku_open;
      ImageView ivDanmakuOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuOpen == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_close;
      LinearLayoutCompat llDanmakuClose = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuClose == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_open;
      LinearLayoutCompat llDanmakuOpen = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuOpen == null) {
        break missingId;
      }

      id = R.id.ll_record_danmaku_info;
      LinearLayoutCompat llRecordDanmakuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRecordDanmakuInfo == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Does no lookup and leaves id unchanged. The cast throws ClassCastException if the root is
      // not a LinearLayoutCompat, and that only happens after the fourteen earlier ids have been
      // found.
      LinearLayoutCompat mroot = (LinearLayoutCompat) rootView;

      // The id is reassigned before each remaining lookup, so a failure after the mroot step still
      // reports the correct resource.
      id = R.id.recycler_view_mode;
      RecyclerView recyclerViewMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMode == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The id checked here is super_v, so if it is missing the message names super_v rather than
      // anything matching the field name superView.
      id = R.id.super_v;
      SuperPlayerView superView = ViewBindings.findChildViewById(rootView, id);
      if (superView == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_name;
      TextView tvBindProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductName == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_type;
      TextView tvBindProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductType == null) {
        break missingId;
      }

      id = R.id.tv_close_bind_product;
      TextView tvCloseBindProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBindProduct == null) {
        break missingId;
      }

      id = R.id.tv_close_course;
      TextView tvCloseCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseCourse == null) {
        break missingId;
      }

      id = R.id.tv_close_official_account;
      TextView tvCloseOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_live_chat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
        break missingId;
      }

      id = R.id.tv_live_msg_num;
      TextView tvLiveMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_official_account;
      TextView tvOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tv_play_volume;
      TextView tvPlayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVolume == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_type_content;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned non-null. The root is cast again for rootView,
      // giving the same object already stored as mroot.
      return new ActivityLivePlayBackVideoBinding((LinearLayoutCompat) rootView, clBindProduct,
          clOfficialAccount, clRecommendCourse, flContainer2, ivCover2, ivCoverBindProduct,
          ivDanmakuClose, ivDanmakuOpen, ivHead, ivType, llDanmakuClose, llDanmakuOpen,
          llRecordDanmakuInfo, llType, mroot, recyclerViewMode, subtitleTextView, superView,
          tvBindProductName, tvBindProductType, tvCloseBindProduct, tvCloseCourse,
          tvCloseOfficialAccount, tvCourseName, tvLiveChat, tvLiveMsgNum, tvOfficialAccount,
          tvPlayVolume, tvSend, tvTeacherName, tvTypeContent);
    }
    // Turns the numeric id left by the break into its full resource name, in the
    // package:type/entry form, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException, so a caller that wants to handle an
    // incomplete layout has to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
