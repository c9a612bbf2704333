/*
 * Drives the pager from the tab bar. Selecting a tab jumps the pager to the same index without a
 * smooth scroll, while unselect and reselect do nothing.
 */
package com.selrario.classroom.model.home.fragment

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.selrario.classroom.R

class HomeMainNewFragmentGetHomeTabCategoryOnSuccessTabSelectClosure(private val fragment: HomeMainNewFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to page 0.
        val index = tab?.position ?: 0
        fragment.requireView().findViewById<ViewPager2>(R.id.v_pager)
            .setCurrentItem(index, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
