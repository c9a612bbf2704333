/*
 * Keeps a process-wide registry of live activities in two copy-on-write lists, one general and one
 * for activities handled as single-instance, reached through a lazily built singleton. Each list
 * keeps insertion order, so its last element is the most recently added activity. Both getters
 * return the stored lists themselves, so changes made through them change the registry.
 */
package com.selrario.classroom.manager;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 维护已打开的 Activity 栈：普通页面在 onCreate 时加入、销毁时移除；
 * 单独记录需要单实例处理的页面（如 XWebView3Activity）
 */
public class ActivityTaskManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile ActivityTaskManager instance;

    /**
     * CopyOnWriteArrayList lets callers iterate while another thread adds or removes entries,
     * without ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<Activity> activityArray = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Activity> singleInstanceActivityArray = new CopyOnWriteArrayList<>();

    private ActivityTaskManager() {
    }

    public static ActivityTaskManager getInstance() {
        if (instance == null) {
            synchronized (ActivityTaskManager.class) {
                if (instance == null) {
                    instance = new ActivityTaskManager();
                }
            }
        }
        return instance;
    }

    public void put(Activity activity) {
        // Null and duplicates are ignored, so putting the same activity twice leaves one entry.
        if (activity != null && !activityArray.contains(activity)) {
            activityArray.add(activity);
        }
    }

    public void remove(Activity activity) {
        activityArray.remove(activity);
    }

    public void putSingleInstanceActivity(Activity activity) {
        if (activity != null && !singleInstanceActivityArray.contains(activity)) {
            singleInstanceActivityArray.add(activity);
        }
    }

    public void removeSingleInstanceActivity(Activity activity) {
        singleInstanceActivityArray.remove(activity);
    }

    public CopyOnWriteArrayList<Activity> getActivityArray() {
        return activityArray;
    }

    public CopyOnWriteArrayList<Activity> getSingleInstanceActivityArray() {
        return singleInstanceActivityArray;
    }

    /**
     * 最后打开（栈顶）的 Activity，栈为空时为 null
     */
    public Activity getLastActivity() {
        int size = activityArray.size();
        // With three entries, index 2 is returned.
        return size == 0 ? null : activityArray.get(size - 1);
    }
}
