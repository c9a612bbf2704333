/*
 * Renders each sub-question of an exam paper: a numbered title, optional title images, an optional
 * explanation with its images, and a divider between rows. Styling reads three fields, answer
 * mode, night mode and font size, which start from SPUtil and change through the setters. The
 * setters only store the value, so rows change on their next bind. Each bind builds fresh
 * ExamImageAdapters for both image lists, and the two fields keep only those of the row bound
 * last.
 */
package com.selrario.classroom.model.question.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Question
import com.selrario.classroom.utils.SPUtil

//计算机真题试卷 子题目
class ComputerRealExamChildAdapter(mData: MutableList<Question>):
    BaseAdapter<Question,BaseViewHolder>(R.layout.item_computer_real_exam_child,mData){

    /**
     * Replaced on every bind, so they refer to the most recently bound row only.
     */
    private var explainAdapter: ExamImageAdapter? = null
    private var titleAdapter: ExamImageAdapter? = null
    /**
     * Any value other than "question_answer_mode" shows the answer section.
     */
    private var currentAnswerMode = "question_answer_mode" //当前答题模式
    private var nightMode = SPUtil.getInt("day_or_night_mode",1) //白昼或黑夜模式
    private var fontSize = SPUtil.getInt("font_size_mode",2) //字体大小

    override fun onBindData(helper: BaseViewHolder, item: Question) {
        // Used only to hide the divider under the last row.
        val position = helper.bindingAdapterPosition
        val layoutAnswer = helper.getView<LinearLayoutCompat>(R.id.layout_answer)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val rvTitleImage = helper.getView<RecyclerView>(R.id.recycler_view_title_img)
        val tvAnswerNum = helper.getView<TextView>(R.id.tv_answer_num)
        val tvAnswerContent = helper.getView<TextView>(R.id.tv_answer_content)
        val rvExplainImage = helper.getView<RecyclerView>(R.id.recycler_view_explain_title_img)
        val lineView = helper.getView<View>(R.id.view_line)

        //初始化数据
        titleAdapter = ExamImageAdapter(item.title_images).apply {
            rvTitleImage.adapter = this
            rvTitleImage.layoutManager = LinearLayoutManager(mContext)
        }
        explainAdapter = ExamImageAdapter(item.explain_images).apply {
            rvExplainImage.adapter = this
            rvExplainImage.layoutManager = LinearLayoutManager(mContext)
        }

        // The regex strips only trailing line breaks; number 3 with title "Copy\r\n" becomes
        // "3.Copy".
        tvTitle.text = "${item.number}.${item.title}".replace("[\\n\\r]+$".toRegex(),"")
        tvAnswerNum.text = "第${item.number}题答案"
        // A null image list counts as 0 and hides the recycler.
        if(item.title_images?.size?:0>0){
            rvTitleImage.visibility = View.VISIBLE
        }else{
            rvTitleImage.visibility = View.GONE
        }
        // A null or empty explanation hides both the answer label and the answer text.
        if(TextUtils.isEmpty(item.explain)){
            tvAnswerNum.visibility = View.GONE
            tvAnswerContent.visibility = View.GONE
        }else{
            tvAnswerContent.text = item.explain.replace("[\\n\\r]+$".toRegex(),"")
            tvAnswerNum.visibility = View.VISIBLE
            tvAnswerContent.visibility = View.VISIBLE
        }
        if(item.explain_images?.size?:0>0){
            rvExplainImage.visibility = View.VISIBLE
        }else{
            rvExplainImage.visibility = View.GONE
        }
        // In question-answer mode the whole answer section is hidden, even when an explanation
        // exists.
        if("question_answer_mode" == currentAnswerMode){
            //问答模式
            layoutAnswer.visibility = View.GONE
        }else{
            layoutAnswer.visibility = View.VISIBLE
        }
        // Only 1 gives day colours; every other value uses the night palette.
        if(nightMode == 1){
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            tvAnswerNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            tvAnswerContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            lineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_day))
        }else{
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            tvAnswerNum.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            tvAnswerContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            lineView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_night))
        }
        // fontSize 2 adds 2, 3 adds 4, anything else 0; with 3 the title is 19 and the answer
        // label 21.
        val m = when(fontSize){
            2->{
                2f
            }
            3->{
                4f
            }
            else->{
                0f
            }
        }
        tvTitle.textSize = 15f+m
        tvAnswerNum.textSize = 17f+m
        tvAnswerContent.textSize = 15f+m
        // The last row has no divider under it.
        if(position == mData.size-1){
            lineView.visibility = View.GONE
        }else{
            lineView.visibility = View.VISIBLE
        }
    }

    /**
     * Takes effect when rows are next bound.
     */
    fun setCurrentAnswerMode(currentAnswerMode:String){
        this.currentAnswerMode = currentAnswerMode
    }

    fun setCurrentNightMode(nightMode:Int){
        this.nightMode = nightMode
        // Passes the mode on only to the title image adapter of the row bound last.
        titleAdapter?.setCurrentNightMode(nightMode)
    }

    fun setCurrentFontSize(fontSize:Int){
        this.fontSize = fontSize
    }

}
