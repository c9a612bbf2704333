/*
 * getInstance returns one lazily created instance. uploadLogs formats the action, used time and
 * file id into one debug-level log line under the LogReport tag and returns nothing.
 */
package com.selrario.classroom.thirdext.superplayer.model.net;

import android.util.Log;

/**
 * 播放器行为日志。只写本地日志，不上传。
 */
public class LogReport {

    private static final String TAG = "LogReport";
    private static LogReport sInstance;

    public static LogReport getInstance() {
        if (sInstance == null) {
            sInstance = new LogReport();
        }
        return sInstance;
    }

    public void uploadLogs(String action, long usedTime, int fileId) {
        Log.d(TAG, "action=" + action + " usedTime=" + usedTime + " fileId=" + fileId);
    }
}
