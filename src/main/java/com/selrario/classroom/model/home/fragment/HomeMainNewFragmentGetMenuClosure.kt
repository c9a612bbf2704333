/*
 * Caches the menu list from a successful response through SPUtil under the key mune_list_cache,
 * serialized with GsonUtil.GsonString. No fragment state is touched.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeMainNewFragmentGetMenuClosure(contest: FragmentActivity) : MyCallBack<BaseListBean<MainCourseClassifyBean>>(contest) {
    override fun onSuccess(response: BaseListBean<MainCourseClassifyBean>?) {
        // response?.list is null when the response is null, and that null is still passed on to be
        // serialized and stored.
        SPUtil.put("mune_list_cache", GsonUtil.GsonString(response?.list))
    }
}
