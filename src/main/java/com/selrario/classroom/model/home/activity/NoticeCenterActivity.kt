/*
 * Shows three notice categories, each row opening the notice list with type 1, 2 or 3. Unread
 * counts are fetched in onResume rather than loadData, so they load on first show as well as on
 * each return; a null response leaves the badges as they were.
 */
package com.selrario.classroom.model.home.activity

import android.content.Intent
import android.view.View
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.NoticeReadTypeBean
import com.selrario.classroom.databinding.ActivityNoticeCenterBinding
import com.selrario.classroom.net.Api
import unnamed.MyCallBack

/**
 * 消息中心：平台公告、系统通知、课程提醒三类，各显示未读数
 */
class NoticeCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityNoticeCenterBinding

    override fun loadViewLayout() {
        binding = ActivityNoticeCenterBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("消息中心")
        binding.clNotice1.setOnClickListener { openList(1) }
        binding.clNotice2.setOnClickListener { openList(2) }
        binding.clNotice3.setOnClickListener { openList(3) }
    }

    /**
     * The type extra selects the title and the list in NoticeListActivitiy, where 1 is the
     * default.
     */
    private fun openList(type: Int) {
        val intent = Intent(this, NoticeListActivitiy::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        //从列表返回时刷新未读数
        HttpClient.request(
            Api.getInstance().userNoticeUnreadNum(),
            object : MyCallBack<NoticeReadTypeBean>(this) {
                override fun onSuccess(response: NoticeReadTypeBean?) {
                    if (response == null) return
                    // Each response field feeds the badge of the row with the same number.
                    showNum(binding.clNoticeNum1, binding.tvNoticeNum1, response.type_1)
                    showNum(binding.clNoticeNum2, binding.tvNoticeNum2, response.type_2)
                    showNum(binding.clNoticeNum3, binding.tvNoticeNum3, response.type_3)
                }
            })
    }

    private fun showNum(numView: View, tvNum: android.widget.TextView, num: Int) {
        // A count of 0 or less hides the badge; above 99 the text is capped, so 120 shows 99+
        // while 5 shows 5.
        numView.visibility = if (num > 0) View.VISIBLE else View.GONE
        tvNum.text = if (num > 99) "99+" else num.toString()
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
