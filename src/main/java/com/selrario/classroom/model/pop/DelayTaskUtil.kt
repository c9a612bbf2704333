package com.selrario.classroom.model.pop

import android.os.Handler
import android.os.Looper

object DelayTaskUtil {

    /**
     * All tasks run on the main thread, so actions may touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 延迟执行任务（单次）
     * @param millis 延迟毫秒
     * @param action 要执行的任务
     * @return Task 对象，用于取消
     */
    fun delay(millis: Long, action: () -> Unit): Task {
        val task = Task(Runnable{action.invoke()})
        // The value is milliseconds; 1000 means one second.
        handler.postDelayed(task.runnable, millis)
        return task
    }

    /**
     * 循环执行任务
     * @param delayMillis 首次延迟
     * @param intervalMillis 循环间隔
     * @param action 要执行的任务
     * @return Task 对象，用于取消
     */
    fun interval(delayMillis: Long, intervalMillis: Long, action: () -> Unit): Task {
        val task = Task(object : Runnable {
            override fun run() {
                action.invoke()
                // Re-posts itself after each run, so the interval counts from when the action
                // finishes and the loop runs until cancel() is called.
                handler.postDelayed(this, intervalMillis)
            }
        })
        handler.postDelayed(task.runnable, delayMillis)
        return task
    }

    /**
     * 取消延迟任务
     * @param task 由 delay() 或 interval() 返回的任务对象
     */
    fun cancel(task: Task?) {
        // Removing this runnable stops a pending run and breaks the interval chain; a null task is
        // ignored.
        task?.let { handler.removeCallbacks(it.runnable) }
    }

    /**
     * Task 封装
     */
    class Task(val runnable: Runnable)
}
