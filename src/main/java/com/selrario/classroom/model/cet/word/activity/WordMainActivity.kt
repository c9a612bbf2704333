/*
 * Home screen for one word-learning category. loadViewLayout reads category_id and subject_id,
 * sets the title, wires the clicks and builds the group list. Each onResume sends the summary
 * request, whose callback sets sectionId, and the collocation request, whose callback fills list.
 * Clicks open other screens with categoryId, subjectId and sectionId as extras. Reset asks for
 * confirmation first, then posts a reset for the current section.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.word.adapter.WordGroupListAdapter
import com.selrario.classroom.model.cet.word.bean.WordGroupBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

class WordMainActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set by WordMainEnglishWordDataCallBack and 0 until then, so clicks or a reset made before
     * the first summary arrives send 0.
     */
    var sectionId =0
    private var categoryId=0
    private var subjectId=0
    /**
     * WordMainEnglishWordCollocationCallBack clears and refills this list. The item click reads it
     * by adapter position, so rows and list entries must stay in step.
     */
    var list: MutableList<WordGroupBean> = mutableListOf()
    /**
     * Assigned in initRecycleview. If the collocation callback runs before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: WordGroupListAdapter
    /**
     * Runs every time the screen comes back, so both requests repeat after any screen opened from
     * here is closed.
     */
    override fun onResume() {
        super.onResume()
        englishWordData()
        englishWordCollocation()
    }
    override fun loadViewLayout() {
        setContentView(R.layout.activity_word_main)
        setHead_title(8)
        // A missing extra defaults to 0, and any categoryId other than 1, 0 included, gets the
        // second title.
        categoryId=intent.getIntExtra("category_id",0)
        subjectId=intent.getIntExtra("subject_id",0)
        if(categoryId==1){
            findViewById<TextView>(R.id.tv_title).text="英语四级"
        }else{
            findViewById<TextView>(R.id.tv_title).text="英语六级"
        }

        initListener()
        initRecycleview()
    }

    private fun initRecycleview() {
        adapter = WordGroupListAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        // The empty view shows whenever list is empty, including before the first collocation
        // response.
        adapter.setEmptyView(R.layout.view_custom_empty,  findViewById<RecyclerView>(R.id.recycler_view))
        // The clicked group's id goes into the intent, and its title is stored in SPUtil under
        // group_title.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, WordGroupMainActivity::class.java)
            intent.putExtra("collocation_id",list[position].id)
            intent.putExtra("subject_id",subjectId)
            SPUtil.put("group_title",list[position].title)
            startActivity(intent)
        }

    }

    override fun loadData() {
    }
    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_one).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_two).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_three).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_four).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exchange_book).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_prictice).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_practice).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_total_number).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_more).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_more).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
    }
    /**
     * Public so that WordMainEnglishWordResetCallBack can call it again after a reset.
     */
    fun englishWordData() {
        val  obj= JSONObject()
        obj["category_id"]=categoryId
        HttpClient.request(loading, Api.getCetInstance().englishWordData( obj),
            WordMainEnglishWordDataCallBack(this)
        )
    }
    fun englishWordCollocation(){
        val  obj= JSONObject()
        obj["category_id"]=categoryId
        HttpClient.request(loading, Api.getCetInstance().englishWordCollocation( obj),
            WordMainEnglishWordCollocationCallBack(this)
        )
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
            .statusBarDarkFont(true) //设置状态栏字体颜色为暗色
            .init()
    }
    /**
     * Branches that build an intent reach the single startActivity below. Back and reset leave
     * intent null, and unmatched ids do nothing.
     */
    override fun onClick(v: View?) {
        var intent:Intent?=null
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_more, R.id.cl_more -> {
                intent = Intent(mContext, WordGroupListActivity::class.java)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("subject_id",subjectId)
            }
            R.id.tv_practice, R.id.ll_prictice -> {
                intent = Intent(mContext, WordEveryDayPricticeMainActivity::class.java)
                intent.putExtra("section_id",sectionId)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("subject_id",subjectId)
            }
            R.id.tv_total_number -> {
                intent = Intent(mContext, WordListActivity::class.java)
                intent.putExtra("section_id",sectionId)
                // The title is read from the view, so it is the last value the data callback set,
                // or the layout default before that.
                intent.putExtra("title",  findViewById<TextView>(R.id.tv_section_title).text)
            }
            R.id.ll_four -> {
                intent = Intent(mContext, WordRecordListActivity::class.java)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("section_id",sectionId)
            }
            R.id.tv_exchange_book -> {
                intent = Intent(mContext, WordBookListActivity::class.java)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("subject_id",subjectId)
            }
            // ll_one, ll_two and ll_three open the same screen and differ only in the type extra:
            // 3, 4 and 5.
            R.id.ll_two -> {
                intent = Intent(mContext, WordLearnedActivity::class.java)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("subject_id",subjectId)
                intent.putExtra("type",4)
            }
            R.id.ll_one -> {
                intent = Intent(mContext, WordLearnedActivity::class.java)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("subject_id",subjectId)
                intent.putExtra("type",3)
            }
            R.id.ll_three -> {
                intent = Intent(mContext, WordLearnedActivity::class.java)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("subject_id",subjectId)
                intent.putExtra("type",5)
            }
            R.id.tv_reset -> showResetTipsPop()
        }
        if(intent != null){
            startActivity(intent)
        }

    }

    /**
     * Only the right-hand button gets a listener, and it starts the reset request.
     */
    private fun showResetTipsPop() {
        CommonPopUtils.showCommonRedPop(
           this,"提示","是否重置当前词书和词组的学习数据以及清除练习记录" ,
            "取消","重置",Gravity.CENTER)
        CommonPopUtils.setRightClickListener{
            englishWordReset()
        }

    }

    /**
     * WordMainEnglishWordResetCallBack clears local records for this section and reloads both
     * requests on success.
     */
    private fun englishWordReset() {
        val obj = JSONObject()
        obj["section_id"] = sectionId
        HttpClient.request(
            loading, Api.getCetInstance().englishWordReset(obj),
            WordMainEnglishWordResetCallBack(this)
        )
    }

}
