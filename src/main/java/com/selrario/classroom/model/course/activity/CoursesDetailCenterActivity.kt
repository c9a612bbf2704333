/*
 * Shows a group of courses whose ids and title arrive as the "course_ids" and "title" extras.
 * loadData reads the extras and the cached config, then homeAdCourseGroup fetches the courses,
 * refills the list behind the adapter and rebuilds stringIds. The share button builds a link from
 * configBean's h5_domain, stringIds and the title. Scrolling fades in a second header, and tapping
 * a row opens CoursesDetailActivity for that course.
 */
package com.selrario.classroom.model.course.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class CoursesDetailCenterActivity : BaseActivity(), View.OnClickListener {
    /**
     * Raw cached config JSON, read in loadData and parsed into configBean.
     */
    private var json:String? = null
    /**
     * Read only in onClick, to put h5_domain at the front of the share link.
     */
    private var configBean:ConfigBean? = null
    var adapter: CoursesCommonAdapter?=null
    /**
     * Sent unchanged as course_ids in the group request.
     */
    private var courseIdsStr=""
    private var titleStr=""
    /**
     * Passed to the adapter in initRecycleView; the fetch callback clears and refills this same
     * instance.
     */
    var list=ArrayList<CourseCommonBean>()



    /**
     * Empty until a fetch succeeds, so a share before then carries an empty id.
     */
    var stringIds=""

    override fun loadViewLayout() {
        setContentView(R.layout.activity_courses_detail_center)
        setHead_title(8)
        initLister()
        initRecycleView()
        // Tablets get a separate background image.
        if (DeviceUtil.isTablet(mContext)){
            findViewById<ImageView>(R.id.iv_course_detail_center_bg).setBackgroundResource(R.mipmap.course_detail_center_bg_board)
        }else{
            findViewById<ImageView>(R.id.iv_course_detail_center_bg).setBackgroundResource(R.mipmap.course_detail_center_bg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the same page name as onPageEnd in onPause, so the two calls pair up.
        MobclickAgent.onPageStart("课程组合页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("课程组合页")
    }

    private fun initLister() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share2).setOnClickListener(this)

        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                view: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                // Below 100 px of scroll the second header is hidden.
                if (scrollY <100){
                    findViewById<View>(R.id.view_bg).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.tv_title2).visibility = View.GONE

                }else{
                    findViewById<View>(R.id.view_bg).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_title2).visibility = View.VISIBLE
                    if (scrollY <200){
                        // Alpha rises linearly from 0 at 100 to 1 at 200; for example, scrollY 150
                        // gives 1 - 50/100f = 0.5.
                        val c=1-(200-scrollY)/100f
                        findViewById<View>(R.id.view_bg).setAlpha(c)
                        findViewById<TextView>(R.id.tv_title2).setAlpha(c)
                    }else{
                        findViewById<View>(R.id.view_bg).setAlpha(1f)
                        findViewById<TextView>(R.id.tv_title2).setAlpha(1f)
                    }
                }
            }
        })
    }

    private fun initRecycleView() {
        // Refresh is disabled; data is loaded only through loadData.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        adapter= CoursesCommonAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(mContext))
        // The clicked row's course_id is read from the adapter's data at that position.
        adapter?.setOnItemClickListener { animAdapter, view, position ->
            val intent= Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id",adapter?.getData()?.get(position)?.course_id )
            startActivity(intent)
        }
    }

    override fun loadData() {
        // Missing extras become empty strings.
        courseIdsStr = intent.getStringExtra("course_ids")?:""
        titleStr = intent.getStringExtra("title")?:""
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean<ConfigBean>(json, ConfigBean::class.java)
        findViewById<TextView>(R.id.tv_title).setText(titleStr)
        findViewById<TextView>(R.id.tv_title2).setText(titleStr)
        homeAdCourseGroup()
    }

    private fun homeAdCourseGroup() {
        val jsonObject= JSONObject()
        jsonObject.put("course_ids", courseIdsStr)
        HttpClient.request(
            loading,
            Api.getInstance().homeAdCourseGroup(jsonObject),
            object : MyCallBack<BaseListBean<CourseCommonBean>>(this) {
                override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                    val activity = this@CoursesDetailCenterActivity
                    // This local list shadows the field, so the field is reached through
                    // activity.list.
                    val list = response?.list ?: return
                    activity.list.clear()
                    // A null response or list returns above, before the old rows are cleared.
                    activity.list.addAll(list)
                    // Reset before rebuilding, so ids from an earlier fetch do not linger.
                    activity.stringIds=""
                    // comma-separated ids of the listed courses, used for the share link
                    for (i in 0 until list!!.size){
                        // A comma follows every id except the last; ids 3, 7 and 9 build "3,",
                        // then "3,7,", then "3,7,9".
                        activity.stringIds= "${activity.stringIds}${if (i == list.size-1) list[i].course_id.toString() else list[i].course_id.toString()+","}"
                    }
                    // A full refresh, because every row may have changed.
                    activity.adapter?.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back,R.id.iv_back2 -> {
                finish()
            }
            R.id.iv_share,R.id.iv_share2 -> {
                // No separator is added between h5_domain and courseGroup, and the values are
                // inserted as they are.
                val share_url="${configBean?.h5_domain}courseGroup?id=$stringIds&title=$titleStr&from=/home"
                CommonPopUtils.showSharePop(mContext,findViewById<RelativeLayout>(R.id.layout_base),"分享",
                    titleStr,
                    share_url,
                    "学好技能，顺带考证")
            }
        }
    }

    /**
     * The color argument is not used; both bar colors are fixed here.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
    }
}
