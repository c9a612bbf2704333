/*
 * Shows the user's course reservations as a paged list and lets them open a course or delete a
 * reservation. BaseListActivity drives loading through requestList, which sends the current page
 * and hands the returned list and limit to onSuccessProcessData. ReserveAdapter listeners route
 * row taps and the two row buttons. Purchase paths open CoursesDetailActivity with the row's
 * course_id, and the clean button opens a confirmation dialog. A confirmed delete stores the row
 * id in record_id, sends the request and removes the row from the adapter at once.
 */
package com.selrario.classroom.model.mycourses.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mycourses.adapter.ReserveAdapter
import com.selrario.classroom.model.mycourses.bean.ReserveBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import unnamed.MyCallBack

/**
@说明 我的预约
 */
class ReserveActivity : BaseListActivity<ReserveBean>() {

    private lateinit var adapter: ReserveAdapter
    /**
     * Holds the id of the reservation to delete. showDeletePop writes it just before
     * deleteUsercourseReserve reads it, and -1 is only the value before any delete.
     */
    private var record_id = -1//预约记录ID

    override fun initView() {
        setTitle("我的预约")
        setPaging(true)

        adapter = ReserveAdapter(mDatas)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.tv_buy_status -> {  //购买,跳转到课程详情
                    var intent = Intent(mContext, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", adapter!!.data!![position]?.course_id)
                    startActivity(intent)
                }
                R.id.tv_clean -> {  //清除
                    // Returns early when ButtonUtils.isFastDoubleClick(-1, 1000) returns true, so
                    // that tap opens no dialog.
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemChildClickListener
                    }
                    showDeletePop(position)
                }
            }
        }
        // The checks run in order. sale_status 3 shows the ended toast even for a bought course.
        // Next, is_buy 1 opens details. Otherwise details open only when status and sale_status
        // are both 1. Example: is_buy 0, status 1, sale_status 2 shows the stopped toast.
        adapter!!.setOnItemClickListener { _, _, position ->
            if (adapter!!.data!![position]?.sale_status == 3) {
                ToastUtils.showToastSafe("课程已结束")
                return@setOnItemClickListener
            }
            if (adapter!!.data!![position]?.is_buy == 1) {   //已购买
                var intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", adapter!!.data!![position]?.course_id)
                startActivity(intent)
            } else {
                if (adapter!!.data!![position]?.status == 1) {   //开售
                    if (adapter!!.data!![position]?.sale_status == 1) {  //开售中
                        var intent = Intent(mContext, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", adapter!!.data!![position]?.course_id)
                        startActivity(intent)
                    } else {
                        ToastUtils.showToastSafe("课程已停售")
                    }
                } else {
                    ToastUtils.showToastSafe("课程已停售")
                }
            }
        }
        setAdapter(adapter)
        super.initView()
    }

    override fun requestList() {
        usercourseReserve()
    }

    /**
     * 我的预约列表
     */
    private fun usercourseReserve() {
        val jsonObject = JSONObject()
        // currentPage comes from BaseListActivity, so the request sends whatever page the base
        // list holds when requestList is called.
        jsonObject.put("page", currentPage)
        HttpClient.request(
            loading,
            Api.getInstance().usercourseReserve(jsonObject),
            object : MyCallBack<BaseListBean<ReserveBean>>(this@ReserveActivity) {
                override fun onSuccess(response: BaseListBean<ReserveBean>?) {
                    // A null response passes null for both the list and the limit to
                    // onSuccessProcessData.
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })
    }

    /**
     * 删除预约记录
     */
    private fun deleteUsercourseReserve() {
        val jsonObject = JSONObject()
        // Reads the id that showDeletePop stored just before calling this method.
        jsonObject.put("record_id", record_id)
        HttpClient.request(
            loading,
            Api.getInstance().deleteUsercourseReserve(jsonObject),
            object : MyCallBack<Void>(this@ReserveActivity) {
                // Success needs no handling here because showDeletePop already removed the row
                // from the adapter when the request was sent.
                override fun onSuccess(response: Void?) {
                }
            })
    }

    /**
     * The status and navigation bars are white whatever color is passed in, and autoDarkModeEnable
     * lets ImmersionBar pick dark bar icons against that white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 删除
     */
    private fun showDeletePop(position: Int) {
        // The left button 我再想想 only dismisses the dialog, and the right button 删除 performs the
        // delete.
        val dialog = TipsDialog(mContext, "提示", "确认清除预约记录吗?", "我再想想", "删除", 1)
        dialog!!.setShowRightBtn()
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setOnLeftClickListener {
            dialog!!.dismiss() // 关闭
        }
        dialog!!.setOnRightClickListener {
            //去删除
            if (adapter!!.data!![position]?.id != null) {
                // Uses the position captured when the dialog opened and converts the id to Int for
                // the request. A row with a null id is not deleted, but the dialog still closes.
                record_id = adapter!!.data!![position]?.id!!.toInt()
                deleteUsercourseReserve()
                // The row leaves the list right after the request is issued, without waiting for
                // the server's reply.
                adapter!!.remove(position)
            }
            dialog!!.dismiss() // 关闭
        }
        dialog!!.show()
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rv_list_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.lyt_refresh
    }
}
