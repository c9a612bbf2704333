/*
 * Supplies the ViewPager2 pages for one article category. The page count equals the size of the
 * title list, and page i is an InformationListFragment built from the category id and tagIds[i].
 */
package com.selrario.classroom.model.information.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.model.information.fragment.InformationListFragment

/**
 * description ：资讯二级Fragment内部ViewPager adapter
 */
class InfoChildPagerAdpter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var articleCategoryId:Int = 0 //分类id
    private var tabTitles:MutableList<String> = arrayListOf() //标题
    private var tagIds = mutableListOf<Int>() //二级tab标签ids ，有序的
    override fun getItemCount(): Int {
        return tabTitles.size
    }

    /**
     * tagIds must hold at least as many entries as tabTitles, in the same order, or this index
     * fails. The setters only swap references and do not notify the pager, so call them before the
     * adapter is attached.
     */
    override fun createFragment(position: Int): Fragment {
        val f = InformationListFragment.newInstance(articleCategoryId,tagIds[position])
        return f
    }

    fun getTabTitle(position: Int): String {
        return tabTitles.get(position)
    }

    fun setTabTitle(tabTitles: MutableList<String>) {
        this.tabTitles = tabTitles
    }

    fun setArticleCategoryId(articleCategoryId:Int){
        this.articleCategoryId = articleCategoryId
    }

    fun setArticleTagIds(tagIds: MutableList<Int>) {
        this.tagIds = tagIds
    }
}
