/*
 * Lists the mock exams for the category_id passed in the intent. The list is fetched once in
 * initView by questionExamList, and requestList is empty, so base-class list requests load
 * nothing. Tapping a row opens SpecialPracticeDetailActivity with question_type 3 and that exam's
 * category_id, title and set_number. The confirm button opens the same screen for a randomly
 * picked exam, using the list cached from the last successful response.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.QuestionExerciseTestListAdapter
import com.selrario.classroom.model.question.bean.QuestionExamBeam
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class QuestionExerciseTestListActivity : BaseListActivity<QuestionExamBeam>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_question_exercise_test_list
    override fun getItemLayoutId(): Int = 0
    override fun getRecyclerViewID(): Int = R.id.list_content
    override fun getRefreshLayoutID(): Int = R.id.refresh_task
    /**
     * Taken from the intent, defaulting to 0, and sent as category_id in the exam list request.
     */
    private var categoryId: Int = 0

    override fun initView() {
        setTitle("模拟考试")
        categoryId = intent.getIntExtra("category_id", 0)
        setPaging(false)
        setRefreshHead(false)
        val adapter = QuestionExerciseTestListAdapter(mDatas).apply {
            // Reads the adapter's own data list, and sends the exam's category_id rather than this
            // screen's categoryId.
            setOnItemClickListener { _, _, position ->
                val intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                intent.putExtra("question_type", 3)
                intent.putExtra("category_id", data[position]?.category_id)
                intent.putExtra("section_name", data[position]?.title)
                intent.putExtra("set_number", data[position]?.set_number)
                startActivity(intent)
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_course)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        // This is the screen's only fetch, because requestList below does nothing.
        questionExamList()
        GlobalGetLiveFloatInfo.getLiveAdPopData(5, categoryId, 0, this, findViewById(R.id.layout_base))
    }

    /**
     * Caches the last non-null exam list for the random pick; it stays null until a response
     * carries a list.
     */
    private var list: MutableList<QuestionExamBeam>? = null

    private fun questionExamList() {
        val call = Api.getInstance().questionExamList(JSONObject().apply {
            put("category_id", categoryId)
        })
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<QuestionExamBeam>>(this) {
            override fun onSuccess(response: BaseListBean<QuestionExamBeam>?) {
                // A null response or null list leaves the previous cache unchanged, while the
                // adapter still receives the null list.
                response?.let {
                    it.list?.let { list = it as MutableList<QuestionExamBeam> }
                }
                onSuccessProcessData(response?.list, response?.limit)
            }
        })
    }

    override fun initImmersionBar(colorId: Int) {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            autoDarkModeEnable(true)
        }.init()
    }

    /**
     * Empty, so any base-class call to requestList does not reload the exams.
     */
    override fun requestList() {}
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // Example: with 3 cached exams, random() picks one of them; with a null or empty
                // cache, nothing opens.
                list?.takeIf { it.isNotEmpty() }?.let {
                    val random = it.random()
                    val intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                    intent.putExtra("question_type", 3)
                    intent.putExtra("category_id", random.category_id)
                    intent.putExtra("section_name", random.title)
                    intent.putExtra("set_number", random.set_number)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Paired with the getLiveAdPopData call made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalGetLiveFloatInfo.destoryUtil()
    }
}
