/*
 * Lists the courses that have finished video downloads for the current user, one row per course,
 * with a total of downloaded size against free space. initView must run before initData: it
 * registers for EventBus, opens the default Realm and gets the Tencent downloader, all of which
 * getDownloadFinishData needs. getDownloadFinishData rebuilds finishDownList from Realm rows. It
 * counts a row only when the downloader reports state 4 for it. The adapter shares that list, so
 * each rebuild is followed by notifyDataSetChanged. Tapping a course opens DownloadEditActivity at
 * once when offline, or after a course availability request when online.
 */
package com.selrario.classroom.model.download.fragment

import android.content.Intent
import android.os.Environment
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.AvailableBean
import com.selrario.classroom.model.download.activity.DownloadEditActivity
import com.selrario.classroom.model.download.adapter.DownloadFinishAdapter
import com.selrario.classroom.model.download.bean.DownloadFinishBean
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.download.manager.DownloadManager
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil

import io.realm.Realm
import io.realm.RealmResults

import kotlinx.android.synthetic.main.fragment_down_finish.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call

import unnamed.MyCallBack

class DownloadFinishFragment : BaseFragment() {
    /**
     * Set on each item click. The availability callback reads this field, not its own parameter.
     */
    @JvmField
    var currentCourseId = 0
    @JvmField
    var currentCourseName = ""

    private var adapter : DownloadFinishAdapter? = null
    private var downloadList : RealmResults<MyDownloadMediaInfo>? = null //Realm 本地数据库
    /**
     * This instance is handed to the adapter, so it is cleared and refilled in place, never
     * replaced. It holds one DownloadFinishBean per course.
     */
    private var finishDownList : MutableList<DownloadFinishBean>? = mutableListOf()
    private var realm : Realm? = null
    private var downloader: TXVodDownloadManager? = null


    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_down_finish
    }


    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        realm = Realm.getDefaultInstance()
        downloader = TXVodDownloadManager.getInstance() //腾讯云下载器
        initRecycleView()
    }

    private fun initRecycleView() {
        adapter = DownloadFinishAdapter(finishDownList)
        recyclerView.adapter = adapter

        adapter?.setEmptyView(R.layout.view_custom_empty_download, recyclerView.parent as ViewGroup)
        adapter?.setOnItemClickListener { _, _, position ->
            //无网络时直接进入下载编辑页，否则先查询课程是否可用
            currentCourseId = finishDownList?.get(position)?.course_id?:0
            currentCourseName = finishDownList?.get(position)?.name?:""
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                val intent = Intent(context, DownloadEditActivity::class.java)
                intent.putExtra("course_id", currentCourseId)
                intent.putExtra("name", currentCourseName)
                startActivity(intent)
            } else {
                // When online, the activity opens only if the availability request succeeds.
                courseAvailable(finishDownList?.get(position)?.course_id!!)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        getDownloadFinishData()
        // The adapter already holds finishDownList, so a change notification is enough to show the
        // rebuilt rows.
        adapter?.notifyDataSetChanged()
    }

    /**按课程汇总已下载完成的视频*/
    private fun getDownloadFinishData() {
        // Cleared first so that repeated calls from initData and refresh events do not add
        // duplicate course rows.
        finishDownList?.clear()

        downloadList = realm?.where(MyDownloadMediaInfo::class.java)
            ?.equalTo("userId", SPUtil.getString("userId"))
            ?.findAll()

        // A set keeps each course id once. For example, rows with courseIds 5, 5 and 7 give {5,
        // 7}, so two beans are built.
        val courseIdList: MutableSet<Int> = mutableSetOf()
        downloadList?.apply {
            for (bean in downloadList!!) {
                courseIdList.add(bean.courseId!!)
            }
        }
        var total_size :Long
        var video_num: Int
        for (course_id in courseIdList) {
            val bean = DownloadFinishBean()
            //相同course_id数据
            val results : RealmResults<MyDownloadMediaInfo> = realm?.where(MyDownloadMediaInfo::class.java)?.equalTo("courseId", course_id)
                    ?.equalTo("userId", SPUtil.getString("userId"))
                    ?.findAll()!!
            // Reset for each course so that counts do not carry over between courses.
            video_num = 0
            total_size = 0
            for (i in results.indices){
                // Name, cover, id and section count come from the course's first row only.
                if (i ==0){
                    bean.name = results[i]?.name
                    bean.cover = results[i]?.cover
                    bean.course_id = results[i]?.courseId
                    bean.section_count = results[i]?.catalog
                }
                //下载状态：已经完成的
                val info :TXVodDownloadMediaInfo? = downloader?.getDownloadMediaInfo(results[i]?.appId!!, results[i]?.fileId, results[i]?.quality ?: 3)
                // Only rows in state 4 are counted. For example, three rows in states 4, 4 and 1,
                // where the first two are 10 MB and 20 MB, give video_num 2 and video_size 30 MB.
                if (info!=null && info.downloadState == 4) {
                    video_num += 1 //该课程已下载完成的视频数
                    total_size += results[i]?.size!!
                }
            }
            bean.video_num = video_num
            bean.video_size = total_size

            // Courses with no finished video are left out of the list and the total.
            if (video_num != 0)  //不为0，说明有下载完成视频
                finishDownList?.add(bean)
        }
        // Summed over the listed courses only, so the total counts finished downloads alone.
        var size : Long = 0
        finishDownList?.forEach {
            size += it.video_size ?:0
        }
        // Skipped when the fragment is detached, because requireContext would throw there.
        if (context != null)
            requireView().findViewById<TextView>(R.id.tv_memory).text = "已下载${FileUtil.FormetFileSize(size)}/ 剩余可用空间${DownloadManager.getAvailableSize(requireContext(), Environment.getDataDirectory().absolutePath)}"
    }


    private fun courseAvailable(course_id: Int) {
        // The request body holds only course_id.
        val obj = JSONObject()
        obj["course_id"] = course_id
        val call: Call<com.selrario.classroom.net.BaseModle<AvailableBean>> = Api.getInstance().courseAvailable(obj)
        HttpClient.request(call, object : MyCallBack<AvailableBean?>(requireContext()) {
            override fun onSuccess(response: AvailableBean?) {
                // The extras match the offline branch, plus the is_available flag from the
                // response.
                val intent = Intent(mContext, DownloadEditActivity::class.java)
                intent.putExtra("course_id", currentCourseId)
                intent.putExtra("name", currentCourseName)
                intent.putExtra("is_available", response?.is_available)
                startActivity(intent)
            }
        })
    }

    /**
     * Runs on the main thread because it rebuilds the list and notifies the adapter. Other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.REFRESH_DOWNLOAD_FINISH) {
            getDownloadFinishData()
            adapter?.notifyDataSetChanged()
        }
    }



}
