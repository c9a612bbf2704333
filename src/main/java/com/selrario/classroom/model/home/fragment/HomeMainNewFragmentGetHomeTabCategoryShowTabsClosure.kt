/*
 * Passes a successful tab-category response, which may be null, unchanged to the fragment's
 * showtabcontent.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.HomeTabCategoryBean

import unnamed.MyCallBack

class HomeMainNewFragmentGetHomeTabCategoryShowTabsClosure(private val fragment: HomeMainNewFragment, contest: FragmentActivity) : MyCallBack<HomeTabCategoryBean>(contest) {
    override fun onSuccess(response: HomeTabCategoryBean?) {
        fragment.showtabcontent(response)
    }
}
