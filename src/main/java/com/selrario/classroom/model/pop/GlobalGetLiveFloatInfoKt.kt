/*
 * Shared state for GlobalGetLiveFloatInfo: fetch timestamps, a token gate and the popup list.
 */
@file:JvmName("GlobalGetLiveFloatInfoKt")

package com.selrario.classroom.model.pop

import com.selrario.classroom.bean.LiveFloatBean

var configLast: Long = 0

var last: Long = 0

var isRefreshToken: Boolean = false

var liveFloatList: MutableList<LiveFloatBean>? = null
