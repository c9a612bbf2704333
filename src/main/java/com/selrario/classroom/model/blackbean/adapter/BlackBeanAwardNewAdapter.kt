/*
 * Shows award records grouped by month. Each row has a year and month heading with a count of
 * unclaimed records, and hosts a nested RecyclerView driven by BlackBeanAwardChildAdapter. Tapping
 * the heading opens a month picker, and the chosen month is passed to the date listener. A claim
 * tap in a nested row is passed to the claim listener with the group's position and the record's
 * position inside it. Both listeners do nothing until the owner sets them.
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

class BlackBeanAwardNewAdapter(mData: List<BlackBeanRecordListBean>) :
    BaseAdapter<BlackBeanRecordListBean, BaseViewHolder>(R.layout.item_black_bean_award_new, mData) {

    private var dateSelectResListener: ((year: Int, month: Int) -> Unit?)? = null
    fun setDateSelectResListener(resultListener: ((year: Int, month: Int) -> Unit?)?) {
        this.dateSelectResListener = resultListener
    }

    private var getBeanClickListener: ((httpPosition: Int, position: Int) -> Unit)? = null
    fun setGetBeanClickListener(childListener: ((httpPosition: Int, position: Int) -> Unit)?) {
        this.getBeanClickListener = childListener
    }

    override fun onBindData(helper: BaseViewHolder, item: BlackBeanRecordListBean) {
        // Captured once at bind time and closed over by the nested click handler below.
        val  position = helper.adapterPosition
        val rvChild = helper.getView<RecyclerView>(R.id.rv_award_child)
        val tvMonth = helper.getView<TextView>(R.id.tv_time)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        tvMonth.text = item.year.toString() + "年" + TimeUtil.MonthAddZero(item.month) + "月"
        tvCount.text = "共计" + item.total + "条未领取"
        tvMonth.setOnClickListener {
            DatePickerViewUtils.getInstance()
                .getBeforeYearMonthDateView(mContext, { date, v ->
                    val timeStr = DateUtils.formatDateTime(date, DateUtils.DF_YYYY_MM)
                    val list = timeStr.split("-")
                    // Only a result that splits into exactly two dash-separated parts is used.
                    // toInt drops leading zeros, so a month of 04 becomes 4 in both the callback
                    // and the new heading.
                    if (list.size == 2) {
                        dateSelectResListener?.invoke(list[0].toInt(), list[1].toInt())
                        tvMonth.text = list[0].toInt().toString() + "年" + list[1].toInt() + "月"
                    }
                }, DateUtils.parseCalendar(item.year.toString()+"-"+TimeUtil.MonthAddZero(item.month), DateUtils.DF_YYYY_MM))
        }

        // A new child adapter and layout manager are created on every bind, replacing whatever the
        // recycled row held.
        val adapter = BlackBeanAwardChildAdapter(item.list)
        adapter.setOnItemChildClickListener { adapter, view, httpChildPosition ->
            if (view.id == R.id.tv_action) {
                getBeanClickListener?.invoke(position, httpChildPosition)
            }
        }
        rvChild.adapter = adapter
        rvChild.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
    }
}
