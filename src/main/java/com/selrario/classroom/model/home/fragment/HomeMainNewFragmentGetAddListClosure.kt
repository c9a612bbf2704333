/*
 * Stores the floating ads from a successful ad-list response on the fragment, then has the
 * fragment show that stored list. A null response stores null.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.bean.MainBannerBean

import unnamed.MyCallBack

class HomeMainNewFragmentGetAddListClosure(private val fragment: HomeMainNewFragment, contest: FragmentActivity) : MyCallBack<MainBannerBean>(contest) {
    override fun onSuccess(response: MainBannerBean?) {
        fragment.floatingAdList = response?.floating_ads
        fragment.showFloatNew(fragment.floatingAdList)
    }
}
