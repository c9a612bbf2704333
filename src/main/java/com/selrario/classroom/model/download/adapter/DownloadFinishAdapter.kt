/*
 * Shows one finished-download course per row: title, downloaded count, total count and formatted
 * total size. A null video_size is treated as 0.
 */
package com.selrario.classroom.model.download.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.download.bean.DownloadFinishBean
import com.selrario.classroom.utils.FileUtil

class DownloadFinishAdapter(mData: MutableList<DownloadFinishBean>?) :
    BaseAdapter<DownloadFinishBean, BaseViewHolder>(R.layout.item_download_finish, mData) {

    override fun onBindData(helper: BaseViewHolder, item: DownloadFinishBean) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_video_count, " ${item.video_num} ")
        // TextUtils.isEmpty returns true for null as well as an empty string. In that case the
        // total falls back to video_num, so a course with 3 videos reads 节/共3节.
        if (TextUtils.isEmpty(item.section_count)) {
            helper.setText(R.id.tv_video_count_count, "节/共${item.video_num}节")
        } else {
            helper.setText(R.id.tv_video_count_count, "节/共${item.section_count}节")
        }
        helper.setText(R.id.tv_video_size, "共${FileUtil.FormetFileSize(item.video_size ?: 0)}")
    }
}
