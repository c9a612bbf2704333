/*
 * Holds every list the recommend section of the home page draws from, as carried in
 * MainBean.recommend.
 */
package com.selrario.classroom.model.home.bean

import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.bean.TodayLiveBean

/**
 * Each list is nullable, so readers must handle null apart from empty; the two live lists share
 * TodayLiveBean, and both center ad slots share BannerBean with the top banners.
 */
class RecordMainBean(
    var bannerBeans: kotlin.collections.List<BannerBean>?,
    var classifyBeans: kotlin.collections.List<MainCourseClassifyBean>?,
    var otherClassifyBeans: kotlin.collections.List<MainCourseClassifyBean>?,
    var hotCourseBeans: kotlin.collections.List<CourseCommonBean>?,
    var freeGoodCourseBeans: kotlin.collections.List<CourseCommonBean>?,
    var hotArticleBeans: kotlin.collections.List<ArticleBean>?,
    var todayLiveBean: List<TodayLiveBean>?,
    var nearLiveBean: List<TodayLiveBean>?,
    var specialCourseBeans: kotlin.collections.List<CourseCommonBean>?,
    var centerAd:  kotlin.collections.List<BannerBean>?,
    var centerAd2: kotlin.collections.List<BannerBean>?
)
