/*
 * Binds banner pages for picture posters: each page takes its background from the bean, shows the
 * bean's bitmap or hides the image view, and writes the bound root view back into the bean.
 */
package com.selrario.classroom.model.exam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrario.classroom.databinding.BannerPicReportBinding
import com.selrario.classroom.model.exam.bean.SharePicBean
import com.youth.banner.adapter.BannerAdapter

/**
 * 成绩图片海报 banner：每页一个背景，选图后在背景上显示用户图片；
 * 绑定时把页面根布局存回 bean.clbg，供分享/保存截图
 */
open class PicPosterAdapter<T>(datas: List<T>, private val context: Context?) :
    BannerAdapter<T, PicPosterHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): PicPosterHolder {
        // With a null context, the parent's context is used for inflation.
        return PicPosterHolder(BannerPicReportBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))
    }

    override fun onBindView(holder: PicPosterHolder, data: T, position: Int, size: Int) {
        // Items that are not SharePicBean are left unbound.
        val bean = data as? SharePicBean ?: return
        holder.binding.clBg.setBackgroundResource(bean.bg)
        if (bean.bitmap != null) {
            holder.binding.ivContent.visibility = View.VISIBLE
            holder.binding.ivContent.setImageBitmap(bean.bitmap)
        } else {
            // INVISIBLE keeps the image area's space, so the page keeps the same layout with or
            // without a picture.
            holder.binding.ivContent.visibility = View.INVISIBLE
        }
        bean.clbg = holder.binding.clBg
    }
}
