/*
 * Lists coupons requested with status 0 in a paged list and reacts to taps on a row's tv_how_use
 * view. A coupon whose type is "1" opens CoursesDetailActivity with its course_id under
 * "course_id". Any other type, including a null bean or type, posts a JUMP_MAIN event on EventBus
 * and then starts TabActivity. Setup order, loading and layout ids follow the same steps as the
 * other coupon list fragments.
 */
package com.selrario.classroom.model.mine.fragment

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mine.adapter.CouponUnusedAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

/**
 * 未使用优惠券
 */
class CouponUnusedFragment : BaseListFragment<CouponBean>() {
    override fun initView() {
        setPaging(true)
        val adapter = CouponUnusedAdapter(
            mDatas
        )
        // Only taps on tv_how_use act. Other child views in the row are ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_how_use) {
                // The row may hold null, so bean and type are read with safe calls, and a null
                // type falls into the else branch.
                val bean = adapter.data[position]
                val type = bean?.type
                if (type == "1") {
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    // If course_id is null, the extra is put as null rather than skipped.
                    intent.putExtra("course_id", adapter.data[position]?.course_id?.toInt())
                    startActivity(intent)
                } else {
                    //跳转首页
                    EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MAIN))
                    startActivity(Intent(context, TabActivity::class.java))
                }
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_coupon)
    }

    override fun initData() {
        getCoupon()
    }

    /**
     * 优惠券
     */
    private fun getCoupon() {
        val jsonObject = JSONObject()
        // Status 0 selects this list; the other coupon fragments differ only in this value and
        // their adapter.
        jsonObject.put("status", 0)
        HttpClient.request(loading, Api.getInstance().userCoupons(jsonObject),
            object : MyCallBack<BaseListBean<CouponBean>?>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<CouponBean>?) {
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    override fun getRecyclerViewID(): Int {
        return com.selrario.classroom.R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return com.selrario.classroom.R.id.refreshLayout
    }
}
