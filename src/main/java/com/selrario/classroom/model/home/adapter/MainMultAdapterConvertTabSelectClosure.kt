/*
 * Keeps a ViewPager2 in step with a TabLayout: a selected tab moves the pager to its page, then
 * fires MainMultAdapter's changeTabListener if one is set.
 */
package com.selrario.classroom.model.home.adapter

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class MainMultAdapterConvertTabSelectClosure(private val pager :ViewPager2, private val adapter: MainMultAdapter) :TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab maps to page 0.
        val position = tab?.position ?: 0
        pager.setCurrentItem(position)
        adapter.changeTabListener?.invoke(position)
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

}
