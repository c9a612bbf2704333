/*
 * Runs the first step of a translation or writing task. It reads second_section_id and the exam
 * title from the intent, fetches that section's questions and shows only the first one. The
 * elapsed-time timer starts only after that question arrives, and each tick rewrites the time
 * label. Tapping either the parsing row or the confirm button opens step two with the section id,
 * the question and the title, then closes this screen; the timer is cancelled when the screen is
 * destroyed.
 */
package com.selrario.classroom.model.cet.writetran

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.databinding.ActivityWriteTranStep1Binding
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer
import unnamed.MyCallBack

/**
 * 翻译写作第一步：看题并计时作答，完成或查看解析后进入第二步（解析页）
 */
class WriteTranStep1Activity : BaseImmActivity() {
    private lateinit var binding: ActivityWriteTranStep1Binding
    private var bean: ListenReadGroupQuestionBean? = null
    private var secondSectionId = 0
    private var examTitle: String? = null
    private val incrementalTimer = CustomIncrementalTimer()

    override fun loadViewLayout() {
        binding = ActivityWriteTranStep1Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        secondSectionId = intent.getIntExtra("second_section_id", 0)
        examTitle = intent.getStringExtra("exam_title")
        binding.tvRealExamTitle.text = examTitle
        incrementalTimer.setTimeCountDownListener {
            binding.tvTime.text = TimeUtil.formattedTime(it)
        }
    }

    override fun initListener() {
        binding.ivBack2.setOnClickListener { finish() }
        binding.llParsing.setOnClickListener { toStep2() }
        binding.tvConfirm.setOnClickListener { toStep2() }
    }

    override fun initData() {
        val json = JSONObject()
        json["second_section_id"] = secondSectionId
        HttpClient.request(
            Api.getCetInstance().writeTranslateGroupQuestion(json),
            object : MyCallBack<BaseListBean<ListenReadGroupQuestionBean>>(this) {
                override fun onSuccess(response: BaseListBean<ListenReadGroupQuestionBean>?) {
                    // An empty or null list returns here, so no question is stored, the timer
                    // never starts and both step-two buttons do nothing.
                    val first = response?.list?.firstOrNull() ?: return
                    bean = first
                    // 类型 5 为写作，其余为翻译（与第二步一致）
                    binding.tvRealExamType.text = if (first.type == 5) "写作" else "翻译"
                    binding.tvWrite.text = first.content
                    incrementalTimer.start()
                }
            })
    }

    private fun toStep2() {
        // Until the question has loaded, bean is null and the tap is ignored.
        val bean = bean ?: return
        val intent = Intent(this, WriteTranStep2Activity::class.java)
        intent.putExtra("second_section_id", secondSectionId)
        intent.putExtra("bean", bean)
        intent.putExtra("exam_title", examTitle)
        startActivity(intent)
        // Finishing means back from step two does not come back to this screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        incrementalTimer.cancel()
    }
}
