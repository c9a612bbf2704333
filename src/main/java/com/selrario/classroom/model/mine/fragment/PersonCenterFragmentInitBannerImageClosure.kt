/*
 * Banner adapter that binds each BannerBean with Glide. It loads picture_prefix joined with
 * img_url into the holder's image view, and shows default_load_pic on error. The banner passed in
 * is kept, and its context is used for each Glide request.
 */
package com.selrario.classroom.model.mine.fragment

import android.content.Context
import com.bumptech.glide.Glide
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.utils.SPUtil
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder

class PersonCenterFragmentInitBannerImageClosure(
    bannerProduct: Banner<BannerBean, BannerImage2Adapter<BannerBean>>,
    list: List<BannerBean>?,
    context: Context?
) : BannerImage2Adapter<BannerBean>(list, context) {
    /**
     * Starts as null and is set by the init block below, so the banner!! in onBindView relies on
     * that assignment.
     */
    private var banner: Banner<BannerBean, BannerImage2Adapter<BannerBean>>? = null
    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        Glide.with(
            banner!!.context
        )
            .load(SPUtil.getString("picture_prefix") + data.img_url)
            .error(R.mipmap.default_load_pic).into(
                holder.imageView
            )
    }

    /**
     * This block runs after the null initializer above because it comes later in the class; placed
     * before the property, the initializer would overwrite the banner.
     */
    init {
        banner = bannerProduct
    }
}
