/*
 * Paged list response carrying paging counters, the items, and an optional banner list.
 */
package com.selrario.classroom.net

import com.selrario.classroom.bean.BannerBean

data class BaseListBean<T>(
    var total: Int,
    var page: Int,
    var limit: Int,
    var pages: Int,
    var list: List<T>,
    var today_live_ads: List<BannerBean>? = null
)
