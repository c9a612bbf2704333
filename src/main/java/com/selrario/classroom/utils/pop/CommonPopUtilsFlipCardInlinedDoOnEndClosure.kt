/*
 * Listener for the end of a card-flip animation: it toggles the shared front/back flag and resets
 * the container's rotation and the back view's horizontal scale to their defaults for the next
 * flip.
 */
package com.selrario.classroom.utils.pop

import android.animation.Animator
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class CommonPopUtilsFlipCardInlinedDoOnEndClosure(
    private val isFront: AtomicReference<Boolean?>,
    private val container: View,
    private val backView: View
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        isFront.set(!isFront.get()!!)
        container.rotationY = 0f
        backView.scaleX = 1.0f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
