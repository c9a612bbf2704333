/*
 * Feeds ViewPager2 one practice fragment per question group. setData must run before pages are
 * built, because createFragment reads the stored list, source and flag. Each page gets a key under
 * which its group is placed in DataHolder instead of the group itself. The adapter remembers the
 * last fragment it made for each position so callers can reach it through getFragment.
 */
package com.selrario.classroom.model.cet.singlesentence.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceGroupQuestionBean
import com.selrario.classroom.model.cet.singlesentence.fragment.SingleSentencePricticeFragment
import com.selrario.classroom.utils.DataHolder

class SingleSentencePricticePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private var list: List<SingleSentenceGroupQuestionBean> = ArrayList()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the newest fragment per position, and a later creation for the same position replaces
     * the entry.
     */
    private val fragmentMap = mutableMapOf<Int, Fragment>()

    private var resourceFrom: String = ""
    private var isFromCollection :Boolean = false

    override fun createFragment(position: Int): Fragment {
        // The key holds the page position and the creation time in milliseconds, so pages
        // created within the same millisecond still get distinct keys.
        val key = "SINGLE_SENTENCE_${position}_${System.currentTimeMillis()}"
        DataHolder.put(key, list[position])
        val fragment = SingleSentencePricticeFragment.newInstance(
            json = key,
            sourceFrom = resourceFrom,
            isFromCollection = isFromCollection
        )
        fragmentMap[position] = fragment
        return fragment
    }



    fun getData(position: Int): SingleSentenceGroupQuestionBean{
        return list[position]
    }

    fun setData(list: List<SingleSentenceGroupQuestionBean>, resourceFrom: String,isFromCollection: Boolean){
        this.list = list
        this.resourceFrom = resourceFrom
        this.isFromCollection = isFromCollection
    }

    /**
     * Null if no fragment has been created for that position yet.
     */
    fun getFragment(position: Int): SingleSentencePricticeFragment? =
        fragmentMap[position] as? SingleSentencePricticeFragment
}
