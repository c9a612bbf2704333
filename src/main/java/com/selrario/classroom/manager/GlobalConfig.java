/*
 * Holds one mutable shared field behind a lazily created singleton, where the volatile instance
 * and a second null check inside the lock create only one object across threads.
 */
package com.selrario.classroom.manager;

/**
 * 全局状态：currentPopType 为当前正在显示的弹窗类型，0 表示没有弹窗，
 * 其他弹窗据此判断是否可以弹出，弹窗关闭时置回 0
 */
public class GlobalConfig {

    private static volatile GlobalConfig instance;

    public int currentPopType = 0;

    private GlobalConfig() {
    }

    public static GlobalConfig getInstance() {
        if (instance == null) {
            synchronized (GlobalConfig.class) {
                if (instance == null) {
                    instance = new GlobalConfig();
                }
            }
        }
        return instance;
    }
}
