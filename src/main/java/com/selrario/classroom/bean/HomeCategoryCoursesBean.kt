/*
 * Groups seven mutable lists of courses, live entries, articles and banners; being a plain class
 * rather than a data class, it gets no generated equals, hashCode or copy.
 */
package com.selrario.classroom.bean

class HomeCategoryCoursesBean(
    val hot_course: MutableList<CourseCommonBean>,//热门课程
    val special_course: MutableList<CourseCommonBean>,//专项课程
    val today_live: MutableList<TodayLiveBean>,//精品直播
    val live_preview: MutableList<TodayLiveBean>,//直播预告
    val free_course: MutableList<CourseCommonBean>,//免费课程
    val hot_article: MutableList<ArticleBean>,
    val middle_ads: MutableList<BannerBean>//中间轮播图
)
