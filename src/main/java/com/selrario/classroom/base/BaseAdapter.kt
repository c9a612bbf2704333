/*
 * Turns the quick adapter's convert callback into an abstract onBindData hook, so each subclass
 * binds one item to its view holder.
 */
package com.selrario.classroom.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseAdapter<T, B : BaseViewHolder>(layout: Int, mData: List<T?>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layout, mData) {


    override fun convert(helper: BaseViewHolder, item: T) {
        onBindData(helper, item)
    }

    abstract fun onBindData(helper: BaseViewHolder, item: T)
}
