/*
 * Supplies ViewPager2 pages for course category tabs: position 0 gets an all-courses fragment and
 * every later position a per-category fragment, each given the id at its position. Titles and ids
 * are set separately and must line up. Built pages are kept in a map so changeType can pass a type
 * to each live page.
 */
package com.selrario.classroom.model.classify.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selrario.classroom.model.home.fragment.CourseClassifyFragment
import com.selrario.classroom.model.home.fragment.CoursesClassifyAllFragment

class CoursesClassifyPagerAdapter(private val fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var tabTitles: List<String> = ArrayList()
    private var tabIds: List<Int> = ArrayList()
    /**
     * Keyed by position; a rebuilt page replaces its entry, and entries are never removed.
     */
    private val map = mutableMapOf<Int, Fragment>()

    /**
     * The count comes from titles alone, so a shorter tabIds list makes createFragment throw an
     * index error.
     */
    override fun getItemCount(): Int {
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return CoursesClassifyAllFragment().apply {
                setCourseCategoryId(tabIds[position])
            }.also {
                map[position] = it
            }
        } else {
            return CourseClassifyFragment().apply {
                setCourseCategoryId(tabIds[position])
            }.also {
                map[position] = it
            }
        }

    }

    fun getTabTitle(position: Int): String {
        return tabTitles[position]
    }

    /**
     * Replaces the list without notifying the adapter.
     */
    fun setTabTitle(tabTitles: List<String>) {
        this.tabTitles = tabTitles
    }

    fun setTabIds(tabIds: List<Int>) {
        this.tabIds = tabIds
    }

    fun changeType(type: Int) {
        // Restored pages, which createFragment did not build, are reached through the activity's
        // fragment manager.
        for (value in (map.values + fragmentActivity.supportFragmentManager.fragments).distinct()) {
            when (value) {
                is CoursesClassifyAllFragment -> value.changeType(type)
                is CourseClassifyFragment -> value.changeType(type)
            }
        }
    }


}
