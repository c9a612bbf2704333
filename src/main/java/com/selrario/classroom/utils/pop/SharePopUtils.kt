/*
 * Builds and shows bottom-anchored share popups that summarise one practice or ranking record:
 * word check-in reports, listening and reading results, past exam papers, single-sentence
 * practice, word-group practice and the study ranking board. Every method follows the same order:
 * it inflates a layout, shows it through CustomPopWindow over a dimmed background, fills the views
 * from the passed bean and from the user avatar and nickname read through SPUtil, then wires the
 * close, share and save buttons. Sharing and saving work on a bitmap made from the view with id
 * layout at the moment of the tap. So the card's current contents go out as an image, and no text
 * is shared.
 */
package com.selrario.classroom.utils.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.model.cet.listenread.bean.ListenReadRecordBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceRecordBean
import com.selrario.classroom.model.cet.topic.bean.RealExamRecordBean
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.model.rank.bean.UserRank
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeSpanUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * Stateless singleton: no fields are shared between calls, so each call builds a fresh,
 * independent popup, and calling a method twice stacks two popups.
 */
object SharePopUtils {
    /**
     * 分享单词打卡报告-全对
     */
    fun showWordReportAllRightPop(mContext: Context, rootView: View, bean: WordRecordBean?) {
        // Inflating with a null parent means the root's XML layout params are not applied; the
        // popup's size comes only from the size() call on the builder below.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_word_report_all_right, null)
        // popWindow holds whatever showAtLocation returns, so the popup is already visible before
        // any text is filled in below; the close button later calls dissmiss on this same object.
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        // The lookups run after showAtLocation, so the views are filled while already on screen;
        // each id must exist in pop_share_word_report_all_right or findViewById returns null and
        // the first use of that view throws.
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_continue_days = contentView.findViewById<TextView>(R.id.tv_continue_days)
        val tv_total_learned_day = contentView.findViewById<TextView>(R.id.tv_total_learned_day)
        val tv_answer_number = contentView.findViewById<TextView>(R.id.tv_question_count)
        val tv_cumulative_number = contentView.findViewById<TextView>(R.id.tv_right_number)
        val tv_used_time_value = contentView.findViewById<TextView>(R.id.tv_used_time_value)
        val tv_used_time_unit = contentView.findViewById<TextView>(R.id.tv_used_time_unit)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)
        // Avatar URL and nickname come from SPUtil under the keys user_face_url and user_nickname,
        // not from the bean, so they reflect whatever user is currently stored.
        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        tv_title.text = bean?.title
        // Calling toString on a nullable value in Kotlin gives the text "null" when bean or the
        // field is null, and the same applies to the other bean?.x.toString() lines below.
        tv_continue_days.text = bean?.continue_learn_day.toString()
        tv_answer_number.text = bean?.answer_number.toString()
        // The count shown is the larger of cumulative_learned_number and answer_number, with nulls
        // treated as 0: for example, 30 and 40 shows "40", and 120 and 40 shows "120".
        tv_cumulative_number.text = (bean?.cumulative_learned_number
                ?: 0).coerceAtLeast((bean?.answer_number ?: 0)).toString()
        // A null bean or null total_learn_day is interpolated as the text null inside the
        // brackets, because string templates call toString.
        tv_total_learned_day.text = "（累计打卡${bean?.total_learn_day}天）"

        // Seconds are shown below 60 and whole minutes from 60 up; a null bean or null used_time
        // counts as 0 for the test, so it takes the seconds branch. For example, used_time 45
        // shows "45" with unit "s".
        if ((bean?.used_time ?: 0) < 60) {
            tv_used_time_unit.text = "s"
            tv_used_time_value.text = bean?.used_time.toString()
        } else {
            tv_used_time_unit.text = "min"
            // Integer division drops the remainder: 125 seconds becomes 125 / 60 = 2 with unit
            // "min", and 119 seconds also shows 2.
            tv_used_time_value.text = ((bean?.used_time ?: 0) / 60).toString()
        }

        // Only this button and outside touches close the popup; sharing and saving leave it open.
        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }

        // Each share button checks first that the client app is present through
        // JudgeApplicationIsExistUtils and otherwise only shows a toast. When it is present, the
        // bitmap is taken from layout at tap time and passed with the Umeng SHARE_MEDIA target.
        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        // The moments target uses the same WeChat presence check as the chat target, since both go
        // through the same client.
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        // The QQ and QZONE buttons both depend on isQQClientAvailable rather than on separate
        // checks.
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // QZONE sharing, like the others, builds a new bitmap on every tap, so repeated taps
        // render layout again each time.
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // This check runs once, while the popup is being built, and not on each tap; if it returns
        // true at that moment, tv_share_download gets no listener for the life of this popup.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                // viewToBitmap runs outside the try block, so only failures thrown by saveFile are
                // turned into the storage-permission toast.
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    // The success toast is reached only after saveFile returns without throwing;
                    // any Exception from it skips straight to the failure toast.
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")

                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }

    }

    /**
     * 分享单词打卡报告-不全对
     */
    fun showWordReportNormalPop(mContext: Context, rootView: View, bean: WordRecordBean?) {
        // Same flow as the all-right report but with the pop_share_word_report_normal layout; the
        // two methods differ only in the layout and the id used for the cumulative count.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_word_report_normal, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_answer_number = contentView.findViewById<TextView>(R.id.tv_question_count)
        val tv_total_learned_day = contentView.findViewById<TextView>(R.id.tv_total_learned_day)
        val tv_continue_days = contentView.findViewById<TextView>(R.id.tv_continue_days)
        // Here the cumulative count lives in tv_cumulative_learned_number, whereas the all-right
        // layout puts it in tv_right_number.
        val tv_cumulative_number = contentView.findViewById<TextView>(R.id.tv_cumulative_learned_number)
        val tv_used_time_value = contentView.findViewById<TextView>(R.id.tv_used_time_value)
        val tv_used_time_unit = contentView.findViewById<TextView>(R.id.tv_used_time_unit)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        tv_title.text = bean?.title
        tv_continue_days.text = bean?.continue_learn_day.toString()
        tv_answer_number.text = bean?.answer_number.toString()
        // Same max rule as the all-right report: for example, cumulative 0 and answer_number 25
        // shows "25", so the total is never shown below this session's answer count.
        tv_cumulative_number.text = (bean?.cumulative_learned_number
                ?: 0).coerceAtLeast((bean?.answer_number ?: 0)).toString()
        tv_total_learned_day.text = "（累计打卡${bean?.total_learn_day}天）"
        // The boundary is exclusive: used_time 59 shows "59 s", while exactly 60 goes to the
        // minute branch and shows "1 min".
        if ((bean?.used_time ?: 0) < 60) {
            tv_used_time_unit.text = "s"
            tv_used_time_value.text = bean?.used_time.toString()
        } else {
            tv_used_time_unit.text = "min"
            tv_used_time_value.text = ((bean?.used_time ?: 0) / 60).toString()
        }
        // The close listener captures popWindow from this call only, so each popup closes itself
        // and no other.
        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }
        // The share handlers capture mContext, so the Context passed in must still be usable when
        // the user taps, which can be long after this method returns.
        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // As in the other methods, the fast-click test is checked once at build time, so the save
        // listener may never be attached if it returns true.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                // A new bitmap is made on each save tap, so tapping twice saves two separate
                // images.
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }

    }

    /**
     * 分享听力等（长篇阅读）
     */
    fun showWordReportLongReadPop(mContext: Context, rootView: View, bean: ListenReadRecordBean?, sourceFrom: String?) {
        // The pop_share_long_read_report layout is also used by showWordReportExamPop; here the
        // title and background vary with bean.type.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_long_read_report, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        // iv_bg receives one of four background images below, chosen by the record type.
        val iv_bg = contentView.findViewById<ImageView>(R.id.iv_bg)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_type_title = contentView.findViewById<TextView>(R.id.tv_type_title)
        val tv_source_from = contentView.findViewById<TextView>(R.id.tv_source_from)
        val tv_commit_time = contentView.findViewById<TextView>(R.id.tv_commit_time)
        val tv_question_count = contentView.findViewById<TextView>(R.id.tv_question_count)
        val tv_right_number = contentView.findViewById<TextView>(R.id.tv_right_number)
        val tv_wrong_number = contentView.findViewById<TextView>(R.id.tv_wrong_number)
        val tv_unanswered_number = contentView.findViewById<TextView>(R.id.tv_unanswered_number)
        val tv_used_time_value = contentView.findViewById<TextView>(R.id.tv_used_time_value)
        val tv_used_time_unit = contentView.findViewById<TextView>(R.id.tv_used_time_unit)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        // A null sourceFrom is passed straight to setText, which Android TextView shows as empty
        // text.
        tv_source_from.text = sourceFrom
        // Types 1 to 4 each pick a title and a background image; any other type or a null bean
        // matches no branch, so both keep whatever the layout defines.
        when (bean?.type) {
            1 -> {
                tv_type_title.text = "完成听力训练"
                iv_bg.setImageResource(R.mipmap.report_bg_listen_read1)
            }
            2 -> {
                tv_type_title.text = "完成选词填空"
                iv_bg.setImageResource(R.mipmap.report_bg_listen_read2)
            }
            3 -> {
                tv_type_title.text = "完成仔细阅读"
                iv_bg.setImageResource(R.mipmap.report_bg_listen_read3)
            }
            4 -> {
                tv_type_title.text = "完成长篇阅读"
                iv_bg.setImageResource(R.mipmap.report_bg_listen_read4)
            }
        }
        // Kotlin string concatenation turns a null submit_date or null bean into the text null
        // after the prefix.
        tv_commit_time.text = "练习时间：" + bean?.submit_date
        // The question count is the size of answer_sheet rather than the sum of right, wrong and
        // unanswered; the three counts are shown as they come and are not checked against it.
        tv_question_count.text = bean?.answer_sheet?.size.toString()
        tv_right_number.text = bean?.right_number.toString()
        tv_wrong_number.text = bean?.wrong_number.toString()
        tv_unanswered_number.text = bean?.unanswered_number.toString()
        // Same 60-second threshold as the word reports; for example, used_time 600 shows "10 min".
        if ((bean?.used_time ?: 0) < 60) {
            tv_used_time_value.text = bean?.used_time.toString()
            tv_used_time_unit.text = "s"
        } else {
            tv_used_time_value.text = ((bean?.used_time ?: 0) / 60).toString()
            tv_used_time_unit.text = "min"
        }

        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }

        // Share and save handlers here match the word report ones; the image comes from the same
        // layout id, so the chosen background and title are part of the shared picture.
        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }

        // Evaluated once at build time; a true result leaves the save button without a handler.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }
    }

    /**
     * 分享 真题
     */
    fun showWordReportExamPop(mContext: Context, rootView: View, bean: RealExamRecordBean?, sourceFrom: String) {
        // Reuses the long-read layout, so all of its view ids must be present; only the title and
        // background are fixed here instead of being chosen by type.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_long_read_report, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        val iv_bg = contentView.findViewById<ImageView>(R.id.iv_bg)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_type_title = contentView.findViewById<TextView>(R.id.tv_type_title)
        val tv_source_from = contentView.findViewById<TextView>(R.id.tv_source_from)
        val tv_commit_time = contentView.findViewById<TextView>(R.id.tv_commit_time)
        val tv_question_count = contentView.findViewById<TextView>(R.id.tv_question_count)
        val tv_right_number = contentView.findViewById<TextView>(R.id.tv_right_number)
        val tv_wrong_number = contentView.findViewById<TextView>(R.id.tv_wrong_number)
        val tv_unanswered_number = contentView.findViewById<TextView>(R.id.tv_unanswered_number)
        val tv_used_time_value = contentView.findViewById<TextView>(R.id.tv_used_time_value)
        val tv_used_time_unit = contentView.findViewById<TextView>(R.id.tv_used_time_unit)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        // sourceFrom is non-null in this signature, unlike the long-read variant, so callers must
        // always supply a string.
        tv_source_from.text = sourceFrom
        // The exam popup always uses this one title and the report_bg_real_exam background,
        // whatever the bean holds.
        tv_type_title.text = "完成真题"
        iv_bg.setImageResource(R.mipmap.report_bg_real_exam)
        tv_commit_time.text = "练习时间：" + bean?.submit_date
        // answer_sheet size drives the question count, and a null bean or null sheet shows the
        // text null.
        tv_question_count.text = bean?.answer_sheet?.size.toString()
        tv_right_number.text = bean?.right_number.toString()
        tv_wrong_number.text = bean?.wrong_number.toString()
        tv_unanswered_number.text = bean?.unanswered_number.toString()
        // Minutes are truncated: for example, used_time 3599 shows "59 min".
        if ((bean?.used_time ?: 0) < 60) {
            tv_used_time_value.text = bean?.used_time.toString()
            tv_used_time_unit.text = "s"
        } else {
            tv_used_time_value.text = ((bean?.used_time ?: 0) / 60).toString()
            tv_used_time_unit.text = "min"
        }

        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }

        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // The same one-time fast-click gate decides whether saving is wired at all.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }

    }

    /**
     * 分享 单句练习
     */
    fun showSingleSentencePop(mContext: Context, rootView: View, bean: SingleSentenceRecordBean?) {
        // Single-sentence layout with its own ids: no background switch, and title, date, answer
        // count and total come straight from the bean.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_single_sentence_report, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_submit_date = contentView.findViewById<TextView>(R.id.tv_submit_date)
        val tv_answer_number = contentView.findViewById<TextView>(R.id.tv_answer_number)
        val tv_total = contentView.findViewById<TextView>(R.id.tv_total)
        // The time value sits in tv_single_used_time in this layout, though the unit still uses
        // tv_used_time_unit.
        val tv_used_time_value = contentView.findViewById<TextView>(R.id.tv_single_used_time)
        val tv_used_time_unit = contentView.findViewById<TextView>(R.id.tv_used_time_unit)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        tv_title.text = bean?.title
        // submit_date is appended after the prefix, so a null date shows the text null there.
        tv_submit_date.text = "练习时间：" + bean?.submit_date
        tv_answer_number.text = bean?.answer_number.toString()
        // answer_number and total are shown separately and nothing here checks that answer_number
        // is at most total.
        tv_total.text = bean?.total.toString()
        // Same threshold: for example, used_time 90 shows "1 min", because 90 / 60 is 1.
        if ((bean?.used_time ?: 0) < 60) {
            tv_used_time_unit.text = "s"
            tv_used_time_value.text = bean?.used_time.toString()
        } else {
            tv_used_time_unit.text = "min"
            tv_used_time_value.text = ((bean?.used_time ?: 0) / 60).toString()
        }

        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }

        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // Save is gated once at build time, exactly as in the other popups.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }

    }

    /**
     * 分享词组练习
     */
    fun showWordGroupPop(mContext: Context, rootView: View, bean: WordRecordBean?) {
        // Word-group report: only total_learn_day, right_num, wrong_num and used_time are read
        // from the bean; the title and book name come from SPUtil.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_word_group, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        val iv_bg = contentView.findViewById<ImageView>(R.id.iv_bg)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_type_title = contentView.findViewById<TextView>(R.id.tv_type_title)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_group_book = contentView.findViewById<TextView>(R.id.tv_group_book)
        val tv_total_learned_day = contentView.findViewById<TextView>(R.id.tv_total_learned_day)
        val tv_total_count = contentView.findViewById<TextView>(R.id.tv_total_count)
        val tv_right_number = contentView.findViewById<TextView>(R.id.tv_right_number)
        val tv_wrong_number = contentView.findViewById<TextView>(R.id.tv_wrong_number)
        val tv_used_time_value = contentView.findViewById<TextView>(R.id.tv_used_time_value)
        val tv_used_time_unit = contentView.findViewById<TextView>(R.id.tv_used_time_unit)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        // The title and book name are read from SPUtil keys group_title and group_book_title, so
        // they must already be stored before this popup opens.
        tv_title.text = SPUtil.getString("group_title")
        tv_group_book.text = "词书：" + SPUtil.getString("group_book_title")
        // A null bean or null total_learn_day shows null inside the brackets.
        tv_total_learned_day.text = "（累计打卡${bean?.total_learn_day}天）"
        tv_type_title.text = "完成词组练习"
        iv_bg.setImageResource(R.mipmap.report_bg_word_group)
        // The total is right_num plus wrong_num with nulls as 0, followed by a space: for example,
        // 8 right and 2 wrong gives "10 ", and a null bean gives "0 ".
        tv_total_count.text = "${(bean?.right_num ?: 0) + (bean?.wrong_num ?: 0)} "
        // Unlike the total above, these two fields show the text null when absent instead of 0.
        tv_right_number.text = bean?.right_num.toString()
        tv_wrong_number.text = bean?.wrong_num.toString()
        // For example, used_time 0 (or a null bean) shows the seconds branch, with the value text
        // taken from bean?.used_time.
        if ((bean?.used_time ?: 0) < 60) {
            tv_used_time_value.text = bean?.used_time.toString()
            tv_used_time_unit.text = "s"
        } else {
            tv_used_time_value.text = ((bean?.used_time ?: 0) / 60).toString()
            tv_used_time_unit.text = "min"
        }

        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }

        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // The fast-click test is again evaluated only while the popup is being created.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }
    }


    /**
     * 分享 学习排名榜单
     */
    fun showStudyRankPop(mContext: Context, rootView: View, userRank: UserRank?, type: Int) {
        // Ranking popup: rank visuals and study times come from userRank, and the title and
        // background come from type; the share and save wiring matches the other popups.
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_share_study_rank, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)//设置屏幕透明度0.0-1.0 1为完全不透明
                .create()
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_user = contentView.findViewById<ImageView>(R.id.iv_user)
        val tv_user_nickname = contentView.findViewById<TextView>(R.id.tv_user_nickname)
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title)
        val tv_top_text = contentView.findViewById<TextView>(R.id.tv_top_text)
        val tv_study_time_suf = contentView.findViewById<TextView>(R.id.tv_study_time_suf)
        val tv_study_hour = contentView.findViewById<TextView>(R.id.tv_study_time)
        val iv_report_bg = contentView.findViewById<ImageView>(R.id.iv_report_bg)
        val tv_live_hour = contentView.findViewById<TextView>(R.id.tv_live_hour)
        val tv_video_hour = contentView.findViewById<TextView>(R.id.tv_video_hour)
        val tv_close = contentView.findViewById<TextView>(R.id.tv_close)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.layout)
        // This image marks whether the user is in the top three, set from userRank.rank below.
        val iv_rank_before_bg = contentView.findViewById<ImageView>(R.id.iv_rank_before_bg)

        ImageUtil.LoadImage(mContext, SPUtil.getString("user_face_url"), iv_user)
        tv_user_nickname.text = SPUtil.getString("user_nickname")
        // With a null userRank, the rank image, rank text and all three time fields keep their
        // layout defaults; only the type-based title and background are still set.
        if (userRank != null) {
            // Ranks 1 to 3 get the before3 image; every other value, including 0 and negatives,
            // gets the after3 image.
            if (userRank.rank in 1..3) {
                iv_rank_before_bg.setImageResource(R.mipmap.study_rank_before3)
            } else {
                iv_rank_before_bg.setImageResource(R.mipmap.study_rank_after3)
            }
            // Rank 0 leaves tv_top_text at its layout text, though it still falls into the after3
            // image branch above.
            if (userRank.rank != 0) {
                // The text is the rank followed by 名, and the digit count of the rank is passed
                // with two sizes and two colours: for example, rank 12 gives "12名" with a count of
                // 2.
                tv_top_text.text = SpanUtil.setTextStyleSpannable(
                        "${userRank.rank}名",
                        userRank.rank.toString().length,
                        22f,
                        14f,
                        Color.parseColor("#0AD192"),
                        Color.parseColor("#999999")
                )
            }

            // The total study time gets explicit colours, sizes 16 and 14 and both unit words,
            // while the two lines below rely on TimeSpanUtils defaults apart from their sizes.
            tv_study_hour.text = TimeSpanUtils.format(userRank.study_time_total, Color.parseColor("#FDA430"), Color.parseColor("#999999"), 16, 14, "小时", "分钟")
            // 颜色与单位文字使用默认值
            tv_live_hour.text = TimeSpanUtils.format(userRank.live_study_time_total, numberSize = 24, unitSize = 12)
            // The video time uses the same sizes as the live time, 24 and 12, so the two read as a
            // matched pair.
            tv_video_hour.text = TimeSpanUtils.format(userRank.video_study_time_total, numberSize = 24, unitSize = 12)

        }
        // Only type 1 selects the monthly title, label and background; every other value falls to
        // the overall ranking.
        if (type == 1) {
            tv_title.text = "学习月度榜单"
            tv_study_time_suf.text = "本月累计学习"
            iv_report_bg.setImageResource(R.mipmap.study_report_month_bg)
        } else {
            tv_title.text = "学习总排名榜单"
            tv_study_time_suf.text = "累计学习"
            iv_report_bg.setImageResource(R.mipmap.study_report_total_bg)
        }
        // Closing goes through the popWindow returned by showAtLocation, as in the other methods.
        tv_close.setOnClickListener {
            popWindow.dissmiss()
        }

        // These handlers capture the layout, so the shared bitmap includes the rank text and times
        // set above.
        contentView.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_moments).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(mContext, ShareManager.viewToBitmap(layout), SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ");
            }

        }
        // Checked once during setup; if it returns true, tapping save on this popup does nothing.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                val viewToBitmap = ShareManager.viewToBitmap(layout)
                try {
                    ImageUtil.saveFile(mContext, viewToBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }

            }
        }

    }
}
