package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.model.course.CourseManager
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * Callback that numbers the section names of the fetched outline and hands it to the fragment
 * with the current purchase flag.
 */
class CoursesCatalogCommonFragmentGetCatalogListClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<BaseListBean<CourseCatalogBean>?>(context) {
    override fun onSuccess(response: BaseListBean<CourseCatalogBean>?) {
        CourseManager.dealCatalogSectionName(response)
        fragment.setBuyInfo(fragment.isBuy, response!!.list.toMutableList())
    }
}
