/*
 * Handles the course category menu response: it caches the category list as JSON, puts it into the
 * first home entry's recommend block, and redraws the adapter.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class HomeRecordFragmentGetMenuClosure(private val owner:HomeRecordFragment, activity: FragmentActivity) : MyCallBack<BaseListBean<MainCourseClassifyBean>>(activity) {

     override fun onSuccess(response: BaseListBean<MainCourseClassifyBean>?) {
         // The key is spelled mune_list_cache here, and any reader of this cache must use the same
         // spelling.
         SPUtil.put("mune_list_cache", GsonUtil.GsonString(response?.list))
         owner.mainList[0].mainBean?.recommend?.classifyBeans = response?.list
         owner.mainMultAdapter.notifyDataSetChanged()
    }
}
