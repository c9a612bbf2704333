/*
 * Lets the user pick a question-bank subject from a two-level category tree cached as JSON in
 * SPUtil under "question_category", then sends the choice to the server. loadData parses the cache
 * into the group list and a Category. findLeftId then finds the group that holds the incoming
 * rightId, and initRecycleview preselects both levels and links a vertical group list to a
 * two-column child grid. Tapping a group swaps the grid contents. Tapping a child sends one or two
 * requests, and a successful questionCategory posts CHANGE_QUESTION_CLASSIFY and closes the
 * screen.
 */
package com.selrario.classroom.model.question.activity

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
import com.selrario.classroom.model.question.bean.Category
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.wxapi.WeChatUtil
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

//电子题库--》选择综合分类的题库类型
class ChooseQuestionTypeActivity : BaseActivity() {


    /**
     * Top-level groups, whose children feed the right grid; loadData replaces the whole list, so
     * the adapters have to be built after it runs.
     */
    var muneList: MutableList<MainCourseClassifyBean> = mutableListOf()

    lateinit var leftAdapter: QuestionLeftAdapter
    lateinit var rightAdapter: QuestionRightAdapter
    /**
     * Index of the selected group and of its selected child; both start at 0, so with no match the
     * first group's children are shown.
     */
    var groupPosition: Int = 0
    var childPosition: Int = 0

    private  var currentChild: Children? = null
    /**
     * Holds the same Children objects as the selected group's children list, so flags set through
     * muneList show up in rightAdapter.
     */
    private var rightList: MutableList<Children> = mutableListOf()
    /**
     * Stays -1 when no child id equals rightId, and then nothing is preselected.
     */
    private  var leftId: Int = -1
    private  var rightId: Int = -1
    private lateinit var category: Category


    override fun loadViewLayout() {
        title = "选择题库科目"
        setContentView(R.layout.activity_choose_question_type)
        // Defaults to -1 when the extra is absent; findLeftId later looks this id up among all
        // children.
        rightId = intent.getIntExtra("rightId", -1)
    }

    private fun initRecycleview() {

        // Example: groups with ids 1 (children 5, 6) and 2 (children 7, 8) and rightId 8 give
        // leftId 2, so groupPosition becomes 1, childPosition 1, and the grid shows 7 and 8 with 8
        // marked.
        if (leftId != -1) {

            for (i in muneList.indices) {
                if (muneList[i].id == leftId) {
                    groupPosition = i
                }
                val children = muneList[i].children
                if (children != null) {
                    // childPosition is an index within whichever group held the match; with
                    // repeated ids the last match wins.
                    for (j in children.indices) {
                        if (children[j].id == rightId) {
                            childPosition = j
                        }
                    }
                }
            }
        }
        muneList.getOrNull(groupPosition)?.children?.let { rightList.addAll(it) }
        if (leftId != -1) {
            muneList[groupPosition].isSelect = true
            rightList[childPosition].isSelect = true
        }

        leftAdapter = QuestionLeftAdapter(muneList)



        findViewById<RecyclerView>(R.id.recycler_view_left).adapter = leftAdapter
        findViewById<RecyclerView>(R.id.recycler_view_left).layoutManager =
            LinearLayoutManager(mContext)
        // Only the group index is stored here; childPosition keeps its old value until a child is
        // tapped.
        leftAdapter.setOnItemClickListener { adapter, view, position ->
            groupPosition = position
            leftSelect(position)
        }
        rightAdapter = QuestionRightAdapter(rightList)



        findViewById<RecyclerView>(R.id.recycler_view_right).adapter = rightAdapter
        findViewById<RecyclerView>(R.id.recycler_view_right).layoutManager =
            GridLayoutManager(mContext, 2)
        rightAdapter.setOnItemClickListener { adapter, view, position ->
            childPosition = position
            rightSelect()


        }

    }

    override fun loadData() {

        // findLeftId has to run before initRecycleview, because the preselection reads leftId.
        var string = SPUtil.getString("question_category")
        muneList = GsonUtil.GsonToBean<QuestionListBean>(
            string,
            QuestionListBean::class.java
        ).list
        category =GsonUtil.GsonToBean<QuestionListBean>(
            string,
            QuestionListBean::class.java
        ).category

        findLeftId()
        initRecycleview()

    }

    /**
     * Marks only the tapped group as selected and refills the grid with its children, leaving the
     * child flags as they were.
     */
    private fun leftSelect(position: Int) {

        for (i in muneList.indices) {
            muneList[i].isSelect = i == position
        }
        val children = muneList[position].children
        // A group with null children shows an empty right list.
        rightList.clear()
        if (children!=null){
            rightList.addAll(children)
        }
        leftAdapter.notifyDataSetChanged()
        rightAdapter.notifyDataSetChanged()
    }

    private fun rightSelect() {
        // Clears the flag on every child of every group, not only the visible ones, so at most one
        // child stays selected across groups.
        for (i in muneList.indices) {
            muneList[i].children?.indices?.forEach {
                muneList[i].children?.get(it)?.isSelect = false
            }
        }
        muneList[groupPosition].children?.get(childPosition)?.isSelect = true
        rightAdapter.notifyDataSetChanged()

        // Ids listed in question_bank go through modifyUserInfo first: id 9 sends the first cet
        // entry and id 10 the last, each converted with toInt. Any other question_bank id sends no
        // request, and ids outside question_bank go straight to questionCategory.
        if (category.question_bank.contains(muneList[groupPosition].children?.get(childPosition)?.id?:-1)){
            if (muneList[groupPosition].children?.get(childPosition)?.id?:-1 == 9){
                modifyUserInfo(category.cet.first().toInt())
            }
            if (muneList[groupPosition].children?.get(childPosition)?.id?:-1 == 10){
                modifyUserInfo(category.cet.last().toInt())
            }

        }else{
            questionCategory(muneList[groupPosition].children?.get(childPosition)?.id?:-1)
        }
    }

    //根据RightId找到LeeftId
    fun findLeftId() {

        // Scans every group; if several hold a child with rightId, the id of the last such group
        // is kept.
        for (i in muneList.indices) {
            val children = muneList[i].children
            if (children != null) {
                for (j in children.indices) {
                    if (children[j].id == rightId) {
                        leftId = muneList[i].id
                    }
                }
            }


        }


    }


    fun questionCategory(
        category_id: Int
    ){
        val jsonObject = JSONObject()
        jsonObject["category_id"] = category_id

        HttpClient.request(
            Api.getInstance()
                .questionCategory(jsonObject),
            object : MyCallBack<Void>(this) {

                // Other screens get CHANGE_QUESTION_CLASSIFY, and this activity closes only after
                // the server accepts the category.
                override fun onSuccess(bean: Void?) {
                    EventBus.getDefault().post(MyEvent(MyEvent.CHANGE_QUESTION_CLASSIFY))
                    finish()
                }
            })
    }

    private fun modifyUserInfo(category_id:Int){
        val jsonObject = JSONObject()
        jsonObject["category_id"] = category_id
        HttpClient.request(
            Api.getCetInstance()
                .modifyUserInfo(jsonObject),
            object : MyCallBack<Void>(this) {

                override fun onSuccess(bean: Void?) {
                    // Reads groupPosition and childPosition when the response arrives, so a tap
                    // made in the meantime changes which id is sent.
                    questionCategory(muneList[groupPosition].children?.get(childPosition)?.id?:-1)
                }
            })
    }



    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }


    private fun jumpMiniProgramPop() {
        val api = WeChatUtil.regToWx(mContext)

        if (!api?.isWXAppInstalled!!) {
            ToastUtils.showToastSafe("您还未安装微信客户端")

            return
        }

        WeChatUtil.miniProgram(
            api,
            currentChild?.params?.extend_val,
            currentChild?.params?.page
        )
    }

}
