/*
 * Shows one in-progress download row: title, progress bar, downloaded and total size, a status
 * label, and a pause or resume button chosen by download_status. It also shows an optional
 * selection check box. Statuses 1, 5 and 4 take progress and sizes from the row's own bean. Status
 * 2 asks TXVodDownloadManager for the saved task and reads progress and sizes from it. The check
 * box, status text and play-status icon all report taps through the item-child click listener set
 * by the adapter's owner.
 */
package com.selrario.classroom.model.download.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.download.bean.DownloadingBean
import com.selrario.classroom.utils.FileUtil

class DownloadingAdapter(mData: MutableList<DownloadingBean>?) :
    BaseAdapter<DownloadingBean, BaseViewHolder>(R.layout.item_downloading, mData) {


    override fun onBindData(helper: BaseViewHolder, item: DownloadingBean) {
        val ivChek: ImageView = helper.getView(R.id.iv_check)
        val ivPlayStatus: ImageView = helper.getView(R.id.iv_play_status)
        val tvStatus: TextView = helper.getView(R.id.tv_status)
        val tvDownloadStatus: TextView = helper.getView(R.id.tv_download_status)
        val progressBar: ProgressBar = helper.getView(R.id.progress)
        // A status other than 1, 5, 2 or 4 matches no branch, so only the check box and the click
        // wiring below are set for that row.
        when (item.download_status) {
            1 -> {// 1 正在下载
                ivPlayStatus.setImageResource(R.mipmap.download_pause)
                tvStatus.text = "暂停"
                tvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_gray))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
                tvDownloadStatus.text = "下载中"
                // progress is multiplied by 100 and truncated, so 0.999 sets the bar to 99, not
                // 100.
                progressBar.progress = (item.progress * 100).toInt()
                helper.setText(R.id.tv_title, item.section_name)
                    .setText(
                        R.id.tv_download_size,
                        FileUtil.FormetFileSize(item.video_download_size) + "/" + FileUtil.FormetFileSize(
                            item.video_total_size
                        )
                    )
            }
            5 -> { //5等待中
                // Waiting rows get the same green resume button as paused rows, but keep the
                // bean's own progress and sizes.
                ivPlayStatus.setImageResource(R.mipmap.download_play)
                tvStatus.text = "继续"
                tvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_green))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
                tvDownloadStatus.text = "等待中"
                progressBar.progress = (item.progress * 100).toInt()
                helper.setText(R.id.tv_title, item.section_name)
                    .setText(
                        R.id.tv_download_size,
                        FileUtil.FormetFileSize(item.video_download_size) + "/" + FileUtil.FormetFileSize(
                            item.video_total_size
                        )
                    )
            }
            2 -> { //2. 已暂停
                ivPlayStatus.setImageResource(R.mipmap.download_play)
                tvStatus.text = "继续"
                tvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_green))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_green)
                tvDownloadStatus.text = "已暂停"
                // appId and quality must be non-null here, because both are forced with !!.
                // quality is converted with toInt before the lookup.
                val get = TXVodDownloadManager.getInstance()
                val downloadMediaInfo: TXVodDownloadMediaInfo? = get.getDownloadMediaInfo(
                    item.appId!!,
                    item.fileId,
                    item.quality!!.toInt()
                )
                // If no task is found, this branch sets no progress, title or sizes, so those
                // views keep whatever they already showed.
                if (downloadMediaInfo != null) {
                    progressBar.progress = (downloadMediaInfo.progress * 100).toInt()
                    helper.setText(R.id.tv_title, item.section_name)
                        .setText(
                            R.id.tv_download_size,
                            FileUtil.FormetFileSize(downloadMediaInfo.downloadSize)
                                    + "/" + FileUtil.FormetFileSize(downloadMediaInfo.size)
                        )
                }
            }
            4 -> { //4下载完成
                // Finished rows show the same grey pause button as rows that are downloading; only
                // the label differs.
                ivPlayStatus.setImageResource(R.mipmap.download_pause)
                tvStatus.text = "暂停"
                tvStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.base_gray))
                tvStatus.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
                tvDownloadStatus.text = "已完成"
                progressBar.progress = (item.progress * 100).toInt()
                helper.setText(R.id.tv_title, item.section_name)
                    .setText(
                        R.id.tv_download_size,
                        FileUtil.FormetFileSize(item.video_download_size) + "/" + FileUtil.FormetFileSize(
                            item.video_total_size
                        )
                    )
            }
        }
        // These listeners are registered on every bind, whatever the status, so taps reach the
        // owner even for statuses that matched no branch.
        helper.addOnClickListener(R.id.iv_check)
        helper.addOnClickListener(R.id.tv_status)
        helper.addOnClickListener(R.id.iv_play_status)
        if (item.is_show_check) {
            ivChek.visibility = View.VISIBLE
        } else {
            ivChek.visibility = View.GONE
        }
        if (item.is_check) {
            ivChek.setImageResource(R.mipmap.download_select)
        } else {
            ivChek.setImageResource(R.mipmap.download_unselect)
        }
    }
}
