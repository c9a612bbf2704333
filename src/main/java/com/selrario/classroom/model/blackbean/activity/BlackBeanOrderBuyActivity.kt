/*
 * Shows a confirm-order screen for buying goods with black beans. The goods arrive as a serialized
 * BeanGoods extra, and loadData fills the screen from it: title, cover, unit price, and, depending
 * on type and delivery flag, either an account field or the user's address. Plus and minus buttons
 * change buyNumber, and changePrice keeps both total labels in step with it. Confirm checks the
 * cached bean balance, then beanOrder posts the order and opens the order detail screen. An
 * address chosen elsewhere comes back through an EventBus MyEvent and replaces the shown address.
 */
package com.selrario.classroom.model.blackbean.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.model.blackbean.bean.BeanOrderIdBean
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.RadiusImageView

import java.io.Serializable

import unnamed.MyCallBack

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlackBeanOrderBuyActivity : BaseActivity(), View.OnClickListener {
    private lateinit var account: String
    /**
     * Set either by the getMyAddress response or by an address-update event, and handed to
     * AddressListActivity when any address area is tapped.
     */
    var currentAddress: AddressBean? = null
    /**
     * Sent with the order only when non-null. It stays null when the goods have type "1", when no
     * delivery is needed, or when the user has no saved address.
     */
    var user_address_id: String? = null
    private var beanGoodsId: Int? = null
    /**
     * Starts at 1; the reduce button never takes it below 1, and the add button has no upper limit
     * here.
     */
    private var buyNumber = 1
    /**
     * Whole-number bean price from goodsInfo.beans. The total shown and checked is buyNumber *
     * unitBeanPrice, e.g. 3 * 20 = 60.
     */
    private var unitBeanPrice = 0
    /**
     * Copied from goodsInfo.is_delivery in loadData; "1" triggers the address lookup for goods
     * whose type is not "1".
     */
    private var isDelivery = "1"
    private var json: String? = null
    private var goodsInfo: BeanGoods? = null
    private var detailBean: UserDetailBean? = null


    override fun loadViewLayout() {
        setContentView(R.layout.activity_black_bean_order_buy)
        setTitle("确认订单")
        // The screen requires a "bean" extra; without it the non-null cast fails at startup.
        goodsInfo = intent.getSerializableExtra("bean") as BeanGoods
        initListener()

        val tvTotalPrice2 = findViewById<TextView>(R.id.tv_total_price2)
        // The second total label gets its font here, while the other price labels get theirs in
        // loadData.
        val typeface2 = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Bold.otf")
        tvTotalPrice2.typeface = typeface2
    }

    private fun initListener() {
        // Checked first because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<TextView>(R.id.tv_modify_address).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reduce).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_add).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_no_address).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_address).setOnClickListener(this)
        findViewById<EditText>(R.id.et_mark).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the remark length against a limit of 50, e.g. 12 characters gives "12/50".
                findViewById<TextView>(R.id.tv_content_num).text = s?.length.toString() + "/50"
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // The cached user detail supplies balance_beans, which onClick uses before any order is
        // sent.
        json = SPUtil.getString("user_detail")
        detailBean = GsonUtil.GsonToBean(json, UserDetailBean::class.java)


        // If goodsInfo is null, nothing below runs and the price stays 0. Type "1" shows the
        // account-entry block; other types show the address only when delivery is required.
        goodsInfo?.run {
            isDelivery = is_delivery
            if (type == "1") {
                findViewById<LinearLayoutCompat>(R.id.ll_virtual_product).visibility = View.VISIBLE
            } else {
                if (isDelivery == "1") {//需要物流
                    getMyAddress()
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
                }
            }

            findViewById<TextView>(R.id.tv_title).text = title
            beanGoodsId = id

            // Assumes at least one image in the list.
            ImageUtil.LoadImage(mContext, images[0], findViewById<RadiusImageView>(R.id.iv_cover))
            // Total calculations use this whole-number value, while the labels show beans' own
            // string form.
            unitBeanPrice = beans.toInt()
            findViewById<TextView>(R.id.tv_unit_price).text = beans.toString()
            val tvUnitPrice = findViewById<TextView>(R.id.tv_unit_price)
            val typeface = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
            tvUnitPrice.typeface = typeface

            val tvTotalPrice = findViewById<TextView>(R.id.tv_total_price)
            val typeface1 = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Bold.otf")
            tvTotalPrice.typeface = typeface1
            findViewById<TextView>(R.id.tv_total_price).text = beans.toString()
            findViewById<TextView>(R.id.tv_total_price2).text = beans.toString()
        }
    }

    private fun getMyAddress() {
        val call = Api.instance.userAddress()
        HttpClient.request(loading, call, object : MyCallBack<AddressBean>(mContext) {

            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: AddressBean?) {
                // A null or empty address counts as no saved address and shows the "no address"
                // panel instead.
                if (data?.address != null && data.address != "") {
                    currentAddress = data
                    findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_address).text =
                        data.area_name + " " + data.street + " " + data.address
                    findViewById<TextView>(R.id.tv_consignee).text = data.consignee.toString()
                    findViewById<TextView>(R.id.tv_phone).text = data.phone
                    // Stored for beanOrder, which adds it to the request body.
                    user_address_id = data.user_address_id.toString()
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.GONE
                }

            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // All three entries open the address list with the current address, which may be null.
            // The new choice comes back through onEvent, not an activity result.
            R.id.tv_modify_address, R.id.cl_no_address, R.id.cl_address -> {
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("address", currentAddress as Serializable?)
                startActivity(intent)
            }
            R.id.tv_reduce -> {
                if (buyNumber <= 1) {
                    return
                }
                buyNumber--
                changePrice()
            }
            R.id.tv_add -> {
                buyNumber++
                changePrice()
            }
            R.id.tv_confirm -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                // A missing user detail counts as a balance of 0. Example: balance 50, buying 2 at
                // 30 gives 60, which is over 50, so only the toast is shown and no request is
                // made.
                if ((detailBean?.balance_beans ?: 0) < buyNumber * unitBeanPrice) {
                    ToastUtils.showToastSafe("黑豆余额不足还不能兑换哦~")
                    return
                }

                beanOrder()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changePrice() {
        findViewById<TextView>(R.id.tv_buy_num).text = buyNumber.toString()
        // Both total labels always show the same product.
        findViewById<TextView>(R.id.tv_total_price).text = (buyNumber * unitBeanPrice).toString()
        findViewById<TextView>(R.id.tv_total_price2).text = (buyNumber * unitBeanPrice).toString()
    }

    @SuppressLint("SuspiciousIndentation")
    private fun beanOrder() {
        // Builds the order body; bean_goods_id, number and source are always present, and the
        // other keys depend on the checks below.
        val json = JSONObject()
        json.put("bean_goods_id", beanGoodsId)
        json.put("number", buyNumber)
        json.put("source", 4)
        if (user_address_id != null) {
            json.put("user_address_id", user_address_id)
        }
        // For type "1" goods, an empty account field stops the order with a toast before any
        // request is made.
        if (goodsInfo?.type == "1") {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString())) {
                ToastUtils.showToastSafe("请填写您的充值账号")
                return
            }
            json.put(
                "account",
                findViewById<EditText>(R.id.et_phone).text.toString()
            )
        }
        // The remark is added only when the user typed something.
        if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_mark).text.toString())) {
            json.put(
                "remark",
                findViewById<EditText>(R.id.et_mark).text.toString()
            )
        }

        val call = Api.instance.beanOrder(json)
        HttpClient.request(loading, call, object : MyCallBack<BeanOrderIdBean>(this@BlackBeanOrderBuyActivity) {
            override fun onSuccess(data: BeanOrderIdBean?) {
                // The confirm screen finishes after opening the detail screen, so Back does not
                // return to an order that was already placed.
                val intent = Intent(mContext, BlackBeanOrderDetailActivity::class.java)
                intent.putExtra("bean_order_id", data?.bean_order_id as Serializable?)
                startActivity(intent)
                finish()
            }
        })
    }


    /**
     * The passed color is not used; both bars are always white.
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
     * Runs on the main thread because it updates views. It takes over when the user picks an
     * address in the address list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.EVENT_UPDATE_ADDRESS -> {
                findViewById<ConstraintLayout>(R.id.cl_address).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_no_address).visibility = View.GONE
                val addressBean = event.data as AddressBean
                currentAddress = addressBean
                findViewById<TextView>(R.id.tv_address).text = addressBean.area_name + " " + addressBean.street + " " + addressBean.address
                // Unlike getMyAddress, this adds two trailing spaces after the consignee.
                findViewById<TextView>(R.id.tv_consignee).text = addressBean.consignee + "  "
                findViewById<TextView>(R.id.tv_phone).text = addressBean.phone
                // Replaces the id so the next beanOrder call sends the newly chosen address.
                user_address_id = addressBean.user_address_id

            }
        }
    }
}
