/*
 * Shows the current user's unfinished video downloads, which are stored as MyDownloadMediaInfo
 * records in Realm, and keeps the list, the records and TXVodDownloadManager in step. initView
 * opens Realm, registers the downloader listener, builds the list and sets the start-all/pause-all
 * button from the stored statuses; initData then loads the rows. Downloader callbacks find rows by
 * fileId, update them on the UI thread and write the new state back in asynchronous Realm
 * transactions. Row taps, select-all, delete and start-all/pause-all first change downloadingList,
 * then act on the downloader and the database, and then refresh the adapter.
 */
package com.selrario.classroom.model.download.fragment

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadDataSource
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.download.activity.DownloadCenterActivity
import com.selrario.classroom.model.download.adapter.DownloadingAdapter
import com.selrario.classroom.model.download.bean.DownloadingBean
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.download.manager.DownloadManager
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import io.realm.Realm
import kotlinx.android.synthetic.main.fragment_downloading.*
import org.greenrobot.eventbus.EventBus

class DownloadingFragment : BaseFragment(),View.OnClickListener{
    /**
     * Backing list handed to DownloadingAdapter. The adapter reads the same list, so every change
     * here must be followed by a notify call.
     */
    private val downloadingList = mutableListOf<DownloadingBean>()
    private var adapter: DownloadingAdapter? = null
    private var isShowCheck = false
    /**
     * Number of checked rows, recomputed only by changeDeleteCount. onClick reads it to decide
     * between the empty-selection toast and deleteVideo.
     */
    private var deleteCount=0
    private var isAllCheck = false
    private var realm: Realm? = null
    /**
     * True while the button is in pause-all mode (gray style). onDownloadFinish reads it to decide
     * whether to hand more work to DownloadManager.startDownloadWaitVideo.
     */
    private var downAll=true
    private lateinit var downloader:TXVodDownloadManager
    private lateinit var myactivity:DownloadCenterActivity


    /**
     * Order matters: realm must be opened before initDownStatus and getDownloadFinishSize query
     * it, and the lateinit downloader must be set before getDownloadFinishSize passes it on.
     * myactivity is assigned last, so nothing here may call showDownloadPoint.
     */
    override fun initView(){
        tv_delete.setOnClickListener(this)
        tv_check_all.setOnClickListener(this)
        tv_download_status.setOnClickListener(this)
        realm = Realm.getDefaultInstance()
        initDownLoader()
        initRecycleview()
        getDownloadFinishSize()
        initDownStatus()
        myactivity= activity as DownloadCenterActivity
    }


    //初始化下载状态
    private fun initDownStatus() {
        // Counts this user's records with status 1. For example, two such records give downAll =
        // true and the gray style, while none give false and the green style. A null realm leaves
        // the button as laid out.
        val list = realm?.where(MyDownloadMediaInfo::class.java)
            ?.equalTo("downloadStatus", 1)
            ?.equalTo("userId", SPUtil.getString("userId"))
            ?.findAll()
        if (list!=null){
            if (list.size>0){
                downAll=true
                tv_download_status.text="全部暂停"
                tv_download_status.setTextColor(
                    ContextCompat.getColor(this.requireContext(), R.color.base_gray))
                tv_download_status.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
            }else{
                downAll=false
                tv_download_status.text="全部开始"
                tv_download_status.setTextColor(
                    ContextCompat.getColor(this.requireContext(), R.color.base_green))
                tv_download_status.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
            }
        }
    }

    //初始化下载器
    private fun initDownLoader() {
        downloader = TXVodDownloadManager.getInstance()
        // The listener is set on the shared downloader instance. Its callbacks arrive off the UI
        // thread, so each one hops to the UI thread before touching downloadingList or the
        // adapter.
        downloader.setListener(object : ITXVodDownloadListener {

            override fun onDownloadStart(mediaInfo: TXVodDownloadMediaInfo?) {
                //开始下载
                BackgroundTasks.getInstance().runOnUiThread {
                    //下载recycle同步
                    for (i in downloadingList.indices) {
                        // Every row with the same fileId is updated, so duplicate rows stay in
                        // step.
                        if (downloadingList[i].fileId == mediaInfo?.dataSource?.fileId) {
                            downloadingList[i].download_status = mediaInfo?.downloadState
                            adapter?.notifyItemChanged(i)
                        }
                    }
                    //数据库状态同步
                    realm?.executeTransactionAsync {
                        // Runs on Realm's background thread. It matches by fileId and the current
                        // userId, copies the downloader's playPath, url, size and state onto each
                        // record, and writes them back.
                        val info = it.where(MyDownloadMediaInfo::class.java)
                            .equalTo("fileId", mediaInfo?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findAll()
                        for (i in info.indices) {
                            info[i]?.playPath = mediaInfo?.playPath
                            info[i]?.url = mediaInfo?.url
                            info[i]?.size = mediaInfo?.size
                            info[i]?.downloadStatus = mediaInfo?.downloadState
                        }
                        it.copyToRealmOrUpdate(info)
                    }
                }
            }

            override fun onDownloadProgress(mediaInfo: TXVodDownloadMediaInfo?) {
                //下载进度
                BackgroundTasks.getInstance().runOnUiThread {
                    //下载recycle同步
                    for (i in downloadingList.indices) {
                        if (downloadingList[i].fileId == mediaInfo?.dataSource?.fileId) {
                            // Progress, total size, downloaded size and state are copied from
                            // mediaInfo. The list is only changed in memory here; progress is not
                            // written to Realm.
                            downloadingList[i].progress = mediaInfo?.progress!!
                            downloadingList[i].video_total_size = mediaInfo.size
                            downloadingList[i].video_download_size = mediaInfo.downloadSize
                            downloadingList[i].download_status = mediaInfo.downloadState
                            adapter?.notifyItemChanged(i)

                        }
                    }
                }

            }

            override fun onDownloadStop(mediaInfo: TXVodDownloadMediaInfo?) {
                //下载停止
                BackgroundTasks.getInstance().runOnUiThread {
                    //下载recycle同步
                    for (i in downloadingList.indices) {
                        if (downloadingList[i].fileId == mediaInfo?.dataSource?.fileId) {
                            downloadingList[i].progress = mediaInfo?.progress!!
                            downloadingList[i].video_total_size = mediaInfo.size
                            downloadingList[i].video_download_size = mediaInfo.downloadSize
                            downloadingList[i].download_status = mediaInfo.downloadState
                            adapter?.notifyItemChanged(i)

                        }
                    }
                    //数据库状态同步
                    realm?.executeTransactionAsync {
                        // A stop only records the new state in Realm; size and paths keep whatever
                        // onDownloadStart stored.
                        val info = it.where(MyDownloadMediaInfo::class.java)
                            .equalTo("fileId", mediaInfo?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findAll()
                        for (i in info.indices) {
                            info[i]?.downloadStatus = mediaInfo?.downloadState
                        }
                        it.copyToRealmOrUpdate(info)
                    }
                }
            }

            override fun onDownloadFinish(mediaInfo: TXVodDownloadMediaInfo?) {
                //下载完成 回调数据库完成状态 下载中数组移除数据 开始等待中的下载
                BackgroundTasks.getInstance().runOnUiThread {
                    //下载recycle同步
                    for (i in downloadingList.indices) {
                        if (downloadingList[i].fileId == mediaInfo?.dataSource?.fileId) {
                            // Removes the first matching row and stops. The break keeps i pointing
                            // at the removed position for notifyItemRemoved, since later indices
                            // shift after removeAt.
                            downloadingList.removeAt(i)
                            adapter?.notifyItemRemoved(i)
                            break
                        }
                    }
                    //数据库状态同步
                    realm?.executeTransactionAsync {
                        val info = it.where(MyDownloadMediaInfo::class.java)
                            .equalTo("fileId", mediaInfo?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findAll()
                        for (i in info.indices) {
                            info[i]?.downloadStatus = mediaInfo?.downloadState
                        }
                        it.copyToRealmOrUpdate(info)
                        // Scheduled 300 ms after the record update inside the transaction. Other
                        // screens are told through EventBus even when this fragment's view is
                        // gone.
                        BackgroundTasks.getInstance().postDelayed({
                            //更新UI
                            // The listener outlives the screen (it keeps the records in step), so
                            // the views are only touched while they exist.
                            if (view != null) {
                                showDownloadPoint()
                                getDownloadFinishSize()
                            }
                            EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_DOWNLOAD_FINISH))
                            if (downAll){
                                // In pause-all mode, passes DownloadManager.startDownloadWaitVideo
                                // the realm, the downloader and the size of the list
                                // getDownloadingFromDatabase returns.
                                DownloadManager.startDownloadWaitVideo(realm!!, downloader,
                                    DownloadManager.getDownloadingFromDatabase(realm!!).size)
                            }
                        }, 300)
                    }
                }
            }

            override fun onDownloadError(mediaInfo: TXVodDownloadMediaInfo?, errorCode: Int,
                                         errorMsg: String?) {
                // Errors are only logged, so the row and the record keep their last known state.
                Logger.e("BatchDownloadActivity --->", "onDownloadError")
            }

            override fun hlsKeyVerify(p0: TXVodDownloadMediaInfo?, p1: String?,
                                      p2: ByteArray?): Int {
                return 0
            }
        })
    }

    private fun initRecycleview(){
        adapter = DownloadingAdapter(downloadingList)
        recycler_view.adapter = adapter
        // The empty view is attached to the RecyclerView's parent, so it shows while
        // downloadingList is empty.
        adapter?.setEmptyView(R.layout.view_custom_empty_download, recycler_view.parent as ViewGroup)
        recycler_view.layoutManager = LinearLayoutManager(this.context)
        // Inside this lambda, adapter is the listener's parameter and not the field; notifications
        // go to the adapter that raised the click.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_check -> {
                    // Toggles one row's check mark and recounts. isAllCheck and the select-all
                    // label are not changed here.
                    downloadingList[position].is_check = !downloadingList[position].is_check
                    changeDeleteCount()
                    adapter?.notifyDataSetChanged()
                }
                R.id.iv_play_status -> {
                    // Status 1 becomes 2 and the downloader task, looked up by appId, fileId and
                    // quality, is stopped. Status 2 or 5 becomes 1 and a new data source built
                    // from appId, fileId, quality and pSign is started. Any other status is left
                    // as it is, but the row is still redrawn.
                    when(downloadingList[position].download_status){
                        //下载中修改下载器为暂停
                        1->{
                            downloadingList[position].download_status=2
                            val mediainfo=downloader.getDownloadMediaInfo(downloadingList[position].appId!!,
                                downloadingList[position].fileId,downloadingList[position].quality!!)
                            downloader.stopDownload(mediainfo)
                        }
                        //暂停直接启动下载
                        2->{
                            downloadingList[position].download_status=1
                        downloader.startDownload(TXVodDownloadDataSource(downloadingList[position].appId!!,
                            downloadingList[position].fileId,downloadingList[position].quality!!,
                            downloadingList[position].pSign,"")) }
                        //状态5直接启动下载
                        5->{
                            downloadingList[position].download_status=1
                        downloader.startDownload(TXVodDownloadDataSource(downloadingList[position].appId!!,
                            downloadingList[position].fileId,downloadingList[position].quality!!,
                            downloadingList[position].pSign,"")) }
                    }
                    adapter.notifyItemChanged(position)
                    // Recomputes the start-all/pause-all button from the rows after the single-row
                    // change.
                    changeDownloadStatus()
                }
            }
        }
    }

    override fun initData() {
        getDownloadingVideo()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Each action runs only when ButtonUtils.isFastDoubleClick returns false for the
            // shared key -1 and 1000 ms, so all four buttons share one click guard.
            R.id.tv_right -> { if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) showCheck() }
            R.id.tv_delete -> { if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) { if (deleteCount == 0) ToastUtils.showToastSafe("请选择您要删除的视频") else deleteVideo() } }
            R.id.tv_check_all -> { if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) checkAll() }
            R.id.tv_download_status -> { if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) clickDownloadAll() }
        }
    }

    //管理按钮
    fun showCheck() {
        isShowCheck = !isShowCheck
        for (i in downloadingList.indices) downloadingList[i].is_show_check = isShowCheck
        adapter?.notifyDataSetChanged()
        if (isShowCheck){
            ll_bottom1.visibility=View.GONE
            ll_bottom2.visibility=View.VISIBLE
        }else{
            ll_bottom1.visibility=View.VISIBLE
            ll_bottom2.visibility=View.GONE
        }
        noData()
    }

    //无数据时隐藏底部栏
    fun noData() { if (downloadingList.size == 0) {
        ll_bottom1.visibility=View.GONE
        ll_bottom2.visibility=View.GONE } }

    //全部开始暂停全部下载
    private fun clickDownloadAll(){
        downAll=!downAll
        if (downAll){
            for (i in downloadingList.indices) {
                if (downloadingList[i].download_status == 2) {
                    //下载器：下载操作
                    downloadingList[i].download_status =1
                    downloader.startDownload(TXVodDownloadDataSource(downloadingList[i].appId!!,
                        downloadingList[i].fileId,downloadingList[i].quality!!,
                        downloadingList[i].pSign,""))
                }
            }
            // After resuming the paused rows, DownloadManager.startDownloadWaitVideo gets the
            // realm, the downloader and the size of the list getDownloadingFromDatabase returns.
            DownloadManager.startDownloadWaitVideo(realm!!, downloader,
                DownloadManager.getDownloadingFromDatabase(realm!!).size)
            tv_download_status.text="全部暂停"
            tv_download_status.setTextColor(
                ContextCompat.getColor(this.requireContext(), R.color.base_gray))
            tv_download_status.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
        }else{
            for (i in downloadingList.indices) {
                if (downloadingList[i].download_status == 1) {
                    //下载器：停止操作
                    downloadingList[i].download_status =2
                    downloader.stopDownload(downloader.getDownloadMediaInfo(downloadingList[i].appId!!,
                        downloadingList[i].fileId,downloadingList[i].quality!!))
                }
            }
            tv_download_status.text="全部开始"
            tv_download_status.setTextColor(
                ContextCompat.getColor(this.requireContext(), R.color.base_green))
            tv_download_status.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
        }
        adapter?.notifyDataSetChanged()
    }

    //点击全选
    private fun checkAll() {
        // Applies one value to every row, so select-all also overrides checks made one by one. The
        // count is refreshed afterwards so that the delete button matches.
        isAllCheck = !isAllCheck
        if (isAllCheck) tv_check_all.text = "取消全选" else tv_check_all.text = "全选"
        for (i in downloadingList.indices) downloadingList[i].is_check = isAllCheck
        adapter?.notifyDataSetChanged()
        changeDeleteCount()
    }

    //改变删除按钮数量
    private fun changeDeleteCount() {
        // Example: three checked rows make the label end with "(3)" in base_red; none restore the
        // plain label in base_light_black.
        deleteCount = 0
        for (i in downloadingList.indices) { if (downloadingList[i].is_check) deleteCount++ }
        if (deleteCount == 0) {
            tv_delete.text = "删除"
            tv_delete.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.base_light_black))
        } else {
            tv_delete.text = "删除($deleteCount)"
            tv_delete.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.base_red)) }
    }

    //删除下载任务+文件
    //删除是对指定的任务UI、内存、文件、数据库进行删除
    private fun deleteVideo() {
        // For each checked row, the downloader task is stopped and deleted first, then the Realm
        // record is removed in an asynchronous transaction.
        for (i in downloadingList.indices) {
            if (downloadingList[i].is_check) {
                //数据库获取video 根据状态退出操作
                val info=realm?.where(MyDownloadMediaInfo::class.java)
                    ?.equalTo("courseId",downloadingList[i].courseId)
                    ?.equalTo("secId",downloadingList[i].secId)
                    ?.findFirst()
                if (info!=null){
                    // The downloader is only asked to stop and delete when the stored status is
                    // not 5. The task is looked up with the quality stored for the record.
                    if (info.downloadStatus!=5){
                        // A null stored quality falls back to 3 for the lookup. When the
                        // downloader has no task for these keys, nothing is stopped.
                        val mediainfo=downloader.getDownloadMediaInfo(info.appId!!,info.fileId,info.quality ?: 3)
                        if (mediainfo!=null){
                            downloader.stopDownload(mediainfo)
                            downloader.deleteDownloadMediaInfo(mediainfo)
                        }
                    }
                }
                //数据库：该任务数据清除
                realm?.executeTransactionAsync {
                    val info= it.where(MyDownloadMediaInfo::class.java)
                        .equalTo("courseId", downloadingList[i].courseId)
                        .equalTo("userId", SPUtil.getString("userId"))
                        .equalTo("secId",downloadingList[i].secId)
                        .findFirst()
                    info?.deleteFromRealm()
                }
            }
        }
        // The reload runs 500 ms later because the deletions are asynchronous. A record whose
        // transaction has not committed by then is still read back into the list.
        BackgroundTasks.getInstance().postDelayed({
            //重新获取下载中数据
            getDownloadingVideo()
            //更新UI
            showDownloadPoint()
            adapter?.notifyDataSetChanged()
            //改变删除按钮数量
            changeDeleteCount()
        }, 500)
    }

    //从数据库获取下载中数据
    private fun getDownloadingVideo() {
        downloadingList.clear()
        // Loads every record of the current user whose downloadStatus is not 4. A record with a
        // null size throws at the size!! line below.
        val list = realm?.where(MyDownloadMediaInfo::class.java)
            ?.notEqualTo("downloadStatus", 4)
            ?.equalTo("userId", SPUtil.getString("userId"))
            ?.findAll()
        list?.let {
            for (i in list.indices) {
                downloadingList.add(DownloadingBean().apply {
                    section_name = list[i]?.sectionName
                    download_status = list[i]?.downloadStatus
                    video_total_size = list[i]?.size!!
                    fileId=list[i]?.fileId
                    secId=list[i]?.secId
                    appId=list[i]?.appId
                    fileId=list[i]?.fileId
                    quality=list[i]?.quality
                    pSign=list[i]?.pSign
                    courseId=list[i]?.courseId
                })
            }
        }
        // Rows are rebuilt from scratch, so manage mode and select-all are copied onto the new
        // rows to survive a reload.
        if (isShowCheck){
            for (i in downloadingList.indices) downloadingList[i].is_show_check = isShowCheck
        }
        if (isAllCheck){
            for (i in downloadingList.indices) downloadingList[i].is_check = isAllCheck
        }
        noData()
        showDownloadPoint()
        adapter?.notifyDataSetChanged()
    }

    //更新底角标
    private fun showDownloadPoint() {
        // Tells DownloadCenterActivity whether any unfinished download remains, which needs
        // myactivity to be set.
        if (downloadingList.size > 0) myactivity.showDownloadPoint(View.VISIBLE)
        else myactivity.showDownloadPoint(View.GONE) }

    //根据下载中数据是否有下载中状态判断能否全开或全暂停
    private fun changeDownloadStatus(){
        // Example: statuses [2, 5, 1] give a count of 1, so downAll = true and the gray style; [2,
        // 5] give 0, so downAll = false and the green style.
        var downLoadingCount=0
        for (i in downloadingList.indices) {
            if (downloadingList[i].download_status==1){
                downLoadingCount++
            }
        }
        for (i in downloadingList.indices) {
            downloadingList[i].download_status?.toInt()
        }
        if (downLoadingCount==0){
            downAll=false
            tv_download_status.text="全部开始"
            tv_download_status.setTextColor(
                ContextCompat.getColor(this.requireContext(), R.color.base_green))
            tv_download_status.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
        }else{
            downAll=true
            tv_download_status.text="全部暂停"
            tv_download_status.setTextColor(
                ContextCompat.getColor(this.requireContext(), R.color.base_gray))
            tv_download_status.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
        }

    }

    /**
     * 已完成文件大小
     */
    fun getDownloadFinishSize() {
        // The total comes from DownloadManager.getDownfinishVideoSize and is formatted by
        // FileUtil.FormetFileSize. It is combined with the free space
        // DownloadManager.getAvailableSize reports for the data directory path.
        val downloadSize=DownloadManager.getDownfinishVideoSize(realm!!,downloader)
        tv_memory.text="已下载"+FileUtil.FormetFileSize(downloadSize)+ " / 剩余可用空间"+DownloadManager.getAvailableSize(this.requireContext(),Environment.getDataDirectory().absolutePath)
    }

    override fun getLayoutResourceID(): Int =R.layout.fragment_downloading
}
