/*
 * Finishes a fake-drag page slide when its animator ends. It stops the drag, restores user swiping
 * and clears the fragment's pageAnimator.
 */
package com.selrario.classroom.model.home.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.viewpager2.widget.ViewPager2

import com.orhanobut.logger.Logger

class HomeMainNewFragmentSlideToPageEndClosure(val pager: ViewPager2, val fragment: HomeMainNewFragment, val target: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // An endFakeDrag failure is logged rather than thrown, so input is still re-enabled below.
        try {
            pager.endFakeDrag()
        }catch (e:Exception){
            Logger.e(fragment.TAG + " endFakeDrag error: " + e.message)
        }
        pager.setUserInputEnabled(true)
        // Only snap to the target if this listener's animation is still the active one
        if (fragment.pageAnimator == animation) {
            // If the drag stopped on another page, for example current 2 with target 3, the pager
            // jumps to 3 with no smooth scroll.
            if (pager.currentItem != target) {
                pager.setCurrentItem(target, false)
            }
        }
        Logger.e(fragment.TAG + " slideToPage end current=" + pager.currentItem + " target=" + target)
        fragment.pageAnimator = null

    }

}
