/*
 * Holds two lists of TodayLiveBean, today_live and live_preview, both defaulting to empty.
 */
package com.selrario.classroom.model.home.bean

import com.selrario.classroom.bean.TodayLiveBean

data class TodayLiveListBean(
    var today_live: List<TodayLiveBean> = emptyList(),
    var live_preview: List<TodayLiveBean> = emptyList()
)
