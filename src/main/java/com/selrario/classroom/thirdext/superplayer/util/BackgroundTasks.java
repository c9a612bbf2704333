/*
 * A lazily created singleton around a Handler on the main looper. runOnUiThread runs the task at
 * once when already on the main thread and posts it otherwise; postDelayed posts the task in every
 * case.
 */
package com.selrario.classroom.thirdext.superplayer.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务投递
 */
public class BackgroundTasks {

    private static BackgroundTasks sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        if (sInstance == null) {
            sInstance = new BackgroundTasks();
        }
        return sInstance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return mHandler.postDelayed(runnable, delayMillis);
    }

    public Handler getHandler() {
        return mHandler;
    }
}
