package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.question.adapter.AnswerCardAdapter
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * Holds the answer-card callbacks that are shared across calls; each show call uses whatever
 * listeners are set at the time of the click, not at the time of showing.
 */
object CommonPopUtils {


    //答题卡
    private lateinit var changePagelistener:((position:Int)->Unit)
    /**
     * Both listeners are lateinit and are invoked without an initialized check, so they must be
     * assigned before the user taps a grid cell or the upload button.
     */
    private lateinit var rightListener:(()->Unit)


    /*

    学生答题卡
    * */
    fun showAnswerCardPop(mContext:Context,rootView:View,answerlist:MutableList<AnswerSheetBean>,nightMode:Int){
        // Reads the question type from preferences, defaulting to 4, which falls in the branch
        // that shows the right and wrong counts.
        val answertype = SPUtil.getInt("question_type", 4)
        var rightNum = 0
        var errorNum = 0
        val pop_club = LayoutInflater.from(mContext).inflate(R.layout.pop_answer_card, null)
        val basepopupWindow =  CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,353f))
            .setOutsideTouchable(true).enableOutsideTouchableDissmiss(true).setAnimationStyle(R.style.dialog_anim_bottom).setView(pop_club).enableBackgroundDark(true).setBgDarkAlpha(0.4f)
            .create().showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val mainlay = pop_club.findViewById<LinearLayoutCompat>(R.id.main_lay)
        val tv_card = pop_club.findViewById<TextView>(R.id.tv_card)
        val tv_upload = pop_club.findViewById<TextView>(R.id.tv_upload)
        val tv_rigth = pop_club.findViewById<TextView>(R.id.tv_rigth_num)
        val iv_right = pop_club.findViewById<ImageView>(R.id.iv_right)
        val iv_error = pop_club.findViewById<ImageView>(R.id.iv_error)
        val tv_error = pop_club.findViewById<TextView>(R.id.tv_error_num)
        val iv_close = pop_club.findViewById<ImageView>(R.id.iv_close)
        val gridview = pop_club.findViewById<RecyclerView>(R.id.gridview)

        // Only items whose result is 1 count as right and only those whose result is 0 count as
        // wrong; any other result value counts toward neither.
        rightNum=answerlist.filter { it.result==1 }.size
        errorNum=answerlist.filter { it.result==0 }.size
        // 1: day mode, 2: night mode
        when(nightMode){
            1->{
                mainlay.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                tv_card.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_rigth.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_error.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
                tv_upload.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                tv_upload.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                iv_close.setImageResource(R.mipmap.common_pop_close_black)
                iv_right.setImageResource(R.mipmap.icon_answer_right_day)
                iv_error.setImageResource(R.mipmap.icon_answer_error_day)
            }
            2->{
                mainlay.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                tv_card.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_rigth.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_error.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_upload.setTextColor(ContextCompat.getColor(mContext,R.color.text_efefef))
                tv_upload.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
                iv_close.setImageResource(R.mipmap.common_pop_close_white)
                iv_right.setImageResource(R.mipmap.icon_answer_right_night)
                iv_error.setImageResource(R.mipmap.icon_answer_error_night)
            }
        }
        // Types not listed here keep every view visible but never fill in the counts.
        when (answertype){
            1,3->{
                tv_rigth.visibility= View.GONE
                tv_error.visibility= View.GONE
                iv_right.visibility= View.GONE
                iv_error.visibility= View.GONE
            }
            4,5,6,9->{
                tv_rigth.text = rightNum.toString()
                tv_error.text = errorNum.toString()
            }
            // Types 10 and 11 hide the upload button and the icons but leave the count text views
            // visible.
            10,11-> {
                tv_upload.visibility= View.GONE
                iv_right.visibility= View.GONE
                iv_error.visibility= View.GONE
            }
        }

        // Six cells per row in the answer grid.
        gridview.layoutManager = GridLayoutManager(mContext, 6)
        val answerAdapter = AnswerCardAdapter(answerlist, nightMode)
        // The clicked position is passed straight to the page-change callback before the popup
        // closes, so it must match the page index used by the caller.
        answerAdapter.setOnItemClickListener { _, _, position -> changePagelistener.invoke(position)
            basepopupWindow.dissmiss()
        }
        gridview.adapter = answerAdapter

        tv_upload.setOnClickListener {
            // With no answer counted as right or wrong, submission is refused and a toast is shown
            // instead; this also applies to types 1 and 3, whose counts are hidden.
            if (rightNum==0&&errorNum==0){
                ToastUtils.showToastSafe("您还没有答题")
                return@setOnClickListener
            }

            rightListener.invoke()
            basepopupWindow.dissmiss()
        }

        iv_close.setOnClickListener {
            basepopupWindow.dissmiss()
        }

    }





    /**
     * 确定公共提示弹窗
     */
    fun showCommonTips(mContext:Context,title: String, content: String, leftContent:String, rightContent: String) {
        val dialog = TipsDialog(mContext, title, content, leftContent, rightContent,1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.show()
    }






}
