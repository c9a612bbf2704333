/*
 * Builds the category tabs of InformationMainActivity from a category response. The activity's
 * tabNameList and articleList get a fixed first entry plus each server category, a new
 * InfoTabPagerAdapter goes on the ViewPager2, and TabLayoutMediator links the pager to the
 * TabLayout. Each tab gets a custom view, styled as selected only when its position equals
 * activity.currentIndex; the intent tag may move that index first. ArticlePageChangeCallback then
 * keeps the styling in step with swipes, and a posted setCurrentItem opens currentIndex.
 */
package com.selrario.classroom.model.information.activity

import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrario.classroom.R
import com.selrario.classroom.bean.ArticleCategoryBean
import com.selrario.classroom.model.information.adapter.InfoTabPagerAdapter
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class ArticleCategoryCallBack(private val activity: InformationMainActivity) :
    MyCallBack<BaseListBean<ArticleCategoryBean>>(activity) {
    override fun onSuccess(response: BaseListBean<ArticleCategoryBean>?) {
        activity.findViewById<TabLayout>(R.id.up_tabLayout).removeAllTabs()
        response?.list?.let {
            activity.tabNameList.clear()
            activity.tabNameList.add(0, "推荐")
            // The fixed entry has an empty tag list, so the tag search below never picks index 0.
            activity.articleList.add(0, ArticleCategoryBean(emptyList(), 0, "推荐"))
            for (i in it.indices) {
                activity.tabNameList.add(it[i].name)
                activity.articleList.add(it[i])
            }

        }


        activity.pagerAdapter =
            InfoTabPagerAdapter(activity)
        activity.pagerAdapter.articleList(activity.articleList)
        activity.findViewById<ViewPager2>(R.id.v_pager).adapter = activity.pagerAdapter
        TabLayoutMediator(
            activity.findViewById(R.id.up_tabLayout),
            activity.findViewById(R.id.v_pager)
        ) { tab, position ->
            tab.setCustomView(R.layout.tab_item)
            val customView = tab.customView
            val textView = customView?.findViewById<TextView>(R.id.tab_text)
            if (textView != null) {
                textView.text = activity.pagerAdapter.getTabTitle(position)
            }

            // Runs inside each tab's configuration, before that tab's styling is chosen. On a
            // match, currentIndex and childIndex move to the category and the tag position, and
            // the adapter is told the category index and tag id to select. If several tags match,
            // the last one scanned wins.
            if (activity.tag != null) {
                for (index in 0 until activity.articleList.size) {
                    for (childIndex in 0 until activity.articleList[index].article_tag.size) {
                        if (activity.tag != null && activity.articleList[index].article_tag[childIndex].id == (activity.tag?.article_tag_id
                                ?: 0)
                        ) {
                            activity.currentIndex = index
                            activity.childIndex = childIndex
                            activity.pagerAdapter.setSelectIndexs(activity.currentIndex, activity.tag?.article_tag_id ?: 0)
                        }
                    }
                }
            }



            if (position == activity.currentIndex) {
                if (textView != null) {
                    activity.setTabSelect(textView)
                }
            } else {
                if (textView != null) {
                    activity.setTabUnSelect(textView)
                }
            }
        }.attach()

        activity.findViewById<ViewPager2>(R.id.v_pager).registerOnPageChangeCallback(
            ArticlePageChangeCallback(
                activity
            )
        )

        // Posted so the jump runs after the current layout pass; false skips the smooth scroll
        // animation.
        activity.findViewById<ViewPager2>(R.id.v_pager).post {
            activity.findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(activity.currentIndex, false)
        }
    }
}
