/*
 * Draws a full background ring with a round-capped arc on top. The arc's sweep follows a progress
 * value of 0-100, and its color runs from a start color to an end color. Both setters call
 * invalidate, so onDraw picks up the change.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * 渐变色圆环进度（0-100），从 12 点方向顺时针绘制
 */
class GradientCircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 6dp converted to pixels, for example 18px at density 3.
     */
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientCircleProgressView.strokeWidth
        color = Color.parseColor("#F2F2F2")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientCircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()
    private var progress = 0
    private var startColor = Color.parseColor("#0AD192")
    private var endColor = Color.parseColor("#0AD192")

    /** 进度 0-100，超出范围时取边界值 */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        // Insetting by half the stroke keeps the stroke inside the view: a width of 200 with an
        // 18px stroke gives a rect from 9 to 191.
        rect.set(half, half, width - half, height - half)
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        if (progress == 0) return
        progressPaint.shader = SweepGradient(rect.centerX(), rect.centerY(), intArrayOf(startColor, endColor), null)
        canvas.save()
        // SweepGradient and drawArc both start at 3 o'clock. Rotating by -90 degrees around the
        // center moves both to 12 o'clock, and save/restore keeps the rotation from affecting
        // later drawing.
        canvas.rotate(-90f, rect.centerX(), rect.centerY())
        // Progress 25 sweeps 360 × 25 / 100 = 90 degrees.
        canvas.drawArc(rect, 0f, 360f * progress / 100, false, progressPaint)
        canvas.restore()
    }
}
