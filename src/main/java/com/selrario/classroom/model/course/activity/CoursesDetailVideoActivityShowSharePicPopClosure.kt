/*
 * Loads the share popup's cover image and sets up the popup's share and save buttons once the
 * image is ready. Glide calls onResourceReady with the loaded drawable, which goes into ivCover.
 * Each share button first checks that the WeChat or QQ client is installed. It then draws the
 * picture layout into a bitmap and passes it to ShareManager with the target platform; if the
 * client is missing, a toast asks the user to install it. The download button saves the same drawn
 * bitmap to storage.
 */
package com.selrario.classroom.model.course.activity

import android.graphics.Bitmap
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

/**
 * Until the load succeeds, this class sets no click listeners on the popup buttons.
 */
internal class CoursesDetailVideoActivityShowSharePicPopClosure(
    private val ivCover: ImageView,
    private val contentView: View,
    private val activity: CoursesDetailVideoActivity,
    private val picture: ConstraintLayout
) :
    SimpleTarget<Drawable>() {
    //成功获取到资源
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        ivCover.setImageDrawable(resource)
        contentView.findViewById<TextView>(R.id.tv_share_weixin).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(activity.mContext)) {
                // The bitmap is drawn on every click, not once, so it always matches the layout as
                // it looks at that moment.
                val viewBitmap = ShareManager.viewToBitmap(picture)
                ShareManager.shareBitmap(activity.mContext, viewBitmap, SHARE_MEDIA.WEIXIN)
            } else {
                // Both WeChat buttons show this same toast asking the user to download WeChat.
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        contentView.findViewById<TextView>(R.id.tv_share_circle).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(activity.mContext)) {
                // Sharing to Moments also needs the WeChat client; only the SHARE_MEDIA target
                // differs from the button above.
                val viewBitmap = ShareManager.viewToBitmap(picture)
                ShareManager.shareBitmap(activity.mContext, viewBitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        contentView.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(activity.mContext)) {
                val viewBitmap = ShareManager.viewToBitmap(picture)
                ShareManager.shareBitmap(activity.mContext, viewBitmap, SHARE_MEDIA.QQ)
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        contentView.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            // Sharing to QZone is checked against the QQ client as well.
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(activity.mContext)) {
                val viewBitmap = ShareManager.viewToBitmap(picture)
                ShareManager.shareBitmap(activity.mContext, viewBitmap, SHARE_MEDIA.QZONE)
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        // This guard runs once, when the resource arrives, not on each tap of the download button.
        // If it returns true for key -1 within the 1000 ms window, this call attaches no download
        // listener.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            contentView.findViewById<TextView>(R.id.tv_share_download).setOnClickListener {
                val viewBitmap: Bitmap = ShareManager.viewToBitmap(picture)
                // Any Exception from saving ends up here and shows the storage-permission toast,
                // whatever the real cause was.
                try {
                    ImageUtil.saveFile(activity.mContext, viewBitmap)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }
            }
        }
    }
}
