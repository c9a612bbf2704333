/*
 * Pairs a banner list with a course list; neither list may be null.
 */
package com.selrario.classroom.bean

data class MainInfoBean(
    val bannerBeans : List<BannerBean>,
    val list : List<CourseBean>,
)
