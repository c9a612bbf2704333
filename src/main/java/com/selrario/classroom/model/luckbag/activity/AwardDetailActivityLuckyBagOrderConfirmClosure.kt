/*
 * Callback for a confirm request that carries no data; on success it hides the ll_confirm layout
 * of the award detail activity.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Context
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import com.selrario.classroom.R

import unnamed.MyCallBack

class AwardDetailActivityLuckyBagOrderConfirmClosure(
    private val activity: AwardDetailActivity,
    context: Context
) : MyCallBack<Void>(context) {
    override fun onSuccess(response: Void?) {
        activity.findViewById<LinearLayoutCompat>(R.id.ll_confirm).visibility = View.GONE
    }
}
