/*
 * Shows one section row inside a chapter of the batch-download list, in one of two modes chosen by
 * setType. In type 2, a row only shows the record marker and a check box driven by is_show_check
 * and is_check. In type 1, a row first checks is_can_download. A downloadable section looks up its
 * saved download record in Realm and turns the stored status into a check-box icon and a status
 * label. When that record says the section is downloading, the row asks TXVodDownloadManager for
 * the live state. A section that cannot be downloaded is greyed out and marked as such.
 */
package com.selrario.classroom.model.download.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Section
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.SPUtil
import io.realm.Realm

class BatchDownloadChildAdapter (mData: MutableList<Section>?) :
    BaseAdapter<Section, BaseViewHolder>(R.layout.item_batch_download_child, mData) {
    var downloader: TXVodDownloadManager = TXVodDownloadManager.getInstance()
    private var type: Int = 1 //1未下载 2下载完成

    fun setType(type: Int) {
        this.type = type
    }

    override fun onBindData(helper: BaseViewHolder, item: Section) {
        val isCheck: ImageView = helper.getView(R.id.iv_check)
        val ivRecord: ImageView = helper.getView(R.id.iv_record) //是否录播
        val title: TextView = helper.getView(R.id.tv_title)
        val tvTime: TextView = helper.getView(R.id.tv_time)
        val tvDownloadStatus: TextView = helper.getView(R.id.tv_download_status)
        val cannotDownload: TextView = helper.getView(R.id.tv_can_not_download)
        val clDownloadInfo: ConstraintLayout = helper.getView(R.id.cl_download_info)
        helper.setText(R.id.tv_title, item.name)
        // Taps on the check box go to the item-child click listener, which BatchDownloadAdapter
        // passes on as its download click.
        helper.addOnClickListener(R.id.iv_check)
        if (null != item.video) {
            // Values above 60 are divided by 60 and shown as minutes. A value of 60 or less stays
            // in seconds, so exactly 60 reads 60秒.
            if (item.video.video_time > 60) {
                tvTime.text = "${item.video.video_time / 60}分钟"
            } else {
                tvTime.text = "${item.video.video_time}秒"
            }
            helper.setText(R.id.tv_video_size, "共${FileUtil.FormetVideoSize(item.video.video_size)}")
        }
        // This mode leaves the title colour, the download-info block and the not-downloadable
        // label unchanged.
        if (type == 2) {
            ivRecord.visibility = View.VISIBLE
            if (item.is_show_check) {
                isCheck.visibility = View.VISIBLE
            } else {
                isCheck.visibility = View.GONE
            }

            if (item.is_check) {
                isCheck.setImageResource(R.mipmap.download_select)
            } else {
                isCheck.setImageResource(R.mipmap.download_unselect)
            }
        }

        if (type == 1) {
            // In this mode the check box is always visible, whatever is_show_check says. Which
            // icon it shows depends on the download state below.
            isCheck.visibility = View.VISIBLE
            ivRecord.visibility = View.GONE
            if (item.is_can_download) {
                title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                clDownloadInfo.visibility = View.VISIBLE
                cannotDownload.visibility = View.GONE

                // A new instance is opened on each bind. Every way out of this branch must close
                // it, which is why the early return below also closes it.
                val realm = Realm.getDefaultInstance()
                var myDownloadMediaInfo: MyDownloadMediaInfo? = null
                if (realm != null) {
                    // The query matches on section id, the userId saved in SPUtil and the video's
                    // file id, and takes the first hit. For a section with no video, null is
                    // passed as the file id.
                    myDownloadMediaInfo =
                        realm.where(MyDownloadMediaInfo::class.java)?.equalTo("secId", item.sec_id)
                            ?.equalTo("userId", SPUtil.getString("userId"))
                            ?.equalTo("fileId", item.video?.file_id)
                            ?.findFirst()
                }
                // With no saved record, the status label is hidden and the check box shows plain
                // selection based on is_check.
                if (myDownloadMediaInfo == null) {
                    Logger.e("BatchDownloadChildAdapter -->myDownloadMediaInfo=null   secId = ${item.sec_id}")
                    tvDownloadStatus.visibility = View.GONE
                    tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                    if (item.is_check) {
                        isCheck.setImageResource(R.mipmap.download_select)
                    } else {
                        isCheck.setImageResource(R.mipmap.download_unselect)
                    }
                } else {
                    // The label is made visible before the status is checked. A stored status
                    // other than 5, 4, 2 or 1 leaves it visible, with no text or icon set here.
                    tvDownloadStatus.visibility = View.VISIBLE
                    when (myDownloadMediaInfo.downloadStatus) {
                        5 -> {// 5.已加入队列
                            isCheck.setImageResource(R.mipmap.download_wait)
                            tvDownloadStatus.text = "队列中"
                            tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                        }

                        4 -> {// 4.下载完成
                            isCheck.setImageResource(R.mipmap.download_finish)
                            tvDownloadStatus.text = "已下载"
                            tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                        }

                        2 -> {//2. 下载任务已经暂停
                            isCheck.setImageResource(R.mipmap.download_start)
                            tvDownloadStatus.text = "暂停中"
                            tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                        }
                        // For a record stored as downloading, the icon and label follow the
                        // manager's current state for this appId and fileId, not the stored
                        // status. appId must be non-null here, or the !! throws.
                        1 -> {//1. 正在下载
                            val get = TXVodDownloadManager.getInstance();
                            val info: TXVodDownloadMediaInfo? =
                                get.getDownloadMediaInfo(myDownloadMediaInfo.appId!!, myDownloadMediaInfo.fileId, 3);
                            // The manager has no task for this file. Realm is closed here because
                            // the return skips the close at the end of the branch, and no icon or
                            // label is set for the row.
                            if (info == null) {
                                realm.close()
                                return
                            }
                            if(info.downloadState == 4) {
                                //下载完成
                                isCheck.setImageResource(R.mipmap.download_finish)
                                tvDownloadStatus.text = "已下载"
                                tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                            }else if(info.downloadState == 1) {
                                isCheck.setImageResource(R.mipmap.download_stop)
                                // progress is multiplied by 100 and truncated by toInt, so 0.456
                                // shows as 45%.
                                tvDownloadStatus.text = "下载中    ${(info.progress * 100).toInt()}%"
                                tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                            }else if(info.downloadState == 2) {
                                isCheck.setImageResource(R.mipmap.download_start)
                                tvDownloadStatus.text = "暂停中"
                                tvDownloadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                            }else{
                                Logger.e("BatchDownloadChildAdapter -->myDownloadMediaInfo=你是个啥东西")
                            }
                        }
                    }
                }
                realm.close()
            } else {
                title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                clDownloadInfo.visibility = View.GONE
                cannotDownload.visibility = View.VISIBLE
                isCheck.setImageResource(R.mipmap.can_not_download)
            }
        }
    }
}
