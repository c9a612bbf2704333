/*
 * Shows the home screen for listening or reading practice of one subject, with a grid of practice
 * modules, overall study figures and a list of recent section progress. Each onResume fetches the
 * study data first; only once its sections arrive does it request the progress list, so
 * sectionList is filled before the record adapter gets it and before a record tap looks up its
 * parent section. Module taps open either the single-sentence screen or a section page, and record
 * taps open the practice detail.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.listenread.adapter.ListenReadModleAdapter
import com.selrario.classroom.model.cet.listenread.adapter.ListenReadRecordAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadMainBean
import com.selrario.classroom.model.cet.listenread.bean.ListenReadSectionProgressBean
import com.selrario.classroom.model.cet.listenread.bean.Section
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentenceMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class ListenReadMainActivity : BaseActivity(), View.OnClickListener {

    override fun loadViewLayout() {
        setContentView(R.layout.activity_listen_read_main)

        initView()
        initListener()
        initRecycleView()
    }

    /**
     * Read from the intent in initView and sent with both requests.
     */
    private var subjectId = 0

    private var categoryId = 0

    /**
     * Must run before initRecycleView, which picks the grid width from the title text set here.
     */
    private fun initView() {
        setHead_title(8)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")

        subjectId = intent.getIntExtra("subject_id",0)
        categoryId = intent.getIntExtra("category_id",0)


        // Subjects 2 and 3 replace the title from the intent with a fixed one; any other id keeps
        // the passed title.
        when(subjectId){
            2 -> {
                findViewById<TextView>(R.id.tv_title).text = "四级听力"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_title).text = "四级阅读"
            }
        }

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this@ListenReadMainActivity)
    }

    /** 各个模块 **/

    var list: MutableList<Section> = java.util.ArrayList()

    /** 答题情况 **/

    var recordList: MutableList<ListenReadSectionProgressBean> = java.util.ArrayList()

    private var recordAdapter: ListenReadRecordAdapter? = null

    var sectionList: MutableList<Section> = java.util.ArrayList()


    private var adapter: ListenReadModleAdapter? = null

    private fun initRecycleView() {
        adapter = ListenReadModleAdapter(list)
        adapter?.setOnItemClickListener { adapter, view, position ->

            if (this@ListenReadMainActivity.adapter?.data?.get(position)?.title == "单句精听"){
                val intent = Intent(mContext, SingleSentenceMainActivity::class.java)
                intent.putExtra("category_id",categoryId)
                startActivity(intent)
            }else{
                val intent = Intent(mContext, ListenReadMainPageActivity::class.java)
                intent.putExtra("section_id",list[position].id)
                intent.putExtra("title",list[position].title)
                startActivity(intent)
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Listening titles get four columns and all others three, e.g. subject 2 sets "四级听力" in
        // initView and so gets four.
        if (findViewById<TextView>(R.id.tv_title).text == "四级听力" || findViewById<TextView>(R.id.tv_title).text == "六级听力") {
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(mContext, 4)
        } else {
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(mContext, 3)
        }

        recordAdapter = ListenReadRecordAdapter(recordList)
        recordAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, ListenReadPricticeDetailActivity::class.java)
            // The record's own id goes as the second-level section and its pid as the parent
            // section.
            intent.putExtra("second_section_id",recordList[position].id)
            intent.putExtra("section_id",recordList[position].pid)
            intent.putExtra("exam_title",recordList[position].title)

            // Type 1 here, where the report screen sends 3.
            intent.putExtra("cet_type",1)

            // Needs a loaded section whose id equals the record's pid; first throws if there is
            // none.
            listenTitle = sectionList.first { it.id == recordList[position].pid }.title


            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.recycler_view_record).adapter = recordAdapter

        findViewById<RecyclerView>(R.id.recycler_view_record).layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Refetches on every return to this screen, so figures and progress changed on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()
        listenReadStudyData()
    }


    private fun listenReadStudyData() {
        val param = JSONObject()

        param["subject_id"] = subjectId

        HttpClient.request(loading,
                Api.cetInstance.listenReadStudyData(param),
                object : MyCallBack<ListenReadMainBean>(this@ListenReadMainActivity) {
                    override fun onSuccess(response: ListenReadMainBean?) {
                        response?.section?.let { sectionList ->
                            list.clear()
                            list.addAll(sectionList)
                            // Keeps the loaded sections apart from the adapter's list so the
                            // record adapter and record taps can look up parent sections.
                            this@ListenReadMainActivity.sectionList = sectionList as MutableList<Section>
                            adapter?.notifyDataSetChanged()
                            // Chained here rather than run in parallel, because the progress list
                            // depends on the sections just stored.
                            listenReadSectionHot()
                        }

                        response?.study_data?.let { studyData ->
                            findViewById<TextView>(R.id.tv_answer_number).text = "${studyData.answer_number}"
                            // The bar is given the right ratio as its progress, which matches "%"
                            // in the text beside it.
                            findViewById<ProgressBar>(R.id.progress_bar).progress = studyData.right_ratio
                            findViewById<TextView>(R.id.tv_progress).text = "${studyData.right_ratio}%"
                            findViewById<TextView>(R.id.tv_question_number).text = "/${studyData.question_number}题"
                            findViewById<TextView>(R.id.tv_wrong_number).text = "${studyData.wrong_number}"
                        }

                    }
                }
        )

    }

    internal fun listenReadSectionHot(){

        val param = JSONObject()

        param["subject_id"] = subjectId

        HttpClient.request(loading,Api.cetInstance.listenReadSectionHot(param),
                object : MyCallBack<BaseListBean<ListenReadSectionProgressBean>>(this@ListenReadMainActivity){
                    override fun onSuccess(response: BaseListBean<ListenReadSectionProgressBean>?) {
                        response?.list?.let {
                            recordList.clear()
                            recordList.addAll(it)
                            // The record adapter gets the current sections again before each
                            // refresh, so it matches the progress rows against the latest load.
                            recordAdapter?.setSectionList(sectionList)
                            recordAdapter?.notifyDataSetChanged()
                        }
                    }
                })


    }

    /**
     * The color argument is ignored; the status bar is transparent with dark text.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> {
                finish()
            }
        }
    }

    /**
     * Empty because onResume does all loading.
     */
    override fun loadData() {}

}
