/*
 * Shows the practice leaderboard for one category together with the current user's own standing.
 * loadViewLayout reads the category id and attaches an adapter over list. loadData then requests
 * the ranking. The callback refills that same list and fills the header views from the user entry.
 */
package com.selrario.classroom.model.question.activity

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.question.adapter.QuestionRankAdapter
import com.selrario.classroom.model.question.bean.QuestionRankBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ImageUtil
import kotlinx.android.synthetic.main.activity_question_rank.*
import unnamed.MyCallBack

class QuestionRankActivity : BaseActivity() {
    /**
     * Taken from the category_id intent extra, 0 when absent. It is the only request parameter.
     */
    private var categoryId: Int = 0
    /**
     * Owned by the activity and shared with the adapter, so it is refilled in place rather than
     * replaced.
     */
    var list: MutableList<UserQuestionInfo> = mutableListOf<UserQuestionInfo>()
    var adapter: QuestionRankAdapter? = null
    override fun loadData() {
        questionRankingList()
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_question_rank)
        setTitle("刷题排行榜")
        categoryId = intent.getIntExtra("category_id", 0)
        initRecycleview()
    }

    private fun initRecycleview() {
        adapter = QuestionRankAdapter(list)
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        recycler_view.adapter = adapter

    }

    private fun questionRankingList() {
        val params = JSONObject()
        params["category_id"] = categoryId

        HttpClient.request(loading,Api.instance.questionRankingList(params),object : MyCallBack<QuestionRankBean>(mContext){
            override fun onSuccess(t: QuestionRankBean?) {
                if (t != null) {
                    // Clearing before adding keeps a repeated load from stacking entries.
                    // notifyDataSetChanged is needed because the adapter holds the list but is not
                    // told of changes otherwise.
                    list.clear()
                    list.addAll(t.list as MutableList<UserQuestionInfo>)
                    adapter?.notifyDataSetChanged()
                    // A rank of 0 shows the unranked label in grey at 16sp. Any other value shows
                    // the number itself in teal at 24sp, so rank 5 displays as 5.
                    if (t.user?.rank.toString() == "0") {
                        tv_rank.text = "未上榜"
                        tv_rank.textSize = 16f
                        tv_rank.setTextColor(Color.parseColor("#999999"))
                    } else {
                        tv_rank.text = t.user?.rank.toString()
                        tv_rank.textSize = 24f
                        tv_rank.setTextColor(Color.parseColor("#2AD1B5"))
                    }
                    tv_name.text = t.user?.nickname
                    ImageUtil.LoadImage(mContext, t.user?.avatar, iv_head)
                    // Shows the correct and answered counts, then a percentage. For example,
                    // right_number 8 and answer_number 10 give 8/10, and right_ratio is shown as
                    // received with a % sign.
                    tv_accuracy_num.text = "${t.user?.right_number}/${t.user?.answer_number}"
                    tv_accuracy.text = "${t.user?.right_ratio}%"
                }
            }

        })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

}
