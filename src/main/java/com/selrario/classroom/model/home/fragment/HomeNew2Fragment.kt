/*
 * Builds a home screen with a fixed tab bar and an ad banner fed by the ad-list request. initView
 * adds one tab per tabTxt entry, and initData starts the request. Its success handler caches the
 * whole response, keeps the top and center ad lists, configures the banner from the top ads, and
 * loads the first center ad's image into iv_left1. Banner clicks route the clicked item's params
 * through JumpUtils.
 */
package com.selrario.classroom.model.home.fragment

import android.view.View
import android.view.ViewTreeObserver

import com.bumptech.glide.Glide
import com.fancy.rxretrofit.HttpClient
import com.google.android.material.tabs.TabLayout
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.MainBannerBean
import com.selrario.classroom.bean.Params
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.RadiusImageView
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import unnamed.MyCallBack

class HomeNew2Fragment : BaseFragment() {
    /**
     * Top ads that initBanner hands to the banner adapter. This is null until the ad-list request
     * succeeds.
     */
    private var bannerBeanList: List<BannerBean>? = null
    private var centerAdList: List<BannerBean>? = null
    /**
     * Params of the first center ad, set only when a successful response carries at least one
     * center ad.
     */
    private var cenAdParams: Params? = null
    private val tabTxt = arrayOf("推荐", "计算机二级", "四六级", "书房", "阳台", "儿童房")
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var isScroll = false
    private var lastPos = 0


    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_home_new2
    }

    override fun initView() {
        initTab()

    }

    private fun initTab() {
        // Tabs are appended in array order, so tab index i shows tabTxt[i].
        tabTxt.indices.forEach {
            requireView().findViewById<TabLayout>(R.id.tablayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tablayout).newTab().setText(tabTxt[it])
            )
        }
    }

    override fun initData() {
        getAddList()
    }

    private fun getAddList() {
        val call = Api.getInstance().adList()
        HttpClient.request(call, object : MyCallBack<MainBannerBean>(requireActivity()) {
            override fun onSuccess(response: MainBannerBean?) {
                // The full response is cached under ad_list_cache before any view work.
                SPUtil.put("ad_list_cache",GsonUtil.GsonString(response))
                bannerBeanList = response?.top_ads
                centerAdList = response?.center_ads
                initBanner()
                // Guards the [0] access: a null or empty center list leaves iv_left1 and
                // cenAdParams untouched.
                if (!centerAdList.isNullOrEmpty()){
                    cenAdParams = centerAdList!![0].params
                    ImageUtil.LoadImage(mContext, centerAdList?.get(0)?.img_url, requireView().findViewById<RadiusImageView>(R.id.iv_left1))
                }
            }
        })
    }
    fun initBanner() {
        val bannerLayout1 = requireView().findViewById<View>(R.id.bannerLayout1) as Banner<BannerBean, BannerImage2Adapter<BannerBean>>
        bannerLayout1.setBannerGalleryEffect(4,8)
        bannerLayout1.addBannerLifecycleObserver(activity)
        // The corner radius is 4dp, converted to pixels by DensityUtil.
        bannerLayout1.setBannerRound(DensityUtil.dip2px(bannerLayout1.context, 4f).toFloat())
        bannerLayout1.setIndicator(CircleIndicator(activity))
        bannerLayout1.setAdapter(object : BannerImage2Adapter<BannerBean>(bannerBeanList, bannerLayout1.context){
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {

                // Each image URL is the picture_prefix string read through SPUtil followed by the
                // item's img_url. A failed load shows default_load_pic.
                Glide.with(activity!!)
                    .load(SPUtil.getString("picture_prefix")+data.img_url)
                    .error(R.mipmap.default_load_pic)
                    .into(holder.imageView)
            }
        })
        bannerLayout1.setOnBannerListener { data, position ->
            JumpUtils.jump(data.params, bannerLayout1.context, requireActivity())
        }

    }

}
