/*
 * Callback for the user's saved address that switches the award detail screen between an address
 * card and a no-address prompt. When the address text is present, it stores the address on the
 * activity, fills the address, consignee and phone views, copies user_address_id, and then calls
 * dealOrder. Otherwise it shows the no-address layout, relabels the confirm button and shows a
 * tip.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.R
import com.selrario.classroom.bean.AddressBean

import unnamed.MyCallBack

class AwardDetailActivityGetMyAddressClosure(private val activity: AwardDetailActivity,context: Context) : MyCallBack<AddressBean>(context) {
    override fun onSuccess(response: AddressBean?) {
        // A null response, a null address and an empty string all take the else branch.
        if (response?.address != null && response.address != "") {
            activity.findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
            // The address and its id are stored on the activity before dealOrder runs at the end
            // of this branch.
            activity.currentAddress = response
            val bean = activity.currentAddress
            if (bean != null) {
                // Joins area_name, street and address with single spaces.
                activity.findViewById<TextView>(R.id.tv_address).text =
                    "${bean.area_name} ${bean.street} ${bean.address}"
                activity.findViewById<TextView>(R.id.tv_consignee).text = "${bean.consignee}"
                activity.findViewById<TextView>(R.id.tv_phone).text = bean.phone
                activity.user_address_id = bean.user_address_id
            }
            activity.dealOrder()

        } else {
            activity.findViewById<ConstraintLayout>(R.id.cl_no_address).visibility =
                View.VISIBLE
            activity.findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
            activity.findViewById<TextView>(R.id.tv_confirm).text = "填写新收货地址"
            activity.findViewById<TextView>(R.id.tv_tips).text =
                "*提交后订单详细可在【我的】 【中奖记录】中查看"
            activity.findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        }
    }
}
