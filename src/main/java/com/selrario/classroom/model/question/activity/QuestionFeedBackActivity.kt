/*
 * Collects an error report for one question. The user toggles one or more feedback categories in a
 * three-column grid, types a message while a character counter updates, and gives a phone number,
 * an email, or both. Tapping confirm runs checkInfo, which copies the fields into the private
 * properties and validates them. Only then does questionFeedback send the report, and the screen
 * closes on success. Another row opens the report history screen.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.model.mine.adapter.FeedBackAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_question_feedback.*
import unnamed.MyCallBack

class QuestionFeedBackActivity : BaseActivity(), View.OnClickListener, TextWatcher {

    /**
     * Ids of the selected categories. checkInfo rebuilds this list on each attempt, and it is sent
     * as error_tags.
     */
    var tagList: MutableList<Int> = mutableListOf()
    /**
     * Replaced in loadViewLayout by the question_id intent extra, which itself defaults to 1.
     */
    var questionId = 1

    /**
     * Snapshots of the input fields taken by checkInfo. questionFeedback reads these properties,
     * not the views.
     */
    private var phone: String = ""
    private var email: String = ""
    private var content: String = ""
    /**
     * The grid items. The adapter and the click handler work on this same list, so the selected
     * flags stay set until checkInfo reads them.
     */
    lateinit var feedBackType: List<LocalData>
    override fun loadData() {
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_question_feedback)
        setTitle("题目纠错")
        feedBackType = LocalDataHelper.questionFeedBackType()
        questionId =intent.getIntExtra("question_id", 1)
        val adapter = FeedBackAdapter(feedBackType)
        recycler_view.layoutManager = GridLayoutManager(mContext, 3)
        recycler_view.adapter = adapter
        // Each tap flips the item's selected flag, so several categories can be selected together.
        // The whole grid is then redrawn to show the change.
        adapter.setOnItemClickListener { adapter1, _, position ->
            feedBackType[position].selected = !(feedBackType[position].selected)!!
            adapter1.notifyDataSetChanged()
        }
        tv_confirm.setOnClickListener(this)
        ll_question_record.setOnClickListener(this)
        et_chat.addTextChangedListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_confirm -> {
                // Returns early when ButtonUtils.isFastDoubleClick reports a repeated tap within
                // an interval of 1000, so one press does not submit twice.
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) return
                checkInfo()
            }
            R.id.ll_question_record -> {
                this.startActivity(Intent(this.mContext, QuestionFeedBackRecordActivity::class.java))
            }
        }
    }

    /**
     * 纠错
     */
    private fun questionFeedback() {
        // phone and email are added only when filled in. error_tags, question_id and content are
        // always sent.
        val params = JSONObject()
        params["error_tags"] = tagList
        params["question_id"] = questionId
        if (!TextUtils.isEmpty(phone)){
            params["phone"] = phone
        }
        if (!TextUtils.isEmpty(email)){
            params["email"] = email
        }
        params["content"] = content
        // Only the success callback is overridden, so the screen finishes only after a successful
        // request.
        HttpClient.request(loading,Api.instance.questionFeedback(params),object : MyCallBack<Void>(mContext){
            override fun onSuccess(t: Void?) {
                ToastUtils.showToastSafe("已成功反馈意见")
                this@QuestionFeedBackActivity.finish()
            }

        })
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone or email must be
     * present, each one given must be well formed, the message must not be empty, and at least one
     * category must be selected. For example, an empty phone with a filled email skips the phone
     * format check and validates only the email.
     */
    private fun checkInfo() {
        phone = et_phone.text.toString()
        email = et_email.text.toString()
        content = et_chat.text.toString()
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
            ToastUtils.showToastSafe("请填写您的手机号或邮箱")
            return
        }
        if (!TextUtils.isEmpty(phone)&&!PhoneUtils.isPhoneSimple(phone)) {
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if (!TextUtils.isEmpty(email)&&!PhoneUtils.isEmail(email)) {
            ToastUtils.showToastSafe("请输入正确的邮箱")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请写下您的建议")
            return
        }
        // Cleared first so that a retry after a failed check does not add the same ids twice. A
        // selected item with a null id adds 6.
        tagList.clear()
        for (position in 0 until feedBackType.size){
            if (feedBackType[position].selected == true){
                tagList.add(feedBackType[position].id?:6)
            }
        }
        if (tagList.size==0){
            ToastUtils.showToastSafe("请选择反馈类型")
            return
        }
        questionFeedback()

    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the current length against 250; for example, 42 characters displays as 42/250. The
        // count is only displayed here.
        tv_content_num.text = "${s?.length}/250"
    }
}
