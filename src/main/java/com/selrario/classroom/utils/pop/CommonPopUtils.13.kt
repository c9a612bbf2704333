package com.selrario.classroom.utils.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.model.exam.ExamConfig
import com.selrario.classroom.model.exam.adapter.ExamTeacherChildAdapter
import com.selrario.classroom.model.exam.bean.AddExamReportBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * Suppresses the static-field lint; this object keeps the listener lambdas in its fields, and they
 * live as long as the process.
 */
@SuppressLint("StaticFieldLeak")
object CommonPopUtils {

    /**
     * 电脑提示
     */
    @SuppressLint("SetTextI18n")
    public fun showComputerPop(mContext: Context, rootView: View, matchList: MutableList<AddExamReportBean>, isRecExamCard: Boolean) {

        // Declared nullable before the builder runs so the click lambdas below can capture it; by
        // the time any click arrives it holds the shown window.
        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_computer, null)
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        val tvConfirm2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val tvSubject = view.findViewById<TextView>(R.id.tv_subject)
        val tvResult = view.findViewById<TextView>(R.id.tv_result)
        val tvExamCard = view.findViewById<TextView>(R.id.tv_exam_card)

        // Only the first entry is shown, so matchList must not be empty or this throws
        // IndexOutOfBoundsException.
        tvSubject.text = matchList[0].subject_name
        tvResult.text = matchList[0].result
        ExamConfig.dealExamTextColor(tvResult, matchList[0].result)
        tvExamCard.text = matchList[0].exam_card
        // With an exam card the button saves the score. Without one it only closes, and tvConfirm2
        // is made visible to copy the first entry's exam_card to the clipboard.
        if (isRecExamCard) {
            tvButton.text="确认保存"
            tvContent.text="注：成绩保存后可在【准考证-成绩单】查看"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.text_666666))
            tvButton.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            tvButton.text ="我知道了"
            tvConfirm2.visibility=View.VISIBLE
            tvButton.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            tvButton.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tvContent.text ="该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.base_red3))
            tvButton.setOnClickListener {
                window?.dissmiss()
            }
            tvConfirm2.setOnClickListener {
                //复制
                KeyboardUtils.copyToClipboard(mContext,matchList[0].exam_card)
            }
        }

        ivClose.setOnClickListener {
            window?.dissmiss()
        }
    }

    /**
     * Shared by showComputerPop and showTeacherPop and never assigned in this object, so the save
     * button throws UninitializedPropertyAccessException unless it has been set first. It is
     * invoked with 1 after the window is dismissed.
     */
    private lateinit var savaExamListener:(Int)->Unit

    /**
     * 老师提示
     */
    @SuppressLint("SetTextI18n")
    public fun showTeacherPop(mContext: Context, rootView: View, matchList: MutableList<AddExamReportBean>, isRecExamCard: Boolean) {

        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_teacher, null)
        // The height is fixed at 630dp, converted to pixels, rather than wrapping content, so a
        // long list scrolls inside the RecyclerView.
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext,630f))
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)
        val tvConfirm2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val tvExamCard = view.findViewById<TextView>(R.id.tv_exam_card)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val rvExamChild  = view.findViewById<RecyclerView>(R.id.rv_exam_child)

        if (isRecExamCard) {
            tvButton.text="确认保存"
            tvContent.text="注：成绩保存后可在【准考证-成绩单】查看"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.text_666666))
            tvButton.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            tvButton.text ="我知道了"
            tvConfirm2.visibility=View.VISIBLE
            tvButton.setTextColor(ContextCompat.getColor(mContext,R.color.text_999999))
            tvButton.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tvContent.text ="该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.base_red3))
            tvButton.setOnClickListener {
                window?.dissmiss()
            }
            tvConfirm2.setOnClickListener {
                //复制
                KeyboardUtils.copyToClipboard(mContext,matchList[0].exam_card)
            }
        }

        // Reads matchList[0], so an empty list throws here even though the adapter below could
        // show zero rows.
        tvExamCard.text = matchList[0].exam_card

        // The adapter receives the same list instance, so flipping isExpand on matchList[position]
        // changes the row it draws. notifyDataSetChanged then rebinds every row to show the new
        // expand state.
        var adapter = ExamTeacherChildAdapter(matchList)
        rvExamChild.adapter=adapter
        rvExamChild.layoutManager=LinearLayoutManager(mContext)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view?.id) {
                R.id.cl_expand->{
                    matchList[position].isExpand = !matchList[position].isExpand;
                    adapter1.notifyDataSetChanged()
                }
            }
        }
        ivClose.setOnClickListener {
            window?.dissmiss()
        }
    }

    /**
     * 没有匹配到考试或者学段
     */
    @SuppressLint("SetTextI18n")
    public fun showNoExamReportPop(mContext: Context?, rootView: View) {

        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_no_exam_report, null)
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvButton = view.findViewById<TextView>(R.id.tv_button)

        ivClose.setOnClickListener {
            window?.dissmiss()
        }
        tvCancel.setOnClickListener {
            window?.dissmiss()
        }
        // The listener runs before the window closes, so anything it shows appears while this pop
        // is still up.
        tvButton.setOnClickListener {
            rightListener.invoke()
            window?.dissmiss()
        }

    }

    /**
     * One listener serves both the right button of showNoExamReportPop and the "去激活" button of
     * showActivateVipPop; whichever caller set it last receives both, and tapping either before
     * any set throws UninitializedPropertyAccessException.
     */
    private lateinit var rightListener:()->Unit

    public fun setRightListener(rightListener: () -> Unit) {
        this.rightListener = rightListener
    }

    /**
     * 每日作业设置题目数量
     */
    @SuppressLint("StringFormatMatches")
    public fun showQuestionNumPop(mContext: Context?, rootView: View, minNumber:Int, maxNumber:Int, realNumber:Int) {

        // A mutable copy is needed because the minus and plus listeners change it across taps, and
        // Kotlin parameters are read-only.
        var realNumber=realNumber
        var window: CustomPopWindow? = null

        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_question_num, null)
        window = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val layout = view.findViewById<ConstraintLayout>(R.id.layout)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnMinus = view.findViewById<TextView>(R.id.btn_minus)
        val btnPlus = view.findViewById<TextView>(R.id.btn_plus)
        val etNumber = view.findViewById<EditText>(R.id.et_number)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)

        tvTitle.text = "每日题目（最少"+minNumber+"题）"
        etNumber.setText(realNumber.toString())

        // The minus and plus buttons step a local counter without checking bounds, so the field
        // can go below minNumber or above maxNumber. Only the confirm tap enforces the range. The
        // counter also ignores digits typed into the field, so after typing "30" over a counter of
        // 10, plus shows 11.
        btnMinus.setOnClickListener {
            etNumber.setText((--realNumber).toString())
        }

        btnPlus.setOnClickListener {
            etNumber.setText((++realNumber).toString())
        }

        ivClose.setOnClickListener {
            window?.dissmiss()
        }

        // Tapping the whole layout confirms the number, not a separate button. The value must
        // parse as an Int and lie in minNumber..maxNumber inclusive, e.g. with 5..50, "4" or ""
        // shows the toast and keeps the window open, while "20" passes 20 to the listener and
        // closes it.
        layout.setOnClickListener {
            val inputNumber = etNumber.text.toString().toIntOrNull()
            if (inputNumber != null && minNumber <= inputNumber && inputNumber <= maxNumber) {
                savaQuestionNumListener.invoke(Integer.parseInt(etNumber.text.toString()))
                window?.dissmiss()
            } else {
                ToastUtils.showToastSafe("题目只能设置"+minNumber+"-"+maxNumber+"题之间哦")
            }
           }
    }

    /**
     * Must be set through setSavaQuestionNumListener before a valid number is confirmed, or the
     * tap throws UninitializedPropertyAccessException.
     */
    private lateinit var savaQuestionNumListener:(Int)->Unit
    public fun setSavaQuestionNumListener(savaQuestionNumListener:(Int)->Unit) {
        this.savaQuestionNumListener = savaQuestionNumListener
    }

    @SuppressLint("StringFormatMatches")
    fun showActivateVipPop(mContext: Context) {
        // The two button labels are "取消" on the left, which only dismisses, and "去激活" on the
        // right, which calls rightListener and then dismisses.
        val dialog=TipsDialog(mContext,"提示","该题库为指定课程专属题库需激活才可使用","取消","去激活",1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_green)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener {
            rightListener.invoke()
            dialog.dismiss()
        }
        dialog.show()
    }

}
