/*
 * Lets the user write a study experience for one record and submit it. loadViewLayout reads
 * record_id and wires the confirm button and the text watcher. A confirm click that passes the
 * debounce goes to checkInfo, which reads and validates the text into content.
 * companionStudyWriteExperience then posts the record id and content, and
 * MyExperienceWriteCallback handles success.
 */
package com.selrario.classroom.model.companion.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.ToastUtils

class MyExperienceActivity : BaseActivity(), View.OnClickListener, TextWatcher {
    private var recordId = 0
    /**
     * Written by checkInfo just before the request, so the text sent is the text present at the
     * confirm click.
     */
    private var content = ""


    override fun loadViewLayout() {
        setContentView(R.layout.activity_my_experience)
        setTitle("我的心得")
        // Defaults to 0 when the record_id extra is missing.
        recordId = intent.getIntExtra("record_id", 0)

        initListener()
    }


    private fun initListener() {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<EditText>(R.id.et_content).addTextChangedListener(this)
    }


    override fun loadData() {

    }

    override fun onClick(v: View?) {
        // A click that ButtonUtils reports as repeated within the 1000 ms window is dropped before
        // the view id is checked.
        if (ButtonUtils.isFastDoubleClick(-1, 1000L)) {
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> {
                checkInfo()
            }
        }
    }


    private fun checkInfo() {
        content = findViewById<EditText>(R.id.et_content).text.toString()
        // Empty text shows a prompt and sends nothing; text made only of spaces is not empty and
        // is submitted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("写下您的心得吧")
            return
        }
        companionStudyWriteExperience()
    }

    /**
     * The color argument is not used; the status and navigation bars are set to white here.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The counter shows the length after each edit, for example 12 after typing twelve characters.
     */
    override fun afterTextChanged(s: Editable?) {
        findViewById<TextView>(R.id.tv_content_num).text = (s?.length).toString()
    }


    /**
     * 提交学习心得
     */
    private fun companionStudyWriteExperience() {
        val obj = JSONObject()
        obj["id"] = recordId
        obj["experience"] = content
        HttpClient.request(
            loading, Api.getInstance().companionStudyWriteExperience(obj),
            MyExperienceWriteCallback(this)
        )
    }

}
