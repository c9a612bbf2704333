/*
 * Loads one lucky-bag prize record by its winning record id and lays out the cover, title and win
 * time. It also shows either a virtual price or a black bean count, depending on the goods type. A
 * status line and a button label are then chosen from the claim status. The button's text also
 * decides what onClick does: open a customer-service popup, send a claim request, or open the tab
 * screen. A successful claim fetches the record again, so the screen shows the new status.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Intent
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.luckbag.bean.LuckyBagOrderBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils

import kotlinx.android.synthetic.main.activity_award_detail_blackbean_vir.*

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

class AwardDetailBlackBeanVirActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both ids are read from the launching Intent and stay null if the extra is missing; they are
     * put into request bodies as they are.
     */
    private var lucky_bag_winning_record_id: String? = null
    private var lucky_bag_id: String? = null
    /**
     * Set only when a successful response has data; onClick reads it for the popup, so it stays
     * null until the first fetch succeeds.
     */
    private var luckyBagOrderBean:LuckyBagOrderBean? = null
    override fun loadViewLayout() {
        setTitle("中奖详情")
        lucky_bag_winning_record_id = intent.getStringExtra("lucky_bag_winning_record_id")
        lucky_bag_id = intent.getStringExtra("lucky_bag_id")
        // Must come before initListener, because the synthetic tv_confirm lookup needs the
        // inflated layout.
        setContentView(R.layout.activity_award_detail_blackbean_vir)
        initListener()
    }

    private fun initListener() {
        tv_confirm.setOnClickListener(this)
    }

    override fun loadData() {
        luckyBagOrderInfo()
    }

    fun luckyBagOrderInfo() {
        var json = JSONObject()
        json["lucky_bag_winning_record_id"] = lucky_bag_winning_record_id
        var call = Api.getInstance().luckyBagOrderInfo(json)
        HttpClient.request(loading, call, object : MyCallBack<LuckyBagOrderBean>(mContext) {
            override fun onSuccess(data: LuckyBagOrderBean?) {
                // Hides both type-specific views first, so a goods type other than "3" or "4"
                // shows neither, and a fetch after claiming starts from a known state.
                initLayout()
                if (null != data) {
                    luckyBagOrderBean = data
                    ImageUtil.LoadImage(mContext, data.goods.cover, iv_cover)
                    tv_goods_title.text = "${data.goods.title}"
                    tv_win_time.text = "${data.win_time}"
                    // 商品类别：3 显示虚拟价格，4 显示黑豆数量
                    when (data.goods.type) {
                        "3" -> {
                            ll_black_bean_info.visibility = View.GONE
                            tv_vir_price.visibility = View.VISIBLE
                        }
                        "4" -> { //黑豆商品
                            tv_vir_price.visibility = View.GONE
                            ll_black_bean_info.visibility = View.VISIBLE
                            tv_black_bean_count.text = "${data.number}"
                        }
                    }
                    //中奖状态：0：未领取 1：已领取
                    when (data.status) {
                        "0" -> {
                            tv_win_status.text = "领取截止时间"
                            // The timestamp is in seconds and is multiplied by 1000 to get
                            // milliseconds, e.g. 60 becomes 60000.
                            tv_win_status_time.text =
                                "${TimeUtil.unixTimestamp2BeijingTime(data.goods.award_end_at * 1000,"yyyy-MM-dd HH:mm:ss")}"
                            // onClick matches these labels exactly: "联系客服领取" opens the popup and
                            // "立即领取" calls luckyBagOrder.
                            when (data.goods.type) {
                                "3" -> {
                                    tv_tips.text = "*领取记录可在【中奖详情】<【客服】中查看"
                                    tv_confirm.text = "联系客服领取"
                                }
                                "4" -> {
                                    tv_tips.text = "*领取后可在【福利商城】中兑换商品"
                                    tv_confirm.text = "立即领取"
                                }
                            }

                        }
                        "1" -> {
                            tv_win_status.text = "领取时间："

                            // award_at is force-unwrapped, so a claimed record without award_at
                            // throws here.
                            tv_win_status_time.text =
                                "${TimeUtil.unixTimestamp2BeijingTime(data.goods?.award_at!! * 1000,"yyyy-MM-dd HH:mm:ss")}"
                            when (data.goods.type) {
                                "3" -> {
                                    tv_tips.text = "*领取记录可在【中奖详情】<【客服】中查看"
                                    tv_confirm.text = "联系客服领取"
                                }
                                "4" -> {
                                    tv_tips.text = "*领取后可在【福利商城】中兑换商品"
                                    // "已领取" matches no branch in onClick, so tapping the button
                                    // does nothing once the black beans are claimed.
                                    tv_confirm.text = "已领取"
                                    tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green_light)
                                }
                            }
                        }
                        "2" -> {
                            // Status "2" sets only the status line; tv_tips and tv_confirm keep
                            // the text they held before, from the layout or an earlier fetch.
                            tv_win_status.text = "领取截止时间"
                            tv_win_status_time.text =
                                "${TimeUtil.unixTimestamp2BeijingTime(data.goods.award_end_at * 1000,"yyyy-MM-dd HH:mm:ss")}"
                        }

                    }
                }
            }
        })
    }

    /**
     * Leaves other views untouched; only the two type-dependent views are reset.
     */
    fun initLayout() {

        ll_black_bean_info.visibility = View.GONE
        tv_vir_price.visibility = View.GONE
    }

    /**
     * Claims the bag by lucky_bag_id with source "4"; on success it shows a toast and calls
     * luckyBagOrderInfo again, so the button switches from "立即领取" to "已领取".
     */
    private fun luckyBagOrder() {
        var json = JSONObject()
        json["lucky_bag_id"] = lucky_bag_id
        json["source"] = "4"
        var call = Api.getInstance().luckyBagOrder(json)
        HttpClient.request(
            loading, call, object : MyCallBack<Void>(mContext) {
                override fun onSuccess(data: Void?) {
                    ToastUtils.showToastSafe("领取成功")
                    luckyBagOrderInfo()
                }
            }
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // The action is chosen from the visible label, so any label change in
                // luckyBagOrderInfo must be matched here.
                val statusStr = tv_confirm.text
                if (statusStr=="联系客服领取") {
                    CommonPopUtils.showOfficialAccountsPop(
                        mContext,
                        layout_base,
                        luckyBagOrderBean?.customer?.wx_qrcode,
                        luckyBagOrderBean?.customer?.id
                    )
                }else if (statusStr=="立即领取"){
                    luckyBagOrder()
                }else if (statusStr=="去兑换"){
                    var intent = Intent(mContext, TabActivity::class.java)
                    // The JUMP_WELFARE event goes out before TabActivity starts, so only
                    // subscribers registered at that moment receive it.
                    EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
                    startActivity(intent)
                }

            }
        }
    }


    /**
     * The color argument is ignored; both bars are always white, and autoDarkModeEnable is set so
     * the bar icons stay readable on the light color.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

}
