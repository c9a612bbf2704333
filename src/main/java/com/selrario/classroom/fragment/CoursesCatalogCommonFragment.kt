/*
 * Shows a course's chapters and their sections in an expandable list and turns a tap on a section
 * into in-place playback, a live page, a companion-study page or a material view. The choice
 * depends on isBuy, the section's is_test and type, and whether the host screen is the live or
 * record one (currentType). setBuyInfo(isBuy) starts the catalog, download-catalog and extra-data
 * requests, and holds them in buyInfoPending until initView has run. setBuyInfo(isBuy, list)
 * installs a received catalog into courseList, originList and catalogList. The selected section is
 * kept as "sec_id" in SPUtil and read back to mark rows. Downloads are logged as
 * MyDownloadMediaInfo rows in Realm and handed to the Tencent VOD downloader, whose listener
 * updates those rows.
 */
package com.selrario.classroom.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.utils.NetUtil
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.rtmp.downloader.ITXVodDownloadListener
import com.tencent.rtmp.downloader.TXVodDownloadDataSource
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.adapter.CoursesCatalogAdapter
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.bean.CourseStudyDetailBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.Section
import com.selrario.classroom.bean.Video
import com.selrario.classroom.bean.VideoAddBean
import com.selrario.classroom.model.companion.activity.CompanionStudyMainActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.download.bean.MyCoursesCatalogInfo
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.model.download.manager.DownloadManager
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.record.adapter.CourseTypeAdapter
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.RatingBar
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.zhy.view.flowlayout.TagFlowLayout
import io.realm.Realm
import kotlinx.android.synthetic.main.fragment_courses_catalog_record.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程目录列表
 */
class CoursesCatalogCommonFragment : BaseImmFragment(), View.OnClickListener {
    /**
     * Shared by the type filter popup and the rating popup, so dissmiss always closes whichever of
     * the two was shown last.
     */
    internal var mPopWindow: CustomPopWindow? = null
    /**
     * Built from courseList in initView; every list change in this class is followed by a notify
     * call on it.
     */
    internal var adapter: CoursesCatalogAdapter? = null
    /**
     * Only "1" takes the purchased path in the section click handler; any other value, including
     * the default "0", goes through the non-purchased checks. The value is also copied onto every
     * chapter in refreshList and setBuyInfo(isBuy, list).
     */
    internal var isBuy = "0" //是否购买
    /**
     * Compared with TYPE_LIVE and TYPE_RECORD to decide which activity the host is cast to and
     * whether a tap plays in place or starts another screen.
     */
    internal var currentType = 0
    internal var courseBean: Course? = null
    private var realm: Realm? = null
    private var downloader: TXVodDownloadManager? = null
    /**
     * The list the adapter shows; the type filter clears and refills it, and setBuyInfo(isBuy,
     * list) replaces it with the list it receives.
     */
    internal var courseList: MutableList<CourseCatalogBean> = ArrayList()//大纲列表
    /**
     * Set only by setBuyInfo(isBuy, list). downLoadVideo searches it for a section's Video by
     * sec_id, so the lookup does not depend on what the type filter currently shows.
     */
    internal var catalogList: List<CourseCatalogBean>? = null
    /**
     * Source the type filter copies chapters from; the filtered copies go into courseList.
     */
    internal var originList: MutableList<CourseCatalogBean> = ArrayList()//大纲列表
    internal var catalogJs: String? = null
    /**
     * sec_id of the last section whose download button got past the double-click check.
     */
    private var downloadSecId = -1//	下载章节对应的id
    internal var courseId = -1            //课程id
    /**
     * Together with preChildPosition, the row of the last tapped section. While either is -1,
     * changeSelect only redraws and marks nothing.
     */
    private var preGroupPosition = -1
    private var preChildPosition = -1
    /**
     * id of the filter option last picked in the popup; a null id is stored as 0, the show-all
     * case.
     */
    private var courseType = 0
    /**
     * Options for the filter popup. As a field, their selected flags carry over from one opening
     * of the popup to the next.
     */
    private val typeList = LocalDataHelper.courseType()
    val layoutManager = LinearLayoutManager(context)
    /**
     * Starts true, so the first tap on tv_expand_status collapses every chapter.
     */
    private var expand = true
    internal var currentChild: Children? = null
    /**
     * checkInfo looks up the positions selected in the flow layout in this list, so it must have
     * the same order as the list passed to showPinjiaPop.
     */
    internal var evaluateList = mutableListOf<EvaluateTagBean>()
    /**
     * Cleared and rebuilt from the current tag selection on each submit, then sent as
     * evaluate_tag_ids.
     */
    private var evaluate_tag_ids = mutableListOf<Int>()
    internal var videoModeList: MutableList<LocalData> = ArrayList()
    internal var videoAddBean: VideoAddBean? = null
    /**
     * Read and written here only through getStudyTime and setStudyTime.
     */
    private var studyTime = 0
    /**
     * Copy of "sec_id" from SPUtil, reloaded before rows are marked. setBuyInfo(isBuy, list) uses
     * it without reloading it.
     */
    internal var secId: Int? = null
    internal var courseStudyDetailBean: CourseStudyDetailBean? = null
    /**
     * Set when setBuyInfo(isBuy) runs before the view exists. initView then replays the call with
     * the stored isBuy and clears the flag.
     */
    private var buyInfoPending = false

    companion object {
        /**
         * A TYPE_LIVE host is cast to LiveVideoBlackActivity; a TYPE_RECORD host is cast to
         * RecordVideoActivity.
         */
        const val TYPE_LIVE = 1
        const val TYPE_RECORD = 2
    }

    /**
     * Raw config JSON from SPUtil, parsed into configBean; downLoadVideo reads
     * max_cache_course_number from it.
     */
    private var json: String? = null
    private var configBean: ConfigBean? = null
    /**
     * Rating sent on submit. It stays at 5 if the rating bar is never touched and goes out as the
     * string "5.0".
     */
    private var starCount = 5f

    /**
     * Must be called before setBuyInfo: getCatalogList does nothing while courseId is -1, and
     * every request here sends this id.
     */
    fun setcourseId(course_id: Int) {
        courseId = course_id
    }

    fun setType(type: Int) {
        currentType = type
    }


    /**
     * The order matters. The Realm is opened before the adapter is built so the adapter can be
     * given it. The click listeners are set up next, then secId is read and the downloader is
     * started. A pending setBuyInfo runs last, because it needs the view and the loading state.
     */
    override fun initView() {
        // The check keeps a second initView call from registering this fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加入EventBus订阅者列表
            EventBus.getDefault().register(this)
        }
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)

        // Opened here and closed in onDestroy. onResume and downLoadVideo use realm!!, so they
        // depend on this line having run.
        realm = Realm.getDefaultInstance()
        adapter = CoursesCatalogAdapter(courseList)
        adapter?.setRealm(realm)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = layoutManager
        // Each tap first saves the section's sec_id to SPUtil, so that any refreshList call inside
        // the branches below marks this section as selected.
        adapter?.setOnChildClickListener { groupPosition, childPosition ->

            SPUtil.put("sec_id", courseList[groupPosition].sections[childPosition].sec_id)
            secId = courseList[groupPosition].sections[childPosition].sec_id

            //isBuy   1  付费用户
            if (isBuy == "1") {
                if (courseList[groupPosition].sections[childPosition].type == "1") {//直播
                    if (currentType == TYPE_LIVE) {

                    } else if (currentType == TYPE_RECORD) {
                        val activity = activity as RecordVideoActivity
                        if (courseList[groupPosition].sections[childPosition].status == "3") {//已回放
                            refreshList(false)
                            activity.playOtherVideo(
                                courseId,
                                courseList[groupPosition].sections[childPosition].cat_id,
                                courseList[groupPosition].sections[childPosition].sec_id,
                                courseList[groupPosition].sections[childPosition].video?.file_id
                                    ?: ""
                            )
                            activity.showLiveReplayInfo()
                        } else {
                            val intent = Intent(context, LiveVideoBlackActivity::class.java)
                            intent.putExtra("cid", courseId)
                            intent.putExtra(
                                "cat_id",
                                courseList[groupPosition].sections[childPosition].cat_id
                            )
                            intent.putExtra(
                                "sec_id",
                                courseList[groupPosition].sections[childPosition].sec_id
                            )
                            startActivity(intent)
                            activity.setJumpLiveInfo(
                                courseList[groupPosition].sections[childPosition].name,
                                groupPosition,
                                childPosition
                            )
                            activity.showJumpLiveVideoView(courseList[groupPosition].sections[childPosition].status)
                            activity.hidellRecordDanmakuInfo()
                            activity.setSelectId(
                                courseId,
                                courseList[groupPosition].sections[childPosition].cat_id,
                                courseList[groupPosition].sections[childPosition].sec_id
                            )
                            activity.hideRecordInfo()
                        }
                    }
                } else if (courseList[groupPosition].sections[childPosition].type == "2") {//录播
                    // On the live screen, a recorded section starts RecordVideoActivity with the
                    // ids and finishes the current activity. On the record screen it plays in
                    // place and shows the replay info.
                    if (currentType == TYPE_LIVE) {
                        val intent = Intent(context, RecordVideoActivity::class.java)
                        intent.putExtra("cid", courseId)
                        intent.putExtra(
                            "cat_id",
                            courseList[groupPosition].sections[childPosition].cat_id
                        )
                        intent.putExtra(
                            "sec_id",
                            courseList[groupPosition].sections[childPosition].sec_id
                        )
                        startActivity(intent)
                        activity?.finish()

                    } else if (currentType == TYPE_RECORD) {
                        val activity = activity as RecordVideoActivity
                        refreshList(false)
                        activity.playOtherVideo(
                            courseId,
                            courseList[groupPosition].sections[childPosition].cat_id,
                            courseList[groupPosition].sections[childPosition].sec_id,
                            courseList[groupPosition].sections[childPosition].video?.file_id
                                ?: ""
                        )
                        activity.showLiveReplayInfo()
                    }


                } else if (courseList[groupPosition].sections[childPosition].type == "4") {//伴学
                    val activity = activity as RecordVideoActivity
                    refreshList(false)

                    activity.playOtherVideo(
                        courseId,
                        courseList[groupPosition].sections[childPosition].cat_id,
                        courseList[groupPosition].sections[childPosition].sec_id,
                        courseList[groupPosition].sections[childPosition].video?.file_id
                            ?: ""
                    )

                    val intent = Intent(context, CompanionStudyMainActivity::class.java)
                    intent.putExtra("cid", courseId)
                    intent.putExtra(
                        "cat_id",
                        courseList[groupPosition].sections[childPosition].cat_id
                    )
                    intent.putExtra(
                        "sec_id",
                        courseList[groupPosition].sections[childPosition].sec_id
                    )
                    intent.putExtra(
                        "companion_study_id",
                        courseList[groupPosition].sections[childPosition].companion_study_id
                    )
                    intent.putExtra(
                        "companion_study_type",
                        courseList[groupPosition].sections[childPosition].companion_study?.companion_study_type
                    )
                    startActivity(intent)
                    activity.hideRecordInfo()
                } else {
                    // Any other section type is handed to the record activity's openData with the
                    // course, chapter and section ids.
                    val activity = activity as RecordVideoActivity
                    activity.openData(
                        courseId,
                        courseList[groupPosition].sections[childPosition].cat_id,
                        courseList[groupPosition].sections[childPosition].sec_id
                    )
                    activity.hideRecordInfo()
                }
            } else {
                // Not a trial section (is_test "0"). A logged-in user gets a toast, plus the VIP
                // view for a recorded section on the record screen; a logged-out user is sent to
                // LoginActivity.
                if (courseList[groupPosition].sections[childPosition].is_test == "0") {
                    //非付费用户
                    if (SPUtil.getBoolean("is_login")) {
                        if (courseList[groupPosition].sections[childPosition].type == "2" &&
                            currentType == TYPE_RECORD
                        ) {//录播
                            val activity = activity as RecordVideoActivity
                            activity.showVipView()
                        }
                        ToastUtils.showToastSafe("购买课程之后才能学习哦")


                    } else {
                        val intent = Intent(context, LoginActivity::class.java)
                        startActivity(intent)
                    }
                } else {

                    if (courseList[groupPosition].sections[childPosition].type == "1") {    //直播
                        if (currentType == TYPE_LIVE) {
                            val activity = activity as LiveVideoBlackActivity
                            refreshList(false)
                        } else if (currentType == TYPE_RECORD) {
                            val activity = activity as RecordVideoActivity
                            if (courseList[groupPosition].sections[childPosition].status == "3") {//已回放
                                refreshList(false)
                                activity.playOtherVideo(
                                    courseId,
                                    courseList[groupPosition].sections[childPosition].cat_id,
                                    courseList[groupPosition].sections[childPosition].sec_id,
                                    courseList[groupPosition].sections[childPosition].video?.file_id
                                        ?: ""
                                )
                                activity.isTest = true
                                activity.showLiveReplayInfo()
                            } else {

                                val intent = Intent(context, LiveVideoBlackActivity::class.java)
                                intent.putExtra("cid", courseId)
                                intent.putExtra(
                                    "cat_id",
                                    courseList[groupPosition].sections[childPosition].cat_id
                                )
                                intent.putExtra(
                                    "sec_id",
                                    courseList[groupPosition].sections[childPosition].sec_id
                                )
                                startActivity(intent)
                                activity.hideRecordInfo()
                            }
                        }
                    } else if (courseList[groupPosition].sections[childPosition].type == "2") {//录播
                        if (currentType == TYPE_LIVE) {
                            val intent = Intent(context, RecordVideoActivity::class.java)
                            intent.putExtra("cid", courseId)
                            intent.putExtra(
                                "cat_id",
                                courseList[groupPosition].sections[childPosition].cat_id
                            )
                            intent.putExtra(
                                "sec_id",
                                courseList[groupPosition].sections[childPosition].sec_id
                            )
                            intent.putExtra("is_test", true)
                            startActivity(intent)
                            activity?.finish()

                        } else if (currentType == TYPE_RECORD) {
                            val activity = activity as RecordVideoActivity
                            refreshList(false)
                            activity.playOtherVideo(
                                courseId,
                                courseList[groupPosition].sections[childPosition].cat_id,
                                courseList[groupPosition].sections[childPosition].sec_id,
                                courseList[groupPosition].sections[childPosition].video?.file_id
                                    ?: ""
                            )
                        }
                    } else if (courseList[groupPosition].sections[childPosition].type == "4") {//伴学
                        val activity = activity as RecordVideoActivity
                        refreshList(false)
                        activity.playOtherVideo(
                            courseId,
                            courseList[groupPosition].sections[childPosition].cat_id,
                            courseList[groupPosition].sections[childPosition].sec_id,
                            courseList[groupPosition].sections[childPosition].video?.file_id
                                ?: ""
                        )

                        val intent = Intent(context, CompanionStudyMainActivity::class.java)
                        intent.putExtra("cid", courseId)
                        intent.putExtra(
                            "cat_id",
                            courseList[groupPosition].sections[childPosition].cat_id
                        )
                        intent.putExtra(
                            "sec_id",
                            courseList[groupPosition].sections[childPosition].sec_id
                        )
                        intent.putExtra(
                            "companion_study_id",
                            courseList[groupPosition].sections[childPosition].companion_study_id
                        )
                        intent.putExtra(
                            "companion_study_type",
                            courseList[groupPosition].sections[childPosition].companion_study?.companion_study_type
                        )
                        startActivity(intent)
                    } else {
                        val activity = activity as RecordVideoActivity
                        activity.openData(
                            courseId,
                            courseList[groupPosition].sections[childPosition].cat_id,
                            courseList[groupPosition].sections[childPosition].sec_id
                        )

                    }
                }
            }

            //选中效果
            preGroupPosition = groupPosition
            // Runs after every branch, including those that only show a toast or open login, so
            // the tapped row is highlighted either way.
            preChildPosition = childPosition
            changeSelect()
        }

        //课程收起、展开
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            courseList[position].isExpand = !courseList[position].isExpand
            baseAdapter.notifyItemChanged(position)
        }

        // Taps that ButtonUtils.isFastDoubleClick(-1, 1000) reports as repeats are ignored; other
        // taps store the sec_id and start the download.
        adapter?.setOnDownloadClickListener { groupPosition, childPosition ->
            if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                downloadSecId = courseList[groupPosition].sections[childPosition].sec_id
                downLoadVideo(downloadSecId, groupPosition, childPosition)
            }
        }

        // Courseware opens only for a logged-in buyer and uses the section's vid. A logged-in
        // non-buyer gets a toast; a logged-out user is sent to login.
        adapter?.setOnProjectClickListener { groupPosition, childPosition ->
            val videoID = courseList[groupPosition].sections[childPosition].vid
            if (SPUtil.getBoolean("is_login")) {
                if (isBuy == "1") {
                    videoCourseware(videoID)
                } else {
                    ToastUtils.showToastSafe("购买课程之后才能查看课件哦")
                }
            } else {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                startActivity(intent)
            }
        }



        // Restores the stored selection, or -1 when none has been saved.
        secId = SPUtil.getInt("sec_id", -1)
        initListener()
        initDownloader()
        if (buyInfoPending) {
            buyInfoPending = false
            setBuyInfo(isBuy)
        }
    }

    /**
     * All three views are routed to this fragment's onClick.
     */
    private fun initListener() {
        tv_expand_status.setOnClickListener(this)
        tv_type.setOnClickListener(this)
        tv_detail.setOnClickListener(this)
    }

    /**
     * Clears isSelect on every section of every chapter, sets it on the remembered row only, then
     * redraws the whole list.
     */
    private fun changeSelect() {
        if (preGroupPosition == -1 || preChildPosition == -1) {
            adapter?.notifyDataSetChanged()
        } else {
            for (i in 0 until courseList.size) {
                for (j in 0 until courseList[i].sections.size) {
                    courseList[i].sections[j].isSelect = false
                }
            }
            courseList[preGroupPosition].sections[preChildPosition].isSelect = true
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called from both initView and onResume. Only start and finish change any state; the
     * progress, stop and error callbacks are empty.
     */
    private fun initDownloader() {
        downloader = TXVodDownloadManager.getInstance()
        downloader?.setListener(object : ITXVodDownloadListener {
            override fun onDownloadStart(info: TXVodDownloadMediaInfo?) {
                // A Realm instance belongs to the thread that opened it. This one was opened on
                // the UI thread in initView, so the async transaction is started from there; its
                // body runs on the background Realm r.
                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync { r ->
                        val myDownloadMediaInfoList = r.where(MyDownloadMediaInfo::class.java)
                            .equalTo("fileId", info?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findAll()
                        for (i in myDownloadMediaInfoList.indices) {
                            myDownloadMediaInfoList[i]?.playPath = info?.playPath
                            myDownloadMediaInfoList[i]?.url = info?.url
                            myDownloadMediaInfoList[i]?.size = info?.size
                            myDownloadMediaInfoList[i]?.downloadStatus = info?.downloadState
                        }

                        r.copyToRealmOrUpdate(myDownloadMediaInfoList)
                    }

                    // Runs as soon as the transaction is queued and does not wait for the write to
                    // finish.
                    adapter?.notifyDataSetChanged()
                }

            }

            override fun onDownloadProgress(info: TXVodDownloadMediaInfo?) {

            }

            override fun onDownloadStop(info: TXVodDownloadMediaInfo?) {

            }

            override fun onDownloadFinish(info: TXVodDownloadMediaInfo?) {

                BackgroundTasks.getInstance().runOnUiThread {
                    realm?.executeTransactionAsync { r ->
                        val infoList = r.where(MyDownloadMediaInfo::class.java)
                            .equalTo("fileId", info?.dataSource?.fileId)
                            .equalTo("userId", SPUtil.getString("userId"))
                            .findAll()

                        for (i in infoList.indices) {
                            // Only the state is copied on finish; the other fields were set in
                            // onDownloadStart.
                            infoList[i]?.downloadStatus = info?.downloadState
                        }
                        r.copyToRealmOrUpdate(infoList)

                        // After one file finishes, DownloadManager gets the number of tasks still
                        // downloading and may start queued ones.
                        val downloadingList = DownloadManager.getDownloadingFromDatabase(r)//正在下载的任务
                        DownloadManager.startDownloadWaitVideo(r, downloader!!, downloadingList.size)
                    }

                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onDownloadError(info: TXVodDownloadMediaInfo?, code: Int, message: String?) {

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
     * Stores the course id, course name and the catalog JSON read from SPUtil as a
     * MyCoursesCatalogInfo. copyToRealmOrUpdate replaces a row that has the same primary key.
     */
    internal fun saveCourseCatalog() {
        val catalogJS = SPUtil.getString("course_catalog_json")
        val info = MyCoursesCatalogInfo()
        info.courseId = courseId
        info.courseName = courseBean?.name
        info.catalogJs = catalogJS
        realm?.executeTransactionAsync { r -> r.copyToRealmOrUpdate(info) }
    }

    /**
     * 下载视频
     */
    private fun downLoadVideo(downloadSecId: Int, groupPosition: Int, childPosition: Int) {

        //判断当前下载的课程个数
        val maxCacheCourseCount = configBean?.max_cache_course_number ?: 5
        val courseCountData = DownloadManager.getCourseCount(realm!!)
        if (courseCountData.size >= maxCacheCourseCount && !courseCountData.contains(courseId)) {
            ToastUtils.showToastSafe("最多可缓存${maxCacheCourseCount}个课程的视频")
            return
        }

        //无网络时不下载
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            return
        }
        var videoBean: Video? = null

        // Scans every chapter with no early exit, so the last section with a matching sec_id
        // supplies the video. If none matches, the method stops at the null check.
        if (catalogList != null) {
            for (i in 0 until catalogList!!.size) {
                for (j in 0 until catalogList!![i].sections.size) {
                    if (downloadSecId == catalogList!![i].sections[j].sec_id) {
                        videoBean = catalogList!![i].sections[j].video
                    }
                }
            }
        }
        if (videoBean == null) return
        // app_id is asserted non-null. The quality value 3 given here is also stored on the Realm
        // row below.
        val dataSource =
            TXVodDownloadDataSource(
                videoBean?.app_id!!,
                videoBean?.file_id,
                3,
                videoBean?.sign,
                ""
            )

        // Set before the Realm write so the stored row carries the same download_status the list
        // shows.
        courseList[groupPosition].sections[childPosition].download_status = 1

        realm?.executeTransactionAsync { r ->
            val myDownloadMediaInfo = MyDownloadMediaInfo()
            // The id joins the current milliseconds with the section id, for example "123secId42",
            // so downloading the same section again adds a new row rather than replacing the old
            // one.
            myDownloadMediaInfo.id = System.currentTimeMillis().toString() + "secId" + downloadSecId
            myDownloadMediaInfo.courseId = courseId
            myDownloadMediaInfo.secId = downloadSecId
            myDownloadMediaInfo.cover = courseBean?.cover
            myDownloadMediaInfo.name = courseBean?.name
            myDownloadMediaInfo.sectionName =
                courseList[groupPosition].sections[childPosition].name
            myDownloadMediaInfo.url = ""
            // video_size is multiplied by 1000, so 2048 becomes 2048000, and a missing size
            // becomes 0. onDownloadStart later overwrites this with the downloader's own size.
            myDownloadMediaInfo.size = (videoBean?.video_size ?: 0) * 1000//默认kb转为b
            myDownloadMediaInfo.appId = videoBean?.app_id!!
            myDownloadMediaInfo.fileId = videoBean?.file_id
            myDownloadMediaInfo.quality = 3
            myDownloadMediaInfo.pSign = videoBean?.sign
            myDownloadMediaInfo.userId = SPUtil.getString("userId")
            myDownloadMediaInfo.downloadStatus =
                courseList[groupPosition].sections[childPosition].download_status

            r.copyToRealmOrUpdate(myDownloadMediaInfo)
        }

        // Starts right after the Realm write is queued, without waiting for it to commit.
        downloader?.startDownload(dataSource)

        ToastUtils.showToastSafe("已加入下载队列")

    }

    /**
     * 获取课程可下载的目录信息
     */
    private fun getCatalogDownload() {
        val params = JSONObject()
        params["course_id"] = courseId
        // The response goes to the download-catalog closure, which is given this fragment and its
        // activity.
        HttpClient.request(
            loading,
            Api.getInstance().courseCataloguesDownload(params),
            CoursesCatalogCommonFragmentGetCatalogDownloadClosure(this, requireActivity())
        )
    }

    /**
     * 课程目录和播放进度
     */
    private fun userCourseStudyDetail() {
        val params = JSONObject()
        params["course_id"] = courseId
        // Triggered from tv_detail, and only for a logged-in user; the closure receives this
        // fragment.
        HttpClient.request(
            loading,
            Api.getInstance().userCourseStudyDetail(params),
            CoursesCatalogCommonFragmentUserCourseStudyDetailClosure(this, requireActivity())
        )
    }


    //当前视频播放完毕
    fun currentPlayEnd() {
        // Marks study_status 2 on every section whose sec_id equals the stored one and redraws
        // only its chapter row.
        secId = SPUtil.getInt("sec_id", -1)
        for (position in 0 until courseList.size) {
            for (j in 0 until courseList[position].sections.size) {
                if (courseList[position].sections[j].sec_id == secId) {
                    courseList[position].sections[j].study_status = 2
                    adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    //当前视频播放 更新为 未观看、已观看
    fun currentPlaying() {
        // Only moves status 0 to 1, so a section already at 2 is not downgraded; the row is
        // redrawn either way.
        secId = SPUtil.getInt("sec_id", -1)
        for (position in 0 until courseList.size) {
            for (j in 0 until courseList[position].sections.size) {
                if (courseList[position].sections[j].sec_id == secId) {
                    if (courseList[position].sections[j].study_status == 0) {
                        courseList[position].sections[j].study_status = 1
                    }
                    adapter?.notifyItemChanged(position)
                }
            }
        }
    }

    //刷新列表
    fun refreshList(isScroll: Boolean) {
        // Reapplies isBuy to every chapter and sets isSelect to match the stored sec_id. The last
        // matching group and child are remembered; both stay 0 when nothing matches.
        secId = SPUtil.getInt("sec_id", -1)
        var group = 0
        var child = 0
        for (position in 0 until courseList.size) {
            courseList[position].isBuy = isBuy
            for (j in 0 until courseList[position].sections.size) {
                courseList[position].sections[j].isSelect =
                    courseList[position].sections[j].sec_id == secId
                if (courseList[position].sections[j].sec_id == secId) {

                    group = position
                    child = j
                }
            }
        }

        adapter?.notifyDataSetChanged()
        // The synthetic view lookup gives null once the layout is gone, so the list is redrawn but
        // not scrolled.
        if (recycler_view == null) return


        if (isScroll) {
            // The offset is minus 57dp for each row before the selected child. Child 3 scrolls the
            // group 114dp above the top, and child 0 puts it 57dp below.
            layoutManager.scrollToPositionWithOffset(
                group,
                -DensityUtil.dip2px(context, 57f) * (child - 1)
            )
        }
    }

    /**
     *  设置购买状态并请求目录
     */
    fun setBuyInfo(isBuy: String) {
        this.isBuy = isBuy
        // 页面尚未创建时先记下，initView 中再请求
        if (!isAdded || view == null) {
            buyInfoPending = true
            return
        }

        // The catalog is requested on every call. The download catalog needs a logged-in buyer,
        // and the extra data needs a network connection.
        getCatalogList()



        if (SPUtil.getBoolean("is_login") && isBuy == "1") {//登录且购买
            Logger.e("当前状态   -> 登录且购买")
            getCatalogDownload()
        }

        if (NetUtil.isNetworkConnected(requireContext())) {
            courseAdditionalData()
        }
    }

    /**
     *  设置购买状态及目录列表
     */
    fun setBuyInfo(isBuy: String, list: MutableList<CourseCatalogBean>) {
        // catalogList, courseList and originList all end up referring to this same list object.
        // Every chapter is expanded and marked with the isBuy given here.
        catalogList = list
        adapter?.data?.clear()
        courseList.clear()

        this.isBuy = isBuy

        //大纲信息
        courseList = list
        originList = list

        for (position in 0 until list.size) {
            list[position].isBuy = isBuy
            list[position].isExpand=true
            for (j in 0 until list[position].sections.size) {
                // Uses the secId field as it stands rather than rereading SPUtil.
                list[position].sections[j].isSelect =
                    list[position].sections[j].sec_id == secId
            }
        }

        // The adapter's data was cleared above, so the list now holds only these chapters.
        adapter?.addData(list)
        // The record screen is also handed the list, as long as the fragment is attached.
        if (currentType == TYPE_RECORD && activity != null) {
            val activity = activity as RecordVideoActivity
            activity.setCatalogList(list)
        }
    }

    /**
     * 设置课程信息
     */
    fun setCourseBean(courseBean: Course) {
        this.courseBean = courseBean
        // Kept in questionCategoryId for use elsewhere in this class.
        questionCategoryId = courseBean.question_category_id
    }

    /**
     * @param expand true 全部展开  false 全部收起
     */
    fun setExpand(expand: Boolean) {

        // Needs the view, since tv_expand_status is set directly. The label always names the
        // opposite action, and every chapter gets the same isExpand.
        if (expand) {
            tv_expand_status.text = "全部收起"
        } else {
            tv_expand_status.text = "全部展开"

        }

        for (position in 0 until courseList.size) {
            courseList[position].isExpand = expand

        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 获取课程目录
     */
    private fun getCatalogList() {
        // Does nothing while setcourseId has not been called. It is also called when a
        // REFRESH_COMPANION_DATA event arrives.
        if (courseId == -1) return
        val params = JSONObject()
        params["course_id"] = courseId
        HttpClient.request(
            loading,
            Api.getInstance().courseCatalogues(params),
            CoursesCatalogCommonFragmentGetCatalogListClosure(this, requireActivity())
        )
    }

    /**
     * 设置视频课件
     */
    private fun videoCourseware(videoID: String) {
        // Sends the section's vid along with the course id; the result goes to the courseware
        // closure.
        val params = JSONObject()
        params["video_id"] = videoID
        params["course_id"] = courseId
        HttpClient.request(
            loading,
            Api.getInstance().videoCourseware(params),
            CoursesCatalogCommonFragmentVideoCoursewareClosure(this, requireActivity())
        )
    }

    /**
     * Delivered on the main thread; only REFRESH_COMPANION_DATA is handled, and other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.REFRESH_COMPANION_DATA) {
            getCatalogList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Installs the download listener again, then lets DownloadManager start queued videos
        // according to how many are downloading now. realm!! depends on initView having opened the
        // Realm.
        initDownloader()
        val downloadingList = DownloadManager.getDownloadingFromDatabase(realm!!)//正在下载的任务
        DownloadManager.startDownloadWaitVideo(realm!!, downloader!!, downloadingList.size)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm opened in initView; later calls through realm?. then reach a closed
        // instance.
        realm?.close()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_type -> {
                // The filter popup reads originList, so it shows every section the last
                // setBuyInfo(isBuy, list) supplied.
                showCourseTypePop(tv_type, originList)
            }
            R.id.tv_expand_status -> {
                expand = !expand
                setExpand(expand)

            }
            R.id.tv_detail -> {

                // A logged-out user is sent to login instead of the study-detail request.
                if (!SPUtil.getBoolean("is_login")) {
                    startActivity(Intent(context, LoginActivity::class.java))
                } else {

                    userCourseStudyDetail()
                }


            }
        }
    }

    /**
     * The filter modes are: 0 shows all; 1 shows type "1" with a status other than "3"; 2 shows
     * type "2" plus type "1" with status "3"; 3 shows type "3"; 4 shows type "4". Each chapter is
     * copied with only its matching sections, and chapters left empty are dropped.
     */
    private fun showCourseTypePop(tv_type: TextView, originList: List<CourseCatalogBean>) {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.pop_courses_type,
                null
            )

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = CourseTypeAdapter(typeList)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        adapter.setOnItemClickListener { _, _, position ->
            for (p in typeList.indices) {
                typeList[p].selected = false
            }


            courseType = typeList[position].id ?: 0
            typeList[position].selected = true
            // The popup closes before the list is rebuilt.
            mPopWindow?.dissmiss()

            when (courseType) {
                0 -> {
                    courseList.clear()
                    courseList.addAll(originList)
                    tv_type.text = "全部课程"
                }
                1 -> {
                    courseList.clear()
                    val newList = ArrayList<CourseCatalogBean>()
                    for (i in 0 until originList.size) {
                        val newSecList = ArrayList<Section>()
                        for (j in 0 until originList[i].sections.size) {
                            if (originList[i].sections[j].type == "1" && originList[i].sections[j].status != "3") {
                                newSecList.add(originList[i].sections[j])
                            }
                        }
                        // The copy gets its own section list, so the source chapter keeps all its
                        // sections. The Section objects themselves are shared, so flags such as
                        // isSelect stay in sync.
                        val childone = originList[i].copy(sections = newSecList)
                        newList.add(childone)
                    }

                    for (i in newList) {
                        // For example, a chapter with sections of types "1" (status "3"), "2" and
                        // "4" is dropped in mode 1 but kept with two sections in mode 2.
                        if (i.sections.size > 0) {
                            courseList.add(i)
                        }
                    }
                    tv_type.text = "只看直播"
                }
                2 -> {
                    courseList.clear()
                    val newList = ArrayList<CourseCatalogBean>()
                    for (i in 0 until originList.size) {
                        val newSecList = ArrayList<Section>()
                        for (j in 0 until originList[i].sections.size) {
                            if (originList[i].sections[j].type == "2" || (originList[i].sections[j].type == "1" && originList[i].sections[j].status == "3")) {
                                newSecList.add(originList[i].sections[j])
                            }
                        }
                        val childone = originList[i].copy(sections = newSecList)
                        newList.add(childone)
                    }
                    for (i in newList) {
                        if (i.sections.size > 0) {
                            courseList.add(i)
                        }
                    }
                    tv_type.text = "只看录播"
                }
                3 -> {
                    courseList.clear()

                    val newList = ArrayList<CourseCatalogBean>()
                    for (i in 0 until originList.size) {
                        val newSecList = ArrayList<Section>()
                        for (j in 0 until originList[i].sections.size) {
                            if (originList[i].sections[j].type == "3") {
                                newSecList.add(originList[i].sections[j])
                            }
                        }
                        val childone = originList[i].copy(sections = newSecList)
                        newList.add(childone)
                    }
                    for (i in newList) {
                        if (i.sections.size > 0) {
                            courseList.add(i)
                        }
                    }
                    tv_type.text = "只看资料"


                }
                4 -> {
                    courseList.clear()

                    val newList = ArrayList<CourseCatalogBean>()
                    for (i in 0 until originList.size) {
                        val newSecList = ArrayList<Section>()
                        for (j in 0 until originList[i].sections.size) {
                            if (originList[i].sections[j].type == "4") {
                                newSecList.add(originList[i].sections[j])
                            }
                        }
                        val childone = originList[i].copy(sections = newSecList)
                        newList.add(childone)
                    }
                    for (i in newList) {
                        if (i.sections.size > 0) {
                            courseList.add(i)
                        }
                    }
                    tv_type.text = "只看伴学"


                }
            }
            // this.adapter is the catalog adapter; the local adapter in this method belongs to the
            // popup list.
            this.adapter?.notifyDataSetChanged()
        }

        // An 88 by 239 dp popup dropped below tv_type with a 10, 10 offset; a touch outside
        // dismisses it and dims the background.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(DensityUtil.dip2px(context, 88f), DensityUtil.dip2px(context, 239f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setBgDarkAlpha(0.9f)
            .enableBackgroundDark(true)
            .setView(view).create()
            .showAsDropDown(tv_type, 10, 10, Gravity.LEFT)
    }


    /**
     * Set from the course in setCourseBean.
     */
    internal var questionCategoryId = 0
    fun getStudyTime(): Int {
        return studyTime
    }

    fun setStudyTime(studyTime: Int) {
        this.studyTime = studyTime
    }

    private fun courseAdditionalData() {

        val params = JSONObject()
        params["course_id"] = courseId
        // Requested only when setBuyInfo finds a connection; the closure receives this fragment
        // and its context.
        HttpClient.request(
            loading,
            Api.getInstance().courseAdditionalData(params),
            CoursesCatalogCommonFragmentCourseAdditionalDataClosure(this, requireContext())
        )
    }

    /**
     * Dialog with two buttons: the left only dismisses, the right opens CoursesDetailActivity with
     * this course_id and then dismisses.
     */
    internal fun showBuyCoursePop() {
        val confirmDialog = ConfirmDialog(requireContext())
        confirmDialog.setTitle("提示")
        confirmDialog.setContent("您还未购买课程")
        confirmDialog.setLeftBtn(
            "取消",
            R.color.base_green,
            R.drawable.shape_corner_25_e7fbef
        )
        confirmDialog.setRightBtn(
            "去购买",
            R.color.white,
            R.drawable.shape_corner_25_base_green
        )
        confirmDialog.setOnLeftClickListener { confirmDialog.dismiss() }
        confirmDialog.setOnRightClickListener {
            val intent = Intent(requireContext(), CoursesDetailActivity::class.java)
            intent.putExtra("course_id", courseId)
            startActivity(intent)
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    internal fun modifyUserInfo(category_id: Int) {
        val params = JSONObject()
        params["category_id"] = category_id
        // Goes through Api.getCetInstance, unlike the other requests here, which use
        // Api.getInstance.
        HttpClient.request(
            loading,
            Api.getCetInstance().modifyUserInfo(params),
            CoursesCatalogCommonFragmentModifyUserInfoClosure(this, requireContext())
        )
    }

    internal fun questionCategory(category_id: Int) {
        val params = JSONObject()
        params["category_id"] = category_id
        // The closure gets only the context, not this fragment.
        HttpClient.request(
            loading,
            Api.getInstance().questionCategory(params),
            CoursesCatalogCommonFragmentQuestionCategoryClosure(requireContext())
        )
    }

    /**
     * 提示弹窗
     */
    internal fun showTipsPinjiaPop(content: String) {
        // One-button dialog that also closes on an outside touch.
        val tipsDialog =
            TipsDialog(requireContext(), "提示", content, "我知道了", "", 1)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setOnLeftClickListener { tipsDialog.dismiss() }
        tipsDialog.show()
    }

    /**
     * 课程评价标签
     */
    internal fun evaluateTag() {
        // Takes no parameters; the closure receives this fragment.
        HttpClient.request(
            loading,
            Api.getInstance().evaluateTag(),
            CoursesCatalogCommonFragmentEvaluateTagClosure(this, requireContext())
        )
    }

    internal fun showPinjiaPop(list: List<EvaluateTagBean>) {
        val view = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.pop_pinjia_course,
                null
            )
        // Bottom-anchored, full-width popup shown over mroot; it is stored in mPopWindow so the
        // close button can dismiss it.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(requireContext())
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(mroot, Gravity.BOTTOM, 0, 0)
        val rb = view.findViewById<RatingBar>(R.id.rb)
        val tv_close = view.findViewById<TextView>(R.id.tv_close)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        val tv_count = view.findViewById<TextView>(R.id.tv_count)
        val et_content = view.findViewById<EditText>(R.id.et_content)
        val flowlayout = view.findViewById<TagFlowLayout>(R.id.flowlayout)

        rb.setOnRatingChangeListener { starCount = it }

        tv_close.setOnClickListener { mPopWindow?.dissmiss() }

        // The text is captured only when the user submits, and checkInfo then validates it.
        tv_commit.setOnClickListener {
            content = et_content.text.toString()
            checkInfo(flowlayout)
        }

        // The count view is updated by the text-change closure as the user types.
        et_content.addTextChangedListener(CoursesCatalogCommonFragmentShowPinjiaPopCountClosure(tv_count))

        val adapter = CoursesCatalogCommonFragmentShowPinjiaPopTagClosure(list, this, flowlayout)
        flowlayout.adapter = adapter
        // At most three tags can be selected, so at most three ids are sent.
        flowlayout.setMaxSelectCount(3)
    }

    private var content: String? = null
    private fun checkInfo(flowlayout: TagFlowLayout) {
        // Empty or null text shows a toast and stops; nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请填写您的感受")
            return
        }

        evaluate_tag_ids.clear()
        // Selected positions are mapped through evaluateList; for example, positions 0 and 2 send
        // those two entries' evaluate_tag_id values.
        val selectedList = flowlayout.selectedList
        for (pos in selectedList) {
            evaluate_tag_ids.add(evaluateList[pos].evaluate_tag_id)
            println(pos)
        }

        userOrderEvaluate()
    }


    private fun userOrderEvaluate() {
        val params = JSONObject()
        params["course_id"] = courseId
        // The float is sent as a string, so 4.5 stars becomes "4.5".
        params["score"] = starCount.toString()
        params["content"] = content
        params["evaluate_tag_ids"] = evaluate_tag_ids

        HttpClient.request(
            loading,
            Api.getInstance().userOrderEvaluate(params),
            CoursesCatalogCommonFragmentUserOrderEvaluateClosure(this, requireContext())
        )

    }


    override fun getLayoutResourceID(): Int {
        // Its views are used through the synthetic imports, such as recycler_view, tv_type and
        // tv_expand_status.
        return R.layout.fragment_courses_catalog_record
    }

    override fun initData() {
    }
}
