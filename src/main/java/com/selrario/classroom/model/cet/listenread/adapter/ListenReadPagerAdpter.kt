/*
 * Gives ViewPager2 one ListenReadYearListFragment per tab title, each built from the stored
 * section id and that tab's title.
 */
package com.selrario.classroom.model.cet.listenread.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.model.cet.listenread.fragment.ListenReadYearListFragment

class ListenReadPagerAdpter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private var sectionId: Int = 0
    private var tabTitles: MutableList<String> = mutableListOf()

    override fun getItemCount() = tabTitles.size

    override fun createFragment(position: Int): Fragment =
        ListenReadYearListFragment.newInstance(sectionId,tabTitles[position])

    fun getTabTitle(position: Int): String = tabTitles[position]

    /**
     * Neither setter notifies the adapter. The count comes from this list, which is kept by
     * reference, and a fragment reads sectionId only when it is created, so pages already made
     * keep the old id.
     */
    fun setTabTitle(titles: MutableList<String>) {
        this.tabTitles = titles
    }

    fun setSectionId(id: Int) {
        this.sectionId = id
    }


}
