/*
 * Banner adapter that loads each path with Glide, prefixed by picture_prefix read from SPUtil at
 * bind time. It shows default_load_pic when loading fails, so a changed prefix takes effect on the
 * next bind.
 */
package com.selrario.classroom.adapter

import com.bumptech.glide.Glide
import com.selrario.classroom.R
import com.selrario.classroom.utils.SPUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 商品图片轮播，图片地址为相对路径，前面拼上 picture_prefix
 */
class ImageAdapter(images: List<String>?) : BannerImageAdapter<String>(images) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load(SPUtil.getString("picture_prefix") + data)
            .error(R.mipmap.default_load_pic)
            .into(holder.imageView)
    }
}
