/*
 * Lists the current user's stored MyDownloadMediaInfo records whose downloadStatus is not 4. Users
 * can pause, resume, select and delete them, and the records are kept in step with the
 * TXVodDownloadManager singleton's callbacks. loadViewLayout opens the Realm and then wires the
 * listener, adapter, storage line and bulk button in that order, and loadData fills
 * downloadingList from the database. downloadingList is the shared state: the adapter renders it,
 * taps and callbacks change its status, progress and check flags, and getDownloadingVideo rebuilds
 * it. downAll tracks whether any row has status 1, and it decides whether a finished or failed
 * download moves on to the next waiting video through DownloadManager.startDownloadWaitVideo.
 */
package com.selrario.classroom.model.download.activity

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadDataSource
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.download.adapter.DownloadingAdapter
import com.selrario.classroom.model.download.bean.DownloadingBean
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.download.manager.DownloadManager
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import io.realm.Realm

class DownloadingActivity : BaseActivity(), View.OnClickListener {

    /**
     * True while selection mode shows the checkboxes and the second bottom bar. Only showCheck
     * changes it.
     */
    private var isShowCheck = false
    /**
     * Assigned in initDownLoader, which must run before anything reads it, such as
     * getDownloadFinishSize; an earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var downloader: TXVodDownloadManager
    private var adapter: DownloadingAdapter? = null
    /**
     * Backs the adapter, so a list index is also the adapter position used by the click handler
     * and notifyItemChanged.
     */
    private val downloadingList = mutableListOf<DownloadingBean>()
    /**
     * Set to null in onDestroy. The safe-call chains then do nothing, and the delayed refresh
     * after a finished download returns early.
     */
    private var realm: Realm? = null
    /**
     * The select-all toggle. Checking rows one by one does not update it, so the next select-all
     * tap just flips whatever it last held.
     */
    private var isAllCheck = false
    /**
     * Count of checked rows, recomputed from scratch by changeDeleteCount. A count of 0 blocks
     * deletion with a toast.
     */
    private var deleteCount = 0
    /**
     * Starts true, but initDownStatus overwrites it from the database before the user can act.
     */
    private var downAll = true

    override fun loadViewLayout() {
        setContentView(R.layout.activity_downloading)
        setTitle("正在下载")
        tv_right.text = "管理"
        tv_right.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_check_all).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_download_status).setOnClickListener(this)
        realm = Realm.getDefaultInstance()
        // Comes before getDownloadFinishSize because that method passes the lateinit downloader to
        // DownloadManager.
        initDownLoader()
        initRecycleview()
        getDownloadFinishSize()
        initDownStatus()
    }

    /**
     * Sets the bulk button from the database rather than from downloadingList: any record of this
     * user with status 1 gives the gray pause-all style and downAll true; none gives the green
     * style and false. If realm is null, the button keeps its inflated look.
     */
    private fun initDownStatus() {
        val size = realm?.where(MyDownloadMediaInfo::class.java)
            ?.equalTo("downloadStatus", 1)
            ?.equalTo("userId", SPUtil.getString("userId"))
            ?.findAll()
        if (size != null) {
            if (size.size > 0) {
                downAll = true
                findViewById<TextView>(R.id.tv_download_status).text = "全部暂停"
                findViewById<TextView>(R.id.tv_download_status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.base_gray))
                findViewById<TextView>(R.id.tv_download_status)
                    .setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
            } else {
                downAll = false
                findViewById<TextView>(R.id.tv_download_status).text = "全部开始"
                findViewById<TextView>(R.id.tv_download_status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                findViewById<TextView>(R.id.tv_download_status)
                    .setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
            }
        }
    }

    private fun initDownLoader() {
        downloader = TXVodDownloadManager.getInstance()
        // Every callback matches rows and records by the data source's fileId. When several
        // records share a fileId, all of them are updated.
        downloader.setListener(object : ITXVodDownloadListener {
            override fun onDownloadStart(info: TXVodDownloadMediaInfo?) {
                // Copies the new state into the in-memory rows before the database write is
                // queued, so the refresh below already shows it.
                for (i in 0 until downloadingList.size) {
                    if (downloadingList[i].fileId == info?.dataSource?.fileId) {
                        downloadingList[i].download_status = info?.downloadState
                    }
                }
                BackgroundTasks.getInstance().runOnUiThread {
                    // The async transaction copies playPath, url, size and state onto every record
                    // of this file for this user. Later reads, such as getDownloadingVideo, depend
                    // on these values.
                    realm?.executeTransactionAsync {
                        val videoList = it.where(MyDownloadMediaInfo::class.java)
                            .equalTo("fileId", info?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findAll()
                        for (i in 0 until videoList.size) {
                            videoList[i]?.playPath = info?.playPath
                            videoList[i]?.url = info?.url
                            videoList[i]?.size = info?.size
                            videoList[i]?.downloadStatus = info?.downloadState
                        }
                        it.copyToRealmOrUpdate(videoList)
                    }
                    // Runs right after the transaction is queued, not when it commits, so it shows
                    // the in-memory rows updated above.
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onDownloadProgress(info: TXVodDownloadMediaInfo?) {
                BackgroundTasks.getInstance().runOnUiThread {
                    for (i in 0 until downloadingList.size) {
                        if (downloadingList[i].fileId == info?.dataSource?.fileId) {
                            // Only the matching rows change and each is redrawn with
                            // notifyItemChanged. Progress ticks therefore never rebuild the list
                            // or touch the database.
                            downloadingList[i].progress = info?.progress!!
                            downloadingList[i].video_total_size = info.size
                            downloadingList[i].video_download_size = info.downloadSize
                            this@DownloadingActivity.adapter?.notifyItemChanged(i)
                        }
                    }
                }
            }

            // Only the database is updated here; the in-memory rows keep their status until the
            // next rebuild or tap.
            override fun onDownloadStop(info: TXVodDownloadMediaInfo?) {
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync {
                        saveDownloadState(it, info)
                    }
                    adapter?.notifyDataSetChanged()
                }
            }

            // After saving the state, a task waits 300 ms and then rebuilds the list, refreshes
            // the storage line and, if downAll is set, starts waiting videos. It passes the number
            // of records DownloadManager currently reads as downloading.
            override fun onDownloadFinish(info: TXVodDownloadMediaInfo?) {
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync {
                        saveDownloadState(it, info)
                        BackgroundTasks.getInstance().postDelayed({
                            // realm is null once onDestroy has run, so a finish that arrives just
                            // before the screen closes does not touch a closed database.
                            if (realm == null) return@postDelayed
                            getDownloadingVideo()
                            getDownloadFinishSize()
                            if (downAll) {
                                DownloadManager.startDownloadWaitVideo(
                                    realm!!,
                                    downloader,
                                    DownloadManager.getDownloadingFromDatabase(realm!!).size
                                )
                            }
                        }, 300)
                    }
                }
            }

            // The queue moves on in OnSuccess, that is, only after the error state is committed,
            // so getDownloadingFromDatabase counts the failed record with its new status.
            override fun onDownloadError(
                info: TXVodDownloadMediaInfo?,
                errorCode: Int,
                errorMsg: String?
            ) {
                Logger.e("BatchDownloadActivity --->", "onDownloadError")
                BackgroundTasks.getInstance().runOnUiThread {
                    for (i in 0 until downloadingList.size) {
                        if (downloadingList[i].fileId == info?.dataSource?.fileId) {
                            downloadingList[i].download_status = info?.downloadState
                        }
                    }
                    realm?.executeTransactionAsync({
                        saveDownloadState(it, info)
                    }, Realm.Transaction.OnSuccess {
                        if (downAll && realm != null) {
                            DownloadManager.startDownloadWaitVideo(
                                realm!!,
                                downloader,
                                DownloadManager.getDownloadingFromDatabase(realm!!).size
                            )
                        }
                    })
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun hlsKeyVerify(
                info: TXVodDownloadMediaInfo?,
                url: String?,
                data: ByteArray?
            ): Int {
                return 0
            }
        })
    }

    /**
     * The empty view is attached to the RecyclerView's parent and shows when downloadingList has
     * no rows.
     */
    private fun initRecycleview() {
        adapter = DownloadingAdapter(downloadingList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.setEmptyView(
            R.layout.view_custom_empty,
            findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup
        )
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(mContext)
        // The lambda's adapter parameter shadows the field; both refer to the same
        // DownloadingAdapter.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_check -> {
                    // Toggles one row and then recounts every checked row, so the delete label
                    // stays correct.
                    downloadingList[position].is_check = !downloadingList[position].is_check
                    changeDeleteCount()
                    adapter.notifyDataSetChanged()
                }
                R.id.tv_status -> {
                    // Status 1 pauses the item; status 2 or 5 starts it.
                    if (downloadingList[position].download_status == 1) {
                        downloadingList[position].download_status = 2
                        val info =
                            downloader.getDownloadMediaInfo(
                                downloadingList[position].appId!!,
                                downloadingList[position].fileId,
                                downloadingList[position].quality!!
                            )
                        // Stops the media info that the downloader looks up from the row's appId,
                        // fileId and quality.
                        downloader.stopDownload(info)
                    } else if (downloadingList[position].download_status
                        == 2
                    ) {
                        downloadingList[position].download_status =
                            1
                        // Resumes by building a new data source from the row's stored appId,
                        // fileId, quality and pSign.
                        downloader.startDownload(
                            TXVodDownloadDataSource(
                                downloadingList[position].appId!!,
                                downloadingList[position].fileId,
                                downloadingList[position].quality!!,
                                downloadingList[position].pSign,
                                ""
                            )
                        )
                    } else if (downloadingList[position].download_status
                        == 5
                    ) {
                        downloadingList[position].download_status =
                            1
                        downloader.startDownload(
                            TXVodDownloadDataSource(
                                downloadingList[position].appId!!,
                                downloadingList[position].fileId,
                                downloadingList[position].quality!!,
                                downloadingList[position].pSign,
                                ""
                            )
                        )
                    }
                    // changeDownloadStatus then recounts status 1 rows. For example, pausing the
                    // only active row makes the count 0, sets downAll false and turns the bulk
                    // button green.
                    adapter.notifyItemChanged(position)
                    changeDownloadStatus()
                }
            }
        }
    }

    override fun loadData() {
        getDownloadingVideo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right -> {
                showCheck()
            }
            R.id.tv_delete -> {
                // A tap with nothing checked only shows a toast; deleteVideo runs only when at
                // least one row is checked.
                if (deleteCount == 0) {
                    ToastUtils.showToastSafe("请选择您要删除的视频")
                } else {
                    deleteVideo()
                }
            }
            R.id.tv_check_all -> {
                checkAll()
            }
            R.id.tv_download_status -> {
                clickDownloadAll()
            }
        }
    }

    /**
     * Flips the mode, swaps which bottom bar is visible, copies the new flag into every row and
     * changes the right-hand title text to match.
     */
    private fun showCheck() {
        isShowCheck = if (isShowCheck) {
            findViewById<LinearLayoutCompat>(R.id.ll_bottom1).visibility = View.VISIBLE
            findViewById<LinearLayoutCompat>(R.id.ll_bottom2).visibility = View.GONE
            false
        } else {
            findViewById<LinearLayoutCompat>(R.id.ll_bottom1).visibility = View.GONE
            findViewById<LinearLayoutCompat>(R.id.ll_bottom2).visibility = View.VISIBLE
            true
        }
        for (i in 0 until downloadingList.size) {
            downloadingList[i].is_show_check = isShowCheck
        }
        adapter?.notifyDataSetChanged()
        tv_right.text = if (isShowCheck) "取消" else "管理"
    }

    /**
     * Flips downAll and acts on it. When true, every status 2 row is restarted and waiting videos
     * are queued; when false, every status 1 row is stopped. Rows with any other status, such as
     * 5, are left alone.
     */
    private fun clickDownloadAll() {
        downAll = !downAll
        if (downAll) {
            for (i in 0 until downloadingList.size) {
                if (downloadingList[i].download_status == 2) {
                    downloadingList[i].download_status = 1
                    downloader.startDownload(
                        TXVodDownloadDataSource(
                            downloadingList[i].appId!!,
                            downloadingList[i].fileId,
                            downloadingList[i].quality!!,
                            downloadingList[i].pSign,
                            ""
                        )
                    )
                }
            }
            // Runs after the restarts above and is given the count of records DownloadManager
            // reads as downloading from the database.
            DownloadManager.startDownloadWaitVideo(
                realm!!,
                downloader,
                DownloadManager.getDownloadingFromDatabase(realm!!).size
            )
            findViewById<TextView>(R.id.tv_download_status).text = "全部暂停"
            findViewById<TextView>(R.id.tv_download_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.base_gray))
            findViewById<TextView>(R.id.tv_download_status)
                .setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
        } else {
            for (i in 0 until downloadingList.size) {
                if (downloadingList[i].download_status == 1) {
                    downloadingList[i].download_status = 2
                    downloader.stopDownload(
                        downloader.getDownloadMediaInfo(
                            downloadingList[i].appId!!,
                            downloadingList[i].fileId,
                            downloadingList[i].quality!!
                        )
                    )
                }
            }
            findViewById<TextView>(R.id.tv_download_status).text = "全部开始"
            findViewById<TextView>(R.id.tv_download_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            findViewById<TextView>(R.id.tv_download_status)
                .setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Applies the new toggle to every row and recounts. For example, with four rows, a select-all
     * tap sets deleteCount to 4.
     */
    private fun checkAll() {
        isAllCheck = !isAllCheck
        if (isAllCheck) {
            findViewById<TextView>(R.id.tv_check_all).text = "取消全选"
        } else {
            findViewById<TextView>(R.id.tv_check_all).text = "全选"
        }
        for (i in 0 until downloadingList.size) {
            downloadingList[i].is_check = isAllCheck
        }
        adapter?.notifyDataSetChanged()
        changeDeleteCount()
    }

    /**
     * For example, two checked rows out of five give deleteCount 2, a delete label with "(2)" in
     * red, and a tap on delete goes ahead. Zero checked rows restores the plain label in the
     * light-black color.
     */
    private fun changeDeleteCount() {
        deleteCount = 0
        for (i in downloadingList) {
            if (i.is_check) {
                deleteCount++
            }
        }
        if (deleteCount == 0) {
            findViewById<TextView>(R.id.tv_delete).text = "删除"
            findViewById<TextView>(R.id.tv_delete)
                .setTextColor(ContextCompat.getColor(mContext, R.color.base_light_black))
        } else {
            findViewById<TextView>(R.id.tv_delete).text = "删除($deleteCount)"
            findViewById<TextView>(R.id.tv_delete)
                .setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
        }
    }

    /**
     * Works through each checked row in two steps. First it stops the row's download and removes
     * it from the downloader, then it queues an async delete of the row's database record. The
     * list is only rebuilt once, afterwards.
     */
    private fun deleteVideo() {
        for (i in 0 until downloadingList.size) {
            if (downloadingList[i].is_check) {
                // This lookup matches on courseId and secId only. The record deleted below is also
                // matched on userId.
                val video = realm?.where(MyDownloadMediaInfo::class.java)
                    ?.equalTo("courseId", downloadingList[i].courseId)
                    ?.equalTo("secId", downloadingList[i].secId)
                    ?.findFirst()
                if (video != null) {
                    // Records with status 5 skip the downloader calls; only their database record
                    // is removed. A null quality falls back to 3 in the lookup.
                    if (video.downloadStatus != 5) {
                        val info = downloader.getDownloadMediaInfo(
                            video.appId!!,
                            video.fileId, video.quality ?: 3
                        )
                        if (info != null) {
                            downloader.stopDownload(info)
                            downloader.deleteDownloadMediaInfo(info)
                        }
                    }
                }

                realm?.executeTransactionAsync {
                    val video = it?.where(MyDownloadMediaInfo::class.java)
                        ?.equalTo("courseId", downloadingList[i].courseId)
                        ?.equalTo("userId", SPUtil.getString("userId"))
                        ?.equalTo("secId", downloadingList[i].secId)
                        ?.findFirst()
                    video?.deleteFromRealm()
                }

            }
        }
        // The refresh runs 500 ms later instead of in an OnSuccess callback, so it reads whatever
        // the queued deletes have committed by then.
        BackgroundTasks.getInstance().postDelayed({
            getDownloadingVideo()
            adapter?.notifyDataSetChanged()
            changeDeleteCount()
            // showCheck flips selection mode rather than setting it. It also writes the new
            // is_show_check flag into the freshly rebuilt rows.
            showCheck()
        }, 500)
    }

    /**
     * Rebuilds every row from records of this user whose status is not 4. Any check flags and
     * progress set on the old rows are replaced by the bean's defaults.
     */
    private fun getDownloadingVideo() {
        downloadingList.clear()
        val list = realm?.where(MyDownloadMediaInfo::class.java)
            ?.notEqualTo("downloadStatus", 4)
            ?.equalTo("userId", SPUtil.getString("userId"))
            ?.findAll()
        if (list != null) {
            for (i in 0 until list.size) {
                val bean = DownloadingBean()
                bean.section_name = list[i]?.sectionName
                bean.download_status = list[i]?.downloadStatus
                bean.video_total_size = (list[i]?.size)!!
                bean.fileId = list[i]?.fileId
                bean.secId = list[i]?.secId
                bean.appId = list[i]?.appId
                bean.fileId = list[i]?.fileId
                bean.quality = list[i]?.quality
                bean.pSign = list[i]?.pSign
                bean.courseId = list[i]?.courseId
                downloadingList.add(bean)
            }
        }
        // adapter is null when this runs before initRecycleview, and then only the list is filled.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Decides the bulk button from the in-memory rows, while initDownStatus reads the database.
     * For example, rows with statuses 1, 2 and 5 give w = 1, so downAll becomes true and the gray
     * style is shown.
     */
    private fun changeDownloadStatus() {
        var w = 0
        for (i in 0 until downloadingList.size) {
            if (downloadingList[i].download_status == 1) {
                w++
            }
        }

        for (i in 0 until downloadingList.size) {
            if (downloadingList[i].download_status == 1) {

            }
        }

        if (w == 0) {
            downAll = false
            findViewById<TextView>(R.id.tv_download_status).text = "全部开始"
            findViewById<TextView>(R.id.tv_download_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            findViewById<TextView>(R.id.tv_download_status)
                .setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
        } else {
            downAll = true
            findViewById<TextView>(R.id.tv_download_status).text = "全部暂停"
            findViewById<TextView>(R.id.tv_download_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.base_gray))
            findViewById<TextView>(R.id.tv_download_status)
                .setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
        }
    }

    /**
     * Shows the finished download size reported by DownloadManager, formatted by FileUtil, next to
     * the free space on the data directory. It needs an open realm, which holds in loadViewLayout
     * and after the null check in the delayed finish task.
     */
    fun getDownloadFinishSize() {
        val size = DownloadManager.getDownfinishVideoSize(realm!!, downloader)
        findViewById<TextView>(R.id.tv_memory).text = "已下载${FileUtil.FormetFileSize(size)} / 剩余可用空间${
            DownloadManager.getAvailableSize(
                mContext,
                Environment.getDataDirectory().absolutePath
            )
        }"
    }

    /** Writes the downloader's state to every record of its file for this user, inside a transaction on [bgRealm]. */
    private fun saveDownloadState(bgRealm: Realm, info: TXVodDownloadMediaInfo?) {
        val videoList = bgRealm.where(MyDownloadMediaInfo::class.java)
            .equalTo("fileId", info?.dataSource?.fileId)
            .equalTo("userId", SPUtil.getString("userId"))
            .findAll()
        for (i in 0 until videoList.size) {
            videoList[i]?.downloadStatus = info?.downloadState
        }
        bgRealm.copyToRealmOrUpdate(videoList)
    }

    override fun onPause() {
        super.onPause()
        // Cleared when this screen closes, before the screen below sets its own listener on
        // resume.
        if (isFinishing) downloader.setListener(null)
    }

    /**
     * Closing and then nulling realm makes every later realm?. call a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        realm?.close()
        realm = null
    }

    /**
     * The color argument is ignored. Both bars are always white, and dark status icons switch
     * automatically with the background.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
