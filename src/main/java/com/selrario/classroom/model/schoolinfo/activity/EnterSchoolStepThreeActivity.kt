/*
 * Lets the user pick up to six study targets from a category tree fetched from the server, then
 * posts them with the school, year, level and major to the userTags endpoint. It has two modes,
 * chosen by the isFromPersonInfoSetting extra. In settings mode, a preselected list arrives as
 * JSON, and the result goes back to the caller. Otherwise the flow continues to TabActivity. The
 * parallel collections courseCategoryIds, courseCategoryNames and courseCategoryList hold the
 * selection. The click handler edits all three together, and the fetch reads courseCategoryList to
 * mark children that are already selected.
 */
package com.selrario.classroom.model.schoolinfo.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.schoolinfo.adapter.StudyTargetAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ToastUtils

import unnamed.MyCallBack

class EnterSchoolStepThreeActivity : BaseActivity(), View.OnClickListener {

    /**
     * A value of zero means "not provided". userTags leaves zero fields out of the request, and
     * onClick treats all zeros as nothing to send.
     */
    private var year = 0
    private var level = 0
    private var schoolId = 0
    private var majorId = 0
    /**
     * Kept index-aligned with courseCategoryNames. Its size is what the six-item cap is checked
     * against.
     */
    private var courseCategoryIds: MutableList<Int> = ArrayList()
    var courseCategoryNames: MutableList<String> = ArrayList()
    lateinit var adapter: StudyTargetAdapter
    /**
     * The top-level classifications shown by the adapter. Each one's children are the selectable
     * targets.
     */
    var list: MutableList<MainCourseClassifyBean> = ArrayList()
    /**
     * Holds the selected Children objects. In settings mode it is serialized back to the caller as
     * the "bean" result extra.
     */
    var courseCategoryList: MutableList<Children>? = ArrayList()
    var isFromPersonInfoSetting: Boolean = false


    override fun loadViewLayout() {
        setContentView(R.layout.activity_enter_school_three)
        setHead_title(8)

        year = intent.getIntExtra("year", 0)
        level = intent.getIntExtra("level", 0)
        schoolId = intent.getIntExtra("school_id", 0)
        majorId = intent.getIntExtra("major_id", 0)
        isFromPersonInfoSetting = intent.getBooleanExtra("isFromPersonInfoSetting", false)
        // A JSON array of Children. It is parsed only in settings mode, where it seeds all three
        // selection collections.
        var bean = intent.getStringExtra("bean")
        if (isFromPersonInfoSetting) {
            courseCategoryNames.clear()
            courseCategoryIds.clear()
            findViewById<TextView>(R.id.tv_jump).visibility = View.GONE

            courseCategoryList = GsonUtil.GsonToList(bean, Children::class.java)


            courseCategoryList?.let {
                for (bean1 in it) {
                    courseCategoryNames.add(bean1.name)
                    courseCategoryIds.add(bean1.id)
                }
            }
            // The button label shows the count out of six. For example, three preselected targets
            // give "(3/6)".
            findViewById<TextView>(R.id.tv_confirm).text = "完成(${courseCategoryList?.size}/6)"

        }
        initListener()

        initRecycleView()

    }


    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_jump).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }


    private fun initRecycleView() {
        adapter = StudyTargetAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)

        // Toggles one child. Selecting and deselecting keep ids, names and courseCategoryList in
        // step, then refresh the label and the list.
        adapter.setOnChildClickListener { position, childPosition ->

            val b: Boolean = list[position].children?.get(childPosition)?.isSelect == true
            if (b) {
                list[position].children?.get(childPosition)?.isSelect = false
                // remove(element) drops only the first matching id and name.
                courseCategoryIds.remove(list[position].children?.get(childPosition)?.id)
                courseCategoryNames.remove(list[position].children?.get(childPosition)?.name)

                // Going through the explicit iterator lets every Children entry with the same id
                // be removed without a concurrent-modification error.
                val iterator = courseCategoryList?.iterator()
                while (iterator != null && iterator.hasNext()) {
                    val next = iterator.next()
                    if (list[position].children?.get(childPosition)?.id == next.id) {
                        iterator.remove()
                    }
                }

            } else {
                // With six ids already held, a seventh tap only shows a toast and changes nothing.
                if (courseCategoryIds.size >= 6) {
                    ToastUtils.showToastSafe("最多只能选择6个意向哦")
                    return@setOnChildClickListener

                }
                list[position].children?.get(childPosition)?.isSelect = true
                courseCategoryIds.add(list[position].children?.get(childPosition)?.id!!)
                courseCategoryNames.add(list[position].children?.get(childPosition)?.name!!)

                // The same Children object that the adapter shows is stored, so its isSelect flag
                // is shared.
                courseCategoryList?.add(list[position].children?.get(childPosition)!!)
            }
            findViewById<TextView>(R.id.tv_confirm).text = "完成(${courseCategoryList?.size}/6)"
            // A full refresh redraws every group so the toggled checkmark appears.
            adapter.notifyDataSetChanged()

        }
    }


    override fun loadData() {
        userStudyTargets()
    }

    /**
     * Builds the request body only from fields that are set. For example, schoolId=5 with
     * everything else zero sends just school_id. study_target_ids is sent only when at least one
     * target is chosen.
     */
    private fun userTags() {
        val params = JSONObject()
        if (schoolId != 0) {
            params["school_id"] = schoolId
        }
        if (year != 0) {
            params["year"] = year
        }
        if (level != 0) {
            params["education_level"] = level
        }
        if (majorId != 0) {
            params["major_id"] = majorId
        }

        if (courseCategoryIds.size > 0) {
            params["study_target_ids"] = courseCategoryIds
        }

        HttpClient.request(loading, Api.getInstance().userTags(params), object : MyCallBack<Void>(this) {
            override fun onSuccess(bean: Void?) {

                // In settings mode, the screen returns a display string and the serialized
                // selection with RESULT_OK, then closes.
                if (isFromPersonInfoSetting) {
                    val intent = Intent()

                    var str = ""

                    // Joins names with commas and no trailing comma. For example, ["A","B","C"]
                    // becomes "A,B,C", and an empty list gives "".
                    for (i in 0 until courseCategoryNames.size) {

                        if (i == courseCategoryNames.size - 1) {
                            str += courseCategoryNames[i]
                            continue
                        } else {
                            str += "${courseCategoryNames[i]},"
                        }
                    }
                    intent.putExtra("str", str)
                    intent.putExtra("bean", GsonUtil.GsonString(courseCategoryList))
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // In onboarding mode it opens TabActivity without finishing this screen.
                    val intent = Intent(mContext, TabActivity::class.java)
                    startActivity(intent)
                }


            }
        })
    }

    /**
     * Loads the classification tree and marks each child whose id matches an entry in
     * courseCategoryList. This happens before the tree is handed to the adapter, so preselected
     * items appear checked.
     */
    private fun userStudyTargets() {
        val call = Api.getInstance().userStudyTargets()
        HttpClient.request(loading, call, object : MyCallBack<BaseListBean<MainCourseClassifyBean>>(mContext) {
            override fun onSuccess(bean: BaseListBean<MainCourseClassifyBean>?) {
                if (bean != null) {
                    if (bean.list != null) {
                        // This replaces the field's reference. The adapter was built with the
                        // earlier list, so the new data reaches it through addData instead.
                        list = bean.list as MutableList<MainCourseClassifyBean>
                        for (i in 0 until list.size) {

                            if (list[i].children != null) {
                                for (j in 0 until list[i].children!!.size) {

                                    val selectedList = courseCategoryList
                                    if (selectedList != null) {
                                        // Compares each child against every selected entry. The
                                        // cost grows with children times selections, which stays
                                        // small because of the six-item cap.
                                        for (k in 0 until selectedList.size) {

                                            if (list[i].children!![j].id == selectedList[k].id) {
                                                list[i].children!![j].isSelect = true
                                            }
                                        }
                                    }


                                }

                            }
                        }
                        adapter.addData(list)
                    }
                }
            }
        })
    }


    /**
     * Confirm and skip share one path. A second tap is ignored whenever
     * ButtonUtils.isFastDoubleClick returns true.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_confirm, R.id.tv_jump -> {
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                if (isFromPersonInfoSetting) {
                    // Settings mode requires at least one target before saving.
                    if (courseCategoryIds.size==0){
                        ToastUtils.showToastSafe("请选择您的学习目标")
                    }else{
                        userTags()
                    }

                } else {
                    // In onboarding mode, if nothing at all was chosen, the request is skipped and
                    // the flow goes straight to TabActivity.
                    if (schoolId == 0 && year == 0 && level == 0 && majorId == 0 && courseCategoryIds.size == 0) {
                        startActivity(Intent(mContext, TabActivity::class.java))
                    } else {
                        userTags()
                    }
                }

            }
            R.id.iv_back -> {
                finish()

            }
        }


    }

    /**
     * Sets white status and navigation bars, with automatic dark-mode adjustment of the bar
     * content.
     */
    override fun initImmersionBar(isDark: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

}
