/*
 * Applies a fetched AddressBean to OrderBuyActivity's address area. A bean with a non-empty
 * address is stored as currentAddress and shown in cl_address, and its user_address_id is copied
 * over. A null bean or an empty or null address shows cl_no_address instead.
 */
package com.selrario.classroom.activity

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.R
import com.selrario.classroom.bean.AddressBean

import unnamed.MyCallBack

class OrderBuyActivityGetMyAddressClosure(private val orderBuyActivity: OrderBuyActivity, context: Context) : MyCallBack<AddressBean>(context) {
    override fun onSuccess(bean: AddressBean?) {
        if (bean != null && bean.address != null && bean.address != "") {
            orderBuyActivity.currentAddress = bean
            orderBuyActivity.findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
            orderBuyActivity.findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
            orderBuyActivity.findViewById<TextView>(R.id.tv_address)
                .text = "${bean.area_name} ${bean.street} ${bean.address}"
            orderBuyActivity.findViewById<TextView>(R.id.tv_consignee).text = "${bean.consignee}"
            // The phone number is shown with two leading spaces.
            orderBuyActivity.findViewById<TextView>(R.id.tv_phone).text = "  ${bean.phone}"
            orderBuyActivity.user_address_id = bean.user_address_id
        } else {
            orderBuyActivity.findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.VISIBLE
            orderBuyActivity.findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
        }
    }
}
