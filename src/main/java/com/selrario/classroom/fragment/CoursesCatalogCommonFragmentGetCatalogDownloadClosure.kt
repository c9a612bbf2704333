/*
 * Stores the course catalog from a successful download-catalog request into the fragment's
 * catalogList, replacing any previous list; nothing else is updated here.
 */
package com.selrario.classroom.fragment

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CoursesCatalogCommonFragmentGetCatalogDownloadClosure(
    private val fragment: CoursesCatalogCommonFragment, mContext: FragmentActivity
) : MyCallBack<BaseListBean<CourseCatalogBean>?>(mContext) {
    override fun onSuccess(response: BaseListBean<CourseCatalogBean>?) {
        // An empty list is stored if response or its list is null.
        fragment.catalogList = (response?.list as? MutableList<CourseCatalogBean>) ?: mutableListOf()
    }
}
