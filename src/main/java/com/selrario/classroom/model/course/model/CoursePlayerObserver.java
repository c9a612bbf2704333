/*
 * Abstract base for outside listeners of play progress; onPlayProgress does nothing unless
 * overridden.
 */
package com.selrario.classroom.model.course.model;

/**
 * 外部监听播放状态
 */

public abstract class CoursePlayerObserver {

    public void onPlayProgress(long total, long position) {
    }
}
