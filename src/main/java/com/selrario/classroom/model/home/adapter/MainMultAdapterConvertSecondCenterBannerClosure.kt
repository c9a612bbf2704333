package com.selrario.classroom.model.home.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.utils.SPUtil
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder

class MainMultAdapterConvertSecondCenterBannerClosure(
    private val banner: Banner<BannerBean, BannerImage2Adapter<BannerBean>>,
    list: List<BannerBean>?,
    context: Context
) : BannerImage2Adapter<BannerBean>(list, context) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        // The image URL is built the same way as in the centerAd banner: "picture_prefix" plus
        // img_url, falling back to the default picture on error.
        Glide.with(banner.context)
            .load(SPUtil.getString("picture_prefix")+data.img_url)
            .error(R.mipmap.default_load_pic)
            .into(holder.imageView)
    }
}
