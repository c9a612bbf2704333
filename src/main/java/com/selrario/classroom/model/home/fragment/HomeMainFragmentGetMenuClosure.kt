/*
 * Caches the course menu list as JSON under mune_list_cache, then refills the fragment's menu
 * adapter with the new list.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeMainFragmentGetMenuClosure(
    private val fragment: HomeMainFragment,
    activity: FragmentActivity
) : MyCallBack<BaseListBean<MainCourseClassifyBean?>?>(activity) {

    override fun onSuccess(response: BaseListBean<MainCourseClassifyBean?>?) {
        SPUtil.put("mune_list_cache",GsonUtil.GsonString(response?.list))
        // A null response or list returns here after the cache write, so mList and the adapter
        // keep their earlier items.
        val list = response?.list ?: return
        fragment.mList.clear()
        // The old items are only cleared when a new list is present.
        fragment.adapter.addData(list)
    }

}
