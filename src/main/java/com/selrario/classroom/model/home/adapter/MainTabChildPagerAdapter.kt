/*
 * Supplies one MainChildCourse2Fragment per tab to a ViewPager2 from title and id lists set by the
 * caller. Each fragment gets the shared height listener and is kept by position, so changeType can
 * reach every page created so far.
 */
package com.selrario.classroom.model.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.model.home.fragment.MainChildCourse2Fragment

class MainTabChildPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val listener: MainChildCourse2Fragment.OnFragmentHeightChangeListener
) : FragmentStateAdapter(fragmentActivity) {

    private var tabTitles: List<String> = mutableListOf()
    /**
     * Indexed by the same position as tabTitles, so it needs at least as many entries or
     * createFragment throws.
     */
    private var tabIds: List<Int> = mutableListOf()
    private var map = mutableMapOf<Int,Fragment>()
    /**
     * Stays -1 until changeType runs, and is the type new fragments receive.
     */
    private var currentType=-1
    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        return MainChildCourse2Fragment.newInstance(tabIds[position], currentType, position).also {
            it.setHeightChangeListener(listener)
            map[position] = it
        }
    }

    fun getTabTitle(position: Int): String = tabTitles[position]

    fun setTabTitle(tabTitles: List<String>){
        this.tabTitles=tabTitles
    }

    fun setTabIds(tabIds: List<Int>){
        this.tabIds=tabIds
    }

    fun changeType(type: Int) {
        // currentType is kept even when no fragment exists yet, so later pages take the new type.
        currentType=type
        for ((_, fragment) in map){
            (fragment as MainChildCourse2Fragment).changeType(type)
        }
    }

}
