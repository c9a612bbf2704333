/*
 * Binds each downloadable material row: its name, one status indicator picked from
 * download_status, and a file-type icon picked from the string type code. All three indicators are
 * hidden first, and then at most one is shown, so a recycled row never carries over the previous
 * item's state.
 */
package com.selrario.classroom.record.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Material
import com.selrario.classroom.widget.CircleProgressView

class DownloadProjectAdapter(mData: List<Material>) :
    BaseAdapter<Material, BaseViewHolder>(R.layout.item_download_project, mData) {

    override fun onBindData(helper: BaseViewHolder, item: Material) {

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val ivDownload = helper.getView<ImageView>(R.id.iv_download)
        val ivDownloadFinish = helper.getView<ImageView>(R.id.iv_download_finish)
        val circleProgressView = helper.getView<CircleProgressView>(R.id.circle_progress_view)

        tvTitle.text = item.name

        // Resetting all three first matters because views are reused. A status other than 0, 1 or
        // 2 leaves all of them hidden.
        ivDownload.visibility = View.GONE
        ivDownloadFinish.visibility = View.GONE
        circleProgressView.visibility = View.GONE

        when (item.download_status) {
            0 -> {
                ivDownload.visibility = View.VISIBLE
            }
            1 -> {
                circleProgressView.visibility = View.VISIBLE
                // Only the in-progress state shows the circular progress view and passes
                // item.progress to it.
                circleProgressView.setProgress(item.progress)
            }
            2 -> {
                ivDownloadFinish.visibility = View.VISIBLE
            }
        }


        // type is compared as a string. Codes 1 and 6 share the word icon, and any unlisted code,
        // including one with spaces or a different format, falls to the generic icon.
        when (item.type) {
            "1" -> ivIcon.setImageResource(R.mipmap.download_project_word)
            "2" -> ivIcon.setImageResource(R.mipmap.download_project_pic)
            "3" -> ivIcon.setImageResource(R.mipmap.download_project_sound)
            "4" -> ivIcon.setImageResource(R.mipmap.download_project_video)
            "5" -> ivIcon.setImageResource(R.mipmap.download_project_pdf)
            "6" -> ivIcon.setImageResource(R.mipmap.download_project_word)
            "7" -> ivIcon.setImageResource(R.mipmap.download_project_excel)
            "8" -> ivIcon.setImageResource(R.mipmap.download_project_txt)
            "9" -> ivIcon.setImageResource(R.mipmap.download_project_zip)
            else -> {
                ivIcon.setImageResource(R.mipmap.download_project_other)
            }
        }
    }


}
