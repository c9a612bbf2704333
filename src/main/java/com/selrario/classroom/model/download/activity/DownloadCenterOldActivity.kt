/*
 * Shows the download centre: a list of courses that have at least one finished video, grouped from
 * the current user's MyDownloadMediaInfo records in Realm, and a banner counting videos that are
 * waiting or downloading. Each onResume registers a listener on the TXVodDownloadManager
 * singleton, recounts in-progress videos and rebuilds the finished list. The listener writes SDK
 * state back to Realm asynchronously. When a download finishes, it lowers the count, starts
 * waiting videos and rebuilds the list. Tapping a course opens DownloadEditActivity directly when
 * offline, and only after a server availability check when online.
 */
package com.selrario.classroom.model.download.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AvailableBean
import com.selrario.classroom.model.download.adapter.DownloadAdapter
import com.selrario.classroom.model.download.bean.DownloadFinishBean
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.download.manager.DownloadManager
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils

import io.realm.Realm
import io.realm.RealmResults

import unnamed.MyCallBack

class DownloadCenterOldActivity : BaseActivity() {
    /**
     * Backing list handed to the adapter once. getDownloadFinishData clears and refills it in
     * place, so assigning a new list here would leave the adapter showing stale data.
     */
    private var finishDownList = ArrayList<DownloadFinishBean>()
    private var adapter: DownloadAdapter? = null

    private var realm: Realm? = null
    private var downloadingCount = 0
    private var downloadList: RealmResults<MyDownloadMediaInfo>? = null
    private var downloader: TXVodDownloadManager? = null
    /**
     * Sum of waiting and downloading records. getDownloadingData sets it, onDownloadFinish
     * decrements it, and getDownloadFinishData reads it to decide on the empty page.
     */
    private var totalDownloadingCount: Int = 0

    /**
     * Values compared against downloadStatus in Realm. getDownloadFinishData checks the SDK state
     * against a literal 4, which equals DOWNLOAD_FINISH.
     */
    companion object {
        const val DOWNLOADING = 1//下载中
        const val DOWNLOAD_STOP = 2//已暂停
        const val DOWNLOAD_FINISH = 4//已完成
        const val DOWNLOAD_WAIT = 5//等待下载
    }

    override fun loadViewLayout() {
        setTitle("下载中心")
        setContentView(R.layout.activity_download_center2)
    }

    override fun loadData() {
        SPUtil.put("is_from_download_center","1")
        // This one instance serves every query here and every listener transaction, so it must
        // exist before onResume runs.
        realm = Realm.getDefaultInstance()
        adapter = DownloadAdapter(finishDownList)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The empty view is attached to the RecyclerView's parent and appears when finishDownList
        // has no rows.
        adapter?.setEmptyView(R.layout.view_custom_empty, findViewById<RecyclerView>(R.id.recyclerView).parent as ViewGroup)
        // The tapped course's id and name go into fields because courseAvailable's asynchronous
        // callback reads them, not its parameter, when it builds the intent.
        adapter?.setOnItemClickListener { _, _, i ->
            currentCourseId = finishDownList[i].course_id ?: 0
            currentCourseName = finishDownList[i].name ?: ""
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
                val intent = Intent(mContext, DownloadEditActivity::class.java)
                intent.putExtra("course_id", currentCourseId)
                intent.putExtra("name", currentCourseName)
                startActivity(intent)
            } else {
                // When online, the course opens only after the server reports it as available.
                val course_id = finishDownList[i].course_id
                courseAvailable(course_id!!)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)

        // The banner leads to the list of in-progress downloads.
        findViewById<ConstraintLayout>(R.id.cl_downloading).setOnClickListener {
            startActivity(Intent(mContext, DownloadingActivity::class.java))
        }
    }

    private var currentCourseId = 0
    /**
     * Runs on every resume, so each resume hands the singleton manager a fresh listener bound to
     * this activity.
     */
    private fun initDownloader() {
        downloader = TXVodDownloadManager.getInstance()
        downloader?.setListener(object : ITXVodDownloadListener {
            override fun onDownloadStart(p0: TXVodDownloadMediaInfo?) {
                // Hops to the UI thread because the realm field was opened there.
                // executeTransactionAsync then runs the block on a background Realm passed in as
                // its parameter.
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync({ realm ->
                        realm.where(MyDownloadMediaInfo::class.java).equalTo("fileId", p0?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId")).findAll().also {
                                for (i in it.indices) {
                                    it[i]?.playPath = p0?.playPath
                                    it[i]?.url = p0?.url
                                    it[i]?.size = p0?.size
                                    it[i]?.downloadStatus = p0?.downloadState
                                }
                                realm.copyToRealmOrUpdate(it)
                            }
                    }, Realm.Transaction.OnSuccess {

                    })
                }
            }

            override fun onDownloadProgress(p0: TXVodDownloadMediaInfo?) {
            }

            override fun onDownloadStop(p0: TXVodDownloadMediaInfo?) {
            }

            override fun onDownloadFinish(p0: TXVodDownloadMediaInfo?) {
                // Same thread hop as in onDownloadStart. Here only the state is copied back before
                // the UI is refreshed.
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync({ realm ->
                        realm.where(MyDownloadMediaInfo::class.java).equalTo("fileId", p0?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId")).findAll().also {
                                for (i in it.indices) {
                                    it[i]?.downloadStatus = p0?.downloadState
                                }
                                realm.copyToRealmOrUpdate(it)
                            }
                    }, Realm.Transaction.OnSuccess {
                            // Realm delivers OnSuccess on the thread that started the transaction,
                            // so views can be touched here. With 3 in progress, one finish leaves
                            // 2, the banner shows "2", and DownloadManager is asked to start
                            // waiting videos given the current downloading count.
                            totalDownloadingCount -= 1
                            if (totalDownloadingCount > 0) {
                                findViewById<TextView>(R.id.tv_downloading_video).text = totalDownloadingCount.toString()
                                findViewById<ConstraintLayout>(R.id.cl_downloading).visibility = View.VISIBLE
                                DownloadManager.startDownloadWaitVideo(this@DownloadCenterOldActivity.realm!!, downloader!!, DownloadManager.getDownloadingFromDatabase(this@DownloadCenterOldActivity.realm!!).size)
                            } else {
                                findViewById<ConstraintLayout>(R.id.cl_downloading).visibility = View.GONE
                            }

                            // Rebuilding the list lets the newly finished video appear under its
                            // course.
                            getDownloadFinishData()
                            adapter?.notifyDataSetChanged()
                    })
                }
            }

            override fun onDownloadError(p0: TXVodDownloadMediaInfo?, p1: Int, p2: String?) {
                Logger.e("BatchDownloadActivity --->", "onDownloadError")

            }

            // Returns 0 for every key check, whatever is passed in.
            override fun hlsKeyVerify(p0: TXVodDownloadMediaInfo?, p1: String?, p2: ByteArray?): Int {
                return 0
            }
        })
    }


    /**
     * 获取等待下载和正在下载的视频数量
     */
    private fun getDownloadingData() {
        // The count is recomputed from scratch; for example, 2 waiting plus 1 downloading gives 3.
        totalDownloadingCount = 0
        val waitList = realm?.where(MyDownloadMediaInfo::class.java)?.equalTo("downloadStatus", DOWNLOAD_WAIT)
            ?.equalTo("userId", SPUtil.getString("userId"))?.findAll()
        val downloadingList = DownloadManager.getDownloadingFromDatabase(realm!!)
        totalDownloadingCount = (waitList?.size ?: 0) + downloadingList.size
        Logger.e("DownloadCenterActivity --> waitList.size = " + waitList + "?.size downloadingList.size = " + downloadingList.size + " totalDownloadingCount = " + totalDownloadingCount)
        if (totalDownloadingCount > 0) {
            findViewById<TextView>(R.id.tv_downloading_video).text = totalDownloadingCount.toString()
            findViewById<ConstraintLayout>(R.id.cl_downloading).visibility = View.VISIBLE
            // With work pending, waiting videos are handed to DownloadManager together with the
            // number already downloading. This dereferences downloader, so initDownloader must
            // have run first.
            DownloadManager.startDownloadWaitVideo(realm!!, downloader!!, DownloadManager.getDownloadingFromDatabase(realm!!).size)
        } else {
            findViewById<ConstraintLayout>(R.id.cl_downloading).visibility = View.GONE
        }
    }

    /**
     * Posts course_id to the server. An is_available of "0" shows an expired toast; any other
     * value, including a null response, opens the editor with the stored course id and name.
     */
    private fun courseAvailable(course_id: Int) {
        val obj = JSONObject()
        obj["course_id"] = course_id
        HttpClient.request(Api.getInstance().courseAvailable(obj), object : MyCallBack<AvailableBean>(this@DownloadCenterOldActivity) {
            override fun onSuccess(response: AvailableBean?) {
                if (response?.is_available == "0") {
                    ToastUtils.showToastSafe("课程已过期")
                } else {
                    val intent = Intent(mContext, DownloadEditActivity::class.java)
                    intent.putExtra("course_id", currentCourseId)
                    intent.putExtra("name", currentCourseName)
                    startActivity(intent)
                }
            }
        })
    }

    var currentCourseName = ""
    /**
     * Order matters: getDownloadingData needs downloader from initDownloader, and
     * getDownloadFinishData reads totalDownloadingCount for the empty page.
     */
    override fun onResume() {
        super.onResume()
        initDownloader()
        getDownloadingData()
        getDownloadFinishData()
        adapter?.notifyDataSetChanged()
    }

    /**
     * 已完成下载的数据
     */
    private fun getDownloadFinishData() {
        finishDownList.clear()
        downloadList = realm?.where(MyDownloadMediaInfo::class.java)?.equalTo("userId", SPUtil.getString("userId"))?.findAll()
        // The LinkedHashSet drops repeated course ids and keeps first-seen order, giving one row
        // per course in query order. A record with a null courseId throws at the !!.
        val courseIdSet = LinkedHashSet<Int>()
        downloadList?.let {
            for (i in it.indices) {
                courseIdSet.add(it[i]?.courseId!!)
            }
        }
        val iterator = courseIdSet.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next()
            val downloadFinishBean = DownloadFinishBean()
            // Second query: all of this user's records for one course.
            val courseIdList = realm?.where(MyDownloadMediaInfo::class.java)?.equalTo("courseId", value)
                ?.equalTo("userId", SPUtil.getString("userId"))?.findAll()
            val indices = courseIdList!!.indices
            var videoNum = 0
            var videoSize = 0L
            for (i in indices) {
                // The first record supplies the course's name, cover, id and catalog as
                // section_count.
                if (i == 0) {
                    downloadFinishBean.name = courseIdList[i]?.name
                    downloadFinishBean.cover = courseIdList[i]?.cover
                    downloadFinishBean.course_id = courseIdList[i]?.courseId
                    downloadFinishBean.section_count = courseIdList[i]?.catalog
                }

                // Finished status comes from the SDK's live info rather than Realm's
                // downloadStatus, while the size comes from Realm. A course with three records,
                // two finished at 100 and 200 bytes, gets video_num 2 and video_size 300.
                val downloadMediaInfo = downloader?.getDownloadMediaInfo(courseIdList[i]?.appId!!, courseIdList[i]?.fileId, 3)
                if (downloadMediaInfo?.downloadState == 4) {
                    videoNum += 1
                    videoSize += courseIdList[i]?.size!!
                }
            }
            downloadFinishBean.video_num = videoNum
            downloadFinishBean.video_size = videoSize
            // Courses with no finished video are left out.
            if (videoNum != 0) {
                finishDownList.add(downloadFinishBean)//视频个数大于0时才显示
            }
        }
        // Total bytes across all listed courses.
        var memorySize: Long = 0 //内存大小
        for (i in 0 until finishDownList.size) {
            finishDownList[i].video_size?.let {
                memorySize += it
            }
        }
        if (mContext != null) {
            // Shows the formatted downloaded total alongside the free space on the data directory,
            // as reported by DownloadManager.
            findViewById<TextView>(R.id.tv_memory).text = "已下载" + FileUtil.FormetFileSize(memorySize) + "/ 剩余可用空间" + DownloadManager.getAvailableSize(mContext, Environment.getDataDirectory().absolutePath)
        }
        // The finished section is hidden whenever the byte total is 0.
        if (memorySize == 0L)
            findViewById<ConstraintLayout>(R.id.cl_download_finish).visibility = View.GONE
        else
            findViewById<ConstraintLayout>(R.id.cl_download_finish).visibility = View.VISIBLE

        // 0正在下载0已下载就展示缺省页
        if (totalDownloadingCount == 0 && memorySize == 0L)
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        else
            findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
    }

    /**
     * Sets white status and navigation bars with auto dark mode, ignoring the color argument.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }
}
