/*
 * Lets the user pick a question-bank subject from a two-level list: groups sit in a vertical list
 * on the left, and the chosen group's children sit in a two-column grid on the right. loadData
 * fetches the groups, then findLeftId and initRecycleview preselect the group and child whose id
 * came in as the "rightId" extra. Tapping a group swaps the grid contents. Tapping a child posts
 * its id, and the activity closes once the server accepts it.
 */
package com.selrario.classroom.model.question

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.question.adapter.QuestionLeftAdapter
import com.selrario.classroom.model.question.adapter.QuestionRightAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean

import unnamed.MyCallBack

class ChooseQuestionTypeActivity : BaseActivity() {
    /**
     * Index into muneList of the shown group; rightSelect reads it together with childPosition, so
     * both must refer to the same group.
     */
    private var groupPosition: Int = 0
    /**
     * Index of the chosen child within that group's children, which is also its index in
     * rightList.
     */
    private var childPosition: Int = 0
    lateinit var leftAdapter: QuestionLeftAdapter
    lateinit var rightAdapter: QuestionRightAdapter
    /**
     * Replaced by each successful category response, and the adapters are created only after that
     * response arrives.
     */
    var muneList = mutableListOf<MainCourseClassifyBean>()
    /**
     * Backs the right adapter and holds the same Children objects as the shown group, so select
     * flags set through muneList show up in the grid.
     */
    private var rightList = mutableListOf<Children>()
    /**
     * -1 means no group contains the preselected child; findLeftId sets it.
     */
    private var leftId = -1
    private var rightId = -1

    override fun loadViewLayout() {
        setTitle("选择题库科目")
        setContentView(R.layout.activity_choose_question_type)
        // -1 when the caller passed no preselected child.
        rightId = intent.getIntExtra("rightId",-1)
    }

    fun initRecycleview() {
        // Preselection runs only when findLeftId matched; if several entries match, the last group
        // and child index win. Example: rightId 7, groups A(id 1, children 5 and 6) and B(id 2,
        // child 7) give leftId 2, groupPosition 1 and childPosition 0.
        if (leftId != -1) {
            for (index in 0 until muneList.size) {
                if (muneList[index].id != null && muneList[index].id == leftId) {
                    groupPosition = index
                }
                muneList[index].children?.let { children ->
                    for (index1 in 0 until children.size) {
                        if (children[index1].id == rightId) {
                            childPosition = index1
                        }
                    }
                }
            }
        }
        // Fills the right list from the group at groupPosition, if it exists and has children. With no
        // preselection this is the first group.
        muneList.getOrNull(groupPosition)?.children?.let { rightList.addAll(it) }
        if (leftId != -1) {
            muneList[groupPosition].select = true
            // childPosition indexes rightList, so it has to come from the same group that
            // groupPosition points to.
            rightList[childPosition].select = true
        }
        leftAdapter = QuestionLeftAdapter(muneList)
        findViewById<RecyclerView>(R.id.recycler_view_left).adapter = leftAdapter
        findViewById<RecyclerView>(R.id.recycler_view_left).layoutManager = LinearLayoutManager(mContext)
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            groupPosition = position
            leftSelect(position)
        }
        rightAdapter = QuestionRightAdapter(rightList)
        findViewById<RecyclerView>(R.id.recycler_view_right).adapter = rightAdapter
        findViewById<RecyclerView>(R.id.recycler_view_right).layoutManager = GridLayoutManager(mContext,2)
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            childPosition = position
            rightSelect()
        }
    }

    override fun loadData() {
        questionCategory()
    }


    private fun leftSelect(position: Int) {
        for (index in 0 until muneList.size) {
            muneList[index].select = index ==  position
        }
        // The right list is emptied first. It is refilled and both adapters are refreshed only when
        // the tapped group has children.
        rightList.clear()
        rightAdapter.notifyDataSetChanged()
        if (muneList[position].children != null) {
            rightList.clear()
            rightList.addAll(muneList[position].children!!)
            leftAdapter.notifyDataSetChanged()
            rightAdapter.notifyDataSetChanged()
        }
    }

    private fun rightSelect() {
        for (index in 0 until muneList.size) {
            // When a group has no children, the fallback range runs once, but the safe call turns
            // that pass into a no-op.
            for (i in muneList[index].children?.indices ?: 0..0) {
                muneList[index].children?.get(i)?.select = false
            }
        }
        muneList[groupPosition].children?.get(childPosition)?.select = true
        rightAdapter.notifyDataSetChanged()
        // Posts the selected child's id, or -1 if none is found; the activity closes only after
        // this request succeeds.
        questionCategory(muneList[groupPosition].children?.get(childPosition)?.id ?: -1)
    }

    private fun questionCategory() {
        HttpClient.request(Api.getInstance().questionCategory(), object : MyCallBack<BaseListBean<MainCourseClassifyBean>>(this) {
            override fun onSuccess(response: BaseListBean<MainCourseClassifyBean>?) {

                response?.let {
                    muneList = it.list as MutableList<MainCourseClassifyBean>
                    // Must run before initRecycleview, which reads leftId to decide whether to
                    // preselect anything.
                    findLeftId()
                    initRecycleview()
                }
            }
        })
    }

    /**
     * Scans every child of every group for rightId and records the owning group's id, or -1 if
     * that group has no id. leftId stays unchanged when nothing matches.
     */
    fun findLeftId() {
        for (index in 0 until muneList.size) {
            muneList[index].children?.let { children ->
                for (index1 in 0 until children.size) {
                    if (children[index1].id == rightId) {
                        leftId = muneList[index].id ?: -1
                    }
                }
            }
        }
    }

    private fun questionCategory(category_id: Int) {
        val obj = JSONObject()
        // The request body carries only the chosen child's id under "category_id".
        obj["category_id"] = category_id
        HttpClient.request(Api.getInstance().questionCategory(obj), object : MyCallBack<Void>(this) {
            override fun onSuccess(response: Void?) {
                finish()
            }
        })
    }

    /**
     * The color argument is not used; both system bars are always set to white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                //导航栏颜色
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }
}
