/*
 * Binds a flat list of comment entries to two row layouts. Type 0 shows a top-level comment with
 * its reply count. Type 2 shows a reply with ownership, delete and like controls. convert casts
 * each payload to UserArticleComment, fills the views, and defers the five-line fold check until
 * the text has been laid out. Both branches read the item's expand flag, so flipping that flag and
 * rebinding the row changes how far it is folded.
 */
package com.selrario.classroom.model.information.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.bean.InfoReplyMultBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.StringUtils

/**
 *
 * @ Description:   评论回复的多布局 adapter
 */
class InfoReplyMultAdater : BaseMultiItemQuickAdapter<InfoReplyMultBean<*>, BaseViewHolder> {
    /**
     * Read once when the adapter is built. Replies whose user_id equals it get the own-reply tag
     * and delete icon, and this instance never sees a later change to the stored value.
     */
    private var userId: String = SPUtil.getString("userId")
    /**
     * Chooses the reply avatar size: 36dp when true, 28dp otherwise. Only setImageTypeBig sets it,
     * and nothing resets it.
     */
    private var isBig :Boolean = false

    constructor(data: List<InfoReplyMultBean<*>>) : super(data) {
        addItemType(0, R.layout.item_comment_top);
        addItemType(2, R.layout.item_reply_content);
    }

    /**
     * Returns early only when item is null. Both branches cast the payload to UserArticleComment,
     * so an entry of type 0 or 2 that holds any other payload throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: InfoReplyMultBean<*>?) {
        if (item?.itemType == null) {
            return
        }
        when (item.itemType) {
            2 -> {
                val bean = item.t as UserArticleComment
                val ivAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
                val tvContent = helper?.getView<TextView>(R.id.tv_content)
                val llShow = helper?.getView<LinearLayoutCompat>(R.id.ll_status)
                val ivShowHind = helper?.getView<ImageView>(R.id.iv_show_or_hind);
                val tvShowHide = helper?.getView<TextView>(R.id.tv_show_or_hind);
                val ivDelete = helper?.getView<ImageView>(R.id.iv_delete);
                val ivIsLike = helper?.getView<ImageView>(R.id.iv_is_like)
                val tvLike = helper?.getView<TextView>(R.id.tv_likes);
                val tvAction = helper?.getView<TextView>(R.id.tv_action);
                val tvTime = helper?.getView<TextView>(R.id.tv_time)
                val tvMine = helper?.getView<TextView>(R.id.tv_mine);
                // The width and height are written into the view's existing layout params object,
                // so every rebind applies the current isBig choice.
                if(isBig){
                    var params = ivAvatar!!.layoutParams;
                    params!!.width = DensityUtil.dip2px(mContext, 36f);
                    params!!.height = DensityUtil.dip2px(mContext, 36f);
                    ivAvatar!!.layoutParams =ivAvatar!!.layoutParams;
                }else{
                    var params = ivAvatar!!.layoutParams;
                    params!!.width = DensityUtil.dip2px(mContext, 28f);
                    params!!.height = DensityUtil.dip2px(mContext, 28f);
                    ivAvatar!!.layoutParams =ivAvatar!!.layoutParams;
                }
                ImageUtil.LoadCircleImage(mContext, bean?.user_avatar, ivAvatar!!)
                helper?.setText(R.id.tv_user_nickname, bean?.user_nickname)
                helper?.setText(R.id.tv_likes, java.lang.String.valueOf(StringUtils.showMoreThan1W(bean.likes)))
                // The line cap is lifted before the text is set because holders are recycled. A
                // holder folded to five lines earlier would otherwise report at most five lines
                // and never show the toggle.
                tvContent!!.maxLines = Integer.MAX_VALUE
                tvContent!!.text = bean.content;
                // Posted so lineCount is read after the text is measured. With 7 lines the toggle
                // row shows and, unless expand is set, the text is cut to 5; with 5 or fewer lines
                // the row is hidden. Without a layout, the row keeps its previous visibility.
                tvContent.post {
                    if (tvContent.layout == null)
                        return@post
                    if (tvContent.lineCount <= 5) {
                        llShow!!.visibility = View.GONE
                    } else {
                        llShow!!.visibility = View.VISIBLE
                    }
                    if (bean.expand) {
                        tvContent.maxLines = Integer.MAX_VALUE
                        tvShowHide!!.text = "收起"
                        ivShowHind!!.setImageResource(R.mipmap.arrow_gray_up)
                    } else {
                        tvContent.maxLines = 5;
                        tvShowHide!!.text = "展开"
                        ivShowHind!!.setImageResource(R.mipmap.arrow_gray_down)
                    }
                }
                // Own replies show the tag and delete icon. Among them, status 1 shows the like
                // icon and count, and any other status swaps them for the action text. Other
                // users' replies show the like controls and never the action text.
                if (bean.user_id == userId) {
                    tvMine!!.visibility = View.VISIBLE
                    ivDelete!!.visibility = View.VISIBLE

                    if (bean.status == 1) {
                        ivIsLike!!.visibility = View.VISIBLE
                        tvLike!!.visibility = View.VISIBLE
                        tvAction!!.visibility = View.GONE
                    } else {
                        ivIsLike!!.visibility = View.GONE
                        tvLike!!.visibility = View.GONE
                        tvAction!!.visibility = View.VISIBLE
                    }
                } else {
                    tvMine!!.visibility = View.GONE
                    ivDelete!!.visibility = View.GONE
                    ivIsLike!!.visibility = View.VISIBLE
                    tvLike!!.visibility = View.VISIBLE
                    tvAction!!.visibility = View.GONE
                }

                // The like icon is set on every bind, even when it is hidden, so a recycled holder
                // never keeps the previous row's liked state.
                if (bean.is_like == 1) {
                    //重新赋值颜色
                    ivIsLike!!.setImageResource(R.mipmap.red_like)
                } else {
                    //重新赋值颜色
                    ivIsLike!!.setImageResource(R.mipmap.unlike)
                }

                tvTime!!.text = bean.created_at
                // Clicks on the fold toggle, delete icon and like icon are reported through the
                // adapter's item-child click callback. The type 0 branch registers none.
                helper!!.addOnClickListener(R.id.ll_status)
                helper!!.addOnClickListener(R.id.iv_delete)
                helper!!.addOnClickListener(R.id.iv_is_like)
            }
            // Top comment row: the avatar uses LoadImage rather than the circular loader, likes
            // show the raw count without showMoreThan1W, and the reply count is added.
            0 -> {
                val bean = item.t as UserArticleComment;
                val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
                val tvNickname = helper.getView<TextView>(R.id.tv_user_nickname)
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                val tvTime = helper.getView<TextView>(R.id.tv_time)
                val tvStatus = helper.getView<TextView>(R.id.tv_show_or_hind)
                val tvLikes = helper.getView<TextView>(R.id.tv_likes);
                val tvReplyCount = helper.getView<TextView>(R.id.tv_reply_count);
                val ivShowHind = helper.getView<ImageView>(R.id.iv_show_or_hind);
                val ivIsLike = helper.getView<ImageView>(R.id.iv_is_like);
                val llStatus = helper.getView<LinearLayoutCompat>(R.id.ll_status);

                if (bean.is_like == 1) {
                    ivIsLike!!.setImageResource(R.mipmap.red_like)
                } else {
                    ivIsLike!!.setImageResource(R.mipmap.unlike)
                }
                ImageUtil.LoadImage(mContext, bean.user_avatar, ivAvatar!!)
                tvNickname!!.text = bean?.user_nickname
                tvTime!!.text = bean.created_at
                tvContent!!.maxLines = Integer.MAX_VALUE
                tvContent!!.text = bean.content
                tvReplyCount!!.text = java.lang.String.valueOf(bean.reply_count)
                tvLikes!!.text = java.lang.String.valueOf(bean.likes)
                showContentLines(tvContent, bean, tvStatus, ivShowHind, llStatus)

            }
        }
        return
    }

    /**
     * Applies the same five-line fold rule as the reply branch. After layout, the expand flag
     * chooses between full text with the up arrow and five lines with the down arrow.
     */
    private fun showContentLines(tvContent: TextView, comment: UserArticleComment, tvStatus: TextView, ivStatus: ImageView, llStatus: LinearLayoutCompat) {
        tvContent.post {
            if (tvContent.layout == null)
                return@post
            if (tvContent.lineCount <= 5) {
                llStatus.visibility = View.GONE
            } else {
                llStatus.visibility = View.VISIBLE
            }
            if (comment.expand) {
                tvContent.maxLines = Integer.MAX_VALUE
                tvStatus.text = "收起"
                ivStatus.setImageResource(R.mipmap.arrow_gray_up)
            } else {
                tvContent.maxLines = 5;
                tvStatus.text = "展开"
                ivStatus.setImageResource(R.mipmap.arrow_gray_down)
            }
        }
    }
    /**
     * Calls notifyDataSetChanged so that existing reply rows rebind with 36dp avatars. Nothing
     * switches the size back.
     */
    public fun setImageTypeBig() {
       isBig = true;
        notifyDataSetChanged()
    }
}
