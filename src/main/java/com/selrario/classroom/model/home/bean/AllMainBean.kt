package com.selrario.classroom.model.home.bean

import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.CourseCommonBean

import java.io.Serializable

/**
 * @Description: 全部分类首页
 */
class AllMainBean(
    var bannerBeans: kotlin.collections.List<BannerBean>?,
    var children: kotlin.collections.List<Children>?,
    var hotCourseBeans: kotlin.collections.List<CourseCommonBean>?
) :
    Serializable {
}
