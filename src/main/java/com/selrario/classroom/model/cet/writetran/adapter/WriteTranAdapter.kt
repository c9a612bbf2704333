/*
 * Binds each WriteTranBean to an item_write_tran row by setting its title as the text of tv_title;
 * the base adapter supplies the list and view holders.
 */
package com.selrario.classroom.model.cet.writetran.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.writetran.WriteTranBean

class WriteTranAdapter(mData: List<WriteTranBean>?) :
    BaseAdapter<WriteTranBean, BaseViewHolder>(R.layout.item_write_tran, mData) {
    override fun onBindData(helper: BaseViewHolder, item: WriteTranBean) {
        helper.setText(R.id.tv_title,"${item.title}")
    }

}
