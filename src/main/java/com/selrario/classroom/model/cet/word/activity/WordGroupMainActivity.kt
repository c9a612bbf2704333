/*
 * Shows one word-collocation group and its study progress. Each resume asks the server for
 * progress, which fills the counters, the title and the shared word list, and chooses the confirm
 * button label. Confirm fetches the group's words, stores them in DataHolder under a fresh key and
 * starts the practice screen with that key. Reset is confirmed in a dialog and then reloads
 * progress. The collect icon on a row updates that row from the server's reply. currentIndex from
 * the progress call is also the start index passed to practice, so it stays 0 until a progress
 * call has succeeded.
 */
package com.selrario.classroom.model.cet.word.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.word.adapter.WordGroupResultAdapter
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.cet.word.bean.WordGroupProgressBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog

import unnamed.MyCallBack

/**
 * @Description: 词组首页
 */
class WordGroupMainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Study position from the last progress reply; it is handed to the practice screen as
     * current_index.
     */
    private var currentIndex = 0
    /**
     * answerNum and totalNum are compared after each progress reply to choose the confirm button
     * label.
     */
    private var answerNum = 0
    private var totalNum: Int = 0
    private var subjectId = 0
    private var collocationId = 0
    /**
     * The same list instance backs the adapter, so progress replies clear and refill it in place
     * rather than replacing it.
     */
    private var list: MutableList<WordBean> = ArrayList()
    lateinit var adapter: WordGroupResultAdapter

    /**
     * Runs on every return to this screen, including coming back from practice, so the counters
     * and list show the latest answers.
     */
    override fun onResume() {
        super.onResume()
        englishWordCollocationProgress()
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_word_group_main)
        setHead_title(8)
        // Both ids fall back to 0 when the launching Intent lacks the extra; every request then
        // sends 0.
        collocationId = intent.getIntExtra("collocation_id", 0)
        subjectId = intent.getIntExtra("subject_id", 0)

        initListener()
        initRecycleView()
    }


    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    private fun initRecycleView() {
        adapter = WordGroupResultAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        // The empty layout appears whenever the list has no rows, including before the first
        // progress reply arrives.
        adapter.setEmptyView(R.layout.view_custom_empty, findViewById<RecyclerView>(R.id.recycler_view))

        // Only taps on the collect icon are handled; position is the row index in the adapter's
        // data.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                englishWordCollect(position)
            }
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) //状态栏颜色，不写默认透明色
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .init()
    }

    override fun loadData() {

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_reset -> { //重置
                showResetTipsPop()
            }
            R.id.tv_confirm -> {
                englishWordCollocationList()
            }
            else -> {

            }
        }
    }

    /**
     * 显示重置提示
     */
    private fun showResetTipsPop() {
        val dialog = TipsDialog(mContext, "提示", "是否重置当前词组的学习数据", "取消", "重置", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        // The dialog closes right after the reset request is sent, without waiting for the reply.
        dialog.setOnRightClickListener {
            englishWordCollocationReset()
            dialog.dismiss()
        }
        dialog.show()
    }

    // 词组重置
    private fun englishWordCollocationReset() {
        val param = JSONObject().apply {
            put("collocation_id", collocationId)
        }
        // Once the reset succeeds, progress is fetched again so the counters and button label show
        // the cleared state.
        HttpClient.request(loading, Api.getCetInstance().englishWordCollocationReset(param), object : MyCallBack<Void>(this@WordGroupMainActivity) {
            override fun onSuccess(response: Void?) {
                ToastUtils.showToastSafe("重置成功")
                englishWordCollocationProgress()
            }
        })
    }

    // 词组答题信息
    fun englishWordCollocationProgress() {
        val param = JSONObject().apply {
            put("collocation_id", collocationId)
        }

        HttpClient.request(loading, Api.getCetInstance().englishWordCollocationProgress(param), object : MyCallBack<WordGroupProgressBean>(this@WordGroupMainActivity) {
            override fun onSuccess(response: WordGroupProgressBean?) {
                // If the reply has no study block, the counters on screen and answerNum and
                // currentIndex keep their old values.
                response?.study?.let {
                    // The digit count goes to SpanUtil along with two sizes. For example, 12
                    // becomes "12个" with a length of 2.
                    findViewById<TextView>(R.id.tv_answer_number).text = SpanUtil.setTextViewSizeSpannable(it.answer_number.toString() + "个", it.answer_number.toString().length, 26f, 13f)
                    findViewById<TextView>(R.id.tv_unanswer_number).text = SpanUtil.setTextViewSizeSpannable(it.unanswered_number.toString() + "个", it.unanswered_number.toString().length, 26f, 13f)
                    // A count of zero is shown in the neutral text colour. A nonzero count uses
                    // green for right answers and red for wrong ones.
                    if (it.right_number == 0) {
                        findViewById<TextView>(R.id.tv_right_answer).setTextColor(ContextCompat.getColor(this@WordGroupMainActivity, R.color.text_level1))
                    } else {
                        findViewById<TextView>(R.id.tv_right_answer).setTextColor(ContextCompat.getColor(this@WordGroupMainActivity, R.color.base_green))
                    }

                    if (it.wrong_number == 0) {
                        findViewById<TextView>(R.id.tv_wrong_number).setTextColor(ContextCompat.getColor(this@WordGroupMainActivity, R.color.text_level1))
                    } else {
                        findViewById<TextView>(R.id.tv_wrong_number).setTextColor(ContextCompat.getColor(this@WordGroupMainActivity, R.color.base_red5))
                    }

                    findViewById<TextView>(R.id.tv_right_answer).text = it.right_number.toString()
                    findViewById<TextView>(R.id.tv_wrong_number).text = it.wrong_number.toString()

                    answerNum = it.answer_number
                    currentIndex = it.study_index
                }

                response?.collocation?.let {
                    findViewById<TextView>(R.id.tv_title).text = it.title
                    totalNum = it.total_number
                }

                response?.list?.let {
                    list.clear()
                    list.addAll(it)
                    adapter.notifyDataSetChanged()
                }

                // The three checks run in order, so a later match overrides an earlier one. With
                // totalNum 20: 0 gives start, 7 gives continue, 20 gives again. With totalNum 0
                // and answerNum 0, the first two both match and the label ends as again. If
                // answerNum is above totalNum, no check matches and the label stays as it was.
                if (answerNum == 0) {
                    findViewById<TextView>(R.id.tv_confirm).text = "开始答题"
                }

                if (answerNum == totalNum) {
                    findViewById<TextView>(R.id.tv_confirm).text = "再做一次"
                }

                if (answerNum in 1 until totalNum) {
                    findViewById<TextView>(R.id.tv_confirm).text = "继续做题"
                }
            }
        })
    }

    //词组列表
    private fun englishWordCollocationList() {
        val param = JSONObject().apply {
            put("collocation_id", collocationId)
        }
        HttpClient.request(loading, Api.getCetInstance().englishWordCollocationList(param), object : MyCallBack<BaseListBean<WordBean>>(this@WordGroupMainActivity) {
            override fun onSuccess(response: BaseListBean<WordBean>?) {
                response?.let {
                    // total_number is the size of this activity's list as last loaded by the
                    // progress call. current_index is the last study_index.
                    val bean: CetWordBean = CetWordBean().apply {
                        list.addAll(response.list)
                        total_number = this@WordGroupMainActivity.list.size
                        current_index = currentIndex
                    }
                    // The timestamp makes the key different on each launch. Only the key goes into
                    // the Intent, and the bean object itself is held by DataHolder.
                    val dataKey = "WORD_DATA_" + System.currentTimeMillis()
                    DataHolder.put(dataKey, bean)

                    // This reassigns the activity's own intent property, so later reads of intent
                    // here return this Intent. The ids were already read in loadViewLayout.
                    intent = Intent(mContext, WordPricticeActivity::class.java)
                    // studyMode 1 is passed through unchanged to the practice screen.
                    intent.putExtra("studyMode", 1)
                    intent.putExtra("data_key", dataKey)
                    intent.putExtra("subject_id", subjectId)
                    intent.putExtra("collocation_id", collocationId)
                    startActivity(intent)
                }
            }
        })
    }

    // 收藏/取消收藏
    private fun englishWordCollect(position: Int) {
        // The ids are read from the row at the tapped position when the tap happens, and the reply
        // is written back to that same position.
        val params = JSONObject().apply {
            put("section_id", (adapter.data[position] as WordBean)?.section_id)
            put("subject_id", subjectId)
            put("question_id", (adapter.data[position] as WordBean)?.id)
        }
        HttpClient.request(loading, Api.getCetInstance().englishWordCollect(params), object : MyCallBack<CollectionBean>(mContext) {
            override fun onSuccess(response: CollectionBean?) {
                // The collect state comes from the server's reply and is not flipped locally. If
                // the reply is null, the row stays unchanged.
                response?.let {
                    (adapter.data[position] as WordBean)?.is_collect = it.is_collect
                    adapter?.notifyItemChanged(position)
                }
            }
        })
    }

}
