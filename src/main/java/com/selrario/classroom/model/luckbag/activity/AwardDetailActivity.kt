/*
 * Shows one won lucky-bag prize and lets the user claim it, give or change a delivery address,
 * follow shipping and confirm receipt. loadViewLayout reads the record and bag ids from the
 * launching Intent, registers for EventBus and wires the click handlers, and loadData then asks
 * the server for the order details through a callback object built with this activity. dealOrder
 * turns the order status into which sections show and what the confirm button says. That button's
 * text then serves as the screen's state, since onClick picks the request or screen to open by
 * comparing it. An address picked in AddressListActivity arrives back as an EventBus event handled
 * in onEvent.
 */
package com.selrario.classroom.model.luckbag.activity

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.luckbag.bean.LuckyBagOrderBean
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

import kotlinx.android.synthetic.main.activity_award_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AwardDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Taken from the launching Intent; it is the only key sent when fetching the order details.
     */
    private var lucky_bag_winning_record_id: String? = null
    /**
     * Taken from the launching Intent and sent as the bag to claim whenever an order is placed.
     */
    internal var lucky_bag_id: String? = null
    /**
     * Order details read by dealOrder, the copy buttons and the popups; nothing in this class
     * assigns it, so each use goes through safe calls.
     */
    internal var luckyBagOrderBean: LuckyBagOrderBean? = null
    /**
     * Tracking entries kept by showExpressList for the popup opened from cl_current_address; it
     * stays empty when no entries were given.
     */
    private var expressList: MutableList<ExpressBean> = ArrayList()
    /**
     * Address last chosen through onEvent; it is sent to AddressListActivity and used for the
     * address-change request.
     */
    internal var currentAddress: AddressBean? = null

    /**
     * Set only in onEvent; luckyBagOrder adds it to the request only once it is non-null.
     */
    internal var user_address_id: String? = null

    override fun loadViewLayout() {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setTitle("中奖详情")
        lucky_bag_winning_record_id = intent.getStringExtra("lucky_bag_winning_record_id")
        lucky_bag_id = intent.getStringExtra("lucky_bag_id")
        // initListener must run after the layout is set, since the synthetic view references
        // resolve against it.
        setContentView(R.layout.activity_award_detail)
        initListener()
    }

    private fun initListener() {
        tv_confirm.setOnClickListener(this)
        cl_address.setOnClickListener(this)
        cl_no_address.setOnClickListener(this)
        tv_enter_class.setOnClickListener(this)
        tv_add_assistant.setOnClickListener(this)
        cl_current_address.setOnClickListener(this)
        tv_copy.setOnClickListener(this)
        tv_copy2.setOnClickListener(this)
        tv_copy_yundan_num.setOnClickListener(this)
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    override fun loadData() {
        luckyBagOrderInfo()
    }

    /**
     * Hides every optional section at once; nothing in this class calls it.
     */
    internal fun initLayout() {
        cl_good_info.visibility=View.GONE
        cl_course_info.visibility=View.GONE
        cl_no_address.visibility=View.GONE
        cl_address.visibility=View.GONE
        ll_look_award_course.visibility=View.GONE
        ll_enter_class.visibility=View.GONE
        ll_add_assistant.visibility=View.GONE
        cl_peisong_info.visibility=View.GONE

    }

    internal fun luckyBagOrderInfo() {
        val jsonObject = JSONObject()
        jsonObject["lucky_bag_winning_record_id"] = lucky_bag_winning_record_id
        HttpClient.request(
            loading,
            Api.getInstance().luckyBagOrderInfo(jsonObject),
            AwardDetailActivityLuckyBagOrderInfoClosure(this, mContext)
        )
    }

    internal fun getMyAddress() {
        HttpClient.request(
            loading,
            Api.getInstance().userAddress(),
            AwardDetailActivityGetMyAddressClosure(this, mContext)
        )
    }

    fun dealOrder() {
        // An order id of 0 means no order exists yet, so the button becomes the submit action and
        // luckyBagOrder runs on click; a null bean or order compares unequal to 0 and falls to the
        // status branch.
        if (luckyBagOrderBean?.order?.id == 0) {
            tv_confirm.text = "确认提交"
            tv_tips.visibility = View.VISIBLE

        } else {
            // Status "1" shows delivery and tracking with a claim time, "2" shows the submitted
            // address with a change option, and "3" shows tracking with a receive-confirmation
            // button; any other status leaves the layout unchanged.
            when (luckyBagOrderBean?.order?.status) {
                "1" -> {
                    cl_address.visibility = View.GONE
                    cl_no_address.visibility = View.GONE
                    ll_confirm.visibility = View.GONE
                    fillPeisongInfo(luckyBagOrderBean?.order_address)
                    // The end time is scaled by 1000 before formatting, so 1000 becomes 1000000; a
                    // missing goods or end time throws here.
                    tv_time.text = "领取时间：${TimeUtil.unixTimestamp2BeijingTime(
                        (luckyBagOrderBean?.goods?.award_end_at!!) * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )}"
                    showExpressList(luckyBagOrderBean?.express_list)
                }
                "2" -> {
                    cl_address.visibility = View.VISIBLE
                    cl_no_address.visibility = View.GONE
                    tv_confirm.text = "修改地址"
                    tv_tips.text = "*地址已提交，请耐心等待~"
                    tv_tips.visibility = View.VISIBLE
                }
                "3" -> {
                    cl_address.visibility = View.GONE
                    cl_no_address.visibility = View.GONE
                    fillPeisongInfo(luckyBagOrderBean?.order_address)
                    tv_tips.visibility = View.GONE
                    tv_confirm.text = "确认收货"
                    showExpressList(luckyBagOrderBean?.express_list)

                }
            }
        }

    }


    private fun luckyBagOrder() {
        val jsonObject = JSONObject()
        jsonObject["lucky_bag_id"] = lucky_bag_id
        // The source value is fixed to "4" on every order placed from this screen.
        jsonObject["source"] = "4"
        if (user_address_id != null) {
            jsonObject["user_address_id"] = user_address_id
        }


        HttpClient.request(
            loading,
            Api.getInstance().luckyBagOrder(jsonObject),
            AwardDetailActivityLuckyBagOrderClosure(this, mContext)
        )
    }

    private fun luckyBagOrderAddress() {
        val jsonObject = JSONObject()
        // The order id must already exist, so this request is only reached from onEvent once the
        // button reads "修改地址", which dealOrder sets only for status "2".
        jsonObject["order_id"] = luckyBagOrderBean?.order?.id
        jsonObject["consignee"] = currentAddress?.consignee
        jsonObject["phone"] = currentAddress?.phone
        jsonObject["province"] = currentAddress?.province
        jsonObject["city"] = currentAddress?.city
        jsonObject["area"] = currentAddress?.area
        // The server's region field is filled from the address's area_name.
        jsonObject["region"] = currentAddress?.area_name
        jsonObject["address"] = currentAddress?.address


        HttpClient.request(
            loading,
            Api.getInstance().luckyBagOrderAddress(jsonObject),
            AwardDetailActivityLuckyBagOrderAddressClosure(mContext)
        )
    }



    private fun luckyBagOrderConfirm() {
        val jsonObject = JSONObject()
        jsonObject["order_id"] = luckyBagOrderBean?.order?.id
        HttpClient.request(
            loading,
            Api.getInstance().luckyBagOrderConfirm(jsonObject),
            AwardDetailActivityLuckyBagOrderConfirmClosure(this, mContext)
        )
    }



    fun showExpressList(list: List<ExpressBean>?) {
        cl_current_address.visibility = View.VISIBLE
        // Only the first entry is shown inline; the full list is kept for the popup.
        if (list != null && list!!.size>0){
            // The cast keeps the caller's list object rather than copying it.
            expressList=list as MutableList<ExpressBean>
            tv_status_detail.text = list!![0].status_detail
            tv_date.text = list!![0].date
            tv_content.text = list!![0].context
            iv_arrow.visibility = View.VISIBLE
        }else{
            iv_arrow.visibility = View.GONE
            tv_status_detail.text = "暂无物流信息"
            tv_date.text = ""
            // With no tracking data, the delivery region and address are shown in place of the
            // latest entry, and the arrow is hidden since the tap shows nothing.
            tv_content.text =luckyBagOrderBean?.order_address?.region +"  "+luckyBagOrderBean?.order_address?.address
        }


    }

    private fun fillPeisongInfo(address: AddressBean?) {
        cl_peisong_info.visibility = View.VISIBLE
        tv_peisong_fangshi.text = luckyBagOrderBean?.order?.express_company
        tv_yundan_num.text = luckyBagOrderBean?.order?.express_number
        tv_consignee2.text = address?.consignee
        tv_phone2.text = address?.phone
        // Region, street and detail are joined with spaces; a missing part shows as the text null.
        tv_address2.text = address?.region + " " + address?.street + " " + address?.address
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            (MyEvent.EVENT_UPDATE_ADDRESS) -> {
                cl_address.visibility = View.VISIBLE
                cl_no_address.visibility = View.GONE
                // The event payload must be an AddressBean, otherwise the cast throws.
                currentAddress = event.data as AddressBean
                tv_address.text =
                    currentAddress!!.area_name + " " + currentAddress!!.street + " " + currentAddress!!.address
                tv_consignee.text = "${currentAddress!!.consignee}  "
                tv_phone.text = currentAddress!!.phone
                user_address_id=currentAddress!!.user_address_id.toString()
                // While the button reads "修改地址" the new address is sent at once; in other states
                // it is only held until the order is submitted.
                if(tv_confirm.text=="修改地址"){
                    luckyBagOrderAddress()
                }
            }

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Labels map to actions: "立即领取" and "确认提交" place the order, "立即学习" opens the prize
            // course, "填写新收货地址" and "修改地址" open the address list, and "确认收货" confirms receipt;
            // other labels do nothing.
            R.id.tv_confirm -> {
                // The action depends on the button's current label
                var text = tv_confirm.text
                if (text == "立即领取") {
                    luckyBagOrder()
                } else if (text == "立即学习") {
                    val intent = Intent(mContext, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", luckyBagOrderBean?.goods?.course_id)

                    startActivity(intent)
                }else if(text=="填写新收货地址"){
                    val intent = Intent(this@AwardDetailActivity, AddressListActivity::class.java)
                    intent.putExtra("address", currentAddress)

                    startActivity(intent)
                } else if (text == "确认提交") {
                    luckyBagOrder()
                } else if (text == "修改地址") {
                    val intent = Intent(this@AwardDetailActivity, AddressListActivity::class.java)
                    intent.putExtra("address", currentAddress)
                    startActivity(intent)
                }else if (text == "确认收货") {
                    luckyBagOrderConfirm()
                }
            }

            R.id.cl_current_address -> {
                // Tapping does nothing until showExpressList has stored at least one entry.
                if(expressList.size>0){
                    CommonPopUtils.showExpressInfoPop(
                        this@AwardDetailActivity,
                        findViewById<RelativeLayout>(R.id.layout_base),
                        expressList,
                        luckyBagOrderBean?.order
                    )
                }

            }

            // Both address sections open the same picker with the current address; its result
            // returns through onEvent.
            R.id.cl_address -> {
                val intent = Intent(this@AwardDetailActivity, AddressListActivity::class.java)
                intent.putExtra("address", currentAddress)
                startActivity(intent)
            }
            R.id.cl_no_address -> {
                val intent = Intent(this@AwardDetailActivity, AddressListActivity::class.java)
                intent.putExtra("address", currentAddress)
                startActivity(intent)
            }
            R.id.tv_add_assistant -> {

                var type=luckyBagOrderBean?.customer?.type
                // Type "1" and "2" choose between two popups fed the same QR code and id; any
                // other type shows nothing.
                if(type=="1"){
                    CommonPopUtils.showOfficialAccountsPop(
                        this@AwardDetailActivity,
                        findViewById<RelativeLayout>(R.id.layout_base),
                        luckyBagOrderBean?.customer?.wx_qrcode,
                        luckyBagOrderBean?.customer?.id
                    )
                }else if(type=="2"){
                    CommonPopUtils.showZiXunPop(
                        this@AwardDetailActivity,
                        findViewById<RelativeLayout>(R.id.layout_base),
                        luckyBagOrderBean?.customer?.wx_qrcode,
                        luckyBagOrderBean?.customer?.id
                    )
                }


            }
            R.id.tv_enter_class -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {  //快速点击
                    // Null group fields are passed as empty strings so the helper always gets
                    // non-null arguments.
                    JudgeApplicationIsExistUtils.joinQQGroup(
                        mContext,
                        luckyBagOrderBean?.qq_qrcode?.android_key ?: "",
                        luckyBagOrderBean?.qq_qrcode?.group_no ?: ""
                    )
                }

            }

            // This copy button and tv_copy2 copy the same order number.
            R.id.tv_copy -> {
                KeyboardUtils.copyToClipboard(mContext, luckyBagOrderBean?.order?.order_no)
            }
            R.id.tv_copy_yundan_num -> {
                KeyboardUtils.copyToClipboard(mContext, luckyBagOrderBean?.order?.express_number)
            }
            R.id.tv_copy2 -> {
                KeyboardUtils.copyToClipboard(mContext, luckyBagOrderBean?.order?.order_no)
            }

        }
    }


}
