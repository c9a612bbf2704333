/*
 * Restyles the tab titles whenever the pager selects a page. The tab whose index equals the
 * selected position gets setTabSelect, and every other tab gets setTabUnSelect.
 */
package com.selrario.classroom.model.home.fragment

import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.selrario.classroom.R

class HomeMainNewFragmentShowtabcontentPageSelectClosure(val fragment: HomeMainNewFragment) : ViewPager2.OnPageChangeCallback(){
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val currentIndex = position
        for (i in 0 until  fragment.requireView().findViewById<TabLayout>(R.id.up_tabLayout).getTabCount()) {
            // The TabLayout is looked up again for each tab. Tabs lacking a custom view or titleTv
            // give null and are left as they are.
            val titleTv = fragment.requireView().findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)?.customView
                ?.findViewById<TextView>(R.id.titleTv)
            if (i == currentIndex) {
                titleTv?.let { fragment.setTabSelect(it) }
            } else {
                titleTv?.let {  fragment.setTabUnSelect(it) }
            }
        }
    }

}
