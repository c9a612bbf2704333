/*
 * Renders an evaluation list with two kinds of rows, chosen by itemType: a header with the
 * aggregate score, a star rating and a selectable tag filter, and single evaluation rows with
 * tags, reply, stars, study time and a source-course line. The only state kept between binds is
 * selectPosition, the highlighted tag's index. It starts at 0, so the first tag shows as selected
 * before any click. A tag click updates that index and redraws the tag flow so every chip
 * re-inflates with the selected or unselected layout. It then passes the tag's evaluate_tag_id as
 * text to the listener given to setOnTagClickListener; with no listener set, a click only moves
 * the highlight.
 */
package com.selrario.classroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.MultEvaluateBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CoursesEvaluateMultAdapter(mData: MutableList<MultEvaluateBean>,activity: FragmentActivity) :BaseMultiItemQuickAdapter<MultEvaluateBean,BaseViewHolder>(mData){
    /**
     * Receives the evaluate_tag_id of a clicked header tag as text; while null, tag clicks only
     * change the highlight.
     */
    private var onTagClickListener: ((String) -> Unit?)? = null
    /**
     * Index of the highlighted header tag. It lives on the adapter rather than in the data, so it
     * survives rebinds of the header row, and getView compares each chip position against it.
     */
    private var selectPosition = 0
    init {
        // 1: score summary and tag header, 2: single evaluation
        addItemType(1,R.layout.item_score_and_tag)
        addItemType(2,R.layout.item_courses_evaluate)
    }

    fun setOnTagClickListener(onTagClickListener: ((String) -> Unit)?){
        this.onTagClickListener = onTagClickListener
    }

    /**
     * Dispatches on itemType. A null item makes the when match no branch, so the row is left as
     * inflated; item types other than 1 and 2 are likewise not bound.
     */
    override fun convert(helper: BaseViewHolder, item: MultEvaluateBean?) {
        when (item?.itemType) {
            1 -> {
                // evaluateTotalBean may be null. The tag adapter is then given a null list, and
                // the whole score block below is skipped.
                val data = item.evaluateBean.evaluateTotalBean
                val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)
                val cl_good= helper.getView<ConstraintLayout>(R.id.cl_good)
                val tv_review_count= helper.getView<TextView>(R.id.tv_review_count)
                val tv_good_rate= helper.getView<TextView>(R.id.tv_good_rate)
                val tv_satisfy_score= helper.getView<TextView>(R.id.tv_satisfy_score)

                val star1Iv = helper.getView<ImageView>(R.id.star1)
                val star2Iv = helper.getView<ImageView>(R.id.star2)
                val star3Iv = helper.getView<ImageView>(R.id.star3)
                val star4Iv = helper.getView<ImageView>(R.id.star4)
                val star5Iv = helper.getView<ImageView>(R.id.star5)

                tv_satisfy_score.setTypeface(TextUtil.getBoldDin(mContext))
                tv_good_rate.setTypeface(TextUtil.getMediumDin(mContext))
                // Each chip is inflated fresh for its position, using the selected layout when
                // position equals selectPosition and the unselected one otherwise.
                var tagAdapter = object :TagAdapter<EvaluateTagBean>(data?.list){
                    override fun getView(parent: FlowLayout,position: Int, s: EvaluateTagBean?): View {
                        var tagView : View?=null
                        if (position == selectPosition){
                            tagView = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout_e0e0e0_bg,flowLayout,false)
                        }else{
                            tagView = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout_e0e0e0_bg_unselect,flowLayout,false)
                        }
                        val tv = tagView.findViewById<TextView>(R.id.tv_content)
                        // Counts are shown in parentheses and capped. Example: 42 gives name(42),
                        // and 150 passes the first check and becomes name(99+). For 1200, both
                        // checks pass and the second assignment overwrites the first, ending as
                        // name(999+). A null entry leaves the chip text as inflated.
                        s?.apply {
                            val count = this.count
                            tv.text = this.name+"("+this.count+")"
                            if (count>99){
                                tv.text = this.name+"(99+)"
                            }
                            if (count>999){
                                tv.text = this.name+"(999+)"
                            }
                        }
                        return tagView
                    }
                }
                flowLayout.adapter = tagAdapter
                // The handler stores the clicked position and then calls notifyDataChanged, so
                // getView runs again for every chip and the highlight moves before the listener is
                // told. The id is built with a string template, so a missing list or entry
                // produces the text null rather than an exception.
                flowLayout.setOnTagClickListener { view, position, parent ->
                    selectPosition = position
                    flowLayout.adapter.notifyDataChanged()
                    onTagClickListener?.invoke("${data?.list?.get(position)?.evaluate_tag_id}")
                    true
                }

                data?.apply {
                    // Without score_data, the count, rate, score text and stars are not touched.
                    // With it, the cl_good block shows only for an average of 3 or more.
                    this.score_data?.let { score ->
                        if (score.average_score >= 3){
                            cl_good.visibility = View.VISIBLE
                        }else{
                            cl_good.visibility = View.GONE
                        }

                        tv_review_count.text = "${score.count}人评分"
                        // full_score is shown exactly as received, with no formatting.
                        tv_good_rate.text = score.full_score
                        tv_satisfy_score.text = "${score.average_score}"
                        // Stars are set by thresholds in ascending order, and each later check
                        // overwrites the same star: star k turns half at k minus 0.5 and full at
                        // k. Example: an average of 3.7 makes stars 1 to 3 full through the 1, 2
                        // and 3 checks and star 4 half through the 3.5 check. Star 5 meets no
                        // threshold and gets no call here.
                        if (score.average_score >= 0.5){
                            star1Iv.setImageResource(R.mipmap.star_half)
                        }
                        if (score.average_score >= 1){
                            star1Iv.setImageResource(R.mipmap.star_full)
                        }
                        if (score.average_score >= 1.5){
                            star2Iv.setImageResource(R.mipmap.star_half)
                        }
                        if (score.average_score >= 2){
                            star2Iv.setImageResource(R.mipmap.star_full)
                        }
                        if (score.average_score >= 2.5){
                            star3Iv.setImageResource(R.mipmap.star_half)
                        }
                        if (score.average_score >= 3){
                            star3Iv.setImageResource(R.mipmap.star_full)
                        }
                        if (score.average_score >= 3.5){
                            star4Iv.setImageResource(R.mipmap.star_half)
                        }
                        if (score.average_score >= 4){
                            star4Iv.setImageResource(R.mipmap.star_full)
                        }
                        if (score.average_score >= 4.5){
                            star5Iv.setImageResource(R.mipmap.star_half)
                        }
                        if (score.average_score >= 5){
                            star5Iv.setImageResource(R.mipmap.star_full)
                        }


                    }
                }




            }
            2 -> {
                // Type 2 rows read the single evaluation; a null evaluateBean leaves the row
                // unbound.
                val data = item.evaluateBean.evaluateBean
                data?.apply {
                    val star1Iv = helper.getView<ImageView>(R.id.star1)
                    val star2Iv = helper.getView<ImageView>(R.id.star2)
                    val star3Iv = helper.getView<ImageView>(R.id.star3)
                    val star4Iv = helper.getView<ImageView>(R.id.star4)
                    val star5Iv = helper.getView<ImageView>(R.id.star5)
                    val updatedAtTv =helper.getView<TextView>(R.id.updated_at)
                    val fromCourseTv =helper.getView<TextView>(R.id.tv_from_course)
                    val evaluateTimeTv =helper.getView<TextView>(R.id.tv_evaluate_time)
                    val replyContentTv =helper.getView<TextView>(R.id.tv_reply_content)
                    val kefuLayout = helper.getView<ConstraintLayout>(R.id.cl_kefu)

                     helper.setText(R.id.tv_nick_name, nickname)
                        .setText(R.id.tv_content, content)
                        .setText(R.id.tv_comment_time, created_at)
                    // An empty old_course_name hides the source-course line; otherwise the name is
                    // shown after a fixed prefix.
                    if (old_course_name.length>0){
                        fromCourseTv.visibility = View.VISIBLE
                        helper.setText(R.id.tv_from_course,"来自:"+old_course_name)
                    }else{
                        fromCourseTv.visibility = View.GONE
                    }

                    val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
                    ImageUtil.LoadImage(mContext, avatar, ivLogo)

                    val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)
                    // Tags here are plain strings with one chip layout and no selection state, so
                    // they are independent of selectPosition and the tag listener.
                    var tagAdapter = object :TagAdapter<String>(tags){
                        override fun getView(parent: FlowLayout,position: Int, s: String?): View {
                            var tagView = LayoutInflater.from(mContext).inflate(R.layout.item_flowlayout_ffc45c_bg,flowLayout,false)
                            var tv = tagView.findViewById<TextView>(R.id.tv_content)
                            tv.text = s
                            return tagView
                        }
                    }
                    flowLayout.adapter = tagAdapter
                    if (tags.isEmpty()){
                        flowLayout.visibility = View.GONE
                    }else{
                        flowLayout.visibility = View.VISIBLE
                    }
                    // The reply block shows only when reply exists; its texts are written only in
                    // that branch.
                    if (reply != null) {
                        kefuLayout.visibility = View.VISIBLE
                        updatedAtTv.text = reply!!.updated_at
                        replyContentTv.text = reply!!.reply_content
                    }else{
                        kefuLayout.visibility = View.GONE
                    }

                    // The score is matched against the single-value ranges 1 to 5, and each branch
                    // sets all five stars, so no star keeps an image from a reused row. Example: 4
                    // gives four full stars and one empty. 0, negatives and values above 5 fall to
                    // else and show five empty stars.
                    when(score){
                        in 1..1 ->{
                            star1Iv.setImageResource(R.mipmap.star_full)
                            star2Iv.setImageResource(R.mipmap.star_empty)
                            star3Iv.setImageResource(R.mipmap.star_empty)
                            star4Iv.setImageResource(R.mipmap.star_empty)
                            star5Iv.setImageResource(R.mipmap.star_empty)
                        }
                        in 2..2->{
                            star1Iv.setImageResource(R.mipmap.star_full)
                            star2Iv.setImageResource(R.mipmap.star_full)
                            star3Iv.setImageResource(R.mipmap.star_empty)
                            star4Iv.setImageResource(R.mipmap.star_empty)
                            star5Iv.setImageResource(R.mipmap.star_empty)
                        }
                        in 3..3->{
                            star1Iv.setImageResource(R.mipmap.star_full)
                            star2Iv.setImageResource(R.mipmap.star_full)
                            star3Iv.setImageResource(R.mipmap.star_full)
                            star4Iv.setImageResource(R.mipmap.star_empty)
                            star5Iv.setImageResource(R.mipmap.star_empty)
                        }
                        in 4..4 ->{
                            star1Iv.setImageResource(R.mipmap.star_full)
                            star2Iv.setImageResource(R.mipmap.star_full)
                            star3Iv.setImageResource(R.mipmap.star_full)
                            star4Iv.setImageResource(R.mipmap.star_full)
                            star5Iv.setImageResource(R.mipmap.star_empty)
                        }
                        in 5..5 ->{
                            star1Iv.setImageResource(R.mipmap.star_full)
                            star2Iv.setImageResource(R.mipmap.star_full)
                            star3Iv.setImageResource(R.mipmap.star_full)
                            star4Iv.setImageResource(R.mipmap.star_full)
                            star5Iv.setImageResource(R.mipmap.star_full)
                        }
                        else ->{
                            star1Iv.setImageResource(R.mipmap.star_empty)
                            star2Iv.setImageResource(R.mipmap.star_empty)
                            star3Iv.setImageResource(R.mipmap.star_empty)
                            star4Iv.setImageResource(R.mipmap.star_empty)
                            star5Iv.setImageResource(R.mipmap.star_empty)
                        }
                    }

                    // A study time of 0 hides the label, though its text is still set below.
                    if (evaluate_study_time == 0){
                        evaluateTimeTv.visibility = View.GONE
                    }else{
                        evaluateTimeTv.visibility = View.VISIBLE
                    }
                    evaluateTimeTv.text = "已上课"+TimeUtil.timeToDayOrHourOrMin(evaluate_study_time)+"时评价"
                }



            }
        }

    }


}
