/*
 * Lets the user pick sections of one course and queue their videos for offline download, tracking
 * each queued video as a MyDownloadMediaInfo row in Realm. loadData reads the course from the
 * Intent, sets up the list and the listener on the shared TXVodDownloadManager, opens Realm and
 * requests the catalog, whose response is handed to
 * BatchDownloadActivityGetCatalogDownloadClosure. Row taps flip is_check flags in courseList, stop
 * or restart an existing download, and recompute the selected size. The download button saves the
 * catalog, writes rows for newly chosen sections and starts at most MAX_DOWNLOAD_COUNT of them,
 * while listener callbacks copy download state into the current user's matching rows.
 */
package com.selrario.classroom.model.download.activity

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadDataSource
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.model.download.adapter.BatchDownloadAdapter
import com.selrario.classroom.model.download.bean.MyCoursesCatalogInfo
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.download.manager.DownloadManager
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import io.realm.Realm

/**
 * 描述    批量下载
 */
class BatchDownloadActivity : BaseActivity(), View.OnClickListener {
    /**
     * Stays -1 until loadData reads the "course_id" extra, and -1 is also what a missing extra
     * gives; it keys the catalog request, the saved catalog row and the course-limit check.
     */
    internal var course_id = -1
    private var name: String? = null
    private var cover: String? = null
    /**
     * Each element is a chapter with its own is_check, isExpand and sections list; every
     * selection, size and download loop walks this list in place, so the adapter and this class
     * share one copy.
     */
    internal var courseList: MutableList<CourseCatalogBean> = ArrayList()
    internal lateinit var adapter: BatchDownloadAdapter

    // 正在下载的数量
    private var downloadingCount = 0
    /**
     * Opened in loadData and set back to null in onDestroy; the realm?. calls in listener
     * callbacks then skip their writes once the screen is gone.
     */
    internal var realm: Realm? = null
    /**
     * The manager is a singleton, so this handle is the same object any other screen gets from
     * getInstance.
     */
    private lateinit var downloader: TXVodDownloadManager
    /**
     * Parsed from the JSON cached under "config_bean"; when it is null, downLoadVideo falls back
     * to a limit of 5 courses.
     */
    private var configBean: ConfigBean? = null
    private var json: String? = null

    /**
     * Only wires views and click targets here; the course data arrives later in loadData.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_batch_download)
        setHeadBackColor(R.color.white)
        // The raw string is kept in the json field as well as parsed into configBean.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)

        setTitle("选择下载章节")
        tv_right.text = "下载管理"
        tv_right.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_download).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_check).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_check).setOnClickListener(this)
    }

    /**
     * The order matters: the adapter and downloader must exist before the size label and catalog
     * response use them, and realm must be open before any download button press.
     */
    override fun loadData() {
        course_id = intent.getIntExtra("course_id", -1)
        cover = intent.getStringExtra("cover")
        name = intent.getStringExtra("name")
        setTitle(name)

        initRecycleview()
        initDownloader()
        // Starts the label at zero selected bytes next to the free space reported for the data
        // directory; getSelectSize rewrites it in the same format.
        findViewById<TextView>(R.id.tv_memory).text = "已选" + FileUtil.FormetFileSize(0L) + " / 剩余可用空间" + DownloadManager.getAvailableSize(
            mContext, Environment.getDataDirectory().absolutePath
        )
        realm = Realm.getDefaultInstance()
        getCatalogDownload()
    }

    /**
     * Flipped only by checkAll, so single-row toggles do not change it; the next press of the
     * select-all control goes by this flag, not by what is currently ticked.
     */
    private var isAllCheck = false

    /**
     * adapter is lateinit and gets its value here, so onResume and the listener callbacks that
     * touch it rely on this having run first.
     */
    private fun initRecycleview() {
        adapter = BatchDownloadAdapter(courseList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        adapter.setEmptyView(
            R.layout.view_custom_empty,
            findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup
        )
        // A plain row tap only expands or collapses the chapter; it leaves selection untouched.
        adapter.setOnItemClickListener { adapter, view, position ->
            courseList[position].isExpand = !courseList[position].isExpand
            adapter.notifyDataSetChanged()

        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_check -> {
                    // Ticking a chapter copies its new state onto all of its sections, so a partly
                    // ticked chapter becomes fully ticked or fully cleared.
                    courseList[position].is_check = !courseList[position].is_check
                    var size = courseList[position].sections.size
                    for (item in 0 until size) {
                        courseList[position].sections[item]
                            .is_check = courseList[position].is_check
                    }
                    this@BatchDownloadActivity.adapter.notifyItemChanged(position)
                    getSelectSize()
                }
            }
        }
        // Toggles the section's tick and, if the downloader already knows this video at quality 3,
        // stops it when its state is 1 or starts it again with the same app id, file id and sign
        // when its state is 2; any other state only changes the tick.
        adapter.setOnDownloadClickListener { groupIndex, childIndex ->
            courseList[groupIndex].sections[childIndex].is_check = !courseList[groupIndex].sections[childIndex].is_check
            // 判断是否已经下载过
            val downloadMediaInfo = courseList[groupIndex].sections[childIndex].video?.let {
                // A null video skips the lookup, leaving downloadMediaInfo null so nothing is
                // started or stopped.
                downloader.getDownloadMediaInfo(it.app_id, it.file_id, 3)
            }
            if (downloadMediaInfo != null) {//判断是否已在下载队列中
                if (downloadMediaInfo.downloadState == 1) {
                    downloader.stopDownload(downloadMediaInfo)
                } else if (downloadMediaInfo.downloadState == 2) {
                    downloader.startDownload(
                        TXVodDownloadDataSource(
                            courseList[groupIndex].sections[childIndex].video?.app_id ?: 0,
                            courseList[groupIndex].sections[childIndex].video?.file_id ?: "",
                            3, courseList[groupIndex].sections[childIndex].video?.sign,
                            ""
                        )
                    )
                }
            }
            adapter.notifyChildItem(groupIndex, childIndex)
            getSelectSize()
        }
        // Same toggle-then-stop-or-restart logic as the download-icon handler, applied when the
        // row itself is tapped.
        adapter.setOnChildClickListener { groupIndex, childIndex ->
            courseList[groupIndex].sections[childIndex].is_check = !courseList[groupIndex].sections[childIndex].is_check
            val downloadMediaInfo = courseList[groupIndex].sections[childIndex].video?.let {
                downloader.getDownloadMediaInfo(it.app_id, it.file_id, 3)
            }
            if (downloadMediaInfo != null) {//判断是否已在下载队列中
                if (downloadMediaInfo.downloadState == 1) {
                    downloader.stopDownload(downloadMediaInfo)
                } else if (downloadMediaInfo.downloadState == 2) {
                    val source = TXVodDownloadDataSource(
                        courseList[groupIndex].sections[childIndex].video?.app_id ?: 0,
                        courseList[groupIndex].sections[childIndex].video?.file_id,
                        3,
                        courseList[groupIndex].sections[childIndex].video?.sign,
                        ""
                    )
                    downloader.startDownload(source)
                }
            }
            adapter.notifyChildItem(groupIndex, childIndex)
            getSelectSize()
        }

    }


    /**
     * Called from loadData and again from each onResume, so the listener on the shared manager
     * points back at this screen whenever it is in front.
     */
    private fun initDownloader() {
        //初始化下载器
        downloader = TXVodDownloadManager.getInstance()
        downloader.setListener(object : ITXVodDownloadListener {
            override fun onDownloadStart(info: TXVodDownloadMediaInfo?) {
                // Hops to the UI thread because realm was opened there and Realm only allows an
                // instance on the thread that created it; the async transaction then runs on its
                // own background instance.
                BackgroundTasks.getInstance().runOnUiThread {
                    // Rows match on both fileId and userId, so the same video queued by another
                    // logged-in user is left alone; every match gets the path, url, size and state
                    // the downloader reports.
                    realm?.executeTransactionAsync({ realm ->
                        val myDownloadMediaInfo =
                            realm.where(MyDownloadMediaInfo::class.java)
                                .equalTo("fileId", info?.dataSource?.fileId)
                                .equalTo("userId", SPUtil.getString("userId"))
                                .findAll()
                        for (i in myDownloadMediaInfo.indices) {
                            myDownloadMediaInfo[i]?.playPath = info?.playPath
                            myDownloadMediaInfo[i]?.url = info?.url
                            myDownloadMediaInfo[i]?.size = info?.size
                            myDownloadMediaInfo[i]?.downloadStatus = info?.downloadState
                        }
                        realm.copyToRealmOrUpdate(myDownloadMediaInfo)
                    }, Realm.Transaction.OnSuccess {
                    })
                }
            }

            // Scans every section for the reported file id and redraws each match; a file that
            // appears in two sections refreshes both rows.
            override fun onDownloadProgress(info: TXVodDownloadMediaInfo?) {
                for (i in courseList.indices) {
                    for (j in courseList[i].sections.indices) {
                        if (courseList[i].sections[j].video?.file_id == info?.dataSource?.fileId) {
                            runOnUiThread {
                                adapter.notifyChildItem(i, j)
                            }
                        }
                    }

                }
            }

            // Only the stored state is copied here; the whole list is then redrawn so each row
            // shows its new state.
            override fun onDownloadStop(info: TXVodDownloadMediaInfo?) {
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync { realm ->
                        val myDownloadMediaInfo =
                            realm.where(MyDownloadMediaInfo::class.java)
                                .equalTo("fileId", info?.dataSource?.fileId)
                                .equalTo("userId", SPUtil.getString("userId"))
                                .findAll()
                        for (i in myDownloadMediaInfo.indices) {
                            myDownloadMediaInfo[i]?.downloadStatus = info?.downloadState
                        }
                        realm.copyToRealmOrUpdate(myDownloadMediaInfo)
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            // After storing the final state, hands the realm, downloader and the number of rows
            // DownloadManager.getDownloadingFromDatabase returns to
            // DownloadManager.startDownloadWaitVideo.
            override fun onDownloadFinish(info: TXVodDownloadMediaInfo?) {
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync { realm ->
                        val myDownloadMediaInfo =
                            realm.where(MyDownloadMediaInfo::class.java)
                                .equalTo("fileId", info?.dataSource?.fileId)
                                .equalTo("userId", SPUtil.getString("userId"))
                                .findAll()
                        for (i in myDownloadMediaInfo.indices) {
                            myDownloadMediaInfo[i]?.downloadStatus = info?.downloadState
                        }
                        realm.copyToRealmOrUpdate(myDownloadMediaInfo)
                    }
                    realm?.let {
                        var downloadingSize =
                            DownloadManager.getDownloadingFromDatabase(realm!!).size
                        DownloadManager.startDownloadWaitVideo(it, downloader, downloadingSize)
                    }
                }
                // The redraw is delayed 300 ms rather than done at once, outside the UI-thread
                // block above.
                BackgroundTasks.getInstance().postDelayed({
                    adapter.notifyDataSetChanged()
                }, 300)
            }

            override fun onDownloadError(
                info: TXVodDownloadMediaInfo?,
                error: Int,
                reason: String?
            ) {
                // Errors are only logged; no row or Realm state changes on this path.
                Logger.e("BatchDownloadActivity --->", "onDownloadError")
            }

            override fun hlsKeyVerify(
                txVodDownloadMediaInfo: TXVodDownloadMediaInfo?,
                s: String?,
                bytes: ByteArray?
            ): Int {
                // Returns 0 for every key check without looking at the arguments.
                return 0
            }

        })
    }

    /**
     * Re-attaches this listener and redraws the rows so states changed while another screen was
     * open show up here.
     */
    override fun onResume() {
        super.onResume()
        initDownloader()
        adapter.notifyDataSetChanged()
    }

    /**
     * Sends the course id with is_show_live_material set to 1; the reply goes to the closure built
     * with this activity.
     */
    private fun getCatalogDownload() {
        val json = JSONObject()
        json["course_id"] = course_id
        json["is_show_live_material"] = 1
        HttpClient.request(
            Api.getInstance().courseCataloguesDownload(json),
            BatchDownloadActivityGetCatalogDownloadClosure(this)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_check, R.id.iv_check -> {
                checkAll()
            }
            R.id.tv_download -> {
                // Returns early when ButtonUtils.isFastDoubleClick reports a repeat press within
                // the 1000 window, so one tap does not queue the same batch twice.
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                // The catalog is saved before the videos are queued, so a course with download
                // rows also has its catalog row.
                saveCourseCatalog()
                downLoadVideo()
            }
            R.id.tv_right -> {
                startActivity(Intent(mContext, DownloadCenterActivity::class.java))
            }
        }
    }

    /**
     * Stores the catalog JSON kept under "course_catalog_json" with this course's id and name;
     * copyToRealmOrUpdate replaces an existing row that has the same primary key.
     */
    private fun saveCourseCatalog() {
        // 保存目录列表

        val string = SPUtil.getString("course_catalog_json")

        var myCourseList = MyCoursesCatalogInfo().apply {
            courseId = course_id
            courseName = name
            catalogJs = string
        }

        realm?.executeTransactionAsync({ realm ->
            realm.copyToRealmOrUpdate(myCourseList)
        })
    }

    /**
     * 下载视频
     */
    private fun downLoadVideo() {
        // Example: with the limit at 5 and five courses already cached, a sixth course is refused
        // with a toast, but adding more sections to one of those five still goes ahead.
        var cache_course: Int = configBean?.max_cache_course_number ?: 5
        // realm!! expects loadData to have opened Realm before the button can be pressed.
        val courseCount = DownloadManager.getCourseCount(realm!!)
        if (courseCount.size >= cache_course && !courseCount.contains(course_id)) {
            ToastUtils.showToastSafe("最多可缓存" + cache_course + "个课程的视频")
            return
        }
        var addCount = 0
        var downloadList: MutableList<MyDownloadMediaInfo> = ArrayList<MyDownloadMediaInfo>()
        downloadList.clear()
        for (i in courseList.indices) {
            for (j in courseList[i].sections.indices) {
                // Only sections that are both downloadable and ticked are looked at, and one
                // already stored for this secId and user is skipped, so pressing again never
                // duplicates a row.
                if (courseList[i].sections[j].is_can_download
                    && courseList[i].sections[j].is_check
                ) {
                    var flag1 =
                        realm?.where(MyDownloadMediaInfo::class.java)?.equalTo(
                            "secId",
                            courseList[i].sections[j].sec_id
                        )?.equalTo("userId", SPUtil.getString("userId"))?.findFirst()
                    if (flag1 == null) {
                        addCount++
                        val source = TXVodDownloadDataSource(
                            courseList[i].sections[j].video?.app_id ?: 0,
                            courseList[i].sections[j].video?.file_id, 3,
                            courseList[i].sections[j].video?.sign, ""
                        )
                        // The cap counts only sections added in this press. Example: five new
                        // sections give addCount 1 to 5; the first three get status 1 and start
                        // now, the last two get status 5 and are only stored.
                        if (addCount <= MAX_DOWNLOAD_COUNT) {
                            courseList[i].sections[j].download_status = 1
                            downloader.startDownload(source)
                        } else {
                            courseList[i].sections[j].download_status = 5
                        }

                        val info = MyDownloadMediaInfo().apply {
                            // Prefixing the current millis makes the id differ between presses
                            // even for the same secId.
                            id = System.currentTimeMillis().toString() + "secId" + courseList[i].sections[j].sec_id
                            courseId = course_id
                            secId = courseList[i].sections[j].sec_id
                            sectionName = courseList[i].sections[j].name
                            cover = this@BatchDownloadActivity.cover
                            name = this@BatchDownloadActivity.name
                            url = ""
                            // Stored as video_size times 1000, while getSelectSize multiplies the
                            // same field by 1024 for the label.
                            this.size = (courseList[i].sections[j].video?.video_size ?: 0L) * 1000
                            appId = courseList[i].sections[j].video?.app_id
                            fileId = courseList[i].sections[j].video?.file_id
                            quality = 3
                            pSign = courseList[i].sections[j].video?.sign
                            // Copies the 1 or 5 chosen above, so the row records whether the video
                            // was started or left waiting.
                            downloadStatus =
                                courseList[i].sections[j].download_status // 下载后的状态
                            userId = SPUtil.getString("userId")
                        }
                        downloadList.add(info)
                    }
                }
            }
        }
        // The write runs in the background while the toast below is shown at once, so the toast
        // does not wait for the rows to be committed.
        realm?.executeTransactionAsync ({ realm ->
            Logger.e("BatchDownloadActivity --> " + "创建" + downloadList.size + "条数据  ")
            realm.copyToRealmOrUpdate(downloadList)
        }, Realm.Transaction.OnSuccess {
            runOnUiThread{
                // The success callback re-queries all rows on the UI-thread realm just to log
                // their count before redrawing.
                var findAll = realm?.where(MyDownloadMediaInfo::class.java)?.findAll()
                adapter.notifyDataSetChanged()
                Logger.e("BatchDownloadActivity --> " + "查询到" + findAll?.size + "条数据  ")
            }
        })

        // addCount counts only new sections, so a batch whose ticked sections are all stored
        // already shows the "choose a video" toast.
        if (addCount == 0) {
            ToastUtils.showToastSafe("请选择你要下载的视频")
        } else {
            ToastUtils.showToastSafe("已加入下载列队")
        }
    }

    /**
     * 从数据库中获取将被开始下载的视频
     */
    private fun startDownloadWaitVideo() {
        // Picks rows with status 5, the value downLoadVideo gives sections past the cap, across
        // all stored rows.
        val findAllAsync = realm?.where(MyDownloadMediaInfo::class.java)
            ?.equalTo("downloadStatus", 5)
            ?.findAll()
        // c is how many more downloads fit under MAX_DOWNLOAD_COUNT given downloadingCount.
        var c = MAX_DOWNLOAD_COUNT - downloadingCount
        // Example: with c at 3 and five waiting rows, this branch starts the first three and
        // stops; with two waiting rows the else branch starts both.
        if (c > 0 && findAllAsync != null && findAllAsync.size >= c) {
            for (i in findAllAsync.indices) {
                if (c == 0) break
                val source = TXVodDownloadDataSource(
                    findAllAsync.get(i)?.appId!!, findAllAsync.get(
                        i
                    )
                        ?.fileId, 3, findAllAsync.get(i)?.pSign, ""
                )
                downloader.startDownload(source)
                c--
            }
        } else if (c > 0 && findAllAsync != null) {
            for (i in findAllAsync.indices) {
                val source = TXVodDownloadDataSource(
                    findAllAsync.get(i)?.appId!!, findAllAsync.get(
                        i
                    )
                        ?.fileId, 3, findAllAsync.get(i)?.pSign, ""
                )
                downloader.startDownload(source)
            }
        }
    }

    /**
     * Flips isAllCheck, updates the label and icon to match, then forces that value onto every
     * chapter and section before redrawing.
     */
    private fun checkAll() {
        isAllCheck = !isAllCheck
        if (isAllCheck) {
            findViewById<TextView>(R.id.tv_check).text = "取消"
            findViewById<ImageView>(R.id.iv_check).setImageResource(R.mipmap.download_select)
        } else {
            findViewById<TextView>(R.id.tv_check).text = "全选"
            findViewById<ImageView>(R.id.iv_check).setImageResource(R.mipmap.download_unselect)

        }
        for (i in courseList.indices) {
            courseList[i]
                .is_check = isAllCheck // 状态
            for (j in courseList[i].sections.indices) {
                courseList[i].sections[j].is_check = isAllCheck
            }
        }
        adapter.notifyDataSetChanged()
        getSelectSize()
    }

    /**
     * Adds video_size of every ticked section the downloader does not know yet, so videos already
     * queued or stored by the manager do not count. Example: ticked sizes 2048 and 1024 give 3072,
     * formatted as 3072 × 1024 bytes.
     */
    fun getSelectSize() {
        var value = 0L
        for (i in courseList.indices) {
            for (j in courseList[i].sections.indices) {
                val downloadMediaInfo = courseList[i].sections[j].video?.let {
                    // Unlike the click handlers, this uses app_id!!, so a video with a null app_id
                    // throws here.
                    downloader.getDownloadMediaInfo(it.app_id!!, it.file_id, 3)
                }
                if (courseList[i].sections[j].is_check) {

                    if (downloadMediaInfo == null)
                        value += courseList[i].sections[j].video?.video_size ?: 0L
                }
            }
        }
        findViewById<TextView>(R.id.tv_memory).text =
            "已选" + FileUtil.FormetFileSize(value * 1024) + " / 剩余可用空间" + DownloadManager.getAvailableSize(
                mContext, Environment.getDataDirectory().absolutePath
            )
    }

    /**
     * Ignores the color argument and always sets white status and navigation bars, with dark-mode
     * icons chosen automatically.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init();
    }

    /**
     * Closing realm here ends the UI-thread instance; nulling the field makes later listener
     * callbacks skip their Realm work.
     */
    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
        realm = null
    }

    /**
     * MAX_DOWNLOAD_COUNT caps how many sections one press of the download button starts at once,
     * and limits how many waiting rows startDownloadWaitVideo starts.
     */
    companion object {
        // 最大可同时进行的下载数量
        const val MAX_DOWNLOAD_COUNT = 3
    }

}
