/*
 * Binds replies using the item_info_comment_child_big layout, with no avatar-size switch. Each row
 * shows the avatar, nickname, like count, time and content, with a 5-line expand/collapse toggle.
 * Ownership decides whether the delete, 'mine', like or review-status views appear. Toggle, delete
 * and like taps are registered with addOnClickListener for the owning adapter to handle; the
 * avatar is not registered.
 */
package com.selrario.classroom.model.information.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.StringUtils

class InfoCommentChildBigAdapter(mData: MutableList<UserArticleComment>?) : BaseAdapter<UserArticleComment, BaseViewHolder>(R.layout.item_info_comment_child_big,mData) {
    /**
     * Read once when the adapter is created, and each row compares its reply's user_id against it.
     */
    private var userId:String = SPUtil.getString("userId")
    override fun onBindData(helper: BaseViewHolder, item: UserArticleComment) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover) //头像
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val ll_status = helper.getView<LinearLayoutCompat>(R.id.ll_status) //展示和收起布局
        val iv_status = helper.getView<ImageView>(R.id.iv_status) //展示和收起箭头
        val tv_status = helper.getView<TextView>(R.id.tv_status) //展示和收起文字

        val ivDelete = helper.getView<ImageView>(R.id.iv_delete) //删除按钮
        val iv_like = helper.getView<ImageView>(R.id.iv_is_like) //点赞
        val tv_like = helper.getView<TextView>(R.id.tv_like) //点赞数
        val tv_status_comment = helper.getView<TextView>(R.id.tv_status_comment) //未审核状态
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvMine = helper.getView<TextView>(R.id.tv_mine) //我的评论，红色

        ImageUtil.LoadCircleImage(
            context = mContext,
            url = item.user_avatar,
            imageView = ivCover
        )

        helper.setText(R.id.tv_user_nickname,item.user_nickname) //昵称
        helper.setText(R.id.tv_like,StringUtils.showMoreThan1W(item.likes).toString()) //子评论点赞数量
        tvContent.text = item.content
        //展开收起
        tvContent.post {
            // The check is posted so it runs after the TextView has laid out the new text. A null
            // layout means there is no measurement yet, and the row keeps its previous toggle
            // state.
            if (tvContent.layout != null) {
                if (item.expand) {
                    tvContent.maxLines = Int.MAX_VALUE
                    tv_status.text ="收起"
                    iv_status.setImageResource(R.mipmap.arrow_gray_up)
                }
                else {
                    tvContent.maxLines = 5
                    tv_status.text ="展开"
                    iv_status.setImageResource(R.mipmap.arrow_gray_down)
                }
                // Here fewer than 5 lines hides the toggle, so a reply of exactly 5 lines still
                // shows it. The child adapter uses a <= 5 rule instead.
                if (tvContent.layout.lineCount < 5) { //少于5行不显示展开/收起
                    ll_status.visibility = View.GONE
                } else{
                    ll_status.visibility = View.VISIBLE
                }

            }
        }

        // Own replies with status 1 show the like controls, and any other status shows the review
        // text in their place. Replies by others always show likes and hide the delete and 'mine'
        // views.
        if (item.user_id == userId){ //在任何地方自己的评论都显示我的，status为1时显示点赞，否则显示审核状态
            tvMine.visibility = View.VISIBLE
            ivDelete.visibility = View.VISIBLE
            if (item.status == 1){
                iv_like.visibility = View.VISIBLE
                tv_like.visibility = View.VISIBLE
                tv_status_comment.visibility = View.GONE
            }else{
                iv_like.visibility = View.GONE
                tv_like.visibility = View.GONE
                tv_status_comment.visibility = View.VISIBLE
            }
        } else{
            tvMine.visibility = View.GONE
            ivDelete.visibility = View.GONE
            iv_like.visibility = View.VISIBLE
            tv_like.visibility = View.VISIBLE
            tv_status_comment.visibility = View.GONE
        }
        if (item.is_like == 1){ //是否点赞
            iv_like.setImageResource(R.mipmap.red_like)
        }else iv_like.setImageResource(R.mipmap.unlike)

        tvTime.text = item.created_at
        // Only these three ids are reported to the owner's item-child click listener.
        helper.addOnClickListener(R.id.ll_status)
        helper.addOnClickListener(R.id.iv_delete)
        helper.addOnClickListener(R.id.iv_is_like)

    }
}
