/*
 * A daily word-practice screen for one section. It reads the section, category and subject ids
 * from the launching intent, then on every resume fetches study data and the latest answer records
 * from the server. It picks the bottom button's label and the mode `type` from the study plan and
 * the locally stored records for the section. Tapping that button either confirms and resets a
 * finished plan, or fetches a word group and opens the practice screen with it. A section-change
 * event on EventBus reruns both fetches for the new section.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import android.view.View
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
import com.selrario.classroom.model.cet.word.adapter.WordRecord2Adapter
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.StudyPlan
import com.selrario.classroom.model.cet.word.bean.WordAnswerRecordBean
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.ExitPopUtils

import io.realm.Realm

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class WordEveryDayPricticeMainActivity : BaseActivity(),View.OnClickListener {
    /**
     * Sent with the answer-record request and forwarded to the plan-settings and record-list
     * screens; the study-data and word-group requests use only sectionId.
     */
    private var categoryId = 0
    private var realm: Realm? = null

    internal var sectionId = 0
    internal var subjectId = 0
    /**
     * Practice mode forwarded as the "type" extra: 1 when starting over or from scratch, 2 when
     * continuing or taking another group. Set by dealBottom and by a successful relearn.
     */
    internal var type = 0
    /**
     * Holds the records shown in the list, at most three, replaced on each answer-record response.
     */
    internal var list: MutableList<WordAnswerRecordBean> = mutableListOf()
    /**
     * Must be built in initRecycleView before any answer-record response arrives, because that
     * callback reads adapter.data.
     */
    internal lateinit var adapter: WordRecord2Adapter

    override fun loadViewLayout() {
        setTitle("每日一练")
        setHead_title(8)
        setContentView(R.layout.activity_word_every_prictice_main)
        // Missing extras fall back to 0.
        sectionId = intent.getIntExtra("section_id", 0)
        categoryId = intent.getIntExtra("category_id", 0)
        subjectId = intent.getIntExtra("subject_id", 0)
        initListener()
        initRecycleView()

    }

    private fun initListener() {
        // The isRegistered guard stops a repeat call from registering the same subscriber twice,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exchange_study_pan).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_review).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_section_progress).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_more).setOnClickListener(this)
    }

    private fun initRecycleView() {
        adapter = WordRecord2Adapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Only the tapped record's _id is copied into a new WordRecordBean for the result screen,
        // together with the current subject and section ids.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, WordResultActivity::class.java)
            val record = WordRecordBean()
            record._id = adapter.data[position]?._id.toString()
            intent.putExtra("bean", record)
            intent.putExtra("subject_id", subjectId)
            intent.putExtra("section_id", sectionId)
            startActivity(intent)

        }
    }

    /**
     * Both requests run on each resume, so returning from practice or plan settings refreshes the
     * button and the record list.
     */
    override fun onResume() {
        super.onResume()
        englishWordStudyData()
        englishWordAnswerRecord()
    }

    private fun englishWordStudyData() {
        val body = JSONObject()
        body["section_id"] = sectionId
        HttpClient.request(
            loading,
            Api.cetInstance.englishWordStudyData(body),
            WordEveryDayPricticeMainActivityEnglishWordStudyDataClosure(this)
        )
    }

    /**
     * Branches are tested in order, so a finished plan wins over local records. Examples:
     * last_days 0 gives "重新背词", type 1; last_days 5, finishCount 0, no local records gives "开始练习",
     * type 1; last_days 5 with 3 local records gives "继续学习", type 2; last_days 5, finishCount 2,
     * no local records gives "再背一组", type 2.
     */
    internal fun dealBottom(studyPlan: StudyPlan, finishCount: Int) {
        // Locally stored word records for this section, read through WordRecordHelper. Whether any
        // exist decides between continuing and starting a new group.
        val cetWordSQLBeans = WordRecordHelper.getRecord(sectionId)
        when {
            studyPlan.last_days == 0 -> {//完成
                findViewById<TextView>(R.id.tv_confirm).text = "重新背词"
                findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                type = 1
            }
            finishCount == 0 && cetWordSQLBeans.isEmpty() -> {//开始练习
                findViewById<TextView>(R.id.tv_confirm).text = "开始练习"
                findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                type = 1
            }
            cetWordSQLBeans.size != 0 -> {//继续学习
                findViewById<TextView>(R.id.tv_confirm).text = "继续学习"
                findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                type = 2
            }
            cetWordSQLBeans.size == 0 && studyPlan.last_days != 0 -> {//再背一组
                findViewById<TextView>(R.id.tv_confirm).text = "再背一组"
                findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                type = 2
            }
            else -> {
                findViewById<TextView>(R.id.tv_confirm).text = "开始练习"
                findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
                type = 1

            }
        }

    }

    private fun showTipsPop() {
        ExitPopUtils.showCommonGreenPop(
            this,
            "提示",
            "背词计划已完成，是否重置数据并清除背词记录重新开始背单词",
            "取消",
            "重新背词", 1
        )
        // The listener is set after the popup is shown. Only the right-hand "重新背词" button triggers
        // the reset request.
        ExitPopUtils.setRightClickListener {

            englishWordReLearn()
        }
    }

    /**
     * Local state is cleared only after the server accepts the reset, so a failed request leaves
     * the local records in place.
     */
    private fun englishWordReLearn() {
        val body = JSONObject()
        body["section_id"] = sectionId
        HttpClient.request(loading, Api.cetInstance.englishWordReLearn(body), object : MyCallBack<Void>(
            this@WordEveryDayPricticeMainActivity
        ) {
            override fun onSuccess(data: Void?) {
                WordRecordHelper.deleteRecord(sectionId)
                WordRecordHelper.deleteAllFinishCount(sectionId)
                // Forces a fresh-start mode before the next group is fetched, whatever dealBottom
                // chose earlier.
                type = 1
                englishWordGroupList()
            }
        })
    }

    /**
     * Internal, so it can be called from outside this class as well as from onClick and the
     * relearn callback.
     */
    internal fun englishWordGroupList() {
        val body = JSONObject().apply {
            put("section_id", sectionId)

        }

        HttpClient.request(loading,
            Api.cetInstance.englishWordGroupList(body),
            object : MyCallBack<CetWordBean>(this@WordEveryDayPricticeMainActivity) {
                override fun onSuccess(data: CetWordBean?) {
                    // Only a non-null, empty list shows the "no more words" toast and skips
                    // navigation.
                    if (data?.list?.isEmpty() == true) {
                        ToastUtils.showToastSafe("暂时没有更多单词了")
                    } else {
                        // The group is passed through DataHolder under a timestamp key rather than
                        // as an intent extra. The practice screen receives only the key in
                        // "data_key".
                        val key = "WORD_DATA_${System.currentTimeMillis()}"
                        DataHolder.put(key, data!!)
                        // Inside this callback, `intent` is the activity's own intent property, so
                        // this assignment also replaces what getIntent returns for this activity.
                        intent = Intent(mContext, WordPricticeActivity::class.java)
                        intent.putExtra("studyMode", 2)
                        intent.putExtra("data_key",key)
                        intent.putExtra("subject_id",subjectId)
                        intent.putExtra("section_id",sectionId)
                        intent.putExtra("type",type)
                        startActivity(intent)
                    }
                }
            })
    }

    /**
     * Requests only the first page of 10 records, of which at most three are shown here.
     */
    private fun englishWordAnswerRecord() {
        val body = JSONObject()
        body["category_id"] = categoryId
        body["section_id"] = sectionId
        body["page"] = 1
        body["limit"] = 10
        HttpClient.request(
            loading,
            Api.cetInstance.englishWordAnswerRecord(body),
            object : MyCallBack<BaseListBean<WordAnswerRecordBean>>(
                this@WordEveryDayPricticeMainActivity
            ) {
                override fun onSuccess(data: BaseListBean<WordAnswerRecordBean>?) {
                    // This local list shadows the field, which is why the field is always reached
                    // through the qualified this@ reference below.
                    val list = data?.list
                    // A null list is treated as empty and hides the record section.
                    if (list == null || list.size == 0) {
                        findViewById<LinearLayoutCompat>(R.id.ll_word_record).visibility = View.GONE
                    } else if ((list?.size ?: 0) > 3) {
                        findViewById<LinearLayoutCompat>(R.id.ll_word_record).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
                        this@WordEveryDayPricticeMainActivity.list =
                            list as MutableList<WordAnswerRecordBean>

                        // 只展示前三条记录
                        this@WordEveryDayPricticeMainActivity.list =
                            this@WordEveryDayPricticeMainActivity.list.subList(0, 3)

                        // The adapter's existing data list is cleared and refilled rather than
                        // replaced, then the whole list is redrawn.
                        adapter.data.clear()
                        this@WordEveryDayPricticeMainActivity.list?.let {
                            adapter!!.data.addAll(it)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // One to three records: all are shown, the spacer is made visible and the
                        // "more" link is hidden.
                        findViewById<View>(R.id.view_space).visibility = View.VISIBLE
                        findViewById<LinearLayoutCompat>(R.id.ll_word_record).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.tv_more).visibility = View.GONE
                        this@WordEveryDayPricticeMainActivity.list =
                            list as MutableList<WordAnswerRecordBean>
                        adapter.data.clear()
                        adapter.data.addAll(this@WordEveryDayPricticeMainActivity.list)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }


    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init();
    }

    /**
     * Navigation branches only build an intent, and a single startActivity at the end launches it.
     * Back and confirm act directly and leave intent null.
     */
    override fun onClick(v: View?) {
        var intent: Intent? =null
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_confirm -> {
                // 计划已完成时先确认是否重置
                if (findViewById<TextView>(R.id.tv_confirm).text=="重新背词"){
                    showTipsPop()
                }else{
                    englishWordGroupList()
                }

            }
            R.id.tv_review -> {
            }
            R.id.tv_section_progress -> {
                intent = Intent(mContext, WordListActivity::class.java)
                intent.putExtra("section_id", sectionId)
                intent.putExtra("subject_id", subjectId)
                // Passes the section title as currently displayed.
                intent.putExtra("title", findViewById<TextView>(R.id.tv_section_title).text)
            }
            R.id.tv_exchange_study_pan -> {
                intent = Intent(mContext, SettingWordPlanActivity::class.java)
                intent.putExtra("section_id", sectionId)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("subject_id", subjectId)

            }
            R.id.tv_more -> {
                intent = Intent(mContext, WordRecordListActivity::class.java)
                intent.putExtra("category_id", categoryId)
                intent.putExtra("subject_id", subjectId)
                intent.putExtra("section_id", sectionId)
            }

        }
        if (intent!=null){
            startActivity(intent)
        }

    }

    override fun loadData() {

    }

    /**
     * Delivered on the main thread, so the fetches and the view updates they trigger start from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {

        when (event.type) {
            MyEvent.REFRESH_BOOK_SECTION_ID -> {
                // The new section id is stored before both requests so they use it. An event whose
                // data is not an Int makes this cast throw.
                sectionId = event.data  as Int//单元Id
                englishWordStudyData()
                englishWordAnswerRecord()
            }
        }

    }

}
