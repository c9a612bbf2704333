/*
 * Lists schools from a possibly null list of name-id entries, with each row showing only the name
 * and not the id.
 */
package com.selrario.classroom.model.schoolinfo.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.NameAndIdBean

class SchoolInfoAdapter(mData: MutableList<NameAndIdBean>?) :
    BaseAdapter<NameAndIdBean, BaseViewHolder>(R.layout.item_school_info, mData) {

    override fun onBindData(helper: BaseViewHolder, item: NameAndIdBean) {
        helper.setText(R.id.tv_school, item.name)
    }
}
