/*
 * Shows two poster tabs in a pager with a tab strip. Only the word-poster fragment is kept in a
 * field, because loadData later hands it the report card and the per-subject results from the
 * intent; the picture-poster fragment receives nothing from this screen.
 */
package com.selrario.classroom.model.exam.activity

import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityShareReportBinding
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.model.exam.bean.ExamReportBean
import com.selrario.classroom.model.exam.fragment.PicRosterFragment
import com.selrario.classroom.model.exam.fragment.WordPosterFragment

/**
 * 分享成绩海报：文字海报、图片海报两个页签
 * from: ExamReportActivity，extra "bean" 成绩单，"list" 各科成绩
 */
class SharePosterActivity : BaseActivity() {
    private lateinit var binding: ActivityShareReportBinding
    private val wordPosterFragment = WordPosterFragment()
    private val mTitles = listOf("文字海报", "图片海报")

    override fun loadViewLayout() {
        binding = ActivityShareReportBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("分享成绩")
        val fragments = listOf<Fragment>(wordPosterFragment, PicRosterFragment())
        binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, mTitles)
        // Keeping both pages off screen stops the pager from destroying either fragment's views
        // when the user switches tabs.
        binding.vPager.offscreenPageLimit = fragments.size
        binding.upTabLayout.setViewPager(binding.vPager)
    }

    override fun loadData() {
        // A missing or wrongly typed report card, or a null or empty result list, returns early
        // and the word poster gets no data.
        val bean = intent.getSerializableExtra("bean") as? ExamCardBean ?: return
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("list") as? List<ExamReportBean>
        if (list.isNullOrEmpty()) return
        //海报数据在页面视图建立后填入
        binding.vPager.post { wordPosterFragment.setData(bean, list) }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
