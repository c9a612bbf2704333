/*
 * Lets the user choose a daily word-learning plan for one section of a word book, reset that
 * section's progress, or open a word book list. loadViewLayout reads the ids from the intent and
 * registers for events, and loadData fetches the section plan. That response fills planBean, the
 * header views and the wheel of plan options. Confirming sends the plan selected on the wheel,
 * clears the local word records for the section, posts REFRESH_WORD_COUNT_PLAN and closes the
 * screen. A REFRESH_BOOK_SECTION_ID event replaces sectionId and reloads everything. planBean is
 * lateinit and is only assigned after a successful plan request, so confirm and reset both depend
 * on that request having completed.
 */
package com.selrario.classroom.model.cet.word.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.weigan.loopview.LoopView
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.word.bean.CetWordPlanBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.wheel.base.WheelItem
import kotlinx.android.synthetic.main.activity_setting_word_plan.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import unnamed.MyCallBack

class SettingWordPlanActivity : BaseActivity(), View.OnClickListener{
    private var sectionId = 0
    private var categoryId = 0
    private var subjectId = 0
    /**
     * Index into planBean.plan_list of the plan the wheel shows. initLoopView and the wheel
     * listener write it, and settingEnglishWordUserPlan reads it.
     */
    private var currentIndex = 0
    /**
     * Reading this before the first successful plan response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var planBean: CetWordPlanBean

    override fun loadViewLayout() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setContentView(R.layout.activity_setting_word_plan)
        // Each missing extra defaults to 0.
        sectionId = intent.getIntExtra("section_id", 0)
        categoryId = intent.getIntExtra("category_id", 0)
        subjectId = intent.getIntExtra("subject_id", 0)
        setHead_title(8)
        initListener()
    }

    override fun loadData() {
        englishWordSectionPlan()
    }


    private fun initListener() {
        iv_back.setOnClickListener(this)
        tv_reset.setOnClickListener(this)
        tv_exchange_book.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
    }



    internal fun initLoopView(loopView: LoopView) {
        val strings: MutableList<String> = ArrayList()
        // Resetting here stops a reload for a new section from keeping the index chosen for the
        // previous one.
        currentIndex = 0
        planBean.plan_list?.let {
            for (i in it.indices) {
                // Example: plans (20,10) and (30,7) with user_plan (30,7) produce labels "20 … 10"
                // and "30 … 7" and start the wheel at index 1. If several plans match, the last
                // match wins, because the loop keeps assigning.
                strings.add(it[i].today_number.toString() + "                      " + it[i].total_set)
                // The wheel starts on the plan matching the user's saved today_number and
                // total_set; with no match it starts on the first plan.
                if(planBean.user_plan?.today_number == it[i].today_number && planBean.user_plan?.total_set == it[i].total_set ){
                    currentIndex = i
                }
            }
        }
        val items = Array(strings.size) { WheelItem(strings[it]) }
        wheel_view.setItems(items)
        // Keeps currentIndex in step with the user's scrolling, so confirm sends the plan that is
        // currently shown.
        wheel_view.setOnSelectedListener { _, index -> currentIndex = index }
        // The start position is applied after the items are set, so it indexes into the new list.
        wheel_view.selectedIndex = currentIndex
    }


    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_reset -> {
                showResetTipsPop()
            }
            R.id.tv_exchange_book -> {
                // This screen stays open; if a REFRESH_BOOK_SECTION_ID event arrives, onEvent
                // reloads the plan for the new section.
                Intent(mContext, WordBookListActivity::class.java).apply {
                    putExtra("category_id", categoryId)
                    putExtra("subject_id", subjectId)
                    startActivity(this)
                }
            }
            R.id.tv_confirm -> {
                settingEnglishWordUserPlan()
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun englishWordSectionPlan() {
        val obj = JSONObject()
        obj["section_id"] = sectionId

        val call = Api.getCetInstance().englishWordSectionPlan(obj)
        HttpClient.request(loading, call, object : MyCallBack<CetWordPlanBean>(this) {

            override fun onSuccess(t: CetWordPlanBean?) {
                // A null response leaves planBean as it was.
                t?.let {
                    planBean = t
                }

                t?.section?.let {
                    //初始化Section信息
                    ImageUtil.LoadImage(mContext, it.cover, iv_cover)
                    tv_section_title.text = it.title
                    tv_section_content.text = it.describe.toString()
                    // Example: answer_number 12 and question_number 300 display 已完成12/300词.
                    tv_section_progress.text = "已完成${it.answer_number}/${it.question_number}词"
                }
                //初始化列表数据
                initLoopView(loopView)
            }

        })
    }

    @SuppressLint("CheckResult")
    private fun settingEnglishWordUserPlan() {
        val obj = JSONObject()
        obj["section_id"] = sectionId
        // Sends today_number and total_set of the selected plan; a null plan_list sends null for
        // both.
        obj["today_number"] = planBean.plan_list?.get(currentIndex)?.today_number
        obj["total_set"] = planBean.plan_list?.get(currentIndex)?.total_set

        val call = Api.getCetInstance().settingEnglishWordUserPlan(obj)
        HttpClient.request(loading, call, object : MyCallBack<Void>(this) {

            override fun onSuccess(response: Void?) {
                // The local word records and finish counts for the section are cleared only after
                // the server accepts the new plan. The event is posted before finish so that
                // subscribers can refresh.
                WordRecordHelper.deleteRecord(sectionId)
                WordRecordHelper.deleteAllFinishCount(sectionId)
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_WORD_COUNT_PLAN))
                ToastUtils.showToastSafe("设置成功")
                finish()
            }

        })
    }

    @SuppressLint("CheckResult")
    private fun englishWordReLearn() {
        val obj = JSONObject()
        obj["section_id"] = sectionId

        // A server-side reset for the section, followed by clearing the same local data that a
        // plan change clears.
        val call = Api.getCetInstance().englishWordReLearn(obj)
        HttpClient.request(loading, call, object : MyCallBack<Void>(this) {

            override fun onSuccess(response: Void?) {
                WordRecordHelper.deleteRecord(sectionId)
                WordRecordHelper.deleteAllFinishCount(sectionId)
                // The progress text is set to zero directly rather than by fetching the plan
                // again.
                tv_section_progress.text = "已完成0/${planBean.section?.question_number}词"
                ToastUtils.showToastSafe("重置成功")
            }

        })
    }

    private fun showResetTipsPop() {
        CommonPopUtils.showCommonGreenPop(
            this,
            "提示",
            "重学将删除当前词书的背词数据以及背词记录",
            "取消",
            "确定",
            17
        )
        // Only this callback starts the relearn request, so dismissing the popup any other way
        // changes nothing.
        CommonPopUtils.setRightClickListener {
            englishWordReLearn()
        }
    }


    @JvmName("onEvent")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.REFRESH_BOOK_SECTION_ID->{
                // The payload is cast to Int, so a non-Int payload throws ClassCastException. The
                // reload rebuilds the header and the wheel, and resets currentIndex.
                sectionId = event.data as Int
                englishWordSectionPlan()
            }
        }
    }

}
