/*
 * Supplies ViewPager2 with one year-list fragment per tab title. The setters only store values and
 * notify nothing, so they must run before pages are created. Every page receives the same category
 * id and section list and differs only in its title.
 */
package com.selrario.classroom.model.cet.singlesentence.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.Section
import com.selrario.classroom.model.cet.singlesentence.fragment.SingleSentenceYearListFragment

class SingleSentencePagerAdpter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private var categoryId = 0
    private var tabTitles: List<String> = ArrayList()
    private var tagIds : List<Int> = ArrayList()
    private var list: List<Section> = ArrayList()




    override fun getItemCount(): Int {
        // The title count alone sets the page count.
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        return SingleSentenceYearListFragment.newInstance(
            this.categoryId,
            this.tabTitles[position],
            this.list
        )
    }

    /**
     * Throws for a position outside the titles.
     */
    fun getTabTitle(position: Int): String {
        return tabTitles[position]
    }

    fun setTabTitle(tabTitles: List<String>){
        this.tabTitles = tabTitles
    }

    fun setCategoryId(id:Int){
        this.categoryId = id
    }
    fun setList(list: List<Section>){
        this.list = list
    }
}
