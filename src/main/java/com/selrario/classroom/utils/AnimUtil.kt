/*
 * Provides one-shot helpers that animate a View's scale or alpha with ObjectAnimator, and shows a
 * countdown that swaps two layouts. startWaveScaleWithCountDown chains the two: when its pulse set
 * ends, its listener calls startCountDown with the same views, so the countdown starts only after
 * the pulse. Both countdown helpers follow the same visibility rule: while seconds remain,
 * rlCountdown is shown and rlClose is hidden, and at the end this flips. No animator, timer or
 * handler is returned, so callers cannot cancel them through this object.
 */
package com.selrario.classroom.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

object AnimUtil {
    /**
     * 只将xy轴方向缩放显示
     */
    fun startScaleAnim(view: View) {
        val set = AnimatorSet()
        // Both axes run together from 0.8 to 1 over 200 ms with a decelerating curve, so the view
        // grows quickly and settles into full size.
        val animator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f)
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f)
        set.duration = 200
        set.interpolator = DecelerateInterpolator()
        set.play(animator1).with(animator2)
        set.start()
    }

    //appear -> alpha 0.6 -> 1 , 就可以过度到 alpha 0 就会消失
    fun startAlphaAnim(view: View, duration: Long) {
        // Three keyframes split the duration into equal halves: with 1000 ms, alpha rises from 0.6
        // to 1 in the first 500 ms and falls to 0 in the next 500. Visibility is left unchanged,
        // so the view still takes up layout space.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.6f, 1f, 0f)
        alpha.duration = duration
        alpha.start()
    }

    fun startWaveScaleWithCountDown(
        view: View,
        textView: TextView,
        rlClose: RelativeLayout,
        rlCountdown: RelativeLayout,
        duration: Long = 300,
        countDownSeconds: Int = 5
    ) {
        val n = floatArrayOf(1f, 1.2f, 0.8f, 1.2f, 0.8f, 1f)
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, *n)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, *n)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        // Each step between keyframes lasts `duration`: six values give five steps, so the default
        // is 5 × 300 = 1500 ms.
        animatorSet.duration = duration * (n.size - 1).toLong()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Android also calls onAnimationEnd after a cancel, so the countdown starts even if
            // the pulse is cancelled.
            override fun onAnimationEnd(animator: Animator) {
                // 动画结束后立即开始倒计时
                startCountDown(textView, rlClose, rlCountdown, countDownSeconds)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.start()
    }

    fun startCountDownWithTimer(
        textView: TextView,
        rlClose: RelativeLayout,
        rlCountdown: RelativeLayout,
        seconds: Int
    ) {
        val countDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates. For example, 4,998 ms remaining shows 4s, and a tick
                // under one second gives 0 and is skipped, so the last shown value stays until
                // onFinish.
                val secondsRemaining = (millisUntilFinished / 1000.0).toInt()
                if (secondsRemaining > 0) {
                    textView.text = "${secondsRemaining}s"
                    rlClose.visibility = View.GONE
                    rlCountdown.visibility = View.VISIBLE
                }
            }

            override fun onFinish() {
                rlCountdown.visibility = View.GONE
                rlClose.visibility = View.VISIBLE
            }
        }
        countDownTimer.start()
    }

    fun startCountDown(
        textView: TextView,
        rlClose: RelativeLayout,
        rlCountdown: RelativeLayout,
        seconds: Int
    ) {
        var count = seconds
        // The handler is bound to the main looper, so every view update runs on the UI thread
        // whichever thread calls this.
        val handler = Handler(Looper.getMainLooper())

        // 使用Handler发送延迟消息来实现倒计时
        handler.post(object : Runnable {
            override fun run() {
                // `count` is captured by the runnable and decremented on each run. With seconds =
                // 3 the runs show 3s, 2s and 1s one second apart, and the fourth run, about 3 s
                // after the start, swaps the layouts. With 0 or a negative value, the first run
                // shows rlClose at once.
                if (count > 0) {
                    textView.text = "${count}s"
                    rlClose.visibility = View.GONE
                    rlCountdown.visibility = View.VISIBLE
                    count--
                    handler.postDelayed(this, 1000) // 每秒执行一次
                } else {
                    // 倒计时结束，隐藏倒计时布局
                    rlCountdown.visibility = View.GONE
                    rlClose.visibility = View.VISIBLE
                }
            }
        })
    }

    fun startInfiniteWaveScale(
        view: View,
        duration: Long = 600,
        fromScale: Float = 0.8F,
        toScale: Float = 1.0F
    ) {
        val scaleX =
            ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale, toScale)
        val scaleY =
            ObjectAnimator.ofFloat(view, View.SCALE_Y, fromScale, toScale)

        // REVERSE makes each repeat play back from toScale to fromScale, so with 600 ms one
        // grow-and-shrink cycle takes 1200 ms.
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatMode = ValueAnimator.REVERSE

        // Repeats are set on the child animators, not on the set, so the set never reaches its end
        // on its own.
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        scaleX.duration = duration
        scaleY.duration = duration

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }
}
