/*
 * Lets subclasses fill list rows by implementing onBindData, which convert calls with the same
 * holder and item it receives from BaseQuickAdapter.
 */
package com.selrario.classroom.common.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseAdapter<T, B : BaseViewHolder>(layout: Int, mData: MutableList<out T>?) :
    BaseQuickAdapter<T, BaseViewHolder>(layout, mData as MutableList<T>?) {

    /**
     * @description: 数据填充
     * @param helper
     * @param item
     */
    override fun convert(helper: BaseViewHolder, item: T) {
        onBindData(helper, item)
    }


    /**
     * Subclasses bind the item's data into the row's views here; convert calls it for each row.
     */
    abstract fun onBindData(helper: BaseViewHolder, item: T)

}
