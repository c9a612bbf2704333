/*
 * Shows exam-related bottom popups (computer-graded and teacher-graded scores, a missing-report
 * prompt and a daily question count picker) plus a VIP activation dialog. Each popup inflates its
 * own layout, builds a CustomPopWindow that fills the width, dims the background to 0.4 and
 * anchors it at the bottom of rootView, then wires its buttons to dismiss it. Three private
 * lateinit callbacks are shared state, and each is invoked only after an isInitialized check, so a
 * popup still closes when no callback was assigned. rightListener is shared by the missing-report
 * popup and the VIP dialog, so whatever it holds at click time runs for both.
 */
package com.selrario.classroom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.exam.ExamConfig
import com.selrario.classroom.model.exam.adapter.ExamTeacherChildAdapter
import com.selrario.classroom.model.exam.bean.AddExamReportBean
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * A singleton, so the lateinit listener fields keep their values across every popup shown during
 * the process.
 */
object CommonPopUtils {

    //保存成绩监听
    private lateinit var savaExamListener: (examId:Int) -> Unit
    /**
     * 电脑阅卷成绩弹出框
     */
    fun showComputerPop(mContext: Context, rootView: View, matchList: MutableList<AddExamReportBean>, isRecExamCard:Boolean) {
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // popup size comes from size() in the builder instead.
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_computer, null)
        // The value kept is whatever showAtLocation returns, and every later dismiss goes through
        // it with a safe call.
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)//屏幕宽、高
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度,0-1f,数值越大越亮，1为透明
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM,
                0,
                0
            )
        // The views below are filled from matchList[0] only, so an empty list throws
        // IndexOutOfBoundsException here, after the popup is already on screen.
        val cancelIv = view.findViewById<ImageView>(R.id.iv_close)
        val messageTv = view.findViewById<TextView>(R.id.tv_message)
        val confirmTv = view.findViewById<TextView>(R.id.tv_confirm)
        val confirmTv2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val subjectTv = view.findViewById<TextView>(R.id.tv_subject)
        val scoreTv = view.findViewById<TextView>(R.id.tv_score)
        val examNumberTv = view.findViewById<TextView>(R.id.tv_exam_number)
        //科目
        subjectTv.text = matchList[0].subject_name
        //成绩
        scoreTv.text = matchList[0].result
        // The same result string that was just written into scoreTv is passed along with the view.
        ExamConfig.dealExamTextColor(
            scoreTv,
            matchList[0].result
        )
        //准考证号
        examNumberTv.text = matchList[0].exam_card
        // isRecExamCard picks the mode: true offers saving, false turns the first button into a
        // plain close button and reveals a second button that copies the exam card number.
        if (isRecExamCard){
            confirmTv.text = "确认保存"
            messageTv.text = "注：成绩保存后可在【准考证-成绩单】查看"
            messageTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_666666))
            confirmTv.setOnClickListener {
                // The popup is dismissed before the callback runs, so it closes even if the
                // callback throws.
                popWindow?.dissmiss()
                // The callback gets the literal 1, not a value taken from matchList.
                if (::savaExamListener.isInitialized) savaExamListener.invoke(1)
            }
        }else{
            confirmTv.text = "我知道了"
            // The second button is only made visible in this branch, so its copy listener can only
            // be reached when there is no exam card.
            confirmTv2.visibility = View.VISIBLE
            confirmTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            confirmTv.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            messageTv.text = "该成绩还未添加准考证，无法保存成绩，请添加准考证"
            messageTv.setTextColor(ContextCompat.getColor(mContext,R.color.base_red3))
            confirmTv.setOnClickListener {
                popWindow?.dissmiss()
            }
            confirmTv2.setOnClickListener {
                // Copies exam_card of the first entry and leaves the popup open, so the user can
                // still read the message.
                KeyboardUtils.copyToClipboard(mContext,matchList[0].exam_card)
            }
        }
        cancelIv.setOnClickListener {
            popWindow?.dissmiss()
        }
    }
    /**
     * 老师阅卷成绩
     */
    fun showTeacherPop(mContext: Context, rootView: View, matchList: MutableList<AddExamReportBean>, isRecExamCard:Boolean){
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_teacher, null)
        // Unlike the other popups, which wrap their content, the height is fixed by
        // DensityUtil.dip2px with 630f to leave room for the list.
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,630f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度,0-1f,数值越大越亮，1为透明
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM,
                0,
                0
            )
        val cancelIv = view.findViewById<ImageView>(R.id.iv_close)
        val confirmTv = view.findViewById<TextView>(R.id.tv_confirm)
        val confirmTv2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val examNumberTv = view.findViewById<TextView>(R.id.tv_exam_number)
        val messageTv = view.findViewById<TextView>(R.id.tv_message)
        val childRv = view.findViewById<RecyclerView>(R.id.child_rv)
        // Same two-mode button setup as showComputerPop; only the score rows differ and are shown
        // through the RecyclerView.
        if (isRecExamCard){
            confirmTv.text = "确认保存"
            messageTv.text = "注：成绩保存后可在【准考证-成绩单】查看"
            messageTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_666666))
            confirmTv.setOnClickListener {
                popWindow?.dissmiss()
                if (::savaExamListener.isInitialized) savaExamListener.invoke(1)
            }
        }else{
            confirmTv.text = "我知道了"
            confirmTv2.visibility = View.VISIBLE
            confirmTv.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            confirmTv.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            messageTv.text = "该成绩还未添加准考证，无法保存成绩，请添加准考证"
            messageTv.setTextColor(ContextCompat.getColor(mContext,R.color.base_red3))
            confirmTv.setOnClickListener {
                popWindow?.dissmiss()
            }
            confirmTv2.setOnClickListener {
                KeyboardUtils.copyToClipboard(mContext,matchList[0].exam_card)
            }
        }
        //准考证号
        examNumberTv.text = matchList[0].exam_card
        // The adapter is built on the same matchList instance, so flipping isExpand on a list
        // element changes what the adapter renders.
        val examTeacherChildAdapter = ExamTeacherChildAdapter(matchList)
        childRv.adapter = examTeacherChildAdapter
        childRv.layoutManager = LinearLayoutManager(mContext)
        // The lambda's view parameter shadows the inflated popup view; only clicks on
        // tv_exam_analysis toggle a row.
        examTeacherChildAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view?.id == R.id.tv_exam_analysis){
                // position indexes matchList directly, which holds because the adapter shows that
                // exact list; tapping twice restores the original state.
                matchList[position].isExpand = !matchList[position].isExpand
                // Every row is rebound, not just the toggled one.
                adapter.notifyDataSetChanged()
                }
        }
        cancelIv.setOnClickListener {
            popWindow?.dissmiss()
        }
    }

    //弹窗右侧按钮点击监听
    private lateinit var rightListener: () -> Unit

    /**
     * 未创建报告需要去布置任务确认弹窗
     */
    fun showNoExamReportPop(mContext: Context?, rootView: View){
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_no_exam_report, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度,0-1f,数值越大越亮，1为透明
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM,
                0,
                0
            )
        val cancelIv = view.findViewById<ImageView>(R.id.iv_close)
        val cancelTv = view.findViewById<TextView>(R.id.tv_cancel)
        val confirmTv = view.findViewById<TextView>(R.id.tv_confirm)
        cancelIv.setOnClickListener {
            popWindow?.dissmiss()
        }
        cancelTv.setOnClickListener {
            popWindow?.dissmiss()
        }
        // Here the callback runs before dismissal, the reverse of the exam popups' order.
        confirmTv.setOnClickListener {
            if (::rightListener.isInitialized) rightListener.invoke()
            popWindow?.dissmiss()
        }
    }
    //选择设置每日题量
    private lateinit var savaQuestionNumListener: (realNumber:Int) -> Unit
    /**
     * 选择设置每日题量
     */
    fun showQuestionNumPop(mContext: Context?, rootView: View, minNumber:Int, maxNumber:Int, realNumber:Int){
        // A local copy that only the minus and plus buttons change; it is never clamped to
        // minNumber or maxNumber.
        var number = realNumber
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_question_num, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度,0-1f,数值越大越亮，1为透明
            .create()
            .showAtLocation(
                rootView,
                Gravity.BOTTOM,
                0,
                0
            )
        val confirmQuestionNum = view.findViewById<ConstraintLayout>(R.id.cl_confirm_question_num)
        val cancelIv = view.findViewById<ImageView>(R.id.iv_close)
        val subNumberTv = view.findViewById<TextView>(R.id.tv_sub_number)
        val addNumberTv = view.findViewById<TextView>(R.id.tv_add_number)
        val numberEv = view.findViewById<EditText>(R.id.ev_number)
        val qualityTipTv = view.findViewById<TextView>(R.id.tv_quality_tip)

        // Only the minimum is shown up front; the maximum appears only in the error toast.
        qualityTipTv.text = "每日题目（最少${minNumber}题）"
        numberEv.setText(number.toString())
        //控制减少题量
        subNumberTv.setOnClickListener {
            // Decrements from the last button value, not from the field's text. For example, with
            // realNumber 10, if the user types 20 and then taps minus, the field shows 9.
            number--
            numberEv.setText(number.toString())
        }
        //控制增加题量
        addNumberTv.setOnClickListener {
            // Can go past maxNumber; the range is only enforced on confirm.
            number++
            numberEv.setText(number.toString())
        }
        cancelIv.setOnClickListener {
            popWindow?.dissmiss()
        }
        confirmQuestionNum.setOnClickListener {
            // Validation reads the EditText, not number, so typed values count. toIntOrNull yields
            // null for empty, non-numeric or out-of-Int text.
            val inputNumber = numberEv.text.toString().toIntOrNull()
            // Both bounds are inclusive: with min 5 and max 30, inputs 5 and 30 pass, while 4 or
            // an empty field shows the toast.
            if(inputNumber == null || inputNumber<minNumber || inputNumber>maxNumber){
                ToastUtils.showToastSafe("题目只能设置${minNumber}-${maxNumber}题之间哦")
            }else{
                if (::savaQuestionNumListener.isInitialized) savaQuestionNumListener.invoke(inputNumber)
                // The popup only closes on valid input; an invalid value keeps it open for
                // correction.
                popWindow?.dissmiss()
            }

        }
    }


    /**
     * 激活vip弹窗
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("NewApi")
    fun showActivateVipPop(mContext: Context){
        // Uses TipsDialog rather than CustomPopWindow, so tapping outside and dismissal are
        // handled through the dialog's own methods below.
        val dialog = TipsDialog(
            mContext,
            "提示",
            "该题库为指定课程专属题库需激活才可使用",
            "取消",
            "去激活",
            1
        )
        dialog.setCanceledOnTouchOutside(true)
        // Called so the right button shown is the "去激活" one configured in the constructor.
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_green)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            // Uses the same rightListener as showNoExamReportPop, so the action that runs is
            // whichever was last assigned to it.
            if (::rightListener.isInitialized) rightListener.invoke()
            dialog.dismiss()
        }
        // Shown only after all colors, gravity and listeners are set.
        dialog.show()
    }
}
