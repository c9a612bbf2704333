/*
 * Binds the inflated superplayer_vod_player_fullscreen layout to typed, final view references, so
 * callers reach each widget through a field instead of repeated findViewById calls. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up every required child by
 * resource ID and stops at the first one it cannot find, throwing a NullPointerException that
 * names that ID. If every lookup succeeds, bind hands all the references to the private
 * constructor. The object holds no state beyond those references: getRoot returns the
 * RelativeLayout root, and layoutBase refers to that same root object. bind can also be called
 * directly on an already inflated view tree that contains these IDs.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.ui.view.PointFloatSeekBar;
import com.selrario.classroom.thirdext.superplayer.ui.view.VideoProgressLayout;
import com.selrario.classroom.thirdext.superplayer.ui.view.VipWatchView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodMistakeView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodMoreView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodNoteView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodQualityView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodSoundTrackView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodSubtitlesSettingView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VodSubtitlesView;
import com.selrario.classroom.thirdext.superplayer.ui.view.VolumeBrightnessProgressLayout;
import com.selrario.classroom.thirdext.superplayer.ui.weidgt.RadiusImage2View;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Instances come only
 * from bind, because the constructor is private, so every instance has passed all of bind's
 * lookups.
 */
public final class SuperplayerVodPlayerFullscreenBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot. bind casts the incoming
   * view to RelativeLayout before storing it, so a root of another ViewGroup type fails with
   * ClassCastException and never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First ID checked in bind. If the layout lacks it, the exception names this ID even when later
   * IDs are missing too. Like every field here it is public and final: the reference cannot be
   * reassigned, but the view it points at stays fully mutable, and holding the binding keeps all
   * these views reachable.
   */
  @NonNull
  public final ConstraintLayout clLandGuideBg;

  /**
   * Declared as TextView, so the cast in bind accepts a TextView or any subclass with this ID. A
   * view of an unrelated class with this ID throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final TextView etChat;

  /**
   * RadiusImage2View is a project view class. bind requires the element with this ID to be that
   * class or a subclass of it, and checks this through the same cast as every other lookup.
   */
  @NonNull
  public final RadiusImage2View ivCover;

  @NonNull
  public final RadiusImage2View ivCoverBindProduct2;

  @NonNull
  public final ImageView ivDanmakuStatus;

  @NonNull
  public final ImageView ivJumpLive;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivShrinkScrren2;

  @NonNull
  public final ImageView ivSpeed;

  /**
   * Not a child lookup: bind assigns the root view itself here. layoutBase and getRoot() therefore
   * return the same object, and a change made through either one affects the whole layout.
   */
  @NonNull
  public final RelativeLayout layoutBase;

  @NonNull
  public final LinearLayoutCompat llMiddle;

  @NonNull
  public final LinearLayout llSend;

  /**
   * This class only finds this RecyclerView. It sets no adapter, layout manager or item data on
   * it, so the list shows nothing until other code supplies those.
   */
  @NonNull
  public final RecyclerView recyclerViewSpeed;

  @NonNull
  public final RelativeLayout rlBindProduct2;

  @NonNull
  public final RelativeLayout rlOfficialAccount;

  @NonNull
  public final RelativeLayout rlRecommendCourse;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final ImageView superplayerFastForward;

  @NonNull
  public final ImageView superplayerFastReverse;

  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvBack2;

  @NonNull
  public final ImageView superplayerIvDanmuku;

  @NonNull
  public final ImageView superplayerIvDownload;

  @NonNull
  public final ImageView superplayerIvLock;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvPlayNext;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final ImageView superplayerIvSnapshot;

  @NonNull
  public final ImageView superplayerLargeIvWaterMark;

  @NonNull
  public final TextView superplayerLargeTvVttText;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlCompanionPractice;

  @NonNull
  public final LinearLayout superplayerLlGoPc;

  @NonNull
  public final LinearLayout superplayerLlJumpLive;

  @NonNull
  public final LinearLayout superplayerLlLiveEnd;

  @NonNull
  public final LinearLayout superplayerLlLivePlayBack;

  @NonNull
  public final LinearLayout superplayerLlMistake;

  @NonNull
  public final LinearLayout superplayerLlNote;

  @NonNull
  public final LinearLayout superplayerLlOpenData;

  /**
   * Typed RelativeLayout, so the element with ID superplayer_ll_replay must be a RelativeLayout or
   * a subclass. If the layout used another container type for that ID, bind would throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout superplayerLlReplay;

  @NonNull
  public final LinearLayout superplayerLlTitle;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final ImageView superplayerResume;

  /**
   * Typed LinearLayoutCompat, so the element with this ID must be that class or a subclass; a
   * plain LinearLayout under this ID would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat superplayerRg;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  @NonNull
  public final PointFloatSeekBar superplayerSeekbarProgress;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvOnlineNum;

  @NonNull
  public final TextView superplayerTvQuality;

  @NonNull
  public final TextView superplayerTvSpeed;

  @NonNull
  public final TextView superplayerTvTitleFullScreen;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VipWatchView superplayerVipWatchView;

  @NonNull
  public final VodMistakeView superplayerVodMistake;

  @NonNull
  public final VodMoreView superplayerVodMore;

  @NonNull
  public final VodNoteView superplayerVodNote;

  @NonNull
  public final VodQualityView superplayerVodQuality;

  @NonNull
  public final VodSoundTrackView superplayerVodSelectionSoundTrack;

  @NonNull
  public final VodSubtitlesView superplayerVodSelectionSubtitle;

  @NonNull
  public final VodSubtitlesSettingView superplayerVodSelectionSubtitleSetting;

  @NonNull
  public final TextView tvBindProductType2;

  @NonNull
  public final TextView tvCloseBindProduct2;

  @NonNull
  public final TextView tvCloseCourse;

  @NonNull
  public final TextView tvCloseOfficialAccount;

  @NonNull
  public final TextView tvCompanionPractice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvLivePlayBack;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBindProduct2;

  @NonNull
  public final TextView tvOpenData;

  @NonNull
  public final TextView tvPlayVolume;

  /**
   * Last ID checked in bind, so it is reported as missing only when every earlier lookup
   * succeeded.
   */
  @NonNull
  public final TextView tvSection;

  private SuperplayerVodPlayerFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLandGuideBg, @NonNull TextView etChat,
      @NonNull RadiusImage2View ivCover, @NonNull RadiusImage2View ivCoverBindProduct2,
      @NonNull ImageView ivDanmakuStatus, @NonNull ImageView ivJumpLive, @NonNull ImageView ivLive,
      @NonNull ImageView ivShrinkScrren2, @NonNull ImageView ivSpeed,
      @NonNull RelativeLayout layoutBase, @NonNull LinearLayoutCompat llMiddle,
      @NonNull LinearLayout llSend, @NonNull RecyclerView recyclerViewSpeed,
      @NonNull RelativeLayout rlBindProduct2, @NonNull RelativeLayout rlOfficialAccount,
      @NonNull RelativeLayout rlRecommendCourse, @NonNull ImageView superplayerCoverView,
      @NonNull ImageView superplayerFastForward, @NonNull ImageView superplayerFastReverse,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvBack2,
      @NonNull ImageView superplayerIvDanmuku, @NonNull ImageView superplayerIvDownload,
      @NonNull ImageView superplayerIvLock, @NonNull ImageView superplayerIvMore,
      @NonNull ImageView superplayerIvPause, @NonNull ImageView superplayerIvPlayNext,
      @NonNull ImageView superplayerIvReplay, @NonNull ImageView superplayerIvSnapshot,
      @NonNull ImageView superplayerLargeIvWaterMark, @NonNull TextView superplayerLargeTvVttText,
      @NonNull LinearLayout superplayerLlBottom,
      @NonNull LinearLayout superplayerLlCompanionPractice, @NonNull LinearLayout superplayerLlGoPc,
      @NonNull LinearLayout superplayerLlJumpLive, @NonNull LinearLayout superplayerLlLiveEnd,
      @NonNull LinearLayout superplayerLlLivePlayBack, @NonNull LinearLayout superplayerLlMistake,
      @NonNull LinearLayout superplayerLlNote, @NonNull LinearLayout superplayerLlOpenData,
      @NonNull RelativeLayout superplayerLlReplay, @NonNull LinearLayout superplayerLlTitle,
      @NonNull ProgressBar superplayerPbLive, @NonNull ImageView superplayerResume,
      @NonNull LinearLayoutCompat superplayerRg, @NonNull RelativeLayout superplayerRlTop,
      @NonNull PointFloatSeekBar superplayerSeekbarProgress,
      @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
      @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvOnlineNum,
      @NonNull TextView superplayerTvQuality, @NonNull TextView superplayerTvSpeed,
      @NonNull TextView superplayerTvTitleFullScreen,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VipWatchView superplayerVipWatchView, @NonNull VodMistakeView superplayerVodMistake,
      @NonNull VodMoreView superplayerVodMore, @NonNull VodNoteView superplayerVodNote,
      @NonNull VodQualityView superplayerVodQuality,
      @NonNull VodSoundTrackView superplayerVodSelectionSoundTrack,
      @NonNull VodSubtitlesView superplayerVodSelectionSubtitle,
      @NonNull VodSubtitlesSettingView superplayerVodSelectionSubtitleSetting,
      @NonNull TextView tvBindProductType2, @NonNull TextView tvCloseBindProduct2,
      @NonNull TextView tvCloseCourse, @NonNull TextView tvCloseOfficialAccount,
      @NonNull TextView tvCompanionPractice, @NonNull TextView tvConfirm,
      @NonNull TextView tvCourseName, @NonNull TextView tvDataName, @NonNull TextView tvLivePlayBack,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvName,
      @NonNull TextView tvNameBindProduct2, @NonNull TextView tvOpenData,
      @NonNull TextView tvPlayVolume, @NonNull TextView tvSection) {
    // Plain reference assignment. No view is detached, reconfigured or reset here, so each field
    // sees the view in whatever state inflation or earlier code left it.
    this.rootView = rootView;
    this.clLandGuideBg = clLandGuideBg;
    this.etChat = etChat;
    this.ivCover = ivCover;
    this.ivCoverBindProduct2 = ivCoverBindProduct2;
    this.ivDanmakuStatus = ivDanmakuStatus;
    this.ivJumpLive = ivJumpLive;
    this.ivLive = ivLive;
    this.ivShrinkScrren2 = ivShrinkScrren2;
    this.ivSpeed = ivSpeed;
    this.layoutBase = layoutBase;
    this.llMiddle = llMiddle;
    this.llSend = llSend;
    this.recyclerViewSpeed = recyclerViewSpeed;
    this.rlBindProduct2 = rlBindProduct2;
    this.rlOfficialAccount = rlOfficialAccount;
    this.rlRecommendCourse = rlRecommendCourse;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerFastForward = superplayerFastForward;
    this.superplayerFastReverse = superplayerFastReverse;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvBack2 = superplayerIvBack2;
    this.superplayerIvDanmuku = superplayerIvDanmuku;
    this.superplayerIvDownload = superplayerIvDownload;
    this.superplayerIvLock = superplayerIvLock;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvPlayNext = superplayerIvPlayNext;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerIvSnapshot = superplayerIvSnapshot;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLargeTvVttText = superplayerLargeTvVttText;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlCompanionPractice = superplayerLlCompanionPractice;
    this.superplayerLlGoPc = superplayerLlGoPc;
    this.superplayerLlJumpLive = superplayerLlJumpLive;
    this.superplayerLlLiveEnd = superplayerLlLiveEnd;
    this.superplayerLlLivePlayBack = superplayerLlLivePlayBack;
    this.superplayerLlMistake = superplayerLlMistake;
    this.superplayerLlNote = superplayerLlNote;
    this.superplayerLlOpenData = superplayerLlOpenData;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerLlTitle = superplayerLlTitle;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerResume = superplayerResume;
    this.superplayerRg = superplayerRg;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvOnlineNum = superplayerTvOnlineNum;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvSpeed = superplayerTvSpeed;
    this.superplayerTvTitleFullScreen = superplayerTvTitleFullScreen;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVipWatchView = superplayerVipWatchView;
    this.superplayerVodMistake = superplayerVodMistake;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodNote = superplayerVodNote;
    this.superplayerVodQuality = superplayerVodQuality;
    this.superplayerVodSelectionSoundTrack = superplayerVodSelectionSoundTrack;
    this.superplayerVodSelectionSubtitle = superplayerVodSelectionSubtitle;
    this.superplayerVodSelectionSubtitleSetting = superplayerVodSelectionSubtitleSetting;
    this.tvBindProductType2 = tvBindProductType2;
    this.tvCloseBindProduct2 = tvCloseBindProduct2;
    this.tvCloseCourse = tvCloseCourse;
    this.tvCloseOfficialAccount = tvCloseOfficialAccount;
    this.tvCompanionPractice = tvCompanionPractice;
    this.tvConfirm = tvConfirm;
    this.tvCourseName = tvCourseName;
    this.tvDataName = tvDataName;
    this.tvLivePlayBack = tvLivePlayBack;
    this.tvLiveStatus = tvLiveStatus;
    this.tvName = tvName;
    this.tvNameBindProduct2 = tvNameBindProduct2;
    this.tvOpenData = tvOpenData;
    this.tvPlayVolume = tvPlayVolume;
    this.tvSection = tvSection;
  }

  /**
   * Covariant override of ViewBinding.getRoot: the RelativeLayout return type lets callers use
   * RelativeLayout methods without a cast. This is the view to pass to setContentView or add to a
   * container when the binding came from the single-argument inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_width, layout_height and other
   * layout_ attributes then produce no LayoutParams until the caller adds the root to a container,
   * which then supplies its own.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two roles. It supplies LayoutParams for the root during inflation, and when
   * attachToParent is true it receives the root as a child. With attachToParent true, a null
   * parent reaches parent.addView and throws NullPointerException, so that combination needs a
   * non-null parent.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate so that it returns this layout's own root. With true,
    // LayoutInflater would return parent instead, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.superplayer_vod_player_fullscreen, parent, false);
    // Attachment happens after inflation, through addView with the LayoutParams that inflate
    // derived from parent. Because it runs before bind, a missing child still leaves the root
    // attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Same path as calling bind directly; the returned binding's getRoot() is the root inflated
    // just above.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all these IDs, not only one fresh from inflate. Its cost
   * is one tree search per required child, and because it checks and throws but never catches, a
   * layout that does not fit this class fails here rather than later at a field access.
   */
  @NonNull
  public static SuperplayerVodPlayerFullscreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A labeled block replaces nested ifs. Any break missingId leaves the block while id still
    // holds the ID that was just tried, so the code after the block knows which lookup failed. The
    // block's only normal exit is the return at its end, so reaching the line after the block
    // means a view was missing.
    missingId: {
      // Each lookup writes id before searching so that a break reports the right ID. For example,
      // if cl_land_guide_bg exists but et_chat does not, id is R.id.et_chat when the et_chat check
      // breaks, and the exception names et_chat.
      id = R.id.cl_land_guide_bg;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when the root is not a ViewGroup. Its generic result is cast to the declared
      // local type, so a view with the right ID but an incompatible class raises
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clLandGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (clLandGuideBg == null) {
        break missingId;
      }

      id = R.id.et_chat;
      TextView etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RadiusImage2View ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bind_product2;
      RadiusImage2View ivCoverBindProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBindProduct2 == null) {
        break missingId;
      }

      id = R.id.iv_danmaku_status;
      ImageView ivDanmakuStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuStatus == null) {
        break missingId;
      }

      id = R.id.iv_jump_live;
      ImageView ivJumpLive = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_shrink_scrren2;
      ImageView ivShrinkScrren2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShrinkScrren2 == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast and reused as layoutBase. A root that is a
      // ViewGroup but not a RelativeLayout can pass the nine earlier lookups and then fail here
      // with ClassCastException.
      RelativeLayout layoutBase = (RelativeLayout) rootView;

      id = R.id.ll_middle;
      LinearLayoutCompat llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycler_view_speed;
      RecyclerView recyclerViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpeed == null) {
        break missingId;
      }

      id = R.id.rl_bind_product2;
      RelativeLayout rlBindProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBindProduct2 == null) {
        break missingId;
      }

      id = R.id.rl_official_account;
      RelativeLayout rlOfficialAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlOfficialAccount == null) {
        break missingId;
      }

      id = R.id.rl_recommend_course;
      RelativeLayout rlRecommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendCourse == null) {
        break missingId;
      }

      id = R.id.superplayer_cover_view;
      ImageView superplayerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_fast_forward;
      ImageView superplayerFastForward = ViewBindings.findChildViewById(rootView, id);
      if (superplayerFastForward == null) {
        break missingId;
      }

      id = R.id.superplayer_fast_reverse;
      ImageView superplayerFastReverse = ViewBindings.findChildViewById(rootView, id);
      if (superplayerFastReverse == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      // VolumeBrightnessProgressLayout is matched through the same cast as the platform widgets.
      // The element under this ID must be that project class or a subclass, or the lookup throws
      // ClassCastException.
      VolumeBrightnessProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back2;
      ImageView superplayerIvBack2 = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvBack2 == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_danmuku;
      ImageView superplayerIvDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvDanmuku == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_download;
      ImageView superplayerIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvDownload == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_lock;
      ImageView superplayerIvLock = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvLock == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvMore == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView superplayerIvPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayNext == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView superplayerIvReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_snapshot;
      ImageView superplayerIvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvSnapshot == null) {
        break missingId;
      }

      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_large_tv_vtt_text;
      TextView superplayerLargeTvVttText = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLargeTvVttText == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_companion_practice;
      LinearLayout superplayerLlCompanionPractice = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlCompanionPractice == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_go_pc;
      LinearLayout superplayerLlGoPc = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlGoPc == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_jump_live;
      LinearLayout superplayerLlJumpLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlJumpLive == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_live_end;
      LinearLayout superplayerLlLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlLiveEnd == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_live_play_back;
      LinearLayout superplayerLlLivePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlLivePlayBack == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_mistake;
      LinearLayout superplayerLlMistake = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlMistake == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_note;
      LinearLayout superplayerLlNote = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlNote == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_open_data;
      LinearLayout superplayerLlOpenData = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlOpenData == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      // The local type here has to match the field type, RelativeLayout. The cast checks the class
      // of the found view and ignores the ID's wording.
      RelativeLayout superplayerLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_title;
      LinearLayout superplayerLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView superplayerResume = ViewBindings.findChildViewById(rootView, id);
      if (superplayerResume == null) {
        break missingId;
      }

      id = R.id.superplayer_rg;
      LinearLayoutCompat superplayerRg = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRg == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      // PointFloatSeekBar is a project class, and only its type is checked here. bind sets no
      // range, progress or listener on it.
      PointFloatSeekBar superplayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView superplayerTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_online_num;
      TextView superplayerTvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvOnlineNum == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvQuality == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_speed;
      TextView superplayerTvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvSpeed == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title_full_screen;
      TextView superplayerTvTitleFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvTitleFullScreen == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView superplayerVipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVipWatchView == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_mistake;
      VodMistakeView superplayerVodMistake = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodMistake == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_more;
      VodMoreView superplayerVodMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodMore == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_note;
      VodNoteView superplayerVodNote = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodNote == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_quality;
      VodQualityView superplayerVodQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodQuality == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_selection_sound_track;
      VodSoundTrackView superplayerVodSelectionSoundTrack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodSelectionSoundTrack == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_selection_subtitle;
      VodSubtitlesView superplayerVodSelectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodSelectionSubtitle == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_selection_subtitle_setting;
      // If this view is missing, every view before it has already been found, yet none of them is
      // kept. The references are local to the block and are dropped when the exception leaves
      // bind.
      VodSubtitlesSettingView superplayerVodSelectionSubtitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodSelectionSubtitleSetting == null) {
        break missingId;
      }

      id = R.id.tv_bind_product_type2;
      TextView tvBindProductType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBindProductType2 == null) {
        break missingId;
      }

      id = R.id.tv_close_bind_product2;
      TextView tvCloseBindProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBindProduct2 == null) {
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

      id = R.id.tv_companion_practice;
      TextView tvCompanionPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanionPractice == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_data_name;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tv_live_play_back;
      TextView tvLivePlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlayBack == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_bind_product2;
      TextView tvNameBindProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBindProduct2 == null) {
        break missingId;
      }

      id = R.id.tv_open_data;
      TextView tvOpenData = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenData == null) {
        break missingId;
      }

      id = R.id.tv_play_volume;
      TextView tvPlayVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVolume == null) {
        break missingId;
      }

      id = R.id.tv_section;
      // Final lookup. Once it succeeds, control falls through to the return, and id is not read
      // again.
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The root is cast a second time for the
      // rootView parameter, the same object already held in layoutBase, so both fields point at
      // one RelativeLayout. The arguments are positional and must stay aligned with the
      // constructor's parameter list.
      return new SuperplayerVodPlayerFullscreenBinding((RelativeLayout) rootView, clLandGuideBg,
          etChat, ivCover, ivCoverBindProduct2, ivDanmakuStatus, ivJumpLive, ivLive,
          ivShrinkScrren2, ivSpeed, layoutBase, llMiddle, llSend, recyclerViewSpeed,
          rlBindProduct2, rlOfficialAccount, rlRecommendCourse, superplayerCoverView,
          superplayerFastForward, superplayerFastReverse, superplayerGestureProgress,
          superplayerIvBack, superplayerIvBack2, superplayerIvDanmuku, superplayerIvDownload,
          superplayerIvLock, superplayerIvMore, superplayerIvPause, superplayerIvPlayNext,
          superplayerIvReplay, superplayerIvSnapshot, superplayerLargeIvWaterMark,
          superplayerLargeTvVttText, superplayerLlBottom, superplayerLlCompanionPractice,
          superplayerLlGoPc, superplayerLlJumpLive, superplayerLlLiveEnd, superplayerLlLivePlayBack,
          superplayerLlMistake, superplayerLlNote, superplayerLlOpenData, superplayerLlReplay,
          superplayerLlTitle, superplayerPbLive, superplayerResume, superplayerRg, superplayerRlTop,
          superplayerSeekbarProgress, superplayerTvBackToLive, superplayerTvCurrent,
          superplayerTvDuration, superplayerTvOnlineNum, superplayerTvQuality, superplayerTvSpeed,
          superplayerTvTitleFullScreen, superplayerVideoProgressLayout, superplayerVipWatchView,
          superplayerVodMistake, superplayerVodMore, superplayerVodNote, superplayerVodQuality,
          superplayerVodSelectionSoundTrack, superplayerVodSelectionSubtitle,
          superplayerVodSelectionSubtitleSetting, tvBindProductType2, tvCloseBindProduct2,
          tvCloseCourse, tvCloseOfficialAccount, tvCompanionPractice, tvConfirm, tvCourseName,
          tvDataName, tvLivePlayBack, tvLiveStatus, tvName, tvNameBindProduct2, tvOpenData,
          tvPlayVolume, tvSection);
    }
    // Converts the numeric ID back to its full resource name, in package:type/entry form, using
    // the Resources of the root view's context, so the message is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. Callers of inflate or bind see it when
    // the layout and this class disagree on required IDs, for example when a qualified variant of
    // the layout lacks one of them. Nothing is caught here, so the exception reaches the caller,
    // and a root already added to a parent by inflate stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
