/*
 * A Glide target that finishes setting up the course share popup once the cover image has loaded.
 * It puts the drawable into ivCover and then attaches click handlers to the popup's share and save
 * buttons. The handlers are attached only at that point, so this code gives the buttons no
 * behaviour until the image is ready. Each share button checks that WeChat or QQ is installed and,
 * if so, renders the picture layout to a bitmap and passes it to ShareManager with the matching
 * SHARE_MEDIA target. Otherwise it shows a toast. The save button writes the same kind of bitmap
 * through ImageUtil.
 */
package com.selrario.classroom.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils

class CoursesDetailActivityShowSharePicPopClosure(
    private val ivCover: ImageView,
    private val contentView: View,
    private val activity: CoursesDetailActivity,
    private val picture: ConstraintLayout
) : SimpleTarget<Drawable>() {

    /**
     * The four share handlers differ only in the install check and the SHARE_MEDIA value. WEIXIN
     * and WEIXIN_CIRCLE need WeChat, and QQ and QZONE need the QQ client.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        ivCover.setImageDrawable(resource)
        contentView.findViewById<TextView>(R.id.tv_friend_share).apply {
            setOnClickListener {
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(activity.mContext)) {
                    // The bitmap is rendered when the button is clicked, not when the image loads,
                    // so it captures the picture layout as it looks at that moment, including the
                    // cover set above.
                    val bitmap = ShareManager.viewToBitmap(picture)
                    ShareManager.shareBitmap(activity.mContext, bitmap, SHARE_MEDIA.WEIXIN)
                } else {
                    ToastUtils.showToastSafe("请先下载微信")
                }
            }
        }
        contentView.findViewById<TextView>(R.id.tv_circle_share).apply {
            setOnClickListener {
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(activity.mContext)) {
                    val bitmap = ShareManager.viewToBitmap(picture)
                    ShareManager.shareBitmap(activity.mContext, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastUtils.showToastSafe("请先下载微信")
                }
            }
        }
        contentView.findViewById<TextView>(R.id.tv_qq_share).apply {
            setOnClickListener {
                if (JudgeApplicationIsExistUtils.isQQClientAvailable(activity.mContext)) {
                    val bitmap = ShareManager.viewToBitmap(picture)
                    ShareManager.shareBitmap(activity.mContext, bitmap, SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showToastSafe("请先下载QQ")
                }
            }
        }
        contentView.findViewById<TextView>(R.id.tv_qzone_share).apply {
            setOnClickListener {
                if (JudgeApplicationIsExistUtils.isQQClientAvailable(activity.mContext)) {
                    val bitmap = ShareManager.viewToBitmap(picture)
                    ShareManager.shareBitmap(activity.mContext, bitmap, SHARE_MEDIA.QZONE)
                } else {
                    ToastUtils.showToastSafe("请先下载QQ")
                }
            }
        }
        // The fast-double-click check runs once, when the resource arrives, and not on each tap.
        // If it reports a fast repeat, tv_save gets no listener from this target.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_save).apply {
                setOnClickListener {
                    // The success toast on the next line is shown right after saveFile returns,
                    // without checking any result from it.
                    ImageUtil.saveFile(activity.mContext, ShareManager.viewToBitmap(picture))
                    ToastUtils.showToastSafe("保存图片成功")
                }
            }
        }
    }

}
