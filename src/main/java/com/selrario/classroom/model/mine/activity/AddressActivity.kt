/*
 * Lets the user add a shipping address, or edit or delete an existing one, and sends the result to
 * the server. An AddressBean in the intent switches the screen to edit mode and prefills the
 * fields; without one, the screen adds. The confirm tap runs checkAddressInfo, which validates the
 * form and then calls addAddress or modifyAddress. On success the matching callback calls back
 * into dealAddress, which posts EventBus events and closes the screen. The region comes from
 * EnrollCityPicker: its selection sets the ids sent to the server and the spaced text that
 * checkAddressInfo later splits.
 */
package com.selrario.classroom.model.mine.activity

import android.Manifest
import android.location.Address
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.LocationUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.picker.EnrollCityPicker
import com.selrario.classroom.utils.picker.Interface.OnCityItemClickListener
import com.selrario.classroom.utils.picker.bean.CityBean
import com.selrario.classroom.utils.picker.bean.DistrictBean
import com.selrario.classroom.utils.picker.bean.ProvinceBean
import com.selrario.classroom.widget.ConfirmDialog

import kotlinx.android.synthetic.main.activity_address.*

import org.greenrobot.eventbus.EventBus

class AddressActivity : BaseActivity(),
    View.OnClickListener {
    /**
     * Form values, prefilled by fillAddressInfo and re-read from the inputs by checkAddressInfo;
     * addAddress, modifyAddress and dealAddress send or copy these.
     */
    private var consignee: String? = null
    private var phone: String? = null
    /**
     * Region display names set by the picker or by initLocation; they only build tv_area's text,
     * while the id fields below are what gets sent.
     */
    private var province: String? = null
    private var city: String? = null
    private var area: String? = null
    private var street: String? = null
    private var address: String? = null
    /**
     * ADD_ADDRESS or MODIFY_ADDRESS; decides whether checkAddressInfo calls addAddress or
     * modifyAddress.
     */
    private var type = 0
    private lateinit var cityPicker: EnrollCityPicker
    private var areaName: String? = null
    /**
     * Region ids from the picker selection or from the edited bean, sent as province, city and
     * area.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var areaId: String? = null
    private var addressBean: AddressBean? = null
    /**
     * Current state of the default-address switch, sent as is_default 1 or 0.
     */
    private var isCheck: Boolean = false
    /**
     * Internal rather than private so ModifyAddressCallBack can read it, because the modify reply
     * carries no id.
     */
    internal var userAddressId: String? = null
    private var listType = 0

    companion object {
        const val ADD_ADDRESS = 1
        const val MODIFY_ADDRESS = 2
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_address)
        // initView must come after setContentView, because the synthetic view properties it uses
        // resolve against this layout.
        initView()
    }

    private fun initView() {
        addressBean = intent.getSerializableExtra("address_bean") as AddressBean?
        val isCanModifyDefault = intent.getBooleanExtra("is_can_modify_default", true)
        // listType is separate from type. When it is 1 the button reads "保存" and dealAddress posts
        // MyEvent(35) instead of returning the address.
        listType = intent.getIntExtra("type", AddressListActivity.TYPE_NORMAL)
        if (addressBean != null) {
            type = MODIFY_ADDRESS
            // fillAddressInfo sets isCheck from the bean before the switch block below runs, so
            // when the default may not be changed the later branch still forces isCheck to true.
            fillAddressInfo(addressBean!!)
            setTitle("修改收货地址")
        } else {
            type = ADD_ADDRESS
            setTitle("添加收货地址")
        }
        if (listType == AddressListActivity.TYPE_FROM_PERSON_CENTER) {
            tv_confirm.text = "保存"
        }
        cl_city.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        initPicker()
        // When allowed, each tap flips isCheck and mirrors it on the switch; otherwise every tap
        // just resets the switch to checked.
        if (isCanModifyDefault) {
            switch_default_address.setOnClickListener {
                isCheck = !isCheck
                switch_default_address.isChecked = isCheck
            }
        } else {
            isCheck = true
            switch_default_address.setOnClickListener { switch_default_address.isChecked = isCheck }
            switch_default_address.isChecked = isCheck
        }
    }

    override fun loadData() {}
    override fun onClick(v: View?) {
        when (v?.id) {
            // tv_right gets this listener only in fillAddressInfo, so the delete prompt exists
            // only in edit mode; taps are dropped while ButtonUtils.isFastDoubleClick returns
            // true.
            R.id.tv_right -> if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                showCancelPop()
            }
            R.id.cl_city -> {
                KeyboardUtils.hideKeybord(this)
                cityPicker.showCityPicker()
            }
            R.id.tv_confirm -> when {
                !ButtonUtils.isFastDoubleClick(-1, 1000) -> {
                    checkAddressInfo()
                }
            }
        }
    }

    private fun checkAddressInfo() {
        // Values are trimmed, so whitespace-only input counts as empty; each check toasts and
        // returns on the first failure, so only one message shows and nothing is sent.
        consignee = et_consignee.text.toString().trim()
        phone = et_phone.text.toString().trim()
        street = et_street.text.toString().trim()
        areaName = tv_area.text.toString().trim()
        address = et_detail_add.text.toString().trim()
        if (TextUtils.isEmpty(consignee)) {
            ToastUtils.showToastSafe("请填写收货人姓名")
            return
        }
        if (!PhoneUtils.isPhoneSimple(phone)) {
            ToastUtils.showToastSafe("请填写正确的手机号")
            return
        }
        if (TextUtils.isEmpty(areaName)) {
            ToastUtils.showToastSafe("请选择所在地区")
            return
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtils.showToastSafe("请填写所在街道/乡/镇")
            return
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToastSafe("请输入详细建筑楼栋等信息")
            return
        }
        // Splits the region text on single spaces, the separator the picker writes; for example "A
        // B C" gives A, B and C, and a street containing "B" is rejected. Because forEach is
        // inline, return here leaves checkAddressInfo itself, so no request is sent.
        val areaNameList = areaName!!.split(" ")
        areaNameList.forEach {
            if (street!!.contains(it)) {
                ToastUtils.showToastSafe("所在街道不能包含省、市、区等信息")
                return
            }
            if (address!!.contains(it)) {
                ToastUtils.showToastSafe("详细地址不能包含省、市、区等信息")
                return
            }
        }

        if (type == ADD_ADDRESS) {
            addAddress()
        } else {
            modifyAddress()
        }
    }


    /**
     * Copies an existing address into the fields and state and turns tv_right into a red delete
     * button; the ids come straight from the bean, so an unchanged region can be resubmitted
     * without opening the picker.
     */
    private fun fillAddressInfo(it: AddressBean) {
        isCheck = it.is_default == 1
        switch_default_address.isChecked = isCheck
        userAddressId = it.user_address_id
        provinceId = it.province
        cityId = it.city
        areaId = it.area
        areaName = it.area_name
        street = it.street
        address = it.address
        consignee = it.consignee
        phone = it.phone
        type = MODIFY_ADDRESS
        tv_right.setOnClickListener(this)
        tv_right.text = "删除"
        tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.base_red5))
        et_consignee.setText(consignee)
        tv_area.text = areaName
        et_detail_add.setText(address)
        et_phone.setText(phone)
        et_street.setText(street)
    }


    /**
     * The left button only dismisses the dialog and the right one starts deleteAddressInfo; on
     * success, DeleteAddressCallBack finishes the activity.
     */
    private fun showCancelPop() {
        val dialog =
            ConfirmDialog(mContext)
        dialog.setTitle("删除收货地址")
        dialog.setContent("确认要删除该地址吗？")
        dialog.setLeftBtn("取消", R.color.text_c3c3c7, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("删除", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener { deleteAddressInfo() }
        dialog.show()
    }

    private fun deleteAddressInfo() {
        val params = JSONObject()
        params["user_address_id"] = userAddressId
        HttpClient.request(
            loading,
            Api.getInstance().deleteUserAddress(params),
            DeleteAddressCallBack(this, mContext)
        )
    }

    private fun addAddress() {
        // Same fields as modifyAddress except user_address_id; the new id comes back in the reply
        // that AddAddressCallBack reads.
        val params = JSONObject()
        params["consignee"] = consignee
        params["phone"] = phone
        params["province"] = provinceId
        params["city"] = cityId
        params["area"] = areaId
        params["area_name"] = areaName
        params["street"] = street
        params["address"] = address
        if (isCheck) {
            params["is_default"] = 1
        } else {
            params["is_default"] = 0
        }
        HttpClient.request(
            loading,
            Api.getInstance().addUserAddress(params),
            AddAddressCallBack(
                this,
                mContext
            )
        )
    }

    private fun modifyAddress() {
        val params = JSONObject()
        // The same fields as addAddress, plus user_address_id, which identifies the record to
        // update.
        params["user_address_id"] = userAddressId
        params["consignee"] = consignee
        params["phone"] = phone
        params["province"] = provinceId
        params["city"] = cityId
        params["area"] = areaId
        params["street"] = street
        params["area_name"] = areaName
        params["address"] = address
        if (isCheck) {
            params["is_default"] = 1
        } else {
            params["is_default"] = 0
        }

        HttpClient.request(
            loading,
            Api.getInstance().modifyUserAddress(params),
            ModifyAddressCallBack(this, mContext)
        )
    }

    /**
     * Called after add or modify succeeds. It builds an AddressBean from the last submitted
     * values, with nulls turned into "". The bean is posted only when listType is not 1, followed by
     * MyEvent(36). Both branches close the screen.
     */
    fun dealAddress(userAddressId: String?) {
        val address = AddressBean()
        address.area_name = areaName ?: ""
        address.address = this.address ?: ""
        address.consignee = this.consignee ?: ""
        address.phone = this.phone ?: ""
        address.province = this.provinceId ?: ""
        address.city = this.cityId ?: ""
        address.area = this.areaId ?: ""
        address.street = this.street ?: ""
        address.user_address_id = userAddressId ?: ""
        if (listType == AddressListActivity.TYPE_FROM_PERSON_CENTER) {
            EventBus.getDefault().post(MyEvent(MyEvent.EVENT_UPDATE_ADDRESS_LIST))
            finish()
        } else {
            EventBus.getDefault().post(MyEvent(MyEvent.EVENT_UPDATE_ADDRESS, address))
            EventBus.getDefault().post(MyEvent(MyEvent.EVENT_CLOSE_ADDRESS_LIST))
            finish()
        }
    }

    private fun initPicker() {
        cityPicker = EnrollCityPicker()
        cityPicker.init(this)
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener {
            // A missing level yields a null name and id for that level; the names are joined with
            // spaces so that checkAddressInfo can split them again.
            override fun onSelected(p: ProvinceBean?, c: CityBean?, d: DistrictBean?) {
                province = p?.name
                city = c?.name
                area = d?.name
                provinceId = p?.id
                cityId = c?.id
                areaId = d?.id
                tv_area.text = "$province $city $area"
            }

            override fun onCancel() {}
        })

    }

    /**
     * Requests fine and coarse location; only a grant leads on to initLocation, while a denial
     * just shows a toast.
     */
    private fun initPermission() {
        PermissionsUtil.requestPermission(mContext, object : PermissionListener {
            override fun permissionGranted(permissions: Array<String>) {
                initLocation()
            }

            override fun permissionDenied(permissions: Array<String>) {
                ToastUtils.showToastSafe("没有定位权限无法直接定位")
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun initLocation() {
        LocationUtils.getInstance()
            .setAddressCallback(object : LocationUtils.AddressCallback {
                // Takes names from adminArea, locality and subLocality, using "" for missing ones,
                // joins them without separators into tv_area, and puts featureName into the detail
                // field.
                override fun onGetAddress(address: Address?) {
                    this@AddressActivity.province = address?.adminArea ?: ""
                    this@AddressActivity.city = address?.locality ?: ""
                    this@AddressActivity.area = address?.subLocality ?: ""
                    val featureName = address?.featureName ?: ""
                    tv_area.text = province + city + area
                    et_detail_add.setText(featureName)
                    Logger.e("province=$province city=$city arae=$area featureName=$featureName")
                }

                override fun onFail(msg: String) {
                }

                override fun onGetLocation(lat: Double, lng: Double) {
                    Logger.e("lat=$lat lng=$lng")
                }
            })


    }

    /**
     * Sets white status and navigation bars with fitsSystemWindows and lets ImmersionBar switch
     * bar icon darkness automatically.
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
