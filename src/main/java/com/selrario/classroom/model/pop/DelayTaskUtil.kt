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
     * @param seconds 延迟毫秒
     * @param action 要执行的任务
     * @return Task 对象，用于取消
     */
    fun delay(seconds: Long, action: () -> Unit): Task {
        val task = Task(Runnable{action.invoke()})
        // The value is milliseconds despite the parameter name; 1000 means one second.
        handler.postDelayed(task.runnable, seconds)
        return task
    }

    /**
     * 循环执行任务
     * @param delaySeconds 首次延迟
     * @param intervalSeconds 循环间隔
     * @param action 要执行的任务
     * @return Task 对象，用于取消
     */
    fun interval(delaySeconds: Long, intervalSeconds: Long, action: () -> Unit): Task {
        val task = Task(object : Runnable {
            override fun run() {
                action.invoke()
                // Re-posts itself after each run, so the interval counts from when the action
                // finishes and the loop runs until cancel() is called.
                handler.postDelayed(this, intervalSeconds)
            }
        })
        handler.postDelayed(task.runnable, delaySeconds)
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
