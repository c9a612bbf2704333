/*
 * Binds banner pages for text posters: each page shows the bean's background, subject and result,
 * then one of two blocks chosen by exam_subject_type, and finally stores its root view in
 * bean.clbg. Items that are not ExamShareReportBean, or a null holder, are skipped.
 */
package com.selrario.classroom.model.exam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrario.classroom.databinding.BannerWordReportBinding
import com.selrario.classroom.model.exam.bean.ExamShareReportBean
import com.selrario.classroom.utils.TimeUtil
import com.youth.banner.adapter.BannerAdapter

/**
 * 成绩文字海报 banner：类型"1"显示科目和考试时间，其余类型显示分项成绩列表；
 * 绑定时把页面根布局存回 bean.clbg，供分享/保存截图
 */
open class WordPosterAdapter<T>(datas: List<T>, private val context: Context?) :
    BannerAdapter<T, WordPosterHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): WordPosterHolder {
        return WordPosterHolder(BannerWordReportBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))
    }

    override fun onBindView(holder: WordPosterHolder?, data: T?, position: Int, size: Int) {
        val bean = data as? ExamShareReportBean ?: return
        val binding = holder?.binding ?: return
        binding.ivContent.setImageResource(bean.bg)
        binding.tvSubject.text = bean.subject
        binding.tvResult.text = bean.result
        // The type is compared as the string "1"; both blocks get their visibility set in each
        // branch because holders are reused across pages.
        if (bean.exam_subject_type == "1") {
            binding.clComputer.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.tvComputerSubjectName.text = bean.subject
            //考试时间为秒级时间戳
            val examAt = bean.list.firstOrNull()?.value?.toLongOrNull() ?: 0L
            binding.tvComputerTime.text = if (examAt > 0) TimeUtil.unixTimestamp2BeijingTime(examAt * 1000, "yyyy年MM月") else ""
        } else {
            binding.clComputer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            // Each bind creates a fresh child adapter over a copy of the bean's list.
            binding.recyclerView.adapter = WordPosterChildAdapter(bean.list.toMutableList())
        }
        bean.clbg = binding.clBg
    }
}
