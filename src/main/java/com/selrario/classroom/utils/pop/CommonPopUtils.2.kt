package com.selrario.classroom.utils.pop

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.adapter.GiftAdapter
import com.selrario.classroom.adapter.ShareIconAdapter
import com.selrario.classroom.bean.GiftCourse
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.pop.CustomPopWindow

class CommonPopUtils {

    fun showGiftPop(mContext: Context?, rootView: View, gift: MutableList<GiftCourse>?) {
        // The layout is inflated with a null parent, so root layout params from the XML are not
        // applied; the size given to the builder sets the popup dimensions.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_gift, null)
        // The window is created and shown before any views are bound, so the list and click
        // handlers are attached while the popup is already on screen.
        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 436f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val rvGift = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val giftAdapter = GiftAdapter(gift)
        rvGift.adapter = giftAdapter
        rvGift.layoutManager = LinearLayoutManager(mContext)
        giftAdapter.setOnItemClickListener { adapter, view, position ->
            if (giftAdapter.data[position].course_id != 0) {
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                // The detail screen receives the id under the "course_id" extra key; that key and
                // the detail screen's lookup have to agree.
                intent.putExtra("course_id", giftAdapter.data[position].course_id)
                // A null context makes the tap a no-op instead of starting the activity.
                mContext?.startActivity(intent)
            }
        }
        ivClose.setOnClickListener {
            if (windowPop != null) {
                windowPop.dissmiss()
            }

        }

    }

    /**
     * The share targets come from the caller's list, not from fixed buttons. shareLogo must be an
     * Int drawable id or a String image reference for the social entries to work.
     */
    fun showNewSharePop(
        mContext: Context,
        rootView: View, title: String, list: MutableList<LocalData>, shareTitle: String, shareUrl: String, des: String, shareLogo: Any
    ) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share_new, null)

        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val tvTypeName = contentView.findViewById<TextView>(R.id.tv_type_name)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val rvShareList = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter and the click handler both read the same list instance, so a position from a
        // tap indexes the entry that was displayed.
        val shareAdapter = ShareIconAdapter(list)
        rvShareList.adapter = shareAdapter
        // The grid shows five icons per row, so a sixth share entry wraps onto a second row.
        rvShareList.layoutManager = GridLayoutManager(mContext, 5)
        shareAdapter.setOnItemClickListener { adapter, view, position ->


            when (list.get(position).name) {

                "复制链接" -> {
                    // Copying the link copies only shareUrl and leaves the popup open.
                    KeyboardUtils.copyToClipboard(mContext, shareUrl)
                }
                "微信" -> {
                    if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                        // The logo type picks the share call: an Int goes to shareUrl, a String
                        // goes to shareArticle. A logo of any other type makes the tap do nothing,
                        // with no toast.
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.WEIXIN
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.WEIXIN
                            )
                        }
                    } else {
                        // If WeChat is not installed, a toast asks the user to install it and
                        // nothing is shared; the popup stays open.
                        ToastUtils.showToastSafe("请先下载微信")
                    }

                }
                "微博" -> {
                    if (JudgeApplicationIsExistUtils.isWeiboIAvilible(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.SINA
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.SINA
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载微博")
                    }
                }
                "QQ" -> {
                    if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.QQ
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.QQ
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载QQ")
                    }
                }
                "QQ空间" -> {
                    // Sharing to QQ空间 is gated on the QQ client check, the same check used for QQ
                    // itself.
                    if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.QZONE
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.QZONE
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载QQ")
                    }
                }
                "朋友圈" -> {
                    // Sharing to 朋友圈 is gated on the WeChat check, the same check used for 微信.
                    if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                        if (shareLogo is Int) {
                            ShareManager.shareUrl(
                                mContext, shareTitle,
                                shareLogo, shareUrl,
                                des, SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        } else if (shareLogo is String) {
                            ShareManager.shareArticle(
                                mContext, shareTitle,
                                shareLogo, shareUrl, des,
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        }
                    } else {
                        ToastUtils.showToastSafe("请先下载微信")
                    }
                }

            }
        }
        tvTypeName.text = title
        tvCancel.setOnClickListener {
            windowPop.dissmiss()
        }
    }

    /**
     * This variant always uses R.mipmap.share_logo as the thumbnail, and the targets are the fixed
     * buttons in pop_share.
     */
    fun showSharePop(mContext: Context, rootView: View, title: String, shareTitle: String, shareUrl: String, des: String) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null)

        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        val tvTypeName = contentView.findViewById<TextView>(R.id.tv_type_name)
        val tvWeixin = contentView.findViewById<TextView>(R.id.tv_share_weixin)
        val tvFriendsGroup = contentView.findViewById<TextView>(R.id.tv_share_friend_group)
        val tvQQ = contentView.findViewById<TextView>(R.id.tv_share_qq)
        val tvSpace = contentView.findViewById<TextView>(R.id.tv_share_space)
        val tvLink = contentView.findViewById<TextView>(R.id.tv_share_link)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        tvTypeName.text = title
        ivClose.setOnClickListener {
            if (windowPop != null) {
                windowPop.dissmiss()
            }

        }
        tvWeixin.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvFriendsGroup.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvQQ.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        tvSpace.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext, shareTitle,
                    R.mipmap.share_logo, shareUrl,
                    des, SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        tvLink.setOnClickListener {
            // Like the grid variant, copying the link does not dismiss the popup.
            KeyboardUtils.copyToClipboard(mContext, shareUrl)
        }

        tvCancel.setOnClickListener {
            windowPop.dissmiss()
        }
    }
    /**
     * base64的图片分享保存
     */
    fun showSharePicPop(mContext: Context, rootView: View, shareTitle: String, base64ImageUrl: String, des: String) {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_share_img, null)

        val windowPop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                rootView, Gravity.BOTTOM, 0, 0
            )

        val tvWeixin = contentView.findViewById<TextView>(R.id.tv_share_weixin)
        val tvFriendsGroup = contentView.findViewById<TextView>(R.id.tv_share_friend_group)
        val tvQQ = contentView.findViewById<TextView>(R.id.tv_share_qq)
        val tvSpace = contentView.findViewById<TextView>(R.id.tv_share_space)
        val tvDownload = contentView.findViewById<TextView>(R.id.tv_share_download)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val ivShareImg = contentView.findViewById<ImageView>(R.id.iv_share_img)
        //把base64的内容转换成Bitmap
        val decodeByte = Base64.decode(base64ImageUrl.replace("data:image/png;base64,", ""), Base64.DEFAULT)
        // BitmapFactory.decodeByteArray returns null when the bytes are not a supported image;
        // that null is then shown in the ImageView and passed to every share and save handler
        // below.
        val bitmap = BitmapFactory.decodeByteArray(decodeByte, 0, decodeByte.size)
        ivShareImg.setImageBitmap(bitmap)
        tvWeixin.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvFriendsGroup.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        tvQQ.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        tvSpace.setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareBitmap(
                    mContext, bitmap,
                    SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        // Only exceptions thrown by ImageUtil.saveFile produce the failure toast; the success
        // toast follows any call that returns normally.
        tvDownload.setOnClickListener {
            try {
                ImageUtil.saveFile(mContext, bitmap)
                ToastUtils.showToastSafe("保存图片成功")
            } catch (e: Exception) {
                // The failure message points the user to storage permission as the likely cause.
                ToastUtils.showToastSafe("保存失败，请检查存储权限")
            }
        }

        tvCancel.setOnClickListener {
            windowPop.dissmiss()
        }
    }
}
