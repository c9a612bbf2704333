/*
 * Marker data for the seek bar, with public mutable fields.
 */
package com.selrario.classroom.thirdext.superplayer.model.entity;

/**
 * 进度条上的打点信息：time 为打点时间（秒），id 为对应笔记 id
 */
public class PlayKeyFrameDescInfo {
    public String content;
    public float time;
    public int id;

    public PlayKeyFrameDescInfo(String content, double time, int id) {
        this.content = content;
        // The double time is narrowed to float here, which can lose precision on very large
        // values.
        this.time = (float) time;
        this.id = id;
    }
}
