/*
 * Groups the ad lists by placement; only user_ads may be null.
 */
package com.selrario.classroom.bean

data class MainBannerBean(
    val center_ads: List<BannerBean>,
    val top_ads: List<BannerBean>,
    val user_ads: List<BannerBean>?,
    val floating_ads: List<BannerBean>
)
