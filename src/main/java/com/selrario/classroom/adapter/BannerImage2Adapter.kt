package com.selrario.classroom.adapter

import android.content.Context

import com.youth.banner.adapter.BannerImageAdapter

/**
 * 图片轮播的 adapter，子类在 onBindView 中加载图片
 */
abstract class BannerImage2Adapter<T>(list: List<T>?, protected val context: Context?) : BannerImageAdapter<T>(list)
