/*
 * Screen for registering a new exam admission card. loadData takes the existing cards from the
 * launching intent and fetches the subject list, marking subjects that already have a card as
 * isAdd. The user picks a subject, then one of that subject's exam dates, and types a name and
 * card number. Confirming posts these as JSON, broadcasts a refresh event on EventBus and closes
 * the screen. Changing the subject clears the chosen date, since dates belong to one subject.
 */
package com.selrario.classroom.model.exam.activity

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SinglePickerViewUtils
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class AddExamCardActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until a subject is picked in the type popup; tapping the time row does nothing while it
     * is null.
     */
    var currentExamSubject: ExamSubjectBean? = null
    /**
     * Zero means no subject has been chosen yet, which addExamCard treats as incomplete.
     */
    private var examSubjectId = 0
    var subjectList: MutableList<ExamSubjectBean> = arrayListOf()
    var examCardList: MutableList<ExamCardBean> = arrayListOf()
    private var realName = ""
    private var examCard = ""
    /**
     * Year-month text from the picker, reset to empty whenever the subject changes.
     */
    private var examAt = ""



    override fun loadViewLayout() {
        setContentView(R.layout.activity_add_exam_card)
        initListener()
    }

    private fun initListener() {
        setTitle("添加准考证")
        findViewById<ConstraintLayout>(R.id.cl_type).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_time).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_confirm).setOnClickListener(this)
    }

    override fun loadData() {
        // The launching intent must carry a serializable "list" of ExamCardBean, or this cast
        // fails. It is read before the request below so that the success callback can mark
        // registered subjects.
        examCardList = intent.getSerializableExtra("list") as MutableList<ExamCardBean>
        getExamSubjectList()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_type -> {//报考类型
                CommonPopUtils.showExamTypePop(mContext,
                    findViewById<RelativeLayout>(R.id.layout_base),
                    subjectList)
                // The listener is set again on each tap. The index it receives points into
                // subjectList, and the chosen subject must have a non-null id.
                CommonPopUtils.setExamTypeListener {
                    currentExamSubject = subjectList[it]
                    examSubjectId = currentExamSubject!!.id!!
                    findViewById<TextView>(R.id.et_type).text = currentExamSubject?.name
                    //重新选择考试类型，清空考试时间数据
                    findViewById<TextView>(R.id.et_time).text = ""
                    examAt = ""
                }
            }
            R.id.cl_time -> {
                currentExamSubject ?: return
                //如果考试时间为空，则没法进行选择
                val flag = currentExamSubject?.exam_date != null && currentExamSubject?.exam_date!!.size == 0
                if (!flag) {
                    SinglePickerViewUtils.getInstance().showWheelView(this,
                        currentExamSubject?.exam_date,
                        findViewById(R.id.et_time),
                        findViewById<TextView>(R.id.et_time).text.toString(),
                        "报考时间")
                    SinglePickerViewUtils.getInstance().setOnBtnClickListner { it ->
                        examAt = it
                        findViewById<TextView>(R.id.et_time).text = examAt
                    }
                }
            }
            R.id.ll_confirm -> addExamCard()
        }
    }

    /**
     * 准考证课程科目列表
     */
    private fun getExamSubjectList() {
        HttpClient.request(Api.getInstance().examSubjectList(),
            object : MyCallBack<BaseListBean<ExamSubjectBean>>(mContext) {
                override fun onSuccess(data: BaseListBean<ExamSubjectBean>?) {
                    if (data != null) {
                        val list = data.list
                        if (list != null) {
                            // A null response or list leaves the previous subjectList in place,
                            // and the marking loop below still runs over it.
                            subjectList = list as MutableList<ExamSubjectBean>
                        }
                    }
                    // Compares every card with every subject, so 3 cards and 10 subjects make 30
                    // checks; a subject matching several cards is simply set true again.
                    for (i in examCardList.indices) {
                        for (j in subjectList.indices) {
                            if (examCardList[i].exam_subject_id == subjectList[j].id) {
                                //已注册
                                subjectList[j].isAdd = true
                            }
                        }
                    }
                }
            })
    }

    /**
     * 添加准考证
     */
    private fun addExamCard() {
        realName = findViewById<EditText>(R.id.et_name).text.toString()
        examCard = findViewById<EditText>(R.id.et_card).text.toString()
        // All four values must be filled; otherwise nothing is sent and a toast asks for the rest.
        if (examSubjectId != 0 && realName != "" && examCard != "" && examAt != "") {
            val jsonObject = JSONObject().apply {
                put("exam_subject_id", examSubjectId)
                put("real_name", realName)
                put("exam_card", examCard)
                put("exam_at", TimeUtil.convertStringYearMonthToTimestamp(examAt)) //年月转时间戳
            }
            HttpClient.request(Api.getInstance().addExamCard(jsonObject),
                object : MyCallBack<Void?>(mContext) {
                    override fun onSuccess(data: Void?) {
                        ToastUtils.showToastSafe("添加准考证成功")
                        // Tells listeners of REFRESH_EXAM_CARD_LIST to reload before this screen
                        // closes.
                        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_EXAM_CARD_LIST))
                        this@AddExamCardActivity.finish()
                    }
                })
        } else {
            ToastUtils.showToastSafe("请填写全部信息后保存~")
        }
    }

    /**
     * The color argument is ignored; status and navigation bars are always white.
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
