/*
 * Holder for a tip text, a trial limit in seconds and an access type. It only has getters, so its
 * values are fixed once it is constructed.
 */
package com.selrario.classroom.thirdext.superplayer.model;

/**
 * 试看/付费观看的限制。
 * type（liveVipType）：1 需要登录；其他值需要购买。
 * canWatchTime：可试看的秒数，播放到该时间即停止并显示付费界面。
 */
public class VipWatchModel {

    private String tipStr = "";
    /**
     * Long.MAX_VALUE stays in place when the single-argument constructor is used.
     */
    private long canWatchTime = Long.MAX_VALUE;
    private int liveVipType;

    /**
     * No checks are made: a null tipStr or a negative canWatchTime is stored as given.
     */
    public VipWatchModel(String tipStr, long canWatchTime, int type) {
        this.tipStr = tipStr;
        this.canWatchTime = canWatchTime;
        this.liveVipType = type;
    }

    /**
     * 直播只区分登录/购买，不限试看时长
     */
    public VipWatchModel(int liveVipType) {
        this.liveVipType = liveVipType;
    }

    public String getTipStr() {
        return tipStr;
    }

    public long getCanWatchTime() {
        return canWatchTime;
    }

    public int getliveVipType() {
        return liveVipType;
    }

    @Override
    public String toString() {
        // tipStr is left out of the string form.
        return "VipWatchModel{canWatchTime=" + canWatchTime + ", type=" + liveVipType + "}";
    }
}
