/*
 * Handles the home-page ad response by caching it as JSON under ad_list_cache, storing the top and
 * center ad lists on the fragment, rebuilding the banner, and loading the first center ad's image.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.bean.MainBannerBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.RadiusImageView

import unnamed.MyCallBack

class HomeMainFragmentGetAddListClosure (
    private val fragment: HomeMainFragment,
    activity: FragmentActivity
) : MyCallBack<MainBannerBean?>(activity) {

    override fun onSuccess(response1: MainBannerBean?) {
        // The cache is written before the lists are read, so it reflects this response even when
        // its lists are null.
        SPUtil.put("ad_list_cache",GsonUtil.GsonString(response1))
        // A null response sets both ad lists to null, and initBanner still runs afterwards.
        fragment.bannerBeanList=response1?.top_ads
        fragment.centerAdList=response1?.center_ads
        //初始化广告栏
        fragment.initBanner()
        // Only the first center ad is used: its params go to cenAdParams and its image into
        // iv_left1, while an empty or null list leaves both as they were.
        if(!fragment.centerAdList.isNullOrEmpty()){
            fragment.cenAdParams= fragment.centerAdList?.get(0)?.params
            ImageUtil.LoadImage(mContext,
                fragment.centerAdList?.get(0)?.img_url,
                fragment.view!!.findViewById<RadiusImageView>(R.id.iv_left1)
            )
        }
    }

}
