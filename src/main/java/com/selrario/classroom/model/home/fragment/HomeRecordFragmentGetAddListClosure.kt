/*
 * Handles the advertisement response for HomeRecordFragment. It caches the raw response as JSON,
 * stores the top, center and floating ad lists on the fragment, copies the top and center lists
 * into the recommend block of the first home entry, and then redraws the adapter.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.MainBannerBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeRecordFragmentGetAddListClosure(private val owner:HomeRecordFragment, activity: FragmentActivity) : MyCallBack<MainBannerBean>(activity) {

    override fun onSuccess(response: MainBannerBean?) {
        SPUtil.put("ad_list_cache", GsonUtil.GsonString(response))
        owner.bannerBeanList = response?.top_ads
        owner.centerAdList = response?.center_ads
        owner.floatingAdList = response?.floating_ads //浮窗广告
        // This assumes mainList already holds its first entry; with an empty list this indexing
        // throws before the adapter is notified.
        owner.mainList[0].mainBean?.recommend?.bannerBeans = owner.bannerBeanList
        // An empty center list is stored as null, so the recommend block only sees null or a
        // non-empty list.
        if (owner.centerAdList.isNullOrEmpty()) {
            owner.mainList[0].mainBean?.recommend?.centerAd = null
        } else {
            owner.mainList[0].mainBean?.recommend?.centerAd = owner.centerAdList
        }
        owner.mainMultAdapter.notifyDataSetChanged()
    }
}
