/*
 * Shows one exam report for the ExamCardBean passed in the launching intent, and lets the user
 * share or delete it. loadViewLayout fills the header from that bean, wires the share and delete
 * buttons and attaches the recycler view. loadData then queries the report by exam card and
 * subject id, and on success fills one of three layouts chosen by exam_subject_type. reportList
 * keeps every returned row for the share screen, while list backs the adapter and is filled only
 * for type "3". Deleting asks for confirmation first, then posts a refresh event and closes the
 * screen.
 */
package com.selrario.classroom.model.exam.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.exam.adapter.ExamReportTeacherAdapter
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.model.exam.bean.ExamReportBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack
import java.io.Serializable

class ExamReportActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set from the "bean" intent extra in initView; the query, the delete request and the share
     * intent all read its exam_card, so it must be set before loadData's query runs.
     */
    var bean: ExamCardBean? = null
    /**
     * Backing list handed to the adapter in initRecycleview; type "3" results are written into
     * this same list so notifyDataSetChanged shows them.
     */
    var list: MutableList<ExamReportBean> = ArrayList()
    /**
     * Holds all rows of the latest successful response, whatever the type, and is sent whole to
     * SharePosterActivity.
     */
    var reportList: MutableList<ExamReportBean> = ArrayList()
    var adapter: ExamReportTeacherAdapter? = null
    /**
     * Becomes true once any returned row has is_share equal to 1.
     */
    var isShare = false

    /**
     * initView runs first because it reads the intent, and initRecycleview must attach list before
     * results arrive.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_exam_report)
        initView()
        initListener()
        initRecycleview()

    }

    private fun initView() {
        setTitle("成绩单")
        bean = intent.getSerializableExtra("bean") as ExamCardBean

        ImageUtil.LoadImage(
            mContext, bean?.exam_subject_icon,
            findViewById(R.id.iv_icon), R.mipmap.default_load_pic_circle, R.mipmap.default_load_pic_circle
        )
        findViewById<TextView>(R.id.tv_name).text = bean?.exam_subject_name
        // exam_at is in seconds and is multiplied by 1000 to give milliseconds, e.g. 1700000000
        // becomes 1700000000000. A null exam_at becomes 0, the Unix epoch, and only year and month
        // are shown.
        findViewById<TextView>(R.id.tv_end_time).text =
            "(${TimeUtil.unixTimestamp2BeijingTime(
                (bean?.exam_at ?: 0) * 1000,
                "yyyy年MM月"
            )})"
        findViewById<TextView>(R.id.tv_exam_card).text = "准考证号：${bean?.exam_card}"


    }


    private fun initListener() {
        findViewById<LinearLayoutCompat>(R.id.ll_delete).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_share).setOnClickListener(this)
    }

    /**
     * The adapter is built over list, so later results reach it by changing list and notifying,
     * not by making a new adapter.
     */
    private fun initRecycleview() {
        adapter = ExamReportTeacherAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
    }


    override fun loadData() {
        queryExamReport()
    }

    /**
     * 查询详细成绩单
     */
    private fun queryExamReport() {
        val params = JSONObject()
        params.put("exam_card", bean?.exam_card)//准考证号
        params.put("exam_subject_id", bean?.exam_subject_id)//考试类目

        HttpClient.request(Api.getInstance().queryExamReport(params),
            object : MyCallBack<BaseListBean<ExamReportBean>?>(this@ExamReportActivity) {
                override fun onSuccess(response: BaseListBean<ExamReportBean>?) {
                    response?.let {
                        // One row with is_share equal to 1 is enough to keep sharing, e.g. flags
                        // [0, 1, 0] leave the share button in place.
                        val size = response.list.size
                        for (index in 0 until size) {
                            if (response.list[index].is_share==1) {//是否允许分享
                                isShare = true
                            }
                        }
                        // With no shareable row the share button is removed; nothing here makes it
                        // visible again.
                        if (!isShare) {
                            findViewById<LinearLayoutCompat>(R.id.ll_share).visibility = View.GONE
                        }
                        // Cleared before adding so a repeat query replaces the rows instead of
                        // duplicating them for sharing.
                        reportList?.clear()
                        reportList?.addAll(response.list)


                        // Types "1" and "2" show only the first row and show nothing if the list
                        // comes back empty. Type "3" lists every row. Any other type shows no
                        // score view.
                        when (bean?.exam_subject_type) {
                            "1" -> {
                                // This return leaves onSuccess only after the share button and
                                // reportList have already been updated above.
                                if (response.list.isEmpty()) return
                                findViewById<ConstraintLayout>(R.id.cl_computer).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_computer_name).text =
                                    response.list[0].subject_name
                                findViewById<TextView>(R.id.tv_computer_result).text =
                                    response.list[0].result
                                // The grade text picks the color: excellent and good share one
                                // orange, pass is green, fail is red, and any other text keeps the
                                // layout's own color.
                                when (response.list[0].result) {
                                    "优秀" -> findViewById<TextView>(R.id.tv_computer_result).setTextColor(
                                        ContextCompat.getColor(this@ExamReportActivity,R.color.base_orange5)
                                    )
                                    "良好" -> findViewById<TextView>(R.id.tv_computer_result).setTextColor(
                                        ContextCompat.getColor(this@ExamReportActivity,R.color.base_orange5)
                                    )
                                    "及格" -> findViewById<TextView>(R.id.tv_computer_result).setTextColor(
                                        ContextCompat.getColor(this@ExamReportActivity,R.color.base_green)
                                    )
                                    "不及格" -> findViewById<TextView>(R.id.tv_computer_result).setTextColor(
                                        ContextCompat.getColor(this@ExamReportActivity,R.color.base_red3)
                                    )
                                }

                            }
                            "2" -> {//大学英语四六级考试
                                if (response.list.isEmpty()) return
                                findViewById<LinearLayoutCompat>(R.id.ll_cet).visibility =
                                    View.VISIBLE
                                // toString is called on nullable results, so a null score, school
                                // or extend_score appears as the text "null" rather than blank.
                                findViewById<TextView>(R.id.tv_total_score).text =
                                   response.list[0].score .toString()
                                findViewById<TextView>(R.id.tv_school).text =
                                    response.list[0].school .toString()
                                findViewById<TextView>(R.id.tv_listen).text =
                                    response.list[0].extend_score?.cet_listen_score.toString()
                                findViewById<TextView>(R.id.tv_read).text =
                                    response.list[0].extend_score?.cet_read_score.toString()
                                findViewById<TextView>(R.id.tv_write).text =
                                    response.list[0].extend_score?.cet_write_translation_score.toString()
                                // Assigned without toString, so a null level gives an empty
                                // TextView.
                                findViewById<TextView>(R.id.tv_level).text =
                                    response.list[0].extend_score?.cet_exam_level

                            }
                            "3"->{
                                // Changed in place because the adapter holds this same list
                                // object.
                                list.clear()
                                list.addAll(response.list)
                                adapter?.notifyDataSetChanged()
                                findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE

                            }
                        }
                    }
                }
            })
    }

    /**
     * 删除考试成绩单
     */
    private fun deleteExamReport() {
        // Only exam_card is sent; the subject id is not part of the delete request.
        val params = JSONObject()
        params.put("exam_card", bean?.exam_card)//准考证号
        HttpClient.request(Api.getInstance().deleteExamReport(params),
            object : MyCallBack<Void?>(mContext) {
                override fun onSuccess(response: Void?) {

                    ToastUtils.showToastSafe("删除成绩单成功")

                    // Subscribers to REFRESH_EXAM_CARD_LIST are notified before this screen
                    // closes, so they can reload after the deletion.
                    EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_EXAM_CARD_LIST))
                    finish()
                }
            })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_share->{//分享成绩单
                // Sharing needs the bean and at least one row; reportList stays empty until a
                // query succeeds, so an early tap shows the error toast.
                if(bean!=null&&!reportList.isNullOrEmpty()){

                    val intent = Intent(mContext, SharePosterActivity::class.java)
                    // The cast selects the Serializable overload of putExtra.
                    intent.putExtra("bean",bean as Serializable)
                    // reportList holds an ArrayList, which implements Serializable, so this cast
                    // succeeds.
                    intent.putExtra("list",reportList as Serializable)
                    startActivity(intent)
                }else{
                    ToastUtils.showToastSafe("该成绩数据异常，请稍后再试")
                }

            }
            R.id.ll_delete->{//删除成绩单
                showDeleteExamReport()
            }
        }
    }

    /**
     * 删除成绩单弹窗
     */
    private fun showDeleteExamReport() {
        val dialog = TipsDialog(
            mContext, "是否删除当前成绩单", "删除后无法恢复，只能重新录入", "取消", "删除", 1
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn();
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setContentGravity(Gravity.CENTER)
        // The left button only closes the dialog and deletes nothing.
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        // The dialog is dismissed before the request starts, and deletion happens only through
        // this right button.
        dialog.setOnRightClickListener {
            dialog.dismiss()
            deleteExamReport()//删除考试成绩单
        }
        dialog.show()
    }



    override fun initImmersionBar(color: Int) {
        // Status and navigation bars are set to white with fitsSystemWindows so the content sits
        // below the status bar; autoDarkModeEnable lets ImmersionBar darken the bar icons on the
        // light background.
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
