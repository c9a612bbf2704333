/*
 * Shows students' evaluations of one course, with three parts. The first is a paged list handled
 * by BaseListFragment. The second is a row of filter tags in a TagFlowLayout, and the third is a
 * score summary with five star images. initView sets up paging and the adapter, then requests the
 * tags and the score summary, while initData loads the first list with tag id "0". Tapping a tag
 * stores selectPosition, redraws the tags, resets currentPage to 1 and reloads the list for that
 * tag's evaluate_tag_id. With course_id left at -1, neither request is sent.
 */
package com.selrario.classroom.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.adapter.CoursesEvaluateAdapter
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.bean.EvaluateBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.EvaluateTotalBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.TextUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import unnamed.MyCallBack

/**
 * course_id defaults to -1, which both request methods treat as "no course" and skip.
 */
class CoursesStudentEvaluateFragment(var course_id :Int = -1): BaseListFragment<EvaluateBean>() {

    /**
     * One response carries both the tag list and score_data, so this single request fills the tags
     * and the star summary.
     */
    private fun getEvaluateTag(){
        if (course_id==-1){
            return
        }
        val jsonObject = JSONObject()
        jsonObject["course_id"] = course_id
        HttpClient.request(loading, Api.getInstance().CourseEvaluateTags(jsonObject),object :MyCallBack<EvaluateTotalBean>(requireActivity()){
            override fun onSuccess(response: EvaluateTotalBean?) {
                // The response can arrive after the fragment's view is gone, and every requireView
                // call below would then throw.
                if (this@CoursesStudentEvaluateFragment.view == null) return
                val list=response?.list
                requireView().findViewById<TagFlowLayout>(R.id.flowlayout).adapter = object : TagAdapter<EvaluateTagBean>(list) {
                    override fun getView(parent: FlowLayout, position: Int, o: EvaluateTagBean?): View {
                        val tagView: View
                         // The tag at selectPosition uses the selected layout and all others the
                         // unselect layout; because selectPosition starts at 0, the first tag is
                         // drawn selected before any tap.
                         tagView = if (position == selectPosition){
                             LayoutInflater.from(context).inflate(R.layout.item_flowlayout_e0e0e0_bg, requireView().findViewById<TagFlowLayout>(R.id.flowlayout), false)
                        }else{
                            LayoutInflater.from(context).inflate(R.layout.item_flowlayout_e0e0e0_bg_unselect, requireView().findViewById<TagFlowLayout>(R.id.flowlayout), false)
                        }
                        val tag: TextView = tagView.findViewById(R.id.tag)
                        if (o != null) {
                            val count = o.count
                            tag.text = o.name+"("+o.count+")"
                            // The order of the caps matters: a count of 150 shows "(99+)", while
                            // 1200 first gets "(99+)" and then "(999+)" overwrites it.
                            if (count>99){
                                tag.text = o.name+"(99+)"
                            }
                            if (count>999){
                                tag.text = o.name+"(999+)"
                            }
                        }
                        return tagView
                    }
                }
                // The listener returns true, so the tap counts as handled.
                requireView().findViewById<TagFlowLayout>(R.id.flowlayout).setOnTagClickListener { view, position, parent ->
                    selectPosition = position
                    requireView().findViewById<TagFlowLayout>(R.id.flowlayout).adapter.notifyDataChanged()
                    // currentPage goes back to 1 so the reload asks for the first page of the
                    // newly chosen tag.
                    currentPage = 1
                    getEvaluateList(list?.get(position)?.evaluate_tag_id.toString())
                    true
                }
                val scoreData = response?.score_data
                if (scoreData!=null){
                    // With zero ratings the cl_pinjia score block is hidden, but the texts and
                    // stars below are still set.
                    if (scoreData.count==0){
                        requireView().findViewById<ConstraintLayout>(R.id.cl_pinjia).visibility = View.GONE
                    }else{
                        requireView().findViewById<ConstraintLayout>(R.id.cl_pinjia).visibility = View.VISIBLE
                    }
                    requireView().findViewById<TextView>(R.id.tv_people_num).text = scoreData.count.toString()+"人评分"
                    requireView().findViewById<TextView>(R.id.tv_full_score).text = scoreData.full_score
                    requireView().findViewById<TextView>(R.id.tv_average_score).text = scoreData.average_score.toString()
                    // Star n becomes half at n - 0.5 and full at n, and the checks run in
                    // ascending order so a full image overwrites the half. For example, 3.7 gives
                    // stars 1 to 3 full, star 4 half and star 5 unchanged. No branch sets an empty
                    // star, so stars below their threshold keep whatever image they already show.
                    if (scoreData.average_score>=0.5){
                        requireView().findViewById<ImageView>(R.id.iv_star1).setImageResource(R.mipmap.star_half)
                    }
                    if (scoreData.average_score>=1.0){
                        requireView().findViewById<ImageView>(R.id.iv_star1).setImageResource(R.mipmap.star_full)
                    }
                    if (scoreData.average_score>=1.5){
                        requireView().findViewById<ImageView>(R.id.iv_star2).setImageResource(R.mipmap.star_half)
                    }
                    if (scoreData.average_score>=2.0){
                        requireView().findViewById<ImageView>(R.id.iv_star2).setImageResource(R.mipmap.star_full)
                    }
                    if (scoreData.average_score>=2.5){
                        requireView().findViewById<ImageView>(R.id.iv_star3).setImageResource(R.mipmap.star_half)
                    }
                    if (scoreData.average_score>=3.0){
                        requireView().findViewById<ImageView>(R.id.iv_star3).setImageResource(R.mipmap.star_full)
                    }
                    if (scoreData.average_score>=3.5){
                        requireView().findViewById<ImageView>(R.id.iv_star4).setImageResource(R.mipmap.star_half)
                    }
                    if (scoreData.average_score>=4.0){
                        requireView().findViewById<ImageView>(R.id.iv_star4).setImageResource(R.mipmap.star_full)
                    }
                    if (scoreData.average_score>=4.5){
                        requireView().findViewById<ImageView>(R.id.iv_star5).setImageResource(R.mipmap.star_half)
                    }
                    if (scoreData.average_score>=5.0){
                        requireView().findViewById<ImageView>(R.id.iv_star5).setImageResource(R.mipmap.star_full)
                    }
                }
            }
        })
    }
    /**
     * Index of the highlighted tag, shared by the tag adapter's getView and the tag click
     * listener.
     */
    var selectPosition = 0
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_courses_student_evaluate
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun initData() {
        getEvaluateList("0")
    }

    /**
     * Sends page, course_id and evaluate_tag_id, and passes the returned list and limit to
     * onSuccessProcessData. Unlike the tag request, this request is not given the loading object.
     */
    internal  fun getEvaluateList(evaluate_tag_id :String){
        if (course_id==-1){
            return
        }
        val jsonObject = JSONObject()
        jsonObject["page"] = currentPage
        jsonObject["course_id"] = course_id
        jsonObject["evaluate_tag_id"] = evaluate_tag_id
        HttpClient.request(Api.getInstance().courseEvaluateList(jsonObject),object: MyCallBack<BaseListBean<EvaluateBean>?>(requireActivity()){
            override fun onSuccess(response: BaseListBean<EvaluateBean>?) {
                onSuccessProcessData(response?.list, response?.limit)
            }
        })
    }

    /**
     * setPaging and setAdapter run before super.initView, while the empty view, the tag request
     * and the fonts come after it.
     */
    override fun initView() {
        setPaging(true)
        setAdapter(CoursesEvaluateAdapter(mDatas))
        super.initView()
        setEmptyView(R.layout.view_custom_empty_comment)
        getEvaluateTag()
        // The average score gets the bold Din typeface and the full-score text the medium one,
        // both from TextUtil.
        requireView().findViewById<TextView>(R.id.tv_average_score).typeface = TextUtil.getBoldDin(requireContext())
        requireView().findViewById<TextView>(R.id.tv_full_score).typeface = TextUtil.getMediumDin(requireContext())
    }
}
