/*
 * Fills the inline reward list and its popup from one page of black bean records. Page 1 rebuilds
 * three lists: awardAllList holds every record for the popup, awardPartList holds the first four,
 * and awardList copies the part list for the inline awardAdapter. Later pages only append to
 * awardAllList. popCurrentPage advances for each non-empty page.
 */
package com.selrario.classroom.model.blackbean.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.selrario.classroom.R
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class BlackBeanMainActivityGetBeanRecordListClosure(private val activity: BlackBeanMainActivity) : MyCallBack<BaseListBean<BlackBeanRecord>>(activity) {

    override fun onSuccess(response: BaseListBean<BlackBeanRecord>?) {
        activity.popRefreshLayout?.finishRefresh()
        if (response == null) return
        if (activity.popCurrentPage == 1) {
            //第一页展示前4个奖励 + 查看更多入口 全部数据放在全部列表中
            val taskList = response.list
            activity.awardList.clear()
            activity.awardPartList.clear()
            activity.awardAllList.clear()
            // With five or more records, such as 7, items 0 to 3 go to the part list and all 7 go
            // to the full list. The view-more-rewards entry is also shown.
            if (taskList.size > 4) {
                activity.findViewById<LinearLayoutCompat>(R.id.ll_status_award).visibility =
                    View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_status_award).text = "查看更多奖励"
                activity.findViewById<ImageView>(R.id.iv_award_more).visibility = View.VISIBLE
                for (i in 0..3) {
                    activity.awardPartList.add(taskList[i])
                }
                activity.awardAllList.addAll(taskList)
            } else {
                activity.findViewById<LinearLayoutCompat>(R.id.ll_status_award).visibility =
                    View.GONE
                activity.awardPartList.addAll(taskList)
                activity.awardAllList.addAll(taskList)
            }
            activity.awardList.addAll(activity.awardPartList)
            activity.awardPopAdapter?.notifyDataSetChanged()
            activity.awardAdapter?.notifyDataSetChanged()
        } else {
            activity.awardAllList.addAll(response.list)
            activity.awardPopAdapter?.notifyDataSetChanged()
        }
        // An empty page ends popup paging and leaves popCurrentPage unchanged.
        if (response.list.isEmpty()) {
            activity.awardPopAdapter?.loadMoreEnd()
        } else {
            activity.awardPopAdapter?.loadMoreComplete()
            activity.popCurrentPage++
        }
    }
}
