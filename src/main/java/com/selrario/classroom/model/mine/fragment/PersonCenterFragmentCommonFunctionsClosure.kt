/*
 * Handles the banner-list response for PersonCenterFragment. A non-null list is always cached as
 * JSON under "cache_person_center_mode". It is appended to the fragment's modeList, and the
 * adapter refreshed, only while isUpdateData is true. A null response or list changes nothing.
 */
package com.selrario.classroom.model.mine.fragment

import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class PersonCenterFragmentCommonFunctionsClosure(
    fragment: PersonCenterFragment,
    activity: FragmentActivity
) : MyCallBack<BaseListBean<BannerBean>?>(activity) {

    private val fragment: PersonCenterFragment = fragment

    override fun onSuccess(response: BaseListBean<BannerBean>?) {
        val data = response?.list
        if (data != null) {
            // With isUpdateData false, the list is still cached but the screen is not touched.
            if (fragment.isUpdateData) {
                fragment.modeList.addAll(data)
                fragment.modeAdapter?.notifyDataSetChanged()
            }
            //本地缓存
            SPUtil.put("cache_person_center_mode", GsonUtil.GsonString(data))
        }

    }

}
