/*
 * Shows one group of pending-award records per month: a header with the year-month and the pending
 * count, and a nested list of that group's records. Tapping the header opens a month picker that
 * starts at the group's month. The chosen year and month go to the listener registered through
 * setDateSelectResListener, and the header text is changed in place.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecordListBean
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.TimeUtil

class BlackBeanWaitAwardNewAdapter(mData: MutableList<BlackBeanRecordListBean>) : BaseAdapter<BlackBeanRecordListBean, BaseViewHolder>(R.layout.item_black_bean_award_new, mData) {

    /**
     * Stays null until setDateSelectResListener is called. While it is null, a pick still updates
     * the header but is reported to no one.
     */
    private var dateSelectResListener: ((Int,Int) -> Unit)? = null

    fun setDateSelectResListener(resultListener: ((Int, Int) -> Unit)?) {
        this.dateSelectResListener = resultListener
    }

    override fun onBindData(helper: BaseViewHolder, item: BlackBeanRecordListBean) {
        val rv_child = helper.getView<RecyclerView>(R.id.rv_child)
        val tv_date = helper.getView<TextView>(R.id.tv_date)
        val tv_num = helper.getView<TextView>(R.id.tv_num)
        tv_date.text = "${item.year}年${TimeUtil.MonthAddZero(item.month)}月"
        tv_num.text = "共计${item.total}条待领取"
        tv_date.setOnClickListener {
            // Seeds the picker with the group's own month so it opens on that month rather than
            // elsewhere.
            val startCalendar = DateUtils.parseCalendar("${item.year}-${TimeUtil.MonthAddZero(item.month)}", "yyyy-MM")
            // The picked month is reported as (year, month) and shown on the date label
            DatePickerViewUtils.getInstance().getBeforeYearMonthDateView(mContext, { date, v ->
                    val formatDateTime = DateUtils.formatDateTime(date, "yyyy-MM")
                    // The result is formatted as yyyy-MM, so it splits into two parts: year, then
                    // month. Any other shape is ignored, and nothing is reported or relabelled.
                    val split = formatDateTime.split("-")
                    if( split.size == 2 ){
                        val year = split[0].toInt()
                        val month = split[1].toInt()
                        // The listener fires before the label changes. The month arrives as a
                        // plain Int, so a formatted 03 is passed as 3.
                        dateSelectResListener?.invoke(year,month)
                        tv_date.text = "${year}年${month}月"
                    }
                }, startCalendar)
        }
        // A new child adapter and layout manager are set on every bind, so a recycled row always
        // lists this item's records.
        rv_child.adapter = BlackBeanAwardChildAdapter(item.list)
        rv_child.layoutManager = LinearLayoutManager(mContext)

    }
}
