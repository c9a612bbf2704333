/*
 * Fills one course-evaluation row with the reviewer's name, text, creation time and avatar, the
 * review's tags as a flow of chips, an optional reply block, five star images driven by an integer
 * score, and a study-time label. Each visibility and star image is set in both branches of its
 * condition, so a reused row keeps none of these from the item it showed before.
 */
package com.selrario.classroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.EvaluateBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CoursesEvaluateAdapter(mData: List<EvaluateBean>?): BaseAdapter<EvaluateBean, BaseViewHolder>(R.layout.item_courses_evaluate, mData){
    override fun onBindData(helper: BaseViewHolder, item: EvaluateBean) {
        val star1Iv = helper.getView<ImageView>(R.id.star1)
        val star2Iv = helper.getView<ImageView>(R.id.star2)
        val star3Iv = helper.getView<ImageView>(R.id.star3)
        val star4Iv = helper.getView<ImageView>(R.id.star4)
        val star5Iv = helper.getView<ImageView>(R.id.star5)
        val updatedAtTv =helper.getView<TextView>(R.id.updated_at)
        val evaluateTimeTv =helper.getView<TextView>(R.id.tv_evaluate_time)
        val replyContentTv =helper.getView<TextView>(R.id.tv_reply_content)
        val kefuLayout = helper.getView<ConstraintLayout>(R.id.cl_kefu)
        helper.setText(R.id.tv_nick_name, item.nickname)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_comment_time, item.created_at)

        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        ImageUtil.LoadImage(mContext, item.avatar, ivLogo)

        val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)
        // A new TagAdapter is built on every bind over item.tags. It inflates one chip per tag
        // string and writes that string into the chip's tv_content.
        var tagAdapter = object :TagAdapter<String>(item.tags){
            override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                var tagView = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout_ffc45c_bg,flowLayout,false)
                var tv = tagView.findViewById<TextView>(R.id.tv_content)
                tv.text = s
                return tagView
            }
        }
        flowLayout.adapter = tagAdapter
        // With no tags the flow is set to GONE, so it takes no space in the row.
        if (item.tags.isEmpty()){
            flowLayout.visibility = View.GONE
        }else{
            flowLayout.visibility = View.VISIBLE
        }
        // The reply block is shown only when a reply object exists, and its two texts are written
        // only in that branch; when it is hidden they are not cleared.
        if (item.reply != null) {
            kefuLayout.visibility = View.VISIBLE
            updatedAtTv.text = item.reply!!.updated_at
            replyContentTv.text = item.reply!!.reply_content
        }else{
            kefuLayout.visibility = View.GONE
        }

        // Star n shows full when score is at least n. Example: score 3 gives full, full, full,
        // empty, empty. A score of 0 or below leaves all five empty, and any score above 5 fills
        // all five.
        if (item.score >= 1){
            star1Iv.setImageResource(R.mipmap.star_full)
        }else{
            star1Iv.setImageResource(R.mipmap.star_empty)
        }
        if (item.score >= 2){
            star2Iv.setImageResource(R.mipmap.star_full)
        }else{
            star2Iv.setImageResource(R.mipmap.star_empty)
        }
        if (item.score >= 3){
            star3Iv.setImageResource(R.mipmap.star_full)
        }else{
            star3Iv.setImageResource(R.mipmap.star_empty)
        }
        if (item.score >= 4){
            star4Iv.setImageResource(R.mipmap.star_full)
        }else{
            star4Iv.setImageResource(R.mipmap.star_empty)
        }
        if (item.score >= 5){
            star5Iv.setImageResource(R.mipmap.star_full)
        }else{
            star5Iv.setImageResource(R.mipmap.star_empty)
        }

        // A study time of 0 hides the label, though its text is still written below in either
        // case, wrapping the formatted time in fixed label text.
        if (item.evaluate_study_time == 0){
            evaluateTimeTv.visibility = View.GONE
        }else{
            evaluateTimeTv.visibility = View.VISIBLE
        }
        evaluateTimeTv.text = "已上课"+ TimeUtil.timeToDayOrHourOrMin(item.evaluate_study_time) +"时评价"
    }

}
