/*
 * Binds each ArticleBean to an item_information row. The title goes through
 * CourseSearchTextView.setCustomText, likes and views are formatted by StringUtils.showMoreThan1W,
 * and the creation time and cover thumbnail are shown as given.
 */
package com.selrario.classroom.model.information.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.model.course.CourseSearchTextView
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils

/**
 *
 * @ Description:  资讯 adapter
 */


class InformationAdapter : BaseAdapter<ArticleBean, BaseViewHolder> {
    constructor(data: List<ArticleBean>?) : super(R.layout.item_information, data)


    /**
     * Every text field of the row is rewritten on each bind, so a recycled row keeps no text from
     * the previous article.
     */
    override fun onBindData(helper: BaseViewHolder, item: ArticleBean) {
        helper?.getView<CourseSearchTextView>(R.id.tv_title)!!.setCustomText(java.lang.String.valueOf(item?.name))
        helper?.setText(R.id.tv_likes, java.lang.String.valueOf(StringUtils.showMoreThan1W(item.likes)))
        helper?.setText(R.id.tv_views, java.lang.String.valueOf(StringUtils.showMoreThan1W(item.views)))
        helper?.setText(R.id.tv_time, item.created_at)
        val ivCover = helper?.getView<ImageView>(R.id.iv_cover)
        ImageUtil.LoadImage(mContext,item.thumbnail,ivCover!!)
    }

}
