/*
 * Resizes the pager through MainMultAdapter whenever a child page reports a height change.
 */
package com.selrario.classroom.model.home.adapter

import androidx.viewpager2.widget.ViewPager2
import com.selrario.classroom.model.home.fragment.MainChildCourse2Fragment

class MainMultAdapterConvertHeightChangeClosure(
    private val pager: ViewPager2,
    private val adapter: MainMultAdapter
) : MainChildCourse2Fragment.OnFragmentHeightChangeListener{
    override fun onFragmentHeightChanged(position: Int, height: Int) {
        // Queued with post so it runs later on the main thread; position and height go unused.
        pager.post {
            adapter.adjustViewPagerHeight(pager)
        }
    }
}
