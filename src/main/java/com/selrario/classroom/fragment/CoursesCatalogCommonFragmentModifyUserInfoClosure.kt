/*
 * After user info is modified, runs the fragment's question category request again with its stored
 * questionCategoryId.
 */
package com.selrario.classroom.fragment

import android.content.Context
import unnamed.MyCallBack

/**
 * 修改用户信息回调
 */
class CoursesCatalogCommonFragmentModifyUserInfoClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<Void?>(context) {
    override fun onSuccess(response: Void?) {
        fragment.questionCategory(fragment.questionCategoryId)
    }
}
