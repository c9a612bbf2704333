/*
 * Counts elapsed seconds upward on a Handler, adding one and notifying the listener on each tick,
 * then rescheduling itself 1000 ms later. start must be called before pause, resume or cancel,
 * because they use the lateinit handler and runnable.
 */
package com.selrario.classroom.widget.countdown

import android.os.Handler

class CustomIncrementalTimer {

    private var studySeconds = 0L
    private var isPause: Boolean = false

    private lateinit var handler: Handler
    private lateinit var timerRunnable: Runnable

    var studyTime: Long
        get() = studySeconds
        set(value) {
            studySeconds = value
        }


    private var timeListener: ((Long) -> Unit)? = null


    fun setTimeCountDownListener(childListener: ((Long) -> Unit)?) {
        timeListener = childListener
    }


    fun start() {
        handler = Handler()
        timerRunnable = object : Runnable {
            override fun run() {
                // While paused, the run neither counts nor reposts, so the tick chain stops until
                // resume posts it again.
                if (!isPause) {
                    studySeconds += 1
                    timeListener?.invoke(studySeconds)

                    // 继续延迟发送
                    handler.postDelayed(this, 1000)
                }
            }
        }
        // The first tick runs without delay, so a count starting at 0 reports 1 right away.
        handler.post(timerRunnable)
    }


    fun pause() {
        isPause = true
    }

    fun resume() {
        // 重新启动
        if (isPause) {
            handler.removeCallbacks(timerRunnable)
            handler.post(timerRunnable)
        }
        isPause = false
    }


    fun cancel() {
        handler.removeCallbacksAndMessages(null)
    }

}
