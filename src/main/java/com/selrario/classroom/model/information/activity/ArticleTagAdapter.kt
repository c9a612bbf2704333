/*
 * Supplies tag views for a TagFlowLayout: the base TagAdapter holds the tag list, and getView
 * builds one tag item per position and writes that tag's name into it.
 */
package com.selrario.classroom.model.information.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.ArticleDetailTag
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ArticleTagAdapter(tags:MutableList<ArticleDetailTag>, private val activity: InformationDetailActivity):TagAdapter<ArticleDetailTag>(tags){
    override fun getView(parent: FlowLayout, position: Int, t: ArticleDetailTag?): View {
        // Inflating with attachToRoot false means the flow layout adds the view itself, and the
        // found layout only supplies layout params.
        val view = LayoutInflater.from(activity.mContext).inflate(R.layout.item_flowlayout_info_tag, activity.findViewById<TagFlowLayout>(R.id.flowlayout), false)
        // A null tag sets null text, so the label shows empty.
        view.findViewById<TextView>(R.id.tv_tag_name).text = t?.article_tag_name
        return view
    }
}
