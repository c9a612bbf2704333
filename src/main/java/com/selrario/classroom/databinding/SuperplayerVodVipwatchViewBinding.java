/*
 * Connects the layout R.layout.superplayer_vod_vipwatch_view, whose root is a FrameLayout, to
 * eight typed child fields. inflate builds the tree and hands its root to bind, which checks each
 * child id in turn and passes the found views to the private constructor. bind returns only when
 * all eight are present. Otherwise it throws, naming the first id it could not find.
 */
package com.selrario.classroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrario.classroom.R;

public final class SuperplayerVodVipwatchViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its FrameLayout type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout vipView;

  @NonNull
  public final ImageView vipWatchBackImg;

  @NonNull
  public final Button vipWatchHandleVipBtn;

  @NonNull
  public final TextView vipWatchHandleVipIntro;

  /**
   * Declared as a TextView, not a Button. Because Button extends TextView, the layout may hold
   * either class under this id and bind still succeeds.
   */
  @NonNull
  public final TextView vipWatchRetryBtn;

  @NonNull
  public final ImageView vipWatchTipClose;

  @NonNull
  public final TextView vipWatchTipTxt;

  @NonNull
  public final LinearLayout vipWatchTipView;

  private SuperplayerVodVipwatchViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout vipView, @NonNull ImageView vipWatchBackImg,
      @NonNull Button vipWatchHandleVipBtn, @NonNull TextView vipWatchHandleVipIntro,
      @NonNull TextView vipWatchRetryBtn, @NonNull ImageView vipWatchTipClose,
      @NonNull TextView vipWatchTipTxt, @NonNull LinearLayout vipWatchTipView) {
    this.rootView = rootView;
    this.vipView = vipView;
    this.vipWatchBackImg = vipWatchBackImg;
    this.vipWatchHandleVipBtn = vipWatchHandleVipBtn;
    this.vipWatchHandleVipIntro = vipWatchHandleVipIntro;
    this.vipWatchRetryBtn = vipWatchRetryBtn;
    this.vipWatchTipClose = vipWatchTipClose;
    this.vipWatchTipTxt = vipWatchTipTxt;
    this.vipWatchTipView = vipWatchTipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodVipwatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodVipwatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_vod_vipwatch_view, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind runs, so a
    // failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodVipwatchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // For example, if vip_view and vip_watch_back_img are found but vip_watch_handle_vip_btn is
      // not, id keeps R.id.vip_watch_handle_vip_btn at the break, and the five later ids go
      // unchecked.
      id = R.id.vip_view;
      RelativeLayout vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.vip_watch_back_img;
      ImageView vipWatchBackImg = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchBackImg == null) {
        break missingId;
      }

      id = R.id.vip_watch_handle_vip_btn;
      Button vipWatchHandleVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchHandleVipBtn == null) {
        break missingId;
      }

      id = R.id.vip_watch_handle_vip_intro;
      TextView vipWatchHandleVipIntro = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchHandleVipIntro == null) {
        break missingId;
      }

      id = R.id.vip_watch_retry_btn;
      TextView vipWatchRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchRetryBtn == null) {
        break missingId;
      }

      id = R.id.vip_watch_tip_close;
      ImageView vipWatchTipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchTipClose == null) {
        break missingId;
      }

      id = R.id.vip_watch_tip_txt;
      TextView vipWatchTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchTipTxt == null) {
        break missingId;
      }

      id = R.id.vip_watch_tip_view;
      LinearLayout vipWatchTipView = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchTipView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new SuperplayerVodVipwatchViewBinding((FrameLayout) rootView, vipView,
          vipWatchBackImg, vipWatchHandleVipBtn, vipWatchHandleVipIntro, vipWatchRetryBtn,
          vipWatchTipClose, vipWatchTipTxt, vipWatchTipView);
    }
    // Runs only after a break. It converts the last stored id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
