/*
 * Shows a paged list of practice records for one type and category, lets the user open a record's
 * report or detail screen, and supports multi-select deletion. Rows come from
 * questioAnanswerRecord, which posts page, category_id and type and passes the returned list to
 * onSuccessProcessData. After that, the rows are changed in place through the adapter's data. The
 * flags isSelectAll and isShowDelete are copied onto every newly loaded row, so pages fetched
 * later match the current mode. Deletion runs in order: the dialog's right button calls
 * dealDeleteIds to collect the selected ids, then deleteQuestionRecord sends them, reloads page 1
 * and posts an EventBus event.
 */
package com.selrario.classroom.model.question.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.question.activity.PracticeReportActivity
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity
import com.selrario.classroom.model.question.adapter.PracticeRecordAdapter
import com.selrario.classroom.model.question.bean.QuestionRecordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import kotlinx.android.synthetic.main.fragment_practice_record.*
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class PracticeRecordFragment : BaseListFragment<QuestionRecordBean>,
        View.OnClickListener {

    private companion object {
        const val ARG_CATEGORY_ID = "arg_category_id"
        const val ARG_TYPE = "arg_type"
    }

    /**
     * type and categoryId are sent with every list request and in the extras of both detail
     * intents.
     */
    var type = 0
    var categoryId = 0
    private var adapter: PracticeRecordAdapter? = null
    constructor()
    /**
     * Stores both values in arguments as well as in the fields, so a copy that Android recreates
     * through the no-arg constructor gets them back in onCreate.
     */
    constructor(type: Int, categoryId: Int) : this() {
        this.type = type
        this.categoryId = categoryId
        val bundle = Bundle()
        bundle.putInt(ARG_TYPE, type)
        bundle.putInt(ARG_CATEGORY_ID, categoryId)
        arguments = bundle
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only if present, so a fragment built without arguments keeps the
        // defaults of 0.
        arguments?.apply {
            if (containsKey(ARG_TYPE)) {
                type = getInt(ARG_TYPE)
            }
            if (containsKey(ARG_CATEGORY_ID)) {
                categoryId = getInt(ARG_CATEGORY_ID)
            }
        }
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_practice_record
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.srl
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rv
    }

    override fun getItemLayoutId(): Int {
        return 0
    }


    override fun initView() {
        setPaging(true)

        adapter = PracticeRecordAdapter(mDatas)

        // A position indexes the adapter's data, the same list that selection, deletion and
        // checkAll read.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_select -> {
                    // Flips one row's selection and redraws only that row; checkAll then brings
                    // the select-all control and delete button in line with the new count.
                    this.adapter!!.data[position].isSelect = !this!!.adapter!!.data[position].isSelect
                    this.adapter?.notifyItemChanged(position)
                    checkAll()
                }
                R.id.ll_look_report -> {
                    startActivity(Intent(context, PracticeReportActivity::class.java)
                            .apply {
                                putExtra("record_id",  this@PracticeRecordFragment.adapter!!.data[position].record_id)
                                putExtra("category_id", categoryId)
                            })
                }
                R.id.rl_all_content -> {
                        val intent = Intent(context, SpecialPracticeDetailActivity::class.java)
                        intent.putExtra("record_id",  this@PracticeRecordFragment.adapter!!.data[position].record_id)
                        intent.putExtra("category_id", categoryId)
                        // Only type 9 sends question_type 11; every other type, including
                        // unmatched ones, sends 10.
                        if (type == 9) {
                            intent.putExtra("question_type", 11)
                        } else {
                            intent.putExtra("question_type", 10)
                        }
                        // Types without a branch start the detail screen with no section_name
                        // extra. Types 9 and 11 send the same name.
                        when (type) {
                            7 -> {
                                intent.putExtra("section_name", "乱序练习")
                            }
                            3 -> {
                                intent.putExtra("section_name", "模拟考试")
                            }
                            11 -> {
                                intent.putExtra("section_name", "高频易错题")
                            }
                            1 -> {
                                intent.putExtra("section_name", "每日一练")
                            }
                            8 -> {
                                intent.putExtra("section_name", "精选题库")
                            }
                            9 -> {
                                intent.putExtra("section_name", "高频易错题")
                            }
                            else -> {
                                // do nothing
                            }
                        }
                        startActivity(intent)
                }
                else -> {
                    // do nothing
                }
            }
        }
        setAdapter(adapter!!)

        super.initView()

        initListener()
        setEmptyView(R.layout.view_custom_empty)
    }

    private fun initListener() {
        iv_status.setOnClickListener(this)
        tv_status.setOnClickListener(this)
        tv_delete.setOnClickListener(this)
    }

    override fun initData() {
        questioAnanswerRecord()
    }

    /**
     * isSelectAll and isShowDelete are the fragment-wide modes. New rows take them on load, and
     * the toggles below change them.
     */
    private var isSelectAll = false
    private var isShowDelete = false
    private fun questioAnanswerRecord() {
        val body = JSONObject()
        body["page"] = currentPage
        body["category_id"] = categoryId
        body["type"] = type
        HttpClient.request(loading,Api.getInstance().questionAnanswerRecord(body),object : MyCallBack<BaseListBean<QuestionRecordBean>>(requireActivity()) {
            override fun onSuccess(t: BaseListBean<QuestionRecordBean>?) {
                // Copies the current modes onto each fetched row. For example, with select-all on,
                // page 2 arrives already selected.
                t?.list?.apply {
                    for (index in 0 until size) {
                        this[index].isSelect = isSelectAll
                        this[index].isShowDelete = isShowDelete
                    }
                }
                // Passes the list and the limit on even when the response is null; both then reach
                // the base class as null.
                onSuccessProcessData(t?.list, t?.limit)
            }
        })
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_status,
            R.id.tv_status -> {
                // Flips the shared flag, restyles the label, icon and delete button, then
                // overwrites every loaded row's selection to match.
                isSelectAll = !isSelectAll
                if (isSelectAll) {
                    iv_status.setImageResource(R.mipmap.download_select)
                    tv_status.text = "取消全选"
                    tv_delete.setBackgroundResource(R.drawable.shape_corner_25_base_red)
                }else {
                    iv_status.setImageResource(R.mipmap.download_unselect)
                    tv_status.text = "全选"
                    tv_delete.setBackgroundResource(R.drawable.shape_corner_25_faf8f8)
                }
                adapter?.data?.apply {
                    for (index in 0 until size) {
                        this[index].isSelect = isSelectAll
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            R.id.tv_delete -> {
                showDeleteTipsPop()
            }

            else -> {
                // do nothing
            }
        }
    }

    private val recordIdList = mutableListOf<Int>()
    /**
     * Rebuilds recordIdList from scratch from the rows marked selected, so no ids carry over from
     * an earlier attempt.
     */
    private fun dealDeleteIds() {
        recordIdList.clear()
        adapter?.data?.apply {
            for (index in 0 until size) {
                if (this[index].isSelect) {
                    recordIdList.add(this[index].record_id)
                }
            }
        }
    }


    /**
     * Flips the fragment flag and each row's own flag, then refreshes the whole list and shows the
     * bottom bar only while the mode is on.
     */
    fun changeShowDelete() {
        isShowDelete = !isShowDelete
        adapter?.data?.apply {
            for (index in 0 until this.size) {
                this[index].isShowDelete = !this[index].isShowDelete
            }
        }
        adapter?.notifyDataSetChanged()
        if (isShowDelete) {
            cl_bottom.visibility = View.VISIBLE
        } else {
            cl_bottom.visibility = View.GONE
        }
    }

    private fun checkAll() {
        // check
        val selectCount = adapter?.data?.count { it.isSelect }
        // A null adapter gives a size of 0 but a null count, so the two are unequal and the else
        // branch runs.
        val dataSize = adapter?.data?.size?:0
        // All rows selected turns select-all on. With an empty list, 0 equals 0 and it also counts
        // as all selected.
        if (selectCount == dataSize) {
            isSelectAll = true
            iv_status.setImageResource(R.mipmap.download_select)
            tv_status.text = "取消全选"
        }else {
            isSelectAll = false
            iv_status.setImageResource(R.mipmap.download_unselect)
            tv_status.text = "全选"
        }

        // The delete button uses the red background once at least one row is selected.
        if (selectCount == 0) {
            tv_delete.setBackgroundResource(R.drawable.shape_corner_25_faf8f8)
        }else {
            tv_delete.setBackgroundResource(R.drawable.shape_corner_25_base_red)
        }
    }

    private fun deleteQuestionRecord() {
        // Stops with a toast when nothing was selected, so no request goes out with an empty id
        // list.
        if (recordIdList?.size == 0) {
            ToastUtils.showToastSafe("请选择要删除的记录哦~")
            return
        }
        val body = JSONObject()
        // Sends the ids that dealDeleteIds gathered just before this call.
        body["record_ids"] = recordIdList
        HttpClient.request(Api.getInstance().deleteQuestionRecord(body),object : MyCallBack<Void>(requireContext()) {
            override fun onSuccess(t: Void?) {
                // Resets to page 1 and leaves delete mode before reloading, so the list is fetched
                // again from the start. The select-all flag is left as it was.
                currentPage = 1
                isShowDelete = false
                cl_bottom.visibility = View.GONE
                // Reloads the list, then posts the event to tell other listeners that records were
                // deleted.
                questioAnanswerRecord()
                // 通知页面更新
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_PRECTICE_RECORD_DELETE))
            }
        })
    }


    private fun showDeleteTipsPop() {
        val pop = TipsDialog(requireContext(), "是否删除当前练习记录", "删除后无法找回", "取消", "删除",1)
        pop.setCanceledOnTouchOutside(true);
        pop.setShowRightBtn()
        pop.setLeftTextColor(R.color.text_level3)
        pop.setRightTextColor(R.color.base_red)
        pop.setOnLeftClickListener {
            pop.dismiss()
        }
        // Dismisses the dialog, then collects the ids before deleting, because
        // deleteQuestionRecord only reads recordIdList.
        pop.setOnRightClickListener {
            pop.dismiss()

            // deal data
            dealDeleteIds()
            deleteQuestionRecord()
        }
        pop.show()
    }

    /**
     * Lets the host read whether delete mode is on, for example to match its own edit toggle to
     * changeShowDelete.
     */
    fun getDeleteStatus(): Boolean {
        return isShowDelete
    }

    /**
     * Counts only the rows loaded so far, not a server total. Returns null before initView creates
     * the adapter.
     */
    fun getListTotalCount(): Int? {
        return adapter?.data?.size
    }

}
