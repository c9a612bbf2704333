package com.selrario.classroom.model.home.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.viewpager2.widget.ViewPager2

import com.orhanobut.logger.Logger

/**
 * Resets the pager's look after a shift animation and releases the fragment's animator reference.
 */
class HomeMainNewFragmentShiftToPageOnAnimationEndResetClosure(val pager: ViewPager2, val fragment: HomeMainNewFragment, val target: Int) : AnimatorListenerAdapter() {
    /**
     * Notifies the end of an animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param anim The animation which reached its end.
     */
    override fun onAnimationEnd(anim: Animator) {
        // Restores translation and opacity so the pager is not left offset or faded.
        pager.translationX = 0f
        pager.alpha = 1f
        Logger.e(fragment.TAG + " shiftToPage end current=" + pager.currentItem + " target=" + target)
        // Clearing this lets a later animation start and tells other listeners none is active.
        fragment.pageAnimator = null
    }
}
