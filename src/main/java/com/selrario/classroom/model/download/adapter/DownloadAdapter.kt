/*
 * Shows one downloaded course per row: title, number of downloaded videos and chapters, cover
 * image and formatted total size. A null video_size is counted as 0.
 */
package com.selrario.classroom.model.download.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.download.bean.DownloadFinishBean
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.ImageUtil

class DownloadAdapter(mData: MutableList<DownloadFinishBean>?) :
    BaseAdapter<DownloadFinishBean, BaseViewHolder>(R.layout.item_download, mData) {

    override fun onBindData(helper: BaseViewHolder, item: DownloadFinishBean) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(
            R.id.tv_video_count,
            "已下载${item.video_num}个视频/共${item.section_count}章节"
        )
        val viewLine: View = helper.getView(R.id.view_line)
        val ivCourseCover: ImageView = helper.getView(R.id.iv_course_cover)
        ImageUtil.LoadImage(mContext, item.cover, ivCourseCover)
        helper.setText(R.id.tv_video_size, "共${FileUtil.FormetFileSize(item.video_size ?: 0)}")
        // Only the last row hides its divider line; the check is made against mData.size when the
        // row is bound. A list with one item therefore shows no divider.
        if (helper.adapterPosition == mData.size - 1) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
    }
}
