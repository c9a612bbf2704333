/*
 * Runs the second step of a school sign-up flow. It reads year and level from string extras and
 * lets the user pick a school and a major, each from a bottom popup with live server search. It
 * then passes all four values to EnterSchoolStepThreeActivity. Each popup is built from the same
 * layout and rebinds the shared adapter and not-found views, and any non-blank edit in its search
 * field sends a request. Choosing a row, or the not-found row (id -1, label "其他"), stores the id,
 * writes the label into the matching text view and dismisses the popup.
 */
package com.selrario.classroom.model.schoolinfo.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.schoolinfo.adapter.SchoolInfoAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.widget.pop.CustomPopWindow
import java.io.Serializable
import unnamed.MyCallBack

class EnterSchoolStepTwoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned only when a popup is built, from that popup's view, so reading them before the
     * first popup opens throws UninitializedPropertyAccessException.
     */
    lateinit var llSchoolNotFind: LinearLayoutCompat
    lateinit var llMajorNotFind: LinearLayoutCompat
    lateinit var tvSchoolNotFind: TextView
    lateinit var tvMajorNotFind: TextView

    /**
     * These lists are handed to SchoolInfoAdapter, and the handlers change them in place and then
     * call notifyDataSetChanged rather than replacing them.
     */
    val schoolNameList: MutableList<NameAndIdBean> = ArrayList()
    val majorList: MutableList<NameAndIdBean> = ArrayList()
    /**
     * Holds the trimmed search text, shared by both popups: it is reset when either opens and read
     * by both search requests and by the major not-found message.
     */
    var keyword = ""

    /**
     * Holds whichever popup was opened last; the dismiss listener reads this field to get the
     * window token.
     */
    private var mPopWindow: CustomPopWindow? = null
    /**
     * Reassigned each time a popup opens, so notifications through this field reach the list of
     * the most recent popup.
     */
    lateinit var schoolInfoAdapter: SchoolInfoAdapter
    private var courseCategoryIds: MutableList<NameAndIdBean> = ArrayList()
    /**
     * Year and level come from the extras; the school and major ids come from popup choices, with
     * -1 for the not-found row, and stay null until chosen.
     */
    private var year: Int? = null
    private var level: Int? = null
    private var schoolId: Int? = null
    private var majorId: Int? = null

    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_enter_school_two)
        // A missing extra leaves the field null, but text that is not a number makes toInt() throw
        // NumberFormatException.
        year = intent.getStringExtra("year")?.toInt()
        level = intent.getStringExtra("level")?.toInt()
        // Must run after setContentView, because initListener looks its views up in that layout.
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_search_school).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search_major).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_jump).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * A touch that reaches the activity itself hides the soft keyboard before the default
     * handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        KeyboardUtils.hideKeybord(this)
        return super.onTouchEvent(event)
    }

    override fun loadData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search_school -> {
                // A popup opens only when ButtonUtils.isFastDoubleClick returns false; both search
                // buttons pass the same arguments.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    showChooseSchoolPop()
                }
            }
            R.id.tv_search_major -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {

                    showChooseMajorPop()
                }
            }
            R.id.iv_back -> {
                finish()
            }
            // Skip and confirm share this path, so any id not yet chosen is sent as null. The cast
            // to Serializable? picks the putExtra overload that accepts a nullable Int.
            R.id.tv_jump, R.id.tv_confirm -> {
                val intent = Intent(mContext, EnterSchoolStepThreeActivity::class.java)
                intent.putExtra("year", year as Serializable?)
                intent.putExtra("level", level as Serializable?)
                intent.putExtra("school_id", schoolId as Serializable?)
                intent.putExtra("major_id", majorId as Serializable?)
                startActivity(intent)
            }
        }
    }

    private fun showChooseSchoolPop() {
        // The previous keyword and results are cleared before the new adapter is built, so each
        // popup opens with an empty list.
        keyword = ""
        schoolNameList.clear()
        val popView: View = LayoutInflater.from(mContext).inflate(R.layout.popup_choose_school_info, null)
        val title = popView.findViewById<TextView>(R.id.tv_title)
        val btnClose = popView.findViewById<ImageView>(R.id.tv_close)
        val recyclerView = popView.findViewById<RecyclerView>(R.id.recyclerview)
        val etSearch = popView.findViewById<EditText>(R.id.et_search)
        llSchoolNotFind = popView.findViewById(R.id.ll_not_find)
        tvSchoolNotFind = popView.findViewById(R.id.tv_not_find)
        // The popup fills the screen, is anchored at the bottom of the root layout over a
        // background dimmed to 0.4 alpha, and closes on an outside touch.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .setOnDissmissListener {
                // Dismissal hides the keyboard that was opened for the search field, using the
                // window token of the popup's content view.
                val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(
                    mPopWindow?.getPopupWindow()?.contentView?.windowToken,
                    0
                )
            }
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(findViewById<LinearLayoutCompat>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        // Focus and the keyboard are requested after the popup is shown, so the search field can
        // take typing at once.
        etSearch.requestFocus()
        KeyboardUtils.openKeybord(etSearch, mContext)
        title.text = "选择在读院校"
        etSearch.hint = "请输入就读/毕业院校名称"
        // Rebinding the shared field here also changes which list the major callback's
        // notifyDataSetChanged refreshes.
        schoolInfoAdapter = SchoolInfoAdapter(schoolNameList)
        recyclerView.adapter = schoolInfoAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or whitespace-only input clears the results and hides the not-found row
                // without a request. keyword keeps its last non-blank value: after "ab" is erased,
                // it is still "ab".
                if (s?.trim().toString() == "") {
                    llSchoolNotFind.visibility = View.GONE
                    schoolNameList.clear()
                    schoolInfoAdapter.notifyDataSetChanged()
                } else {
                    // Every non-blank change sends one request. For example, typing "abc" sends
                    // three requests, for "a", "ab" and "abc".
                    keyword = s?.trim().toString()
                    topUpSchoolSearch()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // position indexes schoolNameList directly, because the adapter was built on that list.
        schoolInfoAdapter.setOnItemClickListener { adapter, view, position ->

            findViewById<TextView>(R.id.tv_search_school).text = schoolNameList[position].name
            schoolId = schoolNameList[position].id
            mPopWindow?.dissmiss()
        }
        // The not-found row records the choice as id -1 with the label "其他" instead of a listed
        // school.
        llSchoolNotFind.setOnClickListener {
            schoolId = -1
            findViewById<TextView>(R.id.tv_search_school).text = "其他"
            mPopWindow?.dissmiss()
        }
        btnClose.setOnClickListener { v: View? ->
            mPopWindow?.dissmiss() }
    }

    /**
     * Mirrors showChooseSchoolPop for majors, using majorList and the major not-found views; here
     * the title and hint are set before focus is requested.
     */
    private fun showChooseMajorPop() {
        keyword = ""
        majorList.clear()
        val popView: View = LayoutInflater.from(mContext).inflate(R.layout.popup_choose_school_info, null)
        val title = popView.findViewById<TextView>(R.id.tv_title)
        val recyclerView = popView.findViewById<RecyclerView>(R.id.recyclerview)
        val etSearch = popView.findViewById<EditText>(R.id.et_search)
        val btnClose = popView.findViewById<ImageView>(R.id.tv_close)
        llMajorNotFind = popView.findViewById(R.id.ll_not_find)
        tvMajorNotFind = popView.findViewById(R.id.tv_not_find)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true) //设置是否点击PopupWindow外退出PopupWindow
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .setOnDissmissListener {
                val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(
                    mPopWindow?.getPopupWindow()?.contentView?.windowToken,
                    0
                )
            }
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(findViewById<LinearLayoutCompat>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        title.text = "选择专业"
        etSearch.hint = "请输入您所学的专业名称"
        etSearch.requestFocus()
        KeyboardUtils.openKeybord(etSearch, mContext)
        // From here on, the shared adapter field refers to majorList, which topUpMajorSearch's
        // callback relies on when it notifies.
        schoolInfoAdapter = SchoolInfoAdapter(majorList)
        recyclerView.adapter = schoolInfoAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.trim().toString() == "") {
                    llMajorNotFind.visibility = View.GONE
                    majorList.clear()
                    schoolInfoAdapter.notifyDataSetChanged()
                } else {
                    // Each non-blank edit stores the trimmed text and asks the server for matching
                    // majors.
                    keyword = s?.trim().toString()
                    topUpMajorSearch()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The tapped row's name replaces the text of the major button, and its id becomes majorId.
        schoolInfoAdapter.setOnItemClickListener { adapter, view, position ->
            findViewById<TextView>(R.id.tv_search_major).text = majorList[position].name
            majorId = majorList[position].id
            mPopWindow?.dissmiss()
        }
        // Choosing the not-found row sets majorId to -1 and shows "其他".
        llMajorNotFind.setOnClickListener {
            majorId = -1
            findViewById<TextView>(R.id.tv_search_major).text = "其他"
            mPopWindow?.dissmiss()
        }
        btnClose.setOnClickListener { v: View? ->
            mPopWindow?.dissmiss() }
    }

    /**
     * Sends the keyword as the "name" field and passes this activity to
     * EnterSchoolStepTwoActivityTopUpSchoolSearchClosure, which receives the response.
     */
    private fun topUpSchoolSearch() {
        val params = JSONObject()
        params["name"] = keyword
        HttpClient.request(
            loading,
            Api.getInstance().topUpSchoolSearch(params),
            EnterSchoolStepTwoActivityTopUpSchoolSearchClosure(this)
        )
    }

    /**
     * Searches majors by the current keyword and fills majorList from the reply.
     */
    private fun topUpMajorSearch() {
        val params = JSONObject()
        params["name"] = (keyword)
        val callback: MyCallBack<BaseListBean<NameAndIdBean>?> =
            object : MyCallBack<BaseListBean<NameAndIdBean>?>(this@EnterSchoolStepTwoActivity) {
                // A non-empty list replaces majorList and hides the not-found row. An empty list
                // clears majorList and shows the row with a message containing the keyword. A null
                // response or null list changes nothing.
                override fun onSuccess(response: BaseListBean<NameAndIdBean>?) {
                    if (response != null) {
                        val tmp = response?.list
                        if (tmp != null) {
                            if (tmp.isNotEmpty()) {
                                llMajorNotFind.visibility = View.GONE
                                majorList.clear()
                                majorList.addAll(tmp)
                                schoolInfoAdapter.notifyDataSetChanged()
                            } else {
                                llMajorNotFind.visibility = View.VISIBLE
                                // With keyword "abc", the message reads 未找到“abc” followed by the
                                // fixed prompt text.
                                tvMajorNotFind.text =
                                    "未找到“" + keyword + "”请尝试输入其他关键词或选择“其他“"
                                majorList.clear()
                                schoolInfoAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        // Runs the major search through HttpClient with the inherited loading value and the
        // callback above.
        HttpClient.request(
            loading,
            Api.getInstance().topUpMajorSearch(params),
            callback
        )
    }

}
