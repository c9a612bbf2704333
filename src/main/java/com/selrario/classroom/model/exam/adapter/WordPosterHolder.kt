package com.selrario.classroom.model.exam.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.databinding.BannerWordReportBinding

/**
 * 文字海报页：科目、成绩及分项列表
 */
class WordPosterHolder(val binding: BannerWordReportBinding) : RecyclerView.ViewHolder(binding.root)
