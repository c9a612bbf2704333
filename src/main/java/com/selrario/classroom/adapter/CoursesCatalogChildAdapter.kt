/*
 * Fills one course catalog row per section. Each onBindData call first hides the recorded, live,
 * material and companion rows, then shows and fills one of them according to the section's type
 * string. The isBuy value, given to the constructor, chooses between the trial and lock markers
 * and the right-hand status text. A Realm handed in through setRealm lets the recorded and replay
 * rows look up the current user's download record. The section's is_course_detail_catlog flag is
 * copied into a field at the start of every bind; when it is set, progress, download, courseware
 * and note details are hidden.
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Section
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil
import io.realm.Realm

/**
 * Adapter over Section items inflated from item_courses_catalog_child. isBuy is a public var, so
 * the caller can change it after construction, but rows already bound only show the new value
 * after they are bound again.
 */
class CoursesCatalogChildAdapter(mData: List<Section>?, var isBuy: String) :
    BaseAdapter<Section, BaseViewHolder>(
        R.layout.item_courses_catalog_child, mData
    ) {
    /**
     * Supplied from outside through setRealm and only queried here. While it is null, no download
     * lookup runs, so the download label and its divider stay hidden.
     */
    private var realm: Realm? = null
    private var groupPosition = 0
    /**
     * Overwritten from each item at the top of onBindData, so it always reflects the row currently
     * being bound and never a value shared across rows.
     */
    private var isCourseDetailCatlog = true

    /**
     * Binds a single row. Every branch sets visibility on the views it uses because view holders
     * are recycled and keep whatever state the previous section left in them.
     */
    override fun onBindData(helper: BaseViewHolder, item: Section) {
        isCourseDetailCatlog = item.is_course_detail_catlog

        val ivLock = helper.getView<ImageView?>(R.id.iv_lock)
        val ivIsNote = helper.getView<ImageView?>(R.id.iv_is_note)
        val tvTest = helper.getView<TextView?>(R.id.tv_test)
        val tvRightStatus = helper.getView<TextView?>(R.id.tv_right_status)
        val tvName = helper.getView<TextView?>(R.id.tv_name)
        val cl_child = helper.getView<ConstraintLayout?>(R.id.cl_child)

        val ll_record = helper.getView<LinearLayoutCompat?>(R.id.ll_record)
        val ll_live = helper.getView<LinearLayoutCompat?>(R.id.ll_live)
        val ll_companion = helper.getView<LinearLayoutCompat?>(R.id.ll_companion)
        val ll_data = helper.getView<LinearLayoutCompat?>(R.id.ll_data)

        // All four content rows start hidden; each type branch below makes only its own row
        // visible again, so a recycled holder never shows two rows at once.
        ll_record!!.visibility = View.GONE
        ll_live!!.visibility = View.GONE
        ll_companion!!.visibility = View.GONE
        ll_data!!.visibility = View.GONE

        //录播
        val iv_record_type = helper.getView<ImageView?>(R.id.iv_record_type)
        val tv_record_total_time = helper.getView<TextView?>(R.id.tv_record_total_time)
        val tv_record_study_time = helper.getView<TextView?>(R.id.tv_record_study_time)
        val tv_record_download_status = helper.getView<TextView?>(R.id.tv_record_download_status)
        val tv_project = helper.getView<TextView?>(R.id.tv_project)

        val view_line_record_one = helper.getView<View?>(R.id.view_line_record_one)
        val view_line_record_two = helper.getView<View?>(R.id.view_line_record_two)
        val view_line_record_three = helper.getView<View?>(R.id.view_line_record_three)

        // Background is chosen in priority order: a selected item always gets the selected shape;
        // otherwise the detail catalog style and the plain list style use different shapes.
        if (item.isSelect == true) {
            cl_child!!.setBackgroundResource(R.drawable.shape_corner_8_f3fdfa)
        } else {
            if (isCourseDetailCatlog != false) {
                cl_child!!.setBackgroundResource(R.drawable.shape_corner_8_f9fafc)
            } else {
                cl_child!!.setBackgroundResource(R.drawable.shape_corner_8_ffffff)
            }
        }

        //直播
        val tv_live_huifang_status = helper.getView<TextView?>(R.id.tv_live_huifang_status)
        val tv_live_time = helper.getView<TextView?>(R.id.tv_live_time)
        val iv_live_teacher = helper.getView<ImageView?>(R.id.iv_live_teacher)
        val iv_pre_live = helper.getView<ImageView?>(R.id.iv_pre_live)
        val iv_live_type = helper.getView<ImageView?>(R.id.iv_live_type)

        //陪练
        val tv_companion_type = helper.getView<TextView?>(R.id.tv_companion_type)
        val tv_companion_answer_ratio = helper.getView<TextView?>(R.id.tv_companion_answer_ratio)
        val tv_companion_total_number = helper.getView<TextView?>(R.id.tv_companion_total_number)

        val view_line_companion_one = helper.getView<View?>(R.id.view_line_companion_one)


        //资料
        val tv_data_size = helper.getView<TextView?>(R.id.tv_data_size)


        // The length of catelog_number is passed as the position argument, so how the name is
        // styled depends on that prefix length.
        SpanUtil.setDinFontBoldForPosition(
            tvName, item.name, item.catelog_number.length
        )

        // Registers the download icon and the courseware label as child click targets, so taps on
        // them reach the adapter's item child click listener rather than the whole-row click.
        helper.addOnClickListener(R.id.iv_download)
        helper.addOnClickListener(R.id.tv_project)
        // With isBuy "0", the right-hand status is hidden and the row shows either the trial label
        // (is_test "1") or the lock icon. Any other isBuy value hides both and shows the status
        // text, which the type branches fill in below.
        if (isBuy == "0") {
            if ("1" == item.is_test) {
                //可以试听
                tvTest!!.visibility = View.VISIBLE
                ivLock!!.visibility = View.GONE
            } else {
                tvTest!!.visibility = View.GONE
                ivLock!!.visibility = View.VISIBLE
            }
            tvRightStatus!!.visibility = View.GONE
        } else {
            tvTest!!.visibility = View.GONE
            ivLock!!.visibility = View.GONE
            tvRightStatus!!.visibility = View.VISIBLE
        }

        // Type "2" is the recorded lesson. It uses the record row for progress, duration,
        // courseware and download state.
        if ("2" == item.type) {//录播
            ll_record!!.visibility = View.VISIBLE

            // Placeholder icon; the selection check further down always replaces it in this
            // branch.
            iv_record_type!!.setImageResource(R.mipmap.course_catalog_record_unselect)

            // study_status decides whether the "last studied at" time and its first divider are
            // shown. Values other than 0, 1 and 2 leave the status text and these views as the
            // recycled holder had them.
            when (item.study_status) {
                0 -> {
                    //未学习
                    tv_record_study_time!!.visibility = View.GONE
                    view_line_record_one!!.visibility = View.GONE
                    tvRightStatus!!.text = "未学习"
                }

                1 -> {
                    //学习中
                    tv_record_study_time!!.visibility = View.VISIBLE
                    view_line_record_one!!.visibility = View.VISIBLE

                    // For example, a study_time of 90 passes through TimeUtil.timeToMinuteOrSecond
                    // and is prefixed with the "last studied at" text.
                    tv_record_study_time!!.text =
                        "上次学到" + TimeUtil.timeToMinuteOrSecond(item.study_time)
                    tvRightStatus!!.text = "学习中"
                }

                2 -> {
                    //已学完
                    tv_record_study_time!!.visibility = View.GONE
                    view_line_record_one!!.visibility = View.GONE
                    tvRightStatus!!.text = "已学完"
                }

                else -> {}
            }

            // video may be null. In that case the duration text and the courseware views are not
            // touched in this bind.
            var video = item.video
            if (video != null) {
                tv_record_total_time!!.text =
                    TimeUtil.timeToMinuteOrSecond(video.video_time).toString() + ""
                // is_courseware equal to 1 shows the courseware entry and its divider; the entry
                // is one of the click targets registered above.
                if (video.is_courseware == 1) {
                    view_line_record_three!!.visibility = View.VISIBLE
                    tv_project!!.visibility = View.VISIBLE
                } else {
                    view_line_record_three!!.visibility = View.GONE
                    tv_project!!.visibility = View.GONE
                }
            }


            if (item.isSelect == true) {
                iv_record_type!!.setImageResource(R.mipmap.course_catalog_record_select)
            } else {
                iv_record_type!!.setImageResource(R.mipmap.course_catalog_record_unselect)
            }

            // The note icon is hidden when the video exists with is_note 0. Otherwise, including
            // when video is null, it shows only outside the detail catalog. For example, is_note 1
            // shows the icon in the list style and hides it in the detail catalog.
            if (video != null && video.is_note == 0) {
                ivIsNote!!.visibility = View.GONE
            } else {
                if (isCourseDetailCatlog != false) {
                    ivIsNote!!.visibility = View.GONE
                } else {
                    ivIsNote!!.visibility = View.VISIBLE
                }
            }

            // The detail catalog style overrides all earlier visibility choices for status,
            // courseware, progress and download, and hides every divider, so only the name, type
            // icon and duration remain.
            if (isCourseDetailCatlog) {
                tvRightStatus!!.visibility = View.GONE
                tv_project!!.visibility = View.GONE
                tv_record_study_time!!.visibility = View.GONE
                tv_record_download_status!!.visibility = View.GONE

                view_line_record_one!!.visibility = View.GONE
                view_line_record_two!!.visibility = View.GONE
                view_line_record_three!!.visibility = View.GONE

            } else {
                //判断是否下载
                var myDownloadMediaInfo: MyDownloadMediaInfo? = null
                if (realm != null) {
                    myDownloadMediaInfo = realm!!.where(MyDownloadMediaInfo::class.java).equalTo(
                        "secId", item.sec_id
                    ).equalTo("userId", SPUtil.getString("userId")).equalTo(
                        "fileId", video?.file_id
                    ).findFirst()
                }

                // No stored record means the section was never queued for download, so the
                // download label and its divider are hidden.
                if (null == myDownloadMediaInfo) {
                    view_line_record_two!!.visibility = View.GONE
                    tv_record_download_status!!.visibility = View.GONE
                } else {
                    view_line_record_two!!.visibility = View.VISIBLE
                    tv_record_download_status!!.visibility = View.VISIBLE

                    // The status values are interpreted by the comments inside each case. Only
                    // values 4, 1, 2 and 5 set text here.
                    when (myDownloadMediaInfo.downloadStatus) {
                        4 -> {
                            //下载完成
                            tv_record_download_status!!.text = "已下载"
                        }

                        1 -> {
                            //下载中
                            tv_record_download_status!!.text = "下载中"
                            // For a record stored as downloading, the Tencent VOD download manager
                            // is asked for the live state, using the stored appId (which must be
                            // non-null) and fileId. If it returns null, the whole onBindData call
                            // returns at this point.
                            val downloadMediaInfo =
                                TXVodDownloadManager.getInstance().getDownloadMediaInfo(
                                    myDownloadMediaInfo.appId!!, myDownloadMediaInfo.fileId, 3
                                ) ?: return

                            // If the manager already reports state 4, the label shows as
                            // downloaded even though the stored Realm status still says
                            // downloading.
                            if (downloadMediaInfo.downloadState == 4) {
                                tv_record_download_status!!.text = "已下载"
                            }
                        }

                        2 -> {
                            //暂停中
                            tv_record_download_status!!.text = "暂停中"
                        }

                        5 -> {
                            //队列中
                            tv_record_download_status!!.text = "队列中"
                        }
                    }
                }
            }
        } else if ("1" == item.type) { //直播
            // start_at and end_at are multiplied by 1000 before formatting, so they are treated as
            // Unix seconds. The result is a start date and time, then a hyphen, then only the end
            // hour and minute.
            var s = TimeUtil.unixTimestamp2BeijingTime(item.start_at * 1000, "MM月dd日 HH:mm")
            tv_live_time!!.text = s + "-" + TimeUtil.unixTimestamp2BeijingTime(
                item.end_at * 1000, "HH:mm"
            )

            // For an ended session (status "3"), a null is_show_playback counts as "1". "0" shows
            // the live row marked as ended, "1" reuses the record row as a replay, and any other
            // value leaves every content row hidden.
            if ("3" == item.status) {
                //已结束
                if ((item.is_show_playback ?: "1") == "0") {
                    ll_live!!.visibility = View.VISIBLE
                    tv_live_huifang_status!!.visibility = View.GONE
                    iv_live_teacher!!.visibility = View.GONE

                    tvRightStatus!!.text = "已结束"
                    if (item.isSelect == true) {
                        iv_live_type!!.setImageResource(R.mipmap.course_catalog_living)
                    } else {
                        iv_live_type!!.setImageResource(R.mipmap.course_catalog_unliveing)
                    }
                } else if ((item.is_show_playback ?: "1") == "1") {
                    //有回放
                    ll_record!!.visibility = View.VISIBLE

                    when (item.study_status) {
                        0 -> {
                            //未学习
                            tv_record_study_time!!.visibility = View.GONE
                            view_line_record_one!!.visibility = View.GONE
                            tvRightStatus!!.text = "未学习"
                        }

                        1 -> {
                            //学习中
                            tv_record_study_time!!.visibility = View.VISIBLE
                            view_line_record_one!!.visibility = View.VISIBLE

                            tv_record_study_time!!.text =
                                "上次学到" + TimeUtil.timeToMinuteOrSecond(item.study_time)
                            tvRightStatus!!.text = "学习中"
                        }

                        2 -> {
                            //已学完
                            tv_record_study_time!!.visibility = View.GONE
                            view_line_record_one!!.visibility = View.GONE
                            tvRightStatus!!.text = "已学完"
                        }

                        else -> {}
                    }

                    var video = item.video
                    if (video != null) {
                        tv_record_total_time!!.text =
                            TimeUtil.timeToMinuteOrSecond(video.video_time).toString() + ""
                        if (video.is_courseware == 1) {
                            view_line_record_three!!.visibility = View.VISIBLE
                            tv_project!!.visibility = View.VISIBLE
                        } else {
                            view_line_record_three!!.visibility = View.GONE
                            tv_project!!.visibility = View.GONE
                        }
                    }

                    if (video != null && video.is_note == 0) {
                        ivIsNote!!.visibility = View.GONE
                    } else {
                        if (isCourseDetailCatlog != false) {
                            ivIsNote!!.visibility = View.GONE
                        } else {
                            ivIsNote!!.visibility = View.VISIBLE
                        }
                    }

                    if (isCourseDetailCatlog) {
                        tvRightStatus!!.visibility = View.GONE
                        tv_project!!.visibility = View.GONE
                        tv_record_study_time!!.visibility = View.GONE
                        tv_record_download_status!!.visibility = View.GONE

                        view_line_record_one!!.visibility = View.GONE
                        view_line_record_two!!.visibility = View.GONE
                        view_line_record_three!!.visibility = View.GONE

                    } else {
                        //判断是否下载
                        var myDownloadMediaInfo: MyDownloadMediaInfo? = null
                        if (realm != null) {
                            myDownloadMediaInfo =
                                realm!!.where(MyDownloadMediaInfo::class.java).equalTo(
                                    "secId", item.sec_id
                                ).equalTo("userId", SPUtil.getString("userId")).equalTo(
                                    "fileId", video?.file_id
                                ).findFirst()
                        }

                        if (null == myDownloadMediaInfo) {
                            view_line_record_two!!.visibility = View.GONE
                            tv_record_download_status!!.visibility = View.GONE
                        } else {
                            view_line_record_two!!.visibility = View.VISIBLE
                            tv_record_download_status!!.visibility = View.VISIBLE

                            when (myDownloadMediaInfo.downloadStatus) {
                                4 -> {
                                    //下载完成
                                    tv_record_download_status!!.text = "已下载"
                                }

                                1 -> {
                                    //下载中
                                    tv_record_download_status!!.text = "下载中"
                                    // This early return also exits onBindData before the replay
                                    // icon below is set, so that row keeps the icon from the
                                    // holder's previous bind.
                                    val downloadMediaInfo =
                                        TXVodDownloadManager.getInstance().getDownloadMediaInfo(
                                            myDownloadMediaInfo.appId!!,
                                            myDownloadMediaInfo.fileId,
                                            3
                                        ) ?: return

                                    if (downloadMediaInfo.downloadState == 4) {
                                        tv_record_download_status!!.text = "已下载"
                                    }
                                }

                                2 -> {
                                    //暂停中
                                    tv_record_download_status!!.text = "暂停中"
                                }

                                5 -> {
                                    //队列中
                                    tv_record_download_status!!.text = "队列中"
                                }
                            }
                        }
                    }

                    // Replay rows use their own selected and unselected icons, set last so they
                    // override nothing else in this branch.
                    if (item.isSelect == true) {
                        iv_record_type!!.setImageResource(R.mipmap.course_catalog_live_review_select)
                    } else {
                        iv_record_type!!.setImageResource(R.mipmap.course_catalog_live_review_unselect)
                    }
                }
            } else {
                // Sessions that have not ended use the live row. The playback-status label appears
                // only when is_show_playback is explicitly "0"; null counts as "1", as above.
                ll_live!!.visibility = View.VISIBLE
                if (item.isSelect == true) {
                }

                if ((item.is_show_playback ?: "1") == "0") {
                    tv_live_huifang_status!!.visibility = View.VISIBLE
                } else {
                    tv_live_huifang_status!!.visibility = View.GONE
                }

                when (item.status) {
                    "0" -> {
                        // Both the text and the color are set here because a recycled holder may
                        // still carry the green color from a live or upcoming row.
                        if (!isCourseDetailCatlog) {
                            tvRightStatus!!.text = "未开始"
                            tvRightStatus!!.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.text_666666
                                )
                            )
                        } else {
                            tvRightStatus!!.visibility = View.GONE
                        }

                        iv_pre_live!!.visibility = View.GONE

                        iv_live_teacher!!.visibility = View.GONE


                        if (item.isSelect == true) {
                            iv_live_type!!.setImageResource(R.mipmap.course_catalog_living)
                        } else {
                            iv_live_type!!.setImageResource(R.mipmap.course_catalog_unliveing)
                        }
                    }

                    "1" -> {
                        //直播中
                        tvRightStatus!!.text = "正在直播"
                        // Status "1" is the running session. It shows the animated asset GIF and
                        // the teacher's avatar, and hides the upcoming-live image.
                        tvRightStatus!!.setTextColor(
                            ContextCompat.getColor(
                                mContext!!, R.color.base_green
                            )
                        )

                        ImageUtil.loadGif(
                            iv_live_type, "file:///android_asset/course_catalog_living.gif"
                        )

                        iv_live_teacher!!.visibility = View.VISIBLE
                        iv_pre_live!!.visibility = View.GONE

                        // live_teacher is read without a null check, so this branch requires the
                        // section to carry a teacher object.
                        ImageUtil.LoadImage(
                            mContext!!, item.live_teacher.avatar, iv_live_teacher!!
                        )

                        if (item.isSelect == true) {
                        }
                    }

                    "2" -> {
                        //即将直播
                        ImageUtil.loadGif(
                            iv_live_type, "file:///android_asset/course_catalog_living.gif"
                        )
                        tvRightStatus!!.text = "即将直播"
                        tvRightStatus!!.setTextColor(
                            ContextCompat.getColor(
                                mContext!!, R.color.base_green
                            )
                        )

                        iv_live_teacher!!.visibility = View.GONE
                        iv_pre_live!!.visibility = View.VISIBLE

                        if (item.isSelect == true) {
                            iv_live_type!!.setImageResource(R.mipmap.course_catalog_living)
                        } else {
                            iv_live_type!!.setImageResource(R.mipmap.course_catalog_unliveing)
                        }
                    }

                    "3" -> {
                        //已结束
                        if (!isCourseDetailCatlog) {
                            tvRightStatus!!.text = "已结束"
                            tvRightStatus!!.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.text_666666
                                )
                            )
                        } else {
                            tvRightStatus!!.visibility = View.GONE
                        }

                        iv_live_teacher!!.visibility = View.GONE
                        iv_pre_live!!.visibility = View.GONE

                        if (item.isSelect == true) {
                            iv_live_type!!.setImageResource(R.mipmap.course_catalog_living)
                        } else {
                            iv_live_type!!.setImageResource(R.mipmap.course_catalog_unliveing)
                        }

                        if (item.isSelect == true) {
                        }
                    }
                }
            }
        } else if ("3" == item.type) {
            ll_data!!.visibility = View.VISIBLE
            tvRightStatus!!.visibility = View.GONE

            // A missing material or size is shown as size 0. Otherwise the size is converted to
            // Long and formatted by FileUtil to two decimals.
            tv_data_size!!.text =
                FileUtil.formatFileSizeTwoDecimal(if (item.material?.size == null) 0 else item.material.size.toLong())
            if (item.isSelect == true) {
            }
        } else if ("4" == item.type) {
            ll_companion!!.visibility = View.VISIBLE
            tv_companion_type!!.text = LocalDataHelper.companionStudyType(
                if (item.companion_study?.companion_study_type == null) 0 else item.companion_study.companion_study_type
            )

            if (item.isSelect == true) {
            }

            // study_status 0 hides the accuracy text and its divider and shows the "go practice"
            // status. 1 shows the accuracy as answer_ratio followed by a percent suffix. Other
            // values leave these views as the recycled holder had them.
            when (item.study_status) {
                0 -> {
                    //去练习

                    tv_companion_answer_ratio!!.visibility = View.GONE
                    view_line_companion_one!!.visibility = View.GONE

                    tv_companion_total_number!!.text =
                        "共" + (if (item.companion_study != null) item.companion_study.companion_study_question_number else null) + "道题"

                    tvRightStatus!!.text = "去练习"
                    if (item.isSelect == true) {
                    }
                }

                1 -> {
                    //已练习
                    tv_companion_answer_ratio!!.visibility = View.VISIBLE
                    view_line_companion_one!!.visibility = View.VISIBLE

                    tv_companion_answer_ratio!!.text = item.companion_study?.answer_ratio
                        .toString() + "%正确率"

                    tv_companion_total_number!!.text =
                        "共" + (if (item.companion_study != null) item.companion_study.companion_study_question_number else null) + "道题"

                    tvRightStatus!!.text = "已练习"
                    if (item.isSelect == true) {
                    }
                }
            }
        }
    }

    /**
     * The caller owns this Realm; the adapter only runs read queries on it during binding. Pass
     * null to turn off the download lookup. Rows already bound only pick up the change when they
     * are bound again.
     */
    fun setRealm(realm: Realm?) {
        this.realm = realm
    }

    fun setGroupPosition(groupPosition: Int) {
        this.groupPosition = groupPosition
    }
}
