/*
 * Shows the user's shipping addresses in a refreshable list, loaded from userAddressList, and
 * marks the row whose user_address_id matches the address passed in. The "type" extra read at
 * start decides what tapping a row does: TYPE_NORMAL posts the tapped address over EventBus and
 * closes, TYPE_FROM_PERSON_CENTER opens it in AddressActivity for editing, and other values set no
 * row tap. EventBus messages reload the list when addresses change, or close the screen once a
 * choice is done.
 */
package com.selrario.classroom.model.mine.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.mine.adapter.AddressAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

class AddressListActivity : BaseListActivity<AddressBean>() {

    /**
     * Built in initView over mDatas; all later code reads the rows through adapter.data.
     */
    var adapter: AddressAdapter? = null

    /**
     * Read from the "type" extra in initView, defaulting to TYPE_NORMAL, and passed on to
     * AddressActivity.
     */
    private var type = TYPE_NORMAL//-1：普通和列表，1=个人中心，2=订单详情
    /**
     * Parsed from the JSON stored under "config_bean"; when it or max_address_number is missing,
     * the limit falls back to 10.
     */
    private var configBean: ConfigBean? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_address_list
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRecyclerViewID(): Int {
        return R.id.firstlist
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    /**
     * Comes from the "address" extra; when it is null, no row is marked as current.
     */
    var currentAddress: AddressBean? = null
    override fun initView() {

        type = intent.getIntExtra("type", TYPE_NORMAL)
        if (intent.getSerializableExtra("address")!=null) {
            currentAddress = intent.getSerializableExtra("address")  as AddressBean;
        }
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)

        adapter = AddressAdapter(mDatas)

        setTitle("收货地址")
        // With no config and 10 rows, 10 >= 10 holds, so a toast is shown and the form does not
        // open.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            //最多可增加N个地址
            if ((adapter?.data?.size ?: 0) >= (configBean?.max_address_number ?: 10)) {
                ToastUtils.showToastSafe("最多可新增${configBean?.max_address_number ?: 10}个地址")
                return@setOnClickListener;
            }
            var intent = Intent(this, AddressActivity::class.java)
            intent.putExtra("type", type)
            startActivity(intent)
        }
        when(this.type){
            TYPE_NORMAL->{
                // The chosen row goes out as EVENT_UPDATE_ADDRESS for whichever screen subscribes,
                // and then this screen closes.
                adapter?.setOnItemClickListener{baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    EventBus.getDefault().post(MyEvent(
                        MyEvent.EVENT_UPDATE_ADDRESS,
                        adapter?.data?.get(position))
                    )
                    finish()
                }
            }
            TYPE_FROM_PERSON_CENTER->{
                adapter?.setOnItemClickListener{baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    val intent = Intent(mContext, AddressActivity::class.java)
                    intent.putExtra("address_bean", adapter?.data?.get(position))
                    intent.putExtra("type", type)
                    //如果只有1个，默认地址为开启且不可编辑
                    if (adapter?.data?.size == 1) {
                        intent.putExtra("is_can_modify_default", false)
                    }
                    startActivity(intent);
                }
            }
            else->{}
        }

        // The edit icon opens the same form for every type, including those with no row tap.
        adapter?.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.iv_edit -> {
                    val intent = Intent(mContext, AddressActivity::class.java)
                    intent.putExtra("address_bean", adapter?.data?.get(position))
                    intent.putExtra("type", type)
                    //如果只有1个，默认地址为开启且不可编辑
                    if (adapter?.data?.size == 1) {
                        intent.putExtra("is_can_modify_default", false)
                    }
                    startActivity(intent)
                }
                else->{}
            }
        }


        // adapter was set just above, so the non-null assertion holds here.
        setAdapter(adapter!!)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_address);

    }

    override fun requestList() {
        getAddressList()
    }


    private fun getAddressList() {
        HttpClient.request(loading, Api.getInstance().userAddressList(), object :
            MyCallBack<BaseListBean<AddressBean>>(this) {
            override fun onSuccess(response: BaseListBean<AddressBean>?) {
                // Old rows are cleared first so that a reload after an address change does not
                // stack duplicates.
                adapter?.data?.clear()
                // Each row is compared by id, so if currentAddress has id 5, only rows with id 5
                // get is_current_address set; with no match, nothing is marked.
                if (null !=currentAddress&& response != null && response.list != null) {
                    for (i in 0 until response.list.size) {
                        if (currentAddress?.user_address_id == response.list[i].user_address_id) {
                            response.list[i].is_current_address = true
                        }
                    }
                }
                // A null response passes null list and limit on to the base class.
                onSuccessProcessData(response?.list,response?.limit)
            }
        })
    }

    override fun initImmersionBar(color: Int) {//设置共同沉浸式样式
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Sent after an address is added or edited; the list is fetched again.
        if (event.type == MyEvent.EVENT_UPDATE_ADDRESS_LIST) {//地址发生变化
            getAddressList()
        }
        // Closes this screen when a selection is finished elsewhere.
        if (event.type == MyEvent.EVENT_CLOSE_ADDRESS_LIST) {//地址选中完毕
            finish();
        }
    }

    companion object {
        const val TYPE_NORMAL = -1;//普通的，列表
        const val TYPE_FROM_PERSON_CENTER = 1;// 来源=个人中心，点击列表可编辑
        /**
         * No branch in initView matches this value, so rows get no tap handler and only the edit
         * icon responds.
         */
        const val TYPE_FROM_ORDER_DETAIL = 2;// 来源=订单详情，点击列表选择收货地址，回到订单详情
    }
}
