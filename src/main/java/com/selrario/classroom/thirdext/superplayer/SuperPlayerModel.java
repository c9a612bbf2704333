/*
 * Plain holder for one playback request, passed to SuperPlayerView.playWithModel, which gives
 * vipWatchMode to the controllers, dynamicWaterConfig to the watermark and the whole model to the
 * player. Fields are public and mutable; url and title start as empty strings and playAction as
 * auto play.
 */
package com.selrario.classroom.thirdext.superplayer;

import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;
import com.selrario.classroom.thirdext.superplayer.model.entity.DynamicWaterConfig;

/**
 * 一次播放的参数：本地/网络地址 url，或 appId + videoId（云点播 fileId）；url 优先。
 */
public class SuperPlayerModel {

    /**
     * 自动播放
     */
    public static final int PLAY_ACTION_AUTO_PLAY = 0;
    /**
     * 只显示封面，点击后播放
     */
    public static final int PLAY_ACTION_MANUAL_PLAY = 1;

    public int appId;
    public String url = "";
    public SuperPlayerVideoId videoId;
    public String title = "";
    public String coverPictureUrl;
    public String placeholderImage;
    // 时长（秒），播放前用于显示
    public long duration;
    public int playAction = PLAY_ACTION_AUTO_PLAY;
    // 试看/购买限制，为空表示不限制
    public VipWatchModel vipWatchMode;
    public DynamicWaterConfig dynamicWaterConfig;

    /**
     * Prints only the source fields and the trial limit, leaving out title, cover and duration.
     */
    @Override
    public String toString() {
        return "SuperPlayerModel{appId=" + appId + ", url='" + url + "', videoId=" + videoId
                + ", vipWatchMode=" + vipWatchMode + "}";
    }
}
