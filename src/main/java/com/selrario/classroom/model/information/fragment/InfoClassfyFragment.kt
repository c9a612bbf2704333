/*
 * Builds a tab strip and a ViewPager2 of article lists from the ArticleCategoryBean and tag id
 * passed in the fragment arguments. initView reads those arguments and then calls setupTabs.
 * setupTabs puts a leading 全部 (all) tab with tag id 0 before one tab per article tag and hands the
 * titles and ids to the pager adapter. It attaches the tabs to the pager and opens on the tab
 * whose id equals tagId. Tab look is kept in sync with the current page by setTabSelect and
 * setTabUnSelect, first from the mediator and then from a page change callback.
 */
package com.selrario.classroom.model.information.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.bean.ArticleCategoryBean
import com.selrario.classroom.model.information.adapter.InfoChildPagerAdpter

class InfoClassfyFragment  : BaseImmFragment() {
    private var bean : ArticleCategoryBean? = null
    /**
     * 0 opens the all tab, and an id that matches no tag also leaves the pager on index 0.
     */
    private var tagId = 0
    companion object{
        /**
         * The keys "article" and "tagId" must match the ones read back in initView.
         */
        fun newInstance(article: ArticleCategoryBean, tagId : Int): InfoClassfyFragment {
            val fragment = InfoClassfyFragment()
            val bundle = Bundle()
            bundle.putSerializable("article", article)
            bundle.putInt("tagId", tagId)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_information_classfy
    }

    override fun initData() {

    }

    override fun initView() {
        // If the argument is missing or is not an ArticleCategoryBean, bean stays null and
        // setupTabs is skipped, so no tabs or pager adapter are set up.
        arguments?.getSerializable("article").let {
            bean = if (it is ArticleCategoryBean) it else null
        }
        // Falls back to 0, the all tab, when there are no arguments.
        tagId = arguments?.getInt("tagId") ?: 0
        bean?.apply {
            setupTabs(this)
        }

    }
    /**
     * It differs from setTabUnSelect only in the selected flag, text colour and background. Size
     * and typeface are the same in both, so selection shows only through colour and the rounded
     * background.
     */
    private fun setTabSelect(textView: TextView) {
        textView.isSelected = true
        textView.textSize = 15f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_orange7))
        textView.setBackgroundResource(R.drawable.shape_corner_25_fef6f4)
        textView.invalidate()
    }
    private fun setTabUnSelect(textView: TextView) {
        textView.isSelected = false
        textView.textSize = 15f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_333333))
        textView.setBackgroundResource(R.drawable.shape_corner_25_f8f8fa)
        textView.invalidate()
    }
    private fun setupTabs(articleCategoryBean: ArticleCategoryBean) {
        val tabTitle = java.util.ArrayList<String>()
        val articleTagIds = java.util.ArrayList<Int>()
        var currentIndex = 0
        tabTitle.add("全部")
        // Index 0 pairs the all tab with tag id 0. This keeps tabTitle and articleTagIds aligned
        // with pager positions.
        articleTagIds.add(0)

        for (articleBean in articleCategoryBean.article_tag) {
            tabTitle.add(articleBean.name)
            articleTagIds.add(articleBean.id)
        }
        // The all tab shifts every tag by one, so tagId 7 with tags [3, 7] gives currentIndex 2.
        // If an id repeats, the last match wins.
        for (i in articleTagIds.indices) {
            if (tagId == articleTagIds[i]) {
                currentIndex = i
            }
        }
        val mPagerAdapter = InfoChildPagerAdpter(requireActivity())
        mPagerAdapter.setTabTitle(tabTitle)
        mPagerAdapter.setArticleCategoryId(articleCategoryBean.id)
        mPagerAdapter.setArticleTagIds(articleTagIds)
        // The adapter has to be set before TabLayoutMediator.attach, which needs the ViewPager2 to
        // have an adapter.
        requireView().findViewById<ViewPager2>(R.id.v_pager).setAdapter(mPagerAdapter)

        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.up_tabLayout),
            requireView().findViewById<ViewPager2>(R.id.v_pager),
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.setCustomView(R.layout.tab_item_new)
                val view: TextView? = tab.customView?.findViewById(R.id.tab_text)
                view?.text = tabTitle[position]
                // This sets only the first look of each tab as it is created. After that, the page
                // callback below restyles the tabs.
                if (position == currentIndex) {
                    view?.let {
                        setTabSelect(it)
                    }
                } else {
                    view?.let {
                        setTabUnSelect(it)
                    }
                }
            }
        ).attach()

        requireView().findViewById<ViewPager2>(R.id.v_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Every tab is restyled on each selection, so only the tab at position looks
                // selected.
                override fun onPageSelected(position: Int) {
                    val count =
                        requireView().findViewById<TabLayout>(R.id.up_tabLayout).getTabCount()
                    for (i in 0 until count) {
                        val tab =
                            requireView().findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)
                        val view = tab?.customView?.findViewById<TextView?>(R.id.tab_text)
                        if (i == position) {
                            view?.let {
                                setTabSelect(it)
                            }
                        } else {
                            view?.let {
                                setTabUnSelect(it)
                            }
                        }
                    }
                }
            })
        // The jump is deferred with post and uses no smooth scroll, so the pager goes straight to
        // currentIndex without animating through the pages in between.
        requireView().findViewById<ViewPager2?>(R.id.v_pager)?.post {
            requireView().findViewById<ViewPager2?>(R.id.v_pager)?.setCurrentItem(currentIndex, false)
        }
    }
}
