/*
 * Shows a study dashboard that refreshes itself whenever it becomes visible, but only while
 * SPUtil's "is_login" flag is set and a network is present. The refresh is a chain of two
 * requests: the home study data fills the day and seconds counters and stores the category id, and
 * that id is then sent in a request for recommended courses, which replace the list behind the
 * RecyclerView. Clicks open the feature screens. They pass subject ids, found by name in the
 * fetched data, or the stored category id. The reset entry opens a confirmation dialog whose
 * confirm button posts a reset request for the current category.
 */
package com.selrario.classroom.model.cet.common.fragment

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.cet.common.activity.CetCollectionListActivity
import com.selrario.classroom.model.cet.common.activity.CetErrorListActivity
import com.selrario.classroom.model.cet.common.activity.CetPricticeRecordListActivity
import com.selrario.classroom.model.cet.common.bean.HomeStudyDataBean
import com.selrario.classroom.model.cet.common.bean.Study
import com.selrario.classroom.model.cet.listenread.activity.ListenReadMainActivity
import com.selrario.classroom.model.cet.topic.activity.RealExamListActivity
import com.selrario.classroom.model.cet.word.activity.WordMainActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.model.question.activity.ChooseQuestionTypeActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import java.io.Serializable
import unnamed.MyCallBack

class CetMainFragment : BaseFragment(), View.OnClickListener {
    /**
     * Last response from homeStudyData, null until the first success; click handlers read it with
     * safe calls, so before loading they put null extras.
     */
    private var homeStudyDataBean: HomeStudyDataBean? = null
    /**
     * Taken from study.category_id on each successful fetch, falling back to 0 when that is null;
     * used as the category extra and as the recommend request parameter.
     */
    private var categoryId = 0
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place rather
     * than reassigned, and click positions index it directly.
     */
    private var mList = mutableListOf<CourseCommonBean>()
    private lateinit var adapter: CoursesCommonAdapter

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_cet_main
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("题库首页")
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // The same refresh runs from onHiddenChanged. Together they reload when the fragment
        // resumes or is shown again after being hidden.
        if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
            homeStudyData()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("题库首页")
    }

    /**
     * Showing a hidden fragment does not call onResume, so the bar setup and the conditional
     * refresh are repeated here when hidden turns false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
                .statusBarDarkFont(true).init()
            if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                homeStudyData()
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Listeners are attached before the adapter exists; the adapter must be set before any
        // request callback runs, since questionCourseRecommend uses the lateinit adapter.
        initListener()
        initRecycleView()
    }

    private fun initListener() {
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_reset_cet).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_listener_cet).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_read_cet).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_topic_cet).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_word_cet).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_classify_name_cet).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_one_cet).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_three_cet).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_two_cet).setOnClickListener(this)
    }

    private fun initRecycleView() {
        adapter = CoursesCommonAdapter(mList)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_cet).adapter = adapter
        // The empty view uses layout ..._top2 only when both AuditUtil checks are true; every
        // other combination uses ..._top.
        if (AuditUtil.isHuaweiOrHonorDevices) {
            if (AuditUtil.isHuaweiAudit()) {
                adapter.setEmptyView(
                    R.layout.view_custom_empty_recommend_course_top2,
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_cet).parent as ViewGroup
                )
            } else {
                adapter.setEmptyView(
                    R.layout.view_custom_empty_recommend_course_top,
                    requireView().findViewById<RecyclerView>(R.id.recycler_view_cet).parent as ViewGroup
                )
            }
        } else {
            adapter.setEmptyView(
                R.layout.view_custom_empty_recommend_course_top,
                requireView().findViewById<RecyclerView>(R.id.recycler_view_cet).parent as ViewGroup
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_cet).layoutManager = LinearLayoutManager(context)
        // The position maps straight into mList because the adapter wraps that list, and the
        // course_id of that item is handed to the detail screen.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(
                context,
                CoursesDetailActivity::class.java
            )
            intent.putExtra("course_id", mList[position].course_id)
            startActivity(intent)
        }
    }

    /**
     * Each branch only builds an intent; the single startActivity at the end launches it, and
     * branches that build none launch nothing.
     */
    override fun onClick(v: View?) {
        var intent: Intent? = null
        when (v?.id) {
            R.id.ll_reset_cet -> {
                // Passes the study from the last fetch, which is null before any successful load.
                showResetTipsPop(homeStudyDataBean?.study)
            }
            R.id.iv_listener_cet -> {
                intent = Intent(context, ListenReadMainActivity::class.java)
                // Finds the first subject whose name equals "听力"; with no match or no data the
                // extra is null. The Serializable? cast selects a putExtra overload that accepts
                // null.
                intent.putExtra("subject_id", homeStudyDataBean?.subject?.filter { item -> item.name == "听力" }?.firstOrNull()?.id as Serializable?)
            }
            R.id.iv_read_cet -> {
                intent = Intent(context, ListenReadMainActivity::class.java)
                // Same lookup as the listener branch, matching the name "阅读".
                intent.putExtra("subject_id", homeStudyDataBean?.subject?.filter { item -> item.name == "阅读" }?.firstOrNull()?.id as Serializable?)
            }
            R.id.iv_topic_cet -> {
                intent = Intent(context, RealExamListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }
            R.id.cl_word_cet -> {
                intent = Intent(context, WordMainActivity::class.java)
                intent.putExtra("category_id", categoryId)
                // Sends both the stored category id and the subject whose name matches "背词".
                intent.putExtra("subject_id", homeStudyDataBean?.subject?.filter { item -> item.name == "背词" }?.firstOrNull()?.id as Serializable?)
            }
            R.id.tv_classify_name_cet -> {
                intent = Intent(context, ChooseQuestionTypeActivity::class.java)
                // Reads study.category_id directly instead of categoryId, so this extra is null,
                // not 0, when the id is missing.
                intent.putExtra("rightId", homeStudyDataBean?.study?.category_id as Serializable?)
            }
            R.id.ll_one_cet -> {
                intent = Intent(context, CetErrorListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }
            R.id.ll_two_cet -> {
                intent = Intent(context, CetCollectionListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }
            R.id.ll_three_cet -> {
                intent = Intent(context, CetPricticeRecordListActivity::class.java)
                intent.putExtra("category_id", categoryId)
            }
        }
        // Null for the reset branch and for ids not handled above.
        if (intent != null) {
            startActivity(intent)
        }
    }

    /**
     * Fetches study data, and a non-null study in the response triggers questionCourseRecommend.
     */
    private fun homeStudyData() {
        val call =
            Api.cetInstance.homeStudyData()
        HttpClient.request(call, object : MyCallBack<HomeStudyDataBean>(requireActivity()) {
            override fun onSuccess(response: HomeStudyDataBean?) {
                homeStudyDataBean = response
                if (response != null) {
                    val study = response.study
                    study?.let {
                        // If category_id is null, categoryId becomes 0, and the following
                        // recommend request is sent with category_id 0.
                        categoryId = it.category_id ?: 0
                        requireView().findViewById<TextView>(R.id.tv_continue_learn_day_cet).text =
                            it.continue_learn_day.toString() + "天"
                        requireView().findViewById<TextView>(R.id.tv_total_learn_day_cet).text =
                            it.total_learn_day.toString() + "天"
                        requireView().findViewById<TextView>(R.id.tv_today_learn_seconds_cet).text =
                            it.today_learn_seconds.toString() + "s"
                        // Runs only when study is non-null; otherwise the recommended list keeps
                        // whatever it showed before.
                        questionCourseRecommend()
                    }
                }
            }
        })
    }

    private fun questionCourseRecommend() {
        val params = JSONObject()
        // Reads categoryId after onSuccess has just set it, so the request uses the category from
        // the same response.
        params["category_id"] = categoryId
        val call =
            Api.cetInstance.homeCourseRecommend(params)
        HttpClient.request(call, object : MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
            override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                // Clearing before adding replaces the list, so repeated refreshes do not stack
                // duplicates.
                mList.clear()
                mList.addAll(response?.list!!)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun listenReadReset(study: Study?) {
        val params = JSONObject()
        // The category comes from the study passed in when the dialog opened, so a dialog opened
        // before loading sends a null category.
        params["category_id"] = study?.category_id
        val call =
            Api.cetInstance.listenReadReset(params)
        HttpClient.request(call, object : MyCallBack<Void>(requireActivity()) {
            override fun onSuccess(response: Void?) {
                // A success toast is the only effect; the counters and list are not refetched
                // here.
                ToastUtils.showToastSafe("重置数据成功")
            }
        })
    }

    /**
     * The left button only closes the dialog. The right button sends the reset and closes the
     * dialog at once, without waiting for the response.
     */
    private fun showResetTipsPop(study: Study?) {
        val dialog = TipsDialog(
            requireContext(),
            "提示", "重置将清除全部练习数据和练习记录无法恢复，练习时长不会被清除",
            "取消", "重置",
            1
        )
        // A tap outside the dialog dismisses it like cancel, without sending a reset.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setOnLeftClickListener {
            run {
                dialog.dismiss()
            }
        }
        dialog.setOnRightClickListener {
            run {
                listenReadReset(study)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
