/*
 * A lazily created singleton whose public fields carry playback settings between the page and the
 * player controls: rate, mode to return to after landscape, play order, background play, popup
 * timings and note like counts. Fields are read and written directly.
 */
package com.selrario.classroom.thirdext.superplayer;

/**
 * 播放器全局配置，由页面在开始播放前写入，各播放控件读取。
 */
public class SuperPlayerGlobalConfig {

    private static SuperPlayerGlobalConfig sInstance;

    /**
     * Created on first call and reused afterwards; SuperPlayerView reads playRate before each play
     * and preScreenMode when going back from landscape.
     */
    public static SuperPlayerGlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new SuperPlayerGlobalConfig();
        }
        return sInstance;
    }

    /**
     * 当前播放倍速，长按三倍速结束后恢复到该值
     */
    public float playRate = 1.0f;

    /**
     * 切换到横屏全屏前的模式，退出横屏时回到该模式
     */
    public SuperPlayerDef.PlayerMode preScreenMode = SuperPlayerDef.PlayerMode.WINDOW;

    /**
     * 播放模式 0：顺序播放 1：列表循环 2：单集循环
     */
    public String playMode = "0";

    /**
     * 退到后台时是否继续播放
     */
    public boolean backgroudPlay = false;

    /**
     * 推荐课程/商品弹窗可关闭前的秒数
     */
    public int courseCloseTime = 3;

    /**
     * 推荐课程/商品弹窗显示的秒数
     */
    public int courseShowTime = 10;

    /**
     * 笔记点赞状态与计数
     */
    public boolean isLikeNote = false;
    public int likeCount = 0;
    public int lookNoteCount = 0;
}
