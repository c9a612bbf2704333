/*
 * Binds article rows in the information list: a status icon and padded title for pinned or hot
 * articles, like and view counts, creation time and a thumbnail. The title goes through
 * CourseSearchTextView.setCustomText rather than a plain setText.
 */
package com.selrario.classroom.model.search.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.model.course.CourseSearchTextView
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils

class InformationMainAdapter( mData: List<ArticleBean>?) : BaseAdapter<ArticleBean, BaseViewHolder>(R.layout.item_information_main, mData) {
    override fun onBindData(listHolder: BaseViewHolder, item: ArticleBean) {
        val imgStatus = listHolder.getView<ImageView>(R.id.img_right)
        val tvTitle = listHolder.getView<CourseSearchTextView>(R.id.tv_title)
        // is_top is checked first, so an article with both is_top and is_hot equal to 1 shows only
        // the pinned icon.
        if (item.is_top== 1) {
            imgStatus.setImageResource(R.mipmap.information_top)
            imgStatus.setVisibility(View.VISIBLE)
            // The six leading spaces are added only when the status icon is visible.
            tvTitle.setCustomText("      "+item.title)
        } else if (item.is_hot== 1) {
            imgStatus.setImageResource(R.mipmap.information_hot)
            imgStatus.setVisibility(View.VISIBLE)
            tvTitle.setCustomText("      "+item.title)
        } else {
            // GONE hides the status icon in recycled rows that earlier showed one.
            imgStatus.setVisibility(View.GONE)
            tvTitle.setCustomText(item.title.toString())
        }
        // Likes and views are formatted by StringUtils.showMoreThan1W before display.
        listHolder.setText(R.id.tv_like, StringUtils.showMoreThan1W(item.likes).toString())
        listHolder.setText(R.id.tv_see, StringUtils.showMoreThan1W(item.views).toString())
        listHolder.setText(R.id.tv_info_time, item.created_at)
        val img = listHolder.getView<ImageView>(R.id.img_left)
        ImageUtil.LoadImage(mContext, item.thumbnail, img)
    }
}
