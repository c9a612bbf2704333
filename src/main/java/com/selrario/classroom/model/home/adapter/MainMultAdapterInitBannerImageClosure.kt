/*
 * Binds banner slides by loading the SPUtil picture_prefix string plus each item's img_url into
 * the holder's ImageView, with default_load_pic on failure.
 */
package com.selrario.classroom.model.home.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.utils.SPUtil
import com.youth.banner.holder.BannerImageHolder

class MainMultAdapterInitBannerImageClosure(list: List<BannerBean>?,private val adapter: MainMultAdapter,context: Context) : BannerImage2Adapter<BannerBean>(list,context) {
    override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
        // Glide is tied to MainMultAdapter's activity, not to the context given to the
        // constructor.
        Glide.with(adapter.activity)
            .load(SPUtil.getString("picture_prefix")+data.img_url)
            .error(R.mipmap.default_load_pic)
            .into(holder.imageView)
    }
}
