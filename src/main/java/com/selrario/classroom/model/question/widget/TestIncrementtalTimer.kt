/*
 * Counts elapsed seconds by reposting one Runnable on a Handler every 1000 ms and passing the
 * running total to the listener. start must run before pause, resume or cancel, since those use
 * lateinit fields.
 */
package com.selrario.classroom.model.question.widget

import android.os.Handler

/**
 * 固定增量计时器
 */
class TestIncrementtalTimer
{
    private var isPause = false
    private lateinit var handler: Handler
    private lateinit var timerRunnable: Runnable
    private var studySeconds = 0L
    private var timeListener: ((Long) -> Unit)? = null

    fun setTimeCountDownListener(childListener: ((Long) -> Unit))
    {
        this.timeListener = childListener
    }

    fun start()
    {
        // Handler() binds to the calling thread's Looper, so start must be called on a thread that
        // has one.
        handler = Handler()
        timerRunnable = object :Runnable
        {
            override fun run() {
                if (!isPause)
                {
                    studySeconds++
                    timeListener?.invoke(studySeconds)
                    handler.postDelayed(this,1000L)
                }
            }
        }
        handler.post(timerRunnable)
    }

    //停止计时
    fun pause() {
        isPause = true
    }

    //恢复计时
    fun resume() {
        if (isPause) {
            // Dropping a still-pending tick first keeps a second repost chain from running
            // alongside the new one.
            handler.removeCallbacks(timerRunnable)
            handler.post(timerRunnable)
        }
        isPause = false
    }

    //取消计时
    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

    //获取学习时长
    fun getStudyTime(): Long {
        return studySeconds
    }

}
