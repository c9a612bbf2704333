/*
 * Edits one exam admission card passed in the intent as "bean". loadData fills the form from it,
 * then requests the subject list to find the subject matching the card's exam_subject_id. The time
 * row opens a wheel picker fed with that subject's exam_date values, so the picker has choices
 * only after the request returns. Confirm checks the three fields, posts the edit, and on success
 * fires REFRESH_EXAM_CARD_LIST on EventBus before closing.
 */
package com.selrario.classroom.model.exam.activity

import android.view.View
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SinglePickerViewUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_modify_exam_card.*

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

class ModifyExamCardActivity : BaseActivity(), View.OnClickListener {
    private var realName: String = ""
    private var examCard: String = ""
    private var examAt: String = ""
    var subjectList = mutableListOf<ExamSubjectBean>()
    private var id: String = ""
    private var examSubjectId: Int = 0
    var currentExamSubject: ExamSubjectBean? = null
    var bean: ExamCardBean? = null
    /**
     * Listeners are wired after setContentView because the synthetic views resolve from that
     * layout.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_modify_exam_card)
        initListener()
    }

    private fun initListener() {
        setTitle("修改准考证")
        cl_time.setOnClickListener(this)
        ll_confirm.setOnClickListener(this)
    }

    override fun loadData() {
        // A missing extra leaves bean null; the safe calls below then leave the views empty and
        // use 0 for exam_at.
        bean = intent.getSerializableExtra("bean") as ExamCardBean?
        et_name.setText(bean?.real_name)
        et_card.setText(bean?.exam_card)
        // exam_at is scaled by 1000 before it is formatted as year and month.
        et_time.text = TimeUtil.unixTimestamp2BeijingTime(
            (bean?.exam_at ?: 0L) * 1000,
            "yyyy年MM月"
        ).toString()
        tv_name.text = bean?.exam_subject_name
        ImageUtil.LoadImage(mContext, bean?.exam_subject_icon, iv_icon)
        getExamSubjectList()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_confirm -> {
                modifyExamCard()
            }
            R.id.cl_time -> {
                // A null subject or a null exam_date gives null, not 0, so only a list that is
                // present and empty keeps the picker closed.
                if (currentExamSubject?.exam_date?.size == 0) {
                    return
                }
                SinglePickerViewUtils.getInstance()
                    .showWheelView(
                        this@ModifyExamCardActivity,
                        currentExamSubject?.exam_date,
                        et_time as TextView,
                        et_time.text.toString(),
                        "报考时间"
                    )
                // Keep the picked exam date and show it
                SinglePickerViewUtils.getInstance().setOnBtnClickListner {
                    examAt = it
                    et_time.text = examAt
                }
            }
        }
    }

    private fun modifyExamCard() {
        realName = et_name.text.toString()
        examCard = et_card.text.toString()
        // Rereading the field means the date sent is whatever the field shows, whether picked or
        // loaded.
        examAt = et_time.text.toString()
        if (realName == "" || examCard == "" || examAt == "") {
            ToastUtils.showToastSafe("请填写全部信息后保存~")
            return
        }
        val param = JSONObject()
        // id and exam_subject_id come from the passed bean, not from currentExamSubject.
        param["id"] = bean?.id
        param["exam_subject_id"] = bean?.exam_subject_id
        param["real_name"] = realName
        param["exam_card"] = examCard
        // The year-month text is converted back to a timestamp for the request.
        param["exam_at"] = TimeUtil.convertStringYearMonthToTimestamp(examAt)
        HttpClient.request(loading,
            Api.getInstance().modifyExamCard(param),
            object : MyCallBack<Void?>(mContext) {
                override fun onSuccess(t: Void?) {
                    // Posted before finish so the card list reloads with the edit.
                    EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_EXAM_CARD_LIST))
                    ToastUtils.showToastSafe("修改准考证成功")
                    finish()
                }
            })
    }

    private fun getExamSubjectList() {
        HttpClient.request(
            loading,
            Api.getInstance().examSubjectList(),
            object : MyCallBack<BaseListBean<ExamSubjectBean>>(this@ModifyExamCardActivity) {
                override fun onSuccess(t: BaseListBean<ExamSubjectBean>?) {
                    t?.list?.let { subjectList = it as MutableList<ExamSubjectBean> }
                    // With no match, currentExamSubject stays null; with duplicate ids, the last
                    // match wins.
                    for (i in 0 until subjectList.size) {
                        if (subjectList[i].id == bean?.exam_subject_id) {
                            currentExamSubject = subjectList[i]
                        }
                    }
                }

            });
    }

    /**
     * The color argument is unused; both bars are white, with auto dark mode enabled.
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
