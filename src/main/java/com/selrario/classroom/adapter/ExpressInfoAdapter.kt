/*
 * Binds one row of a shipment tracking timeline with its status, date and text. The row at adapter
 * position 0 gets a green marker and green status and date, and every other row is drawn gray. A
 * colour span is applied over the first run of 11 digits in the text, and taps on the text are
 * reported through the base adapter's child click mechanism.
 */
package com.selrario.classroom.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.utils.SpanUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class ExpressInfoAdapter(mData: MutableList<ExpressBean>) :BaseAdapter<ExpressBean, BaseViewHolder>(R.layout.item_express_info,mData){
    override fun onBindData(helper: BaseViewHolder, item: ExpressBean) {
        val statusTv = helper.getView<TextView>(R.id.tv_status)
        val dateTv = helper.getView<TextView>(R.id.tv_date)
        val contextTv = helper.getView<TextView>(R.id.tv_content)
        val circleIv = helper.getView<ImageView>(R.id.iv_circle)
        statusTv.text = item.status_detail
        dateTv.text = item.date
        contextTv.text = item.context
        val sms = item.context
        val position = helper.adapterPosition
        // Only the first row takes the green styling; the position comes from the holder at bind
        // time.
        if (position == 0){
            circleIv.setImageResource(R.mipmap.express_circle_green)
            statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
            dateTv.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
        }else{
            circleIv.setImageResource(R.mipmap.express_circle_gray)
            statusTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            dateTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            contextTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
        }

        // highlight the first 11-digit phone number in the tracking text
        var pattern  = "\\d{11}"

        var matcher:Matcher =  Pattern
            .compile( pattern)
            .matcher(sms)


        // find() takes only the first match, and a longer digit run still matches its first 11
        // digits. Example: a digit run starting at index 8 gives start 8 and end 19, and that
        // range is passed to SpanUtil with the two colours.
        if (matcher.find()){
            SpanUtil.setPhoneColorSpan(contextTv,sms,matcher.start(),matcher.end(), Color.parseColor("#333333"), Color.parseColor("#0AD192"))
        }
        // Registers tv_content for item-child clicks, so the host's child click listener receives
        // taps on the tracking text.
        helper.addOnClickListener(R.id.tv_content)

    }
}
