/*
 * Takes the courseware list returned for a video and shows it in the download popup, anchored to
 * the fragment's root view.
 */
package com.selrario.classroom.fragment

import android.content.Context
import com.selrario.classroom.bean.Material
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

/**
 * Callback that opens the courseware download popup with the video's materials.
 */
class CoursesCatalogCommonFragmentVideoCoursewareClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<BaseListBean<Material>?>(context) {
    override fun onSuccess(response: BaseListBean<Material>?) {
        // A null response or list returns here with no popup; an empty list still reaches the
        // popup.
        val list = response?.list ?: return
        CommonPopUtils.showDownloadProjectPop(fragment.requireContext(), fragment.requireView(), list)
    }
}
