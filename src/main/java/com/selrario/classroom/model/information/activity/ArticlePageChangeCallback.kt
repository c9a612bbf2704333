/*
 * Restyles the TabLayout's custom tab labels whenever the ViewPager2 page changes: the tab at the
 * selected position goes through activity.setTabSelect and every other tab through setTabUnSelect.
 */
package com.selrario.classroom.model.information.activity

import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.selrario.classroom.R

class ArticlePageChangeCallback(private val activity: InformationMainActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // 获取 TabLayout 的选项卡数量
        val tabCount = activity.findViewById<TabLayout>(R.id.up_tabLayout).tabCount

        // 遍历每个选项卡
        for (i in 0 until tabCount) {
            // A tab with no custom view or no tab_text child yields null and is left unstyled.
            val customView =
                activity.findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)?.customView

            // 获取选项卡的 TextView
            val tabTextView = customView?.findViewById<TextView>(R.id.tab_text)

            // 如果是当前选中的位置
            if (i == position) {
                // 设置为选中状态
                if (tabTextView != null) {
                    activity.setTabSelect(tabTextView)
                }
            } else {
                    // 设置为未选中状态
                    if (tabTextView != null) {
                        activity.setTabUnSelect(tabTextView)
                    }

            }
        }
    }
}
