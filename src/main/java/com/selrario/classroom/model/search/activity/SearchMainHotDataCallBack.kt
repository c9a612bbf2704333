package com.selrario.classroom.model.search.activity

import com.selrario.classroom.bean.HomeCategoryCoursesBean

import unnamed.MyCallBack

/**
 * Refills the search page's hot course and hot article lists in place, since its adapters hold
 * those same lists; a null response leaves both empty.
 */
class SearchMainHotDataCallBack(private val activity: MainSearchActivity) :
    MyCallBack<HomeCategoryCoursesBean>(activity) {
    override fun onSuccess(response: HomeCategoryCoursesBean?) {
        activity.hotList.clear()
        response?.hot_course?.let { activity.hotList.addAll(it) }
        activity.articleList.clear()
        response?.hot_article?.let { activity.articleList.addAll(it) }
        activity.hotAdapter?.notifyDataSetChanged()
        activity.infoAdapter?.notifyDataSetChanged()
    }
}
