/*
 * On a successful menu response, caches the full list as JSON under mune_list_cache, copies the
 * ads and children of the entry whose id equals activity.catalogId into the first mainList item,
 * sets that entry's name as the title and refreshes multAdapter.
 */
package com.selrario.classroom.model.classify.activity

import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class CoursesClassifyLevelTwoActivityGetMenuClosure (private val activity: CoursesClassifyLevelTwoActivity) : MyCallBack<BaseListBean<MainCourseClassifyBean>?>(activity) {
    override fun onSuccess(response: BaseListBean<MainCourseClassifyBean>?) {
        SPUtil.put("mune_list_cache", GsonUtil.GsonString(response?.list))
        response?.list?.let {
            for (i in 0..it.size - 1) {
                // Each matching entry is applied in turn, so with duplicate ids the last one wins.
                if (it[i].id == activity.catalogId) {
                    (activity?.mainList?.get(0) as MultMainBean).mainBean.allMainBean?.bannerBeans =
                        it[i].ads
                    (activity?.mainList?.get(0) as MultMainBean).mainBean.allMainBean?.children =
                        it[i].children
                    activity.setTitle(it[i].name)
                }
            }
        }
        activity.multAdapter.notifyDataSetChanged()
    }
}
