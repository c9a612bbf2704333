/*
 * Lists the sections of one course whose downloads have finished, and lets the user select and
 * delete them. The course catalog is read as JSON from a Realm row keyed by course id. Each
 * section is kept only if a per-user Realm download record exists and the video SDK reports state
 * 4 for it; the kept sections, grouped by chapter, fill downloadlist, which the adapter renders.
 * The right title button toggles manage mode, where check flags on chapters and sections drive
 * deleteCount and the delete button label. Deleting removes SDK entries no other record shares,
 * deletes the Realm rows in async transactions, and rebuilds the list after the last one succeeds.
 */
package com.selrario.classroom.model.download.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.bean.Section
import com.selrario.classroom.model.download.adapter.BatchDownloadAdapter
import com.selrario.classroom.model.download.bean.MyCoursesCatalogInfo
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils

import io.realm.Realm

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_download_edit.*

import org.greenrobot.eventbus.EventBus

class DownloadEditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Opened in getCatalogJs and closed only in onDestroy; every query and delete transaction
     * below goes through this instance.
     */
    private var realm: Realm? = null
    private lateinit var downloader: TXVodDownloadManager
    private var catalogJs: String? = null
    private var adapter: BatchDownloadAdapter? = null
    /**
     * Copied onto each chapter's and section's is_show_check, which decides whether a section tap
     * toggles selection or opens the video screen.
     */
    private var isShowCheck = false
    /**
     * Flipped on every checkAll call, whatever the current manual selection is.
     */
    private var isAllCheck = false
    /**
     * Recomputed from scratch by changeDeleteCount; the delete button does nothing but toast while
     * it is zero.
     */
    private var deleteCount = 0
    private var courseId:Int? = null
    private var name:String? = null
    /**
     * Any value other than "1" makes a section tap show the expiry toast instead of opening the
     * video screen.
     */
    private var isAvailable = "1"
    /**
     * Full parsed catalog; downloadlist reuses these same chapter objects after their sections
     * have been narrowed.
     */
    private var list: List<CourseCatalogBean> = ArrayList()
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val downloadlist: MutableList<CourseCatalogBean> = ArrayList()

    override fun loadViewLayout() {
        setContentView(R.layout.activity_download_edit)
        tv_right.text = "管理"
        tv_right.setOnClickListener(this)
        tv_check_all.setOnClickListener(this)
        tv_delete.setOnClickListener(this)
    }

    override fun loadData() {
        // -1 when the extra is missing; this value keys every Realm query in the class.
        courseId = intent.getIntExtra("course_id",-1)
        name = intent.getStringExtra("name")
        isAvailable = intent.getStringExtra("is_available")?: "1"
        setTitle(name)
        getCatalogJs()
    }

    private fun getCatalogJs() {
        downloader = TXVodDownloadManager.getInstance()
        realm = Realm.getDefaultInstance()
        val info= realm?.where(MyCoursesCatalogInfo::class.java)
                ?.equalTo("courseId", courseId)
                ?.findFirst()
        // With no catalog row or no JSON, loading stops before the adapter exists, so every later
        // adapter?. call does nothing and the list stays empty.
        catalogJs = info?.catalogJs ?: return
        list = GsonUtil.GsonToList(catalogJs, CourseCatalogBean::class.java)
        if (list == null) return
        // Fills downloadlist before the adapter wraps it.
        getDownloadFinishVideo()
        adapter = BatchDownloadAdapter(downloadlist).apply { setType(2) }
        recycler_view.adapter = this.adapter
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        // Shown when every section was filtered out, leaving downloadlist empty.
        adapter?.setEmptyView(R.layout.view_custom_empty,recycler_view.parent as ViewGroup)
        // Chapters start expanded, set in getDownloadFinishVideo, so the first tap collapses one.
        adapter?.setOnItemClickListener { baseQuickAdapter, _, i ->
            downloadlist[i].isExpand = !downloadlist[i].isExpand
            baseQuickAdapter.notifyDataSetChanged()
        }
        //头部的整个Item的下载按钮点击
        adapter?.setOnDownloadClickListener { i: Int, i2: Int ->
            //判断章是否下载了，没下载的才能进行选择
            if (downloadlist[i].sections[i2].download_status == null){
                // Sections with a non-null download_status cannot be toggled, yet they still take
                // part in the all-checked count below.
                downloadlist[i].sections[i2].is_check = !downloadlist[i].sections[i2].is_check
                changeDeleteCount()
            }
            //判断章里面是否全选了
            var j = 0
            var y = 0
            while (j < downloadlist[i].sections.size) {
                if (downloadlist[i].sections[j].is_check) y++
                j++
            }
            // Example: three sections with two checked gives y = 2, so the chapter check clears;
            // checking the third gives y = 3 and sets it.
            downloadlist[i].is_check = downloadlist[i].sections.size == y
            adapter?.notifyDataSetChanged()
        }
        //头部的check下载按钮点击
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_check) {
                //判断章是否下载了，没下载的才能进行选择
                downloadlist[position].is_check = !downloadlist[position].is_check
                // The chapter flag flips first and is then copied to each section whose
                // download_status is null; the others keep their own flag.
                for (j in downloadlist[position].sections.indices) {
                    if (downloadlist[position].sections[j].download_status == null){
                        downloadlist[position].sections[j].is_check = downloadlist[position].is_check
                    }
                }
                changeDeleteCount()
                this.adapter?.notifyDataSetChanged()
            }
        }
        //头部的整个Item点击
        adapter?.setOnChildClickListener { i: Int, i2: Int ->
            if (downloadlist[i].sections[i2].is_show_check){
                //判断章是否下载了，没下载的才能进行选择
                if (downloadlist[i].sections[i2].download_status == null){
                    // Same selection logic as the download-button listener, used only while manage
                    // mode is on.
                    downloadlist[i].sections[i2].is_check = !downloadlist[i].sections[i2].is_check
                    changeDeleteCount()
                }
                //判断章里面是否全选了
                var j = 0
                var y = 0
                while (j < downloadlist[i].sections.size) {
                    if (downloadlist[i].sections[j].is_check) y++
                    j++
                }
                downloadlist[i].is_check = downloadlist[i].sections.size == y
                adapter?.notifyDataSetChanged()
            }else{
                // Outside manage mode a tap posts the event, stores sec_id through SPUtil and
                // opens the video screen with course, chapter and section ids as extras.
                if (isAvailable == "1"){
                    EventBus.getDefault().post(MyEvent(MyEvent.FINISH_RECORD_ACTIVITY))
                    SPUtil.put("sec_id",downloadlist[i].sections[i2].sec_id)
                    val intent = Intent(mContext,RecordVideoActivity::class.java)
                    intent.putExtra("cid", courseId)
                    intent.putExtra("cat_id",downloadlist[i].sections[i2].cat_id)
                    intent.putExtra("sec_id",downloadlist[i].sections[i2].sec_id)
                    startActivity(intent)
                }else{
                    ToastUtils.showToastSafe("课程已过期")
                }
            }

        }
    }

    private fun getDownloadFinishVideo() {
        // Cleared first so the rebuild after a deletion does not add chapters twice.
        downloadlist.clear()
        //遍历所有CourseCatalogBean里面的Section，已下载完成的添加到集合里面
        for (i in list.indices) {
            val sectionList: MutableList<Section> = ArrayList()
            for (j in list[i].sections.indices) {
                // Each section costs one Realm lookup, matched by course, section and the user id
                // stored in SPUtil, plus one SDK lookup.
                val info = realm?.where(MyDownloadMediaInfo::class.java)
                    ?.equalTo("courseId", courseId)
                    ?.equalTo("secId", list[i].sections[j].sec_id)
                    ?.equalTo("userId", SPUtil.getString("userId"))
                    ?.findFirst()
                if (info != null) {
                    // appId and quality are asserted non-null here, while deleteVideo falls back
                    // to quality 3.
                    val downloadMediaInfo = downloader.getDownloadMediaInfo(info.appId!!,
                        info.fileId, info.quality!!)
                    if (downloadMediaInfo != null) {
                        // Only state 4 keeps the section; a null SDK entry or any other state
                        // drops it.
                        if (downloadMediaInfo.downloadState == 4) {
                            sectionList.add(list[i].sections[j])
                        }
                    }
                }

            }
            //对已下载完成的内容添加入集合
            if (sectionList.size > 0) {
                // The chapter object from list is reused with its sections replaced, so later
                // rebuilds start from the already narrowed sections, and chapters with none left
                // are skipped.
                val bean = list[i]
                bean.sections = sectionList
                downloadlist.add(bean)
            }
        }

        //在初始化被设置默认初始值，表示当前对应是展开的状态
        for (i in downloadlist.indices) {
            downloadlist[i].isExpand = true
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right -> {
                showCheck()
            }
            R.id.tv_check_all -> {
                checkAll()
            }
            R.id.tv_delete -> {
                // Proceeds only when changeDeleteCount found at least one checked section.
                if (deleteCount == 0) {
                    ToastUtils.showToastSafe("请选择您要删除的视频")
                } else {
                    deleteVideo()
                }
            }
        }
    }

    private fun deleteVideo() {
        // First pass collects this user's Realm record for each checked section; checked sections
        // without a record are skipped.
        val infoList: MutableList<MyDownloadMediaInfo> = ArrayList()
        for (i in downloadlist.indices){
            for (j in downloadlist[i].sections.indices){
                if (downloadlist[i].sections[j].is_check) {
                    val info = realm?.where(MyDownloadMediaInfo::class.java)
                        ?.equalTo("courseId", courseId)
                        ?.equalTo("secId", downloadlist[i].sections[j].sec_id)
                        ?.equalTo("userId", SPUtil.getString("userId"))
                        ?.findFirst()
                    if (info != null) {
                        infoList.add(info)
                    }
                }
            }
        }
        // The SDK entry is deleted only when exactly one Realm record has this course and section
        // (for any user) and exactly one has this fileId. Example: if two users downloaded the
        // same section, the first query returns two rows, so the file stays and only this user's
        // row is removed.
        for (i in infoList.indices){
            val list = realm?.where(MyDownloadMediaInfo::class.java)
                ?.equalTo("courseId", courseId)
                ?.equalTo("secId", infoList[i].secId)
                ?.findAll()
            val list1 = realm?.where(MyDownloadMediaInfo::class.java)
                ?.equalTo("fileId", infoList[i].fileId)
                ?.findAll()
            if (list != null && list.size == 1){
                if (list1 != null && list1.size == 1){
                    val downloadMediaInfo = downloader.getDownloadMediaInfo(infoList[i].appId!!,
                        infoList[i].fileId, infoList[i].quality ?: 3)
                    if (downloadMediaInfo != null) {
                        downloader.deleteDownloadMediaInfo(downloadMediaInfo)
                    }
                }
            }
        }
        // Counts transactions started; only a success callback is given, and it decrements this,
        // so refreshAfterDelete runs after the last success.
        var pending = 0
        for (i in downloadlist.indices) {
            for (j in downloadlist[i].sections.indices){
                if (downloadlist[i].sections[j].is_check){
                    val secId = downloadlist[i].sections[j].sec_id
                    pending += 1
                    // The body runs on Realm's background thread with its own instance it, while
                    // the success callback runs back on the calling thread.
                    realm?.executeTransactionAsync({
                        val realmObject = it.where(MyDownloadMediaInfo::class.java)
                            .equalTo("courseId",courseId)
                            .equalTo("secId", secId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findFirst()
                        realmObject?.deleteFromRealm()
                        // changeDeleteCount in refreshAfterDelete recounts from the list anyway.
                        deleteCount -= 1
                    }, {
                        pending -= 1
                        if (pending == 0) refreshAfterDelete()
                    })
                }
            }
        }
    }

    // Runs once every asynchronous transaction has finished, so the list is rebuilt from Realm
    // after the rows are gone. The final showCheck() toggles, so it leaves manage mode, which is
    // on whenever delete is reachable.
    private fun refreshAfterDelete() {
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_DOWNLOAD_FINISH))
        // Deleted sections drop out here because their Realm lookup now finds no record.
        getDownloadFinishVideo()
        adapter?.notifyDataSetChanged()
        // Resets the count and delete label now that the deleted sections are gone from
        // downloadlist.
        changeDeleteCount()
        showCheck()
    }

    private fun showCheck() {
        // A plain toggle, so two calls restore the previous mode; it does not clear any check
        // flags.
        isShowCheck = !isShowCheck
        if (isShowCheck) {
            tv_right.text = "取消"
            ll_bottom.visibility = View.VISIBLE
        } else {
            tv_right.text = "管理"
            ll_bottom.visibility = View.GONE
        }
        // Every chapter and section gets the flag; the adapter and the child click listener both
        // read is_show_check.
        for (i in downloadlist.indices) {
            downloadlist[i].is_show_check = isShowCheck
            for (j in downloadlist[i].sections.indices){
                downloadlist[i].sections[j].is_show_check = isShowCheck
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun checkAll() {
        // Independent of manual picks: if every section was checked by hand, the first press sets
        // all checked again and only the label changes.
        isAllCheck = !isAllCheck
        if (isAllCheck) {
            tv_check_all.text = "取消全选"
        } else {
            tv_check_all.text = "全选"
        }
        for (i in downloadlist.indices) {
            // Chapter flags are set unconditionally, sections only where download_status is null.
            downloadlist[i].is_check = isAllCheck
            for (j in downloadlist[i].sections.indices) {
                if (downloadlist[i].sections[j].download_status == null){
                    downloadlist[i].sections[j].is_check = isAllCheck
                }
            }
        }
        adapter?.notifyDataSetChanged()
        changeDeleteCount()
    }

    private fun changeDeleteCount() {
        // Counts only checked sections, not chapters. Example: chapters with 2 and 1 checked
        // sections give "删除(3)" in the red color.
        deleteCount = 0
        for (i in downloadlist.indices) {
            for (j in downloadlist[i].sections.indices){
                if (downloadlist[i].sections[j].is_check) deleteCount++
            }
        }
        if (deleteCount == 0) {
            tv_delete.text = "删除"
            // mContext is asserted non-null for the color lookup.
            tv_delete.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_light_black))
        } else {
            tv_delete.text = "删除($deleteCount)"
            tv_delete.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_red))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the instance opened in getCatalogJs after the base class teardown.
        realm?.close()
    }
}
