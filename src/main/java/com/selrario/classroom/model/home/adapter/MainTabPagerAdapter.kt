/*
 * Gives a ViewPager2 one fragment per NameAndIdBean, with titles read from the same list, so list
 * order decides both page and title.
 */
package com.selrario.classroom.model.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.home.fragment.HomeRecordFragment
import com.selrario.classroom.model.home.fragment.OtherRecordFragment

class MainTabPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabTitles: MutableList<NameAndIdBean>
) : FragmentStateAdapter(fragmentActivity){

    override fun getItemCount(): Int = tabTitles.size

    override fun createFragment(position: Int): Fragment {
        // Page 0 always gets HomeRecordFragment and ignores its bean's id; e.g. with three beans,
        // pages 1 and 2 get OtherRecordFragment for beans 1 and 2.
        return if (position == 0) {
            HomeRecordFragment()
        } else {
            OtherRecordFragment.newInstance(tabTitles[position].id,tabTitles[position].name)
        }
    }

    fun getTabTitle(position: Int): String=tabTitles[position].name
}
