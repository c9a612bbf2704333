/*
 * Flips a card once by rotating its container from 0 to 180 degrees about the Y axis with an
 * AnimatorSet, swapping which face is visible at the halfway angle. The back is mirrored with
 * scaleX -1 during the turn. When the animation ends, the container's rotation and the back's
 * scale are reset, so the back face is left showing upright. Nothing is kept between calls; each
 * call builds its own animators.
 */
package com.selrario.classroom.widget.ani

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * @param context 上下文
 * @param container 包裹卡片的父容器（用于 3D 旋转的中心）
 * @param frontView 正面视图
 * @param backView 背面视图
 * @param duration 翻转动画时长（毫秒）
 */
object FlipCardUtil {

    fun flip(
        context: Context,
        container: View,
        frontView: View,
        backView: View,
        duration: Long = 1000
    ) {
        // 设置初始摄像机距离
        val density = context.resources.displayMetrics.density
        // Scales with screen density; at density 2 this gives 3,200,000.
        val cameraDist = 1600000 * density
        container.cameraDistance = cameraDist
        frontView.cameraDistance = 0f
        backView.cameraDistance = 0f
        // 初始状态：背面水平翻转
        backView.scaleX = -1f

        // 翻转动画：容器旋转
        val flipAnimator = ObjectAnimator.ofFloat(container, "rotationY", 0f, 180f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                // The swap happens on the first frame whose value reaches 90: a value of 89.9
                // still shows the front, and 90.0 shows the back.
                if (value >= 90f) {
                    // 显示背面
                    backView.visibility = View.VISIBLE
                    frontView.visibility = View.INVISIBLE
                } else {
                    backView.visibility = View.INVISIBLE
                    frontView.visibility = View.VISIBLE
                }
            }
        }

        // 播放动画
        val set = AnimatorSet()
        set.play(flipAnimator)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 翻转结束后还原状态
                container.rotationY = 0f
                backView.scaleX = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        set.start()
    }
}
