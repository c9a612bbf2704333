/*
 * Shows one course's catalogue as expandable groups of sections and opens the right screen when a
 * section is tapped. Data comes from the courseCatalogues request keyed by course_id, and each
 * load replaces the contents of courseList, which the adapter holds by reference. setBuyInfo
 * records the purchase flag and loads right away if the view exists; otherwise it leaves
 * pendingIsBuy set so that onResume loads later. A tap picks a player, companion-study, login or
 * toast outcome from isBuy and the section's type, status and is_test, then marks that section
 * selected through changeSelect. EventBus refresh and login events reload the catalogue.
 */
package com.selrario.classroom.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.adapter.CoursesCatalogAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.model.companion.activity.CompanionStudyMainActivity
import com.selrario.classroom.model.course.CourseManager
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

/**
 * course_id is nullable and defaults to -1; it is sent both as the request parameter and as the
 * "cid" extra of every launched screen.
 */
class CoursesCatalogFragment(var course_id: Int? = -1) : BaseFragment() {

    /**
     * Only "1" counts as bought in the tap routing; any other value takes the trial/unbought
     * branch. Each loaded group also gets a copy of it.
     */
    var isBuy = "0"

    /**
     * The adapter is built on this same instance, so loads clear and refill it in place instead of
     * assigning a new list.
     */
    var courseList: MutableList<CourseCatalogBean> = mutableListOf()

    /**
     * Holds -1 until the first section tap; changeSelect only highlights once both saved positions
     * are set.
     */
    private var preGroupPosition = -1

    private var preChildPosition = -1

    private lateinit var adapter: CoursesCatalogAdapter

    /**
     * Acts only as a "load on resume" flag; its value is never read because setBuyInfo has already
     * stored isBuy.
     */
    private var pendingIsBuy: String? = null

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_courses_catalog
    }

    override fun initData() {
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter = CoursesCatalogAdapter(courseList)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        // Every branch below reads the tapped section as
        // courseList[groupPosition].sections[childPosition]; sec_id is saved to SPUtil before
        // routing, even when no screen ends up opening.
        adapter.setOnChildClickListener { groupPosition, childPosition ->
            var intent: Intent? = null
            SPUtil.put("sec_id",courseList[groupPosition].sections[childPosition].sec_id)
            if (isBuy == "1") {
                // For a bought live section (type "1"), status "3" opens RecordVideoActivity with
                // type "2"; any other status opens LiveVideoBlackActivity with no type extra.
                if (courseList[groupPosition].sections[childPosition].type == "1") {
                    // 直播
                    if (courseList[groupPosition].sections[childPosition].status == "3") { // 已结束
                        if (courseList[groupPosition].sections[childPosition].is_show_playback == "0") {
                            // 显示回放
                            intent = Intent(context, RecordVideoActivity::class.java)
                            intent.run {
                                putExtra("cid", course_id);
                                putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                                putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                                putExtra("type", "2");
                            }
                        } else {
                            // 不显示回放
                            intent = Intent(context, RecordVideoActivity::class.java)
                            intent.run {
                                putExtra("cid", course_id);
                                putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                                putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                                putExtra("type", "2");
                            }
                        }
                    } else {
                        intent = Intent(context, LiveVideoBlackActivity::class.java)
                        intent.run {
                            putExtra("cid", course_id);
                            putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                            putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                        }
                    }
                } else if (courseList[groupPosition].sections[childPosition].type == "2") {
                    // 点播
                    intent = Intent(context, RecordVideoActivity::class.java)
                    // An on-demand section (type "2") passes no type extra, unlike the live-replay
                    // and fallback cases.
                    intent.run {
                        putExtra("cid", course_id);
                        putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                        putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                    }

                }else if (courseList[groupPosition].sections[childPosition].type == "4") {
                    // 学习包
                    intent = Intent(context, CompanionStudyMainActivity::class.java)
                    intent.run {
                        putExtra("cid", course_id);
                        putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                        putExtra("companion_study_id", courseList[groupPosition].sections[childPosition].companion_study_id)
                        putExtra("companion_study_type", courseList[groupPosition].sections[childPosition].companion_study?.companion_study_type)
                    }
                    // Type "4" is launched here, and intent is set back to null so the shared
                    // start at the end of the listener does not open it a second time.
                    startActivity(intent)
                    intent = null
                } else {
                    // Any bought section whose type is not "1", "2" or "4" opens
                    // RecordVideoActivity with type "3".
                    intent = Intent(context, RecordVideoActivity::class.java)
                    intent.run {
                        putExtra("cid", course_id);
                        putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                        putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                        putExtra("type", "3");
                    }
                }
            } else {
                // 没有购买课程
                if (courseList[groupPosition].sections[childPosition].is_test != "0") {
                    // 可以试听
                    if (courseList[groupPosition].sections[childPosition].type == "1") {
                        // A trial live section that has not ended needs a login. Logged-in users
                        // go to LiveVideoBlackActivity, and everyone else goes to LoginActivity.
                        if (courseList[groupPosition].sections[childPosition].status != "3") {
                            if (SPUtil.getBoolean("is_login")) {
                                intent = Intent(context, LiveVideoBlackActivity::class.java)
                                intent.run {
                                    putExtra("cid", course_id);
                                    putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                                    putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                                }
                            } else {
                                intent = Intent(context, LoginActivity::class.java)
                            }
                        } else {
                            // An ended trial live section opens the replay the same way as a
                            // bought one, plus is_test = true.
                            intent = Intent(context, RecordVideoActivity::class.java)
                            intent.run {
                                putExtra("cid", course_id);
                                putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                                putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                                putExtra("type", "2")
                                putExtra("is_test",true)
                            };
                        }
                    } else if (courseList[groupPosition].sections[childPosition].type == "2") {
                        intent = Intent(context, RecordVideoActivity::class.java)
                        intent.run {
                            putExtra("cid", course_id);
                            putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                            putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                            putExtra("is_test",true)
                        };
                    } else if (courseList[groupPosition].sections[childPosition].type == "4") {
                        // Trial companion study uses the same extras as the bought path and is
                        // also started here, then nulled so it launches only once.
                        intent = Intent(context, CompanionStudyMainActivity::class.java)
                        intent.run {
                            putExtra("cid", course_id);
                            putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                            putExtra("companion_study_id", courseList[groupPosition].sections[childPosition].companion_study_id)
                            putExtra("companion_study_type", courseList[groupPosition].sections[childPosition].companion_study?.companion_study_type)
                        }
                        startActivity(intent)
                        intent = null
                    }else {
                        // This trial fallback sends type "3" like the bought fallback and adds no
                        // is_test extra.
                        intent = Intent(context, RecordVideoActivity::class.java)
                        intent.run {
                            putExtra("cid", course_id);
                            putExtra("cat_id", courseList[groupPosition].sections[childPosition].cat_id)
                            putExtra("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
                            putExtra("type", "3");
                        }
                    }
                } else {
                    // With no trial and no purchase, a logged-out user is sent to LoginActivity. A
                    // logged-in user only sees a toast and intent stays null, so nothing opens.
                    if (!SPUtil.getBoolean("is_login")) {
                        intent = Intent(context, LoginActivity::class.java)
                    } else {
                        ToastUtils.showToastSafe("购买课程之后才能学习哦")
                    }
                }
            }
            // This is the single launch point for every case that did not already start its own
            // activity.
            if(intent!=null){
                startActivity(intent)
            }
            // The selection is recorded even when only the toast was shown, so that section still
            // appears highlighted.
            preGroupPosition = groupPosition;
            preChildPosition = childPosition;
            changeSelect();
        }
        // Tapping a group header toggles its isExpand flag. Here adapter is the lambda parameter,
        // not the field, and the whole list is rebound.
        adapter.setOnItemClickListener { adapter, view, seat ->
            courseList[seat].isExpand = !courseList[seat].isExpand;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On the first load, with no tap saved, this only refreshes the list. After a tap, it clears
     * isSelect on every section and sets it on the saved one, so exactly one section is
     * highlighted; e.g. group 1, child 2 marks only courseList[1].sections[2].
     */
    fun changeSelect() {
        if (preGroupPosition == -1 || preChildPosition == -1) {
            adapter.notifyDataSetChanged()
        } else {

            for (i in 0..courseList.size - 1) {
                for (childIndex in 0..courseList[i].sections.size - 1) {
                    courseList[i].sections[childIndex].isSelect = false
                }
            }
            // The saved positions may be out of range after a reload replaces courseList; a
            // shorter catalog then leaves nothing selected.
            courseList.getOrNull(preGroupPosition)?.sections?.getOrNull(preChildPosition)?.isSelect = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The callback is built with requireActivity(), which throws if the fragment is not attached,
     * so this must only run while attached.
     */
    private fun getCatalogList() {
        val params = JSONObject();
        params["course_id"] = course_id;
        HttpClient.request(Api.getInstance().courseCatalogues(params),
            object : MyCallBack<BaseListBean<CourseCatalogBean>>(requireActivity()) {
                override fun onSuccess(data: BaseListBean<CourseCatalogBean>?) {
                    // The whole response goes through CourseManager first, before any fields are
                    // copied.
                    CourseManager.dealCatalogSectionName(data)
                    // An empty result leaves the current courseList and selection as they are
                    // instead of clearing the catalogue.
                    if (data?.list!!.size > 0) {
                        courseList.clear()
                        data.list.forEachIndexed { index, courseCatalogBean ->
                            courseCatalogBean.isBuy = isBuy
                            courseCatalogBean.is_show_check
                            // A catalogue with exactly one group opens it expanded; with two or
                            // more groups every group starts collapsed.
                            courseCatalogBean.isExpand = if (data.list.size == 1) true else false
                            courseCatalogBean.sections.forEachIndexed { index1, courseCatalogSectionsBean ->
                                courseCatalogSectionsBean.is_course_detail_catlog = true
                            }
                        }
                        // Refilling the same instance lets the adapter see the new rows.
                        // changeSelect then reapplies the saved selection to them.
                        courseList.addAll(data.list)
                        changeSelect()
                    }
                }
            })
    }

    /**
     * isBuy is stored first, so both the immediate load and a deferred one copy the new value into
     * the groups.
     */
    fun setBuyInfo(isBuy: String) {
        this.isBuy = isBuy
        // Before the view exists, loading is deferred through pendingIsBuy until onResume.
        if (isAdded && view != null) {
            getCatalogList()
        } else {
            pendingIsBuy = isBuy
        }
    }

    override fun onResume() {
        super.onResume()
        
        // 检查是否有挂起的购买状态信息，如果有则立即处理
        if (pendingIsBuy != null) {
            // pendingIsBuy is cleared after the request starts, so later resumes do not reload
            // unless setBuyInfo defers again.
            getCatalogList()
            pendingIsBuy = null
        }
    }

    /**
     * This runs on the main thread, so it can touch courseList and the adapter directly. A
     * companion-data refresh and a successful login both reload the catalogue, so
     * purchase-dependent fields are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: MyEvent) {
        if (msg.type == MyEvent.REFRESH_COMPANION_DATA) {
            getCatalogList()
        } else if (msg.type == MyEvent.USER_LOGIN_SUCCESS) {
            getCatalogList()
        }
    }
}
