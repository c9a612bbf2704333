/*
 * Shows two child views as the faces of a card and flips the whole layout between them with a 3D
 * rotation about the Y axis. setupViews must run first: it installs the faces and makes a click
 * call flipCard. Each flip builds a FlipAnimator that reads isFlipped to pick its direction, turns
 * the layout's matrix through the shared Camera and cross-fades the faces' alpha. Only when the
 * flip ends are isFlipped toggled and the visibility of the faces swapped.
 */
package com.selrario.classroom.widget.ani

import android.content.Context
import android.graphics.Camera
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout

/**
 * @describe: 翻牌动画工具
 * 
 */
class FlipAnimationTool @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var frontView: View? = null
    private var backView: View? = null
    private var isFlipped = false
    private var isAnimating = false

    // 动画配置
    private var flipDuration: Long = 500

    // 相机实例
    private val camera = Camera()

    init {
        setClipChildren(false)
        setClipToPadding(false)
    }

    /**
     * 初始化视图
     * @param front 正面视图
     * @param back 背面视图
     */
    fun setupViews(front: View, back: View) {
        frontView = front.apply {
            visibility = View.VISIBLE
        }
        backView = back.apply {
            visibility = View.GONE
        }

        // Clearing first lets setupViews be called again to replace the faces; back is added last,
        // so it sits above front.
        removeAllViews()
        addView(frontView)
        addView(backView)

        setOnClickListener { flipCard() }
    }

    /**
     * 执行翻转动画
     */
    fun flipCard() {
        // A flip already in progress blocks a new one; the flag is set in onAnimationStart and
        // cleared in onAnimationEnd, which also restores clickability.
        if (isAnimating) return

        val animator = FlipAnimator()
        animator.duration = flipDuration
        animator.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                setAnimating(true)
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Toggling only after the animation keeps isFlipped at its pre-flip value for
                // every frame, and FlipAnimator relies on that to choose the direction.
                isFlipped = !isFlipped
                frontView?.visibility = if (isFlipped) View.GONE else View.VISIBLE
                backView?.visibility = if (isFlipped) View.VISIBLE else View.GONE
                setAnimating(false)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        startAnimation(animator)
    }

    /**
     * 设置动画状态（禁用/启用点击）
     */
    private fun setAnimating(value: Boolean) {
        isAnimating = value
        isClickable = !value
    }

    /**
     * 设置动画时长（最少100毫秒）
     */
    fun setFlipDuration(duration: Long) {
        // For example, 50 becomes 100; the value is read only when the next flipCard creates its
        // animator.
        flipDuration = duration.coerceAtLeast(100L)
    }

    /**
     * 翻转动画
     */
    private inner class FlipAnimator : Animation() {
        override fun initialize(
            width: Int,
            height: Int,
            parentWidth: Int,
            parentHeight: Int
        ) {
            super.initialize(width, height, parentWidth, parentHeight)
            camera.save()
        }

        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            // 计算旋转角度（0到180度）
            val degrees = if (isFlipped) {
                // 从背面翻回正面
                180f - 180f * interpolatedTime
            } else {
                // 从正面翻到背面
                180f * interpolatedTime
            }

            // 应用3D旋转
            camera.save()
            // Wrapping the rotation in save and restore keeps each frame's angle absolute instead
            // of adding to the previous frame's.
            camera.rotateY(degrees)
            camera.getMatrix(t.matrix)
            camera.restore()

            // 基于中心点的变换
            t.matrix.preTranslate(-width / 2f, -height / 2f)
            // Together with the preTranslate, this moves the pivot to the layout's centre; without
            // it the card would turn about its left edge.
            t.matrix.postTranslate(width / 2f, height / 2f)

            // 计算透明度（在90度时切换视图）
            if (degrees < 90f) {
                // Example: on a forward flip at interpolatedTime 0.25, degrees is 45, so front
                // alpha and back alpha are both 0.5.
                frontView?.alpha = 1 - degrees / 90f
                backView?.alpha = degrees / 90f
            } else {
                // Past 90 the front stays transparent and the back opaque, and visibility is
                // only switched in onAnimationEnd.
                frontView?.alpha = 0f
                backView?.alpha = 1f
            }
        }
    }
}
