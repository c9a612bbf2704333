/*
 * Creates one LogUtil instance on first use and hands any object to Logger's error-level output,
 * turning it into text with String.valueOf so null and non-string values can be passed.
 */
package com.selrario.classroom.utils;

import com.orhanobut.logger.Logger;

/**
 * 日志：交给 Logger 输出
 */
public class LogUtil {

    private static LogUtil instance;

    private LogUtil() {
    }

    public static LogUtil getInstense() {
        if (instance == null) {
            synchronized (LogUtil.class) {
                if (instance == null) {
                    instance = new LogUtil();
                }
            }
        }
        return instance;
    }

    public void e(Object msg) {
        Logger.e(String.valueOf(msg));
    }
}
