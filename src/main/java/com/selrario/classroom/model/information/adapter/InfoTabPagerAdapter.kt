/*
 * Gives ViewPager2 one fragment per article category in the list passed to articleList(). The list
 * size is the page count, and each category's name is its tab title. Categories with tags get an
 * InfoClassfyFragment that also receives the tag id from setSelectIndexs. Other categories get an
 * InformationListFragment for the category id.
 */
package com.selrario.classroom.model.information.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.bean.ArticleCategoryBean
import com.selrario.classroom.model.information.fragment.InfoClassfyFragment
import com.selrario.classroom.model.information.fragment.InformationListFragment

/**
 *
 * @ Description:  资讯tab adapter
 */
class InfoTabPagerAdapter : FragmentStateAdapter {
    private var articleList: MutableList<ArticleCategoryBean> = mutableListOf()
    private var selectIndex: Int = 0
    private var tagId: Int = 0
    constructor(fragment: FragmentActivity) : super(fragment) {

    }

    override fun getItemCount(): Int {
        return articleList?.size!!
    }

    override fun createFragment(position: Int): Fragment {
        if(!articleList?.get(position)!!.article_tag.isEmpty()){
            return InfoClassfyFragment.newInstance(articleList?.get(position)!!, tagId);
        }else{
            return InformationListFragment.newInstance(articleList?.get(position)!!.id, 0);
        }

    }
    fun getTabTitle(position: Int): String {
        return articleList?.get(position)!!.name
    }

    /**
     * Replaces the list reference without notifying the pager, so the caller has to refresh it
     * before the new page count takes effect.
     */
    public fun articleList(tabTitles: MutableList<ArticleCategoryBean>) {
        articleList = tabTitles
    }

    /**
     * Only fragments created after this call receive the new tagId.
     */
    public fun setSelectIndexs(selectIndex:Int,tagId:Int){
        this.selectIndex = selectIndex
        this.tagId = tagId
    }
}
