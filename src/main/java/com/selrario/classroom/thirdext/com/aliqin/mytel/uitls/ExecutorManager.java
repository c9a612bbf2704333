/*
 * Queues tasks onto one shared background thread, so they run one at a time in the order
 * submitted.
 */
package com.selrario.classroom.thirdext.com.aliqin.mytel.uitls;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 一键登录的后台任务线程
 */
public class ExecutorManager {

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static void run(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
