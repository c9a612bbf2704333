/*
 * Shows one step of an overlay guide by making the guide container visible and exactly one of four
 * step panels visible. Step numbers 1, 2, 3 and 5 map to panels 1, 2, 3 and 4. Any other value, 4
 * included, hides the container. Steps 1 and 5 also write a boolean flag through SPUtil so callers
 * can check later whether those steps were shown.
 */
package com.selrario.classroom.model.cet.singlesentence

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.utils.SPUtil

object GuideUtil {
    fun showGuideStep(
        cl_guide: ConstraintLayout,
        tv_know: TextView,
        cl_step1: ConstraintLayout,
        cl_step2: ConstraintLayout,
        cl_step3: ConstraintLayout,
        cl_step4: ConstraintLayout,
        step: Int
    ) {

        // Each visible branch sets all four panels, so the result never depends on what an earlier
        // call left visible.
        when (step) {
            1 -> {
                cl_guide.visibility = View.VISIBLE
                cl_step1.visibility = View.VISIBLE
                cl_step2.visibility = View.GONE
                cl_step3.visibility = View.GONE
                cl_step4.visibility = View.GONE
                SPUtil.put("is_show_single_sentence_guide_step1", true)
            }

            2 -> {
                cl_guide.visibility = View.VISIBLE
                cl_step1.visibility = View.GONE
                cl_step2.visibility = View.VISIBLE
                cl_step3.visibility = View.GONE
                cl_step4.visibility = View.GONE
            }

            3 -> {
                cl_guide.visibility = View.VISIBLE
                cl_step1.visibility = View.GONE
                cl_step2.visibility = View.GONE
                cl_step3.visibility = View.VISIBLE
                cl_step4.visibility = View.GONE
            }

            // Step 5, not 4, is the value that shows the fourth panel.
            5 -> {
                cl_guide.visibility = View.VISIBLE
                cl_step1.visibility = View.GONE
                cl_step2.visibility = View.GONE
                cl_step3.visibility = View.GONE
                cl_step4.visibility = View.VISIBLE
                SPUtil.put("is_show_single_sentence_guide_step4", true)
            }

            else -> {
                // Only the container is hidden here, and the step panels keep whatever visibility
                // they had.
                cl_guide.visibility = View.GONE
            }
        }
    }
}
