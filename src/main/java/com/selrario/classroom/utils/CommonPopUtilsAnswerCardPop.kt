/*
 * Builds and shows a bottom-anchored answer-card popup and a simple tips dialog. showAnswerCardPop
 * inflates the layout, shows the window at once, counts right and wrong answers from the sheet
 * list, restyles views for nightMode, and toggles count and commit views by a question type read
 * from SPUtil. The card grid and the commit button report back through the two lateinit callbacks
 * held on this object, so they are shared by every popup it opens.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.question.adapter.AnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import java.util.ArrayList

object CommonPopUtils {

    /**
     * Only ever invoked from a grid cell tap, with that cell's adapter position; an unassigned
     * listener is skipped and the tap just closes the popup.
     */
    private lateinit var changePagelistener: ((Int) -> Unit)
    private lateinit var rightListener: (() -> Unit)

    /**
     * 练习答题卡pop
     * @param nightMode Int
     */
    fun showAnswerCardPop(mContext: Context, rootView: View, answerlist: List<AnswerSheetBean>, nightMode: Int ) {
        var questionType:Int
        var rightNum = 0
        var errorNum = 0

        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_answer_card, null)
        questionType = SPUtil.getInt("question_type",4)
        // The window is shown here before its child views are styled or given listeners; window
        // keeps the handle used later to dismiss it from each click handler.
        val window = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                MATCH_PARENT, DensityUtil.dip2px(mContext, 353f)
            ).setOutsideTouchable(true).enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view).enableBackgroundDark(true).setBgDarkAlpha(0.4f)
            .create().showAtLocation(rootView, Gravity.BOTTOM,0,0)

        val ll_answer = view.findViewById<LinearLayoutCompat>(R.id.ll_answer)
        val tv_drd_card = view.findViewById<TextView>(R.id.tv_card)
        val tv_commit = view.findViewById<TextView>(R.id.tv_commit)
        val tv_rigth_num = view.findViewById<TextView>(R.id.tv_rigth_num)
        val iv_right = view.findViewById<ImageView>(R.id.iv_right)
        val iv_error = view.findViewById<ImageView>(R.id.iv_error)
        val tv_error_num = view.findViewById<TextView>(R.id.tv_error_num)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val cardRecycler = view.findViewById<RecyclerView>(R.id.recycler_card)

        //按答题结果统计答对(1)和答错(0)的数量
        val rightList = ArrayList<AnswerSheetBean>()
        // Only result 1 counts as right and only result 0 as wrong; any other value is in neither
        // count. For results [1, 0, 1, 2], rightNum is 2 and errorNum is 1.
        answerlist.forEach{
            if(it.result ==1){
                rightList.add(it)
            }
        }
        rightNum = rightList.size
        val errorList = ArrayList<AnswerSheetBean>()
        answerlist.forEach{
            if(it.result ==0){
                errorList.add(it)
            }
        }
        errorNum = errorList.size
        //主题
        when (nightMode) {
            // Only nightMode 1 and 2 restyle the popup; any other value keeps the colours and
            // images the inflated layout already has.
            1 -> {
                ll_answer.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tv_drd_card.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tv_rigth_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tv_error_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tv_commit.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tv_commit.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                iv_close.setImageResource(R.mipmap.common_pop_close_black)
                iv_right.setImageResource(R.mipmap.icon_answer_right_day)
                iv_error.setImageResource(R.mipmap.icon_answer_error_day)
            }
            2 -> {
                ll_answer.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tv_drd_card.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_rigth_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_error_num.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_commit.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_commit.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                iv_close.setImageResource(R.mipmap.common_pop_close_white)
                iv_right.setImageResource(R.mipmap.icon_answer_right_night)
                iv_error.setImageResource(R.mipmap.icon_answer_error_night)
            }
            else -> {

            }
        }
        // Types 1 and 3 hide both counts and their icons; 4, 5, 6 and 9 fill in the counts; 10 and
        // 11 hide the commit button and icons but leave the count text views visible with their
        // layout text. Any other type changes nothing here.
        when(questionType){
            1, 3->{
                tv_rigth_num.visibility = View.GONE
                tv_error_num.visibility = View.GONE
                iv_right.visibility = View.GONE
                iv_error.visibility = View.GONE
            }
            4,5,6,9->{
                tv_rigth_num.text = rightNum.toString()
                tv_error_num.text = errorNum.toString()
            }
            10,11->{
                tv_commit.visibility = View.GONE
                iv_right.visibility = View.GONE
                iv_error.visibility = View.GONE
            }
        }

        //答题卡列表
        cardRecycler.layoutManager = GridLayoutManager(mContext, 6)
        // The grid has six columns, so 14 answers fill rows of 6, 6 and 2; the adapter gets the
        // full list, not the filtered ones.
        val adapter = AnswerCardAdapter(answerlist, nightMode)
        adapter.setOnItemClickListener { _, _, position ->
            if (::changePagelistener.isInitialized) changePagelistener.invoke(position)
            window.dissmiss()
        }
        cardRecycler.adapter = adapter

        tv_commit.setOnClickListener {
            // Both counts are zero for an empty list or one where no result is 0 or 1; then a
            // toast is shown and the popup stays open.
            if(rightNum ==0&&errorNum ==0){
                ToastUtils.showToastSafe("您还没有答题")
                return@setOnClickListener
            }
            // rightListener is lateinit like changePagelistener; submitting before it is assigned
            // skips the call and only closes the window.
            if (::rightListener.isInitialized) rightListener.invoke()
            window.dissmiss()
        }
        // Closing only dismisses the window and calls neither listener.
        iv_close.setOnClickListener {
            window.dissmiss()
        }
    }

    //练习答案错误提示
    fun showCommonTips(mContext: Context,title:String,content:String, leftContent: String, rightContent: String) {

        // The trailing 1 is passed straight to TipsDialog; touching outside cancels the dialog.
        val tipsDialog = TipsDialog(mContext,title,content, leftContent, rightContent,1)
        tipsDialog.setCanceledOnTouchOutside(true)

        // Only the left button is wired here, and it just dismisses; no handler is set for the
        // right button in this method.
        tipsDialog.setOnLeftClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }

}
