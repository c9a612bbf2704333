package com.selrario.classroom.model.exam.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.databinding.BannerPicReportBinding

/**
 * 图片海报页：背景 clBg + 用户裁剪后的图片 ivContent
 */
class PicPosterHolder(val binding: BannerPicReportBinding) : RecyclerView.ViewHolder(binding.root)
