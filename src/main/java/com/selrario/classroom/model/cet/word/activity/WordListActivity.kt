/*
 * Shows words in two tabs, not yet mastered and mastered, each backed by a WordListFragment built
 * with the same section and subject ids taken from the intent. Fragments report their totals
 * through refreshCount, which rewrites one tab title in place. The parsing switch forwards its
 * state to the fragments.
 */
package com.selrario.classroom.model.cet.word.activity

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityWordListBinding
import com.selrario.classroom.model.cet.word.fragment.WordListFragment

/**
 * 单词列表：未完全掌握(0)、完全掌握(1)，页签显示数量，可切换是否显示释义
 */
class WordListActivity : BaseActivity() {
    private lateinit var binding: ActivityWordListBinding
    /**
     * Mutable so refreshCount can replace an entry in place.
     */
    private val mTitles = mutableListOf("未掌握", "已掌握")
    private val mFragments = ArrayList<WordListFragment>()

    override fun loadViewLayout() {
        binding = ActivityWordListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle(intent.getStringExtra("title") ?: "单词列表")
        val sectionId = intent.getIntExtra("section_id", 0)
        val subjectId = intent.getIntExtra("subject_id", 0)
        mFragments.add(WordListFragment(0, sectionId, subjectId))
        mFragments.add(WordListFragment(1, sectionId, subjectId))
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        binding.vPager.offscreenPageLimit = mFragments.size
        binding.upTabLayout.setViewPager(binding.vPager)
        binding.switchParsing.setOnCheckedChangeListener { _, isChecked ->
            mFragments.forEach { if (it.isAdded) it.setIsShowParsing(isChecked) }
        }
    }

    /**
     * 列表加载后回传总数，显示在对应页签上
     */
    fun refreshCount(status: Int, total: Int) {
        // Any status other than 0 or 1 is ignored, so it cannot index past mTitles.
        if (status !in mTitles.indices) return
        // The base label is rebuilt each time instead of appended to, so repeated calls replace
        // the count; status 1 with total 12 gives "已掌握(12)".
        mTitles[status] = (if (status == 0) "未掌握" else "已掌握") + "($total)"
        binding.upTabLayout.notifyDataSetChanged()
    }

    override fun loadData() {
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
