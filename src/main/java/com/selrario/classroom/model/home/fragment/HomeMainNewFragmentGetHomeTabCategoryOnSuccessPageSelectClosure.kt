/*
 * Keeps the tab titles in step with the pager. When a page is selected, each tab's custom title
 * view is restyled as selected or unselected by comparing its index with the new position.
 */
package com.selrario.classroom.model.home.fragment

import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.selrario.classroom.R

class HomeMainNewFragmentGetHomeTabCategoryOnSuccessPageSelectClosure(val fragment: HomeMainNewFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val currentIndex = position
        for (i in 0 until fragment.requireView().findViewById<TabLayout>(R.id.up_tabLayout).getTabCount()) {
            // Tabs without a custom view or titleTv give null and are skipped.
            val titleTv = fragment.requireView()
                .findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)?.customView
                ?.findViewById<TextView>(R.id.titleTv)
            if (i == currentIndex) {
                titleTv?.let { fragment.setTabSelect(it) }
            } else {
                titleTv?.let { fragment.setTabUnSelect(it) }
            }
        }
    }
}
