/*
 * Binds each AddressBean to an item_address row. The address line joins area name, street and
 * address with single spaces. The consignee line is styled with SpanUtil around the name length. A
 * default tag and a current-address icon are toggled from the item's flags, and taps on the edit
 * icon are forwarded to the adapter's child-click listener.
 */
package com.selrario.classroom.model.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.utils.SpanUtil

class AddressAdapter (mDate: List<AddressBean>?) : BaseAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, mDate) {
    override fun onBindData(helper: BaseViewHolder, item: AddressBean) {
        // consignee.length is passed as the split point, so the name can be sized apart from the
        // two spaces and phone that follow it.
        helper.setText(R.id.tv_detail_address, "${item.area_name} ${item.street} ${item.address}")
            .setText(R.id.tv_consignee_info, SpanUtil.setTextViewSizeSpannable("${item.consignee}  ${item.phone}", item.consignee.length, 16f, 12f))
        val mTvDefaultAddress = helper.getView<TextView>(R.id.tv_default_address)
        val mIvCurrentAddress = helper.getView<ImageView>(R.id.iv_current_address)
        // Only is_default 0 hides the tag; any other value shows it.
        if (item.is_default == 0){
            mTvDefaultAddress.visibility = View.GONE
        }else{
            mTvDefaultAddress.visibility = View.VISIBLE
        }
        if (item.is_current_address){
            mIvCurrentAddress.visibility = View.VISIBLE
        }else{
            mIvCurrentAddress.visibility = View.GONE
        }
        // Edit taps reach whatever child-click listener the owning screen sets on this adapter.
        helper.addOnClickListener(R.id.iv_edit)
    }
}
