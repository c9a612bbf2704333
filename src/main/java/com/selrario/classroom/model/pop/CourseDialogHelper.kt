/*
 * Shows a single new-course dialog over the app's topmost Activity and handles what follows from
 * it. getCourseDetail fetches a course and passes it to showCourseDialog, which builds the dialog
 * on the main thread and fills it through initViews. The apply button calls userStudySection,
 * which stores the returned section id and opens RecordVideoActivity. All paths share
 * currentDialog, and every dismissal goes through dismissCurrentDialog, which also resets
 * GlobalConfig's currentPopType to 0.
 */
package com.selrario.classroom.model.pop

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.manager.ActivityTaskManager
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TextUtil
import unnamed.MyCallBack

object CourseDialogHelper {
    /**
     * The one dialog this helper has on screen, or null; it is cleared by dismissCurrentDialog and
     * by the dialog's own dismiss listener.
     */
    private var currentDialog: Dialog? = null

    fun showCourseDialog(context: Context, course: Course) {
        // Posting to the main looper lets network callbacks call this from any thread, because the
        // dialog work then runs on the UI thread.
        Handler(Looper.getMainLooper()).post {
            dismissCurrentDialog() // 确保只显示一个弹窗

            // 获取当前最顶部的Activity作为弹窗的Context
            val currentActivity = ActivityTaskManager.getInstance().lastActivity ?: return@post
            // 检查Activity是否处于可用的状态
            if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
                // The dialog is built on the topmost Activity rather than on the passed context,
                // so it attaches to the visible window. The passed context is still used for image
                // loading and the typeface.
                val dialog = Dialog(currentActivity, R.style.CouponDialogTheme)
                dialog.setContentView(R.layout.pop_get_new_course)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // WRAP_CONTENT sizes the window to the layout, and the transparent background
                // leaves only the layout's own drawing visible.
                dialog.window?.apply {
                    val params = attributes
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    attributes = params
                    setBackgroundDrawableResource(android.R.color.transparent)
                }

                initViews(dialog, course, context)
                dialog.show()
                // This is stored only after show(), so when the Activity is finishing nothing is
                // shown and currentDialog stays null from the dismiss above.
                currentDialog = dialog
            }
        }
    }

    private fun initViews(dialog: Dialog, course: Course, context: Context) {
        val iv_cover = dialog.findViewById<ImageView>(R.id.iv_cover)
        val tv_course_name = dialog.findViewById<TextView>(R.id.tv_course_name)
        val tv_train_time = dialog.findViewById<TextView>(R.id.tv_end_time)
        val tv_original_price = dialog.findViewById<TextView>(R.id.tv_original_price)
        tv_original_price.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG) // 加删除线
        tv_original_price.typeface = TextUtil.getMediumDin(context)
        val ll_left_close = dialog.findViewById<RelativeLayout>(R.id.rl_close)
        val tv_apply = dialog.findViewById<TextView>(R.id.tv_apply)

        // 设置数据
        tv_course_name.text = course.name
        // The price goes through ArithUtil.subZero before the yuan sign is put in front.
        tv_original_price.text = "￥" + ArithUtil.subZero(course.price)
        tv_train_time.text = "课程有效期：" + course.study_end_date
        ImageUtil.LoadImage(context, course.cover, iv_cover)

        ll_left_close.setOnClickListener { dismissCurrentDialog() }

        // The request is started before the dialog closes. Its callback works from the passed
        // context, not the dialog, so it still runs after the dismissal.
        tv_apply.setOnClickListener {
            userStudySection(course.course_id, context)
            dismissCurrentDialog()

        }


        dialog.setOnDismissListener {
            // The identity check keeps a late dismissal of an older dialog from clearing the
            // reference to a newer one.
            if (currentDialog === dialog) currentDialog = null
        }
    }

    fun dismissCurrentDialog() {
        // The pop type is reset even when no dialog is showing.
        GlobalConfig.getInstance().currentPopType=0
        try {
            if (currentDialog?.isShowing == true) {
                // When the dialog's context is not an Activity, the cast yields null and dismiss
                // goes ahead without the lifecycle check.
                val activity: Activity? = currentDialog?.context as? Activity
                if (activity == null || (!activity.isFinishing && !activity.isDestroyed)) {
                    currentDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理异常，可能Activity已被销毁
        } finally {
            // The reference is dropped even if dismiss threw or was skipped because the Activity
            // was finishing.
            currentDialog = null
        }
    }

    private fun getCurrentActivity(context: Context): Activity? {
        return context as? Activity
    }

    fun isShowing(): Boolean {
        // Reports false when no dialog is held.
        return currentDialog?.isShowing ?: false
    }

     /**
      * A dialog appears only when both the response and its course are non-null; otherwise the
      * call ends silently.
      */
     fun getCourseDetail(context: Context, cid: String?) {
        val params = JSONObject()
        params["course_id"] = cid
        HttpClient.request(Api.getInstance().courseDetail(params),
            object : MyCallBack<CourseDetailBean?>(context) {
                override fun onSuccess(courseDetailBean: CourseDetailBean?) {
                    if (null != courseDetailBean) {
                        courseDetailBean.course?.let {
                            showCourseDialog(
                                context,
                                it
                            )
                        };

                    }
                }
            }
        )
    }


    /**
     * Type "1" also sends status. Types "2", "3" and "4" send only the ids and type, and any other
     * type opens nothing.
     */
    fun userStudySection(course_id: Int,context: Context){
        val params= JSONObject()
        params["course_id"]=course_id
        HttpClient.request(Api.getInstance().userStudySection(params),object :MyCallBack<CurrentCourseSection?>(context){
            override fun onSuccess(currentCourseSection: CurrentCourseSection?) {
                currentCourseSection?.let {
                    // The section id is saved before any type check, so it is stored for every
                    // non-null response.
                    SPUtil.put("sec_id",it.course_section_id)
                    if (it.type=="1"){
                        val intent = Intent(mContext, RecordVideoActivity::class.java)
                        intent.putExtra("cid", it.course_id)
                        intent.putExtra("cat_id", it.course_catalogue_id)
                        intent.putExtra("sec_id", it.course_section_id)
                        intent.putExtra("type", it.type)
                        intent.putExtra("status", it.status)
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the passed context
                        // is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }

                    if (it.type=="2"){
                        val intent = Intent(mContext, RecordVideoActivity::class.java)
                        intent.putExtra("cid", it.course_id)
                        intent.putExtra("cat_id", it.course_catalogue_id)
                        intent.putExtra("sec_id", it.course_section_id)
                        intent.putExtra("type", it.type)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }

                    if (it.type=="3" || it.type=="4"){
                        val intent = Intent(mContext, RecordVideoActivity::class.java)
                        intent.putExtra("cid", it.course_id)
                        intent.putExtra("cat_id", it.course_catalogue_id)
                        intent.putExtra("sec_id", it.course_section_id)
                        intent.putExtra("type", it.type)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            }

        })

    }
}
