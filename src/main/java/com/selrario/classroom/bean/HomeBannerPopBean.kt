/*
 * Groups two mutable ad lists, flash ads and popup ads, in one value.
 */
package com.selrario.classroom.bean

data class HomeBannerPopBean(
        val flash_ads: MutableList<FlashAd>,
        val popup_ads: MutableList<PopupAd>
)
