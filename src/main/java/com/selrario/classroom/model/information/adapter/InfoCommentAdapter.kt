/*
 * Binds top-level article comments, each with a nested RecyclerView of replies driven by a new
 * InfoCommentChildAdapter on every bind. Delete, like and avatar taps inside a reply are forwarded
 * to childClickListener with the parent and reply positions, while expanding a reply is handled
 * locally. Whether the comment belongs to the current user decides which of the delete, 'mine',
 * like and review-status views appear.
 */
package com.selrario.classroom.model.information.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.StringUtils

class InfoCommentAdapter(mData: List<UserArticleComment?>?) :
    BaseAdapter<UserArticleComment, BaseViewHolder>(R.layout.item_info_comment, mData) {
    /**
     * Arguments are the clicked view (delete or like), parent position and child position.
     */
    private var childClickListener: ((View,Int,Int) -> Unit)? = null //子项点击事件
    /**
     * Read once when the adapter is created, so this instance does not see a later change to the
     * stored user id.
     */
    private var userId: String = SPUtil.getString("userId")
    override fun onBindData(helper: BaseViewHolder, item: UserArticleComment) {
        // Captured at bind time and used later, inside the reply click lambda, as the parent index
        // passed to childClickListener.
        val position = helper.bindingAdapterPosition
        val ivCover = helper.getView<ImageView>(R.id.iv_cover) //头像


        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val ll_status = helper.getView<LinearLayoutCompat>(R.id.ll_status) //展示和收起布局
        val iv_status = helper.getView<ImageView>(R.id.iv_status) //展示和收起箭头
        val tv_status = helper.getView<TextView>(R.id.tv_status) //展示和收起文字
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        ImageUtil.LoadCircleImage(
            context = mContext,
            url = item.user_avatar,
            imageView = ivCover
        )
        helper.setText(R.id.tv_user_nickname,item.user_nickname) //昵称
        helper.setText(R.id.tv_like,StringUtils.showMoreThan1W(item.likes).toString()) //评论点赞数量

        val tvReply = helper.getView<TextView>(R.id.tv_huifu) //评论回复
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete) //删除按钮
        val iv_like = helper.getView<ImageView>(R.id.iv_is_like) //点赞
        val tv_like = helper.getView<TextView>(R.id.tv_like) //点赞数
        val tv_status_comment = helper.getView<TextView>(R.id.tv_status_comment) //未审核状态
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvMine = helper.getView<TextView>(R.id.tv_mine) //我的评论，红色

        // Lines are uncapped before the text is set. Once the posted block runs after layout,
        // lineCount then reflects the full content, even in a recycled holder that was last
        // collapsed to 5 lines.
        tvContent.maxLines = Int.MAX_VALUE
        tvContent.text = item.content
        //展开收起
        tvContent.post {
            if (tvContent.layout != null) {
                // Six or more lines show the toggle. The expand flag then chooses full height or a
                // 5-line cap, so a comment of 5 lines is never cut and never shows the toggle.
                if (tvContent.lineCount <= 5) { //不超过5行不显示展开/收起
                    ll_status.visibility = View.GONE
                } else {
                    ll_status.visibility = View.VISIBLE
                }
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
            }
        }
        tvTime.text = item.created_at
        // Own comments show the delete and 'mine' markers. Among them, status 1 shows the like
        // controls and any other status shows the review text in their place. Comments by others
        // always show likes.
        if (item.user_id == userId){ //在任何地方自己的评论都显示我的，status为1时显示点赞，否则显示审核状态
            tvMine.visibility = View.VISIBLE
            ivDelete.visibility = View.VISIBLE
            tvReply.visibility = View.VISIBLE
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
            tvReply.visibility = View.VISIBLE
            iv_like.visibility = View.VISIBLE
            tv_like.visibility = View.VISIBLE
            tv_status_comment.visibility = View.GONE
        }
        if (item.is_like == 1){ //是否点赞
            iv_like.setImageResource(R.mipmap.red_like)
        }else iv_like.setImageResource(R.mipmap.unlike)

        //子评论
        val childRV = helper.getView<RecyclerView>(R.id.recycler_view_child)
        val layoutManager = LinearLayoutManager(mContext)
        // A new child adapter is built from item.reply_list on every bind, so reply state such as
        // expand lives in the reply objects themselves.
        val adapter = InfoCommentChildAdapter(item.reply_list)
        childRV?.adapter = adapter
        childRV?.layoutManager = layoutManager
        adapter.setOnItemClickListener { _, _, _ ->

        }
        adapter.setOnItemChildClickListener { _, view, i ->
            when(view.id){
                R.id.iv_delete ->{ //删除
                    childClickListener?.invoke(view,position,i) //需要传父位置和子位置
                }
                R.id.iv_is_like ->{ //点赞
                    childClickListener?.invoke(view,position,i)
                }
                R.id.iv_cover ->{ //回复人的评论详情
                    childClickListener?.invoke(view,position,i)
                }
                // Expanding a reply is handled here by flipping its expand flag and redrawing that
                // one row. It is not reported through childClickListener.
                R.id.ll_status ->{
                    adapter.data[i]?.apply {
                        expand = !(adapter.data[i]?.expand)!!
                    }
                    adapter.notifyItemChanged(i)
                }
            }
        }
        // With more than two replies the label offers the rest, so reply_count 7 gives "展开5条评论".
        // Two or fewer replies hide the label.
        if (item.reply_count>2){
            tvMore?.visibility = View.VISIBLE
            tvMore.text = "展开${item.reply_count-2}条评论"
        }else tvMore?.visibility = View.GONE

        // These ids go to the item-child click listener that the owner sets on this adapter. This
        // is separate from reply taps, which are routed through childClickListener.
        helper.addOnClickListener(R.id.iv_delete)
        helper.addOnClickListener(R.id.tv_more)
        helper.addOnClickListener(R.id.tv_huifu)
        helper.addOnClickListener(R.id.ll_status)
        helper.addOnClickListener(R.id.iv_is_like)
    }

    /**
     * Replaces any earlier listener. Passing null stops reply taps from being forwarded.
     */
    fun setOnChildClickListener(childListener: ((View,Int,Int) -> Unit)?) {
        childClickListener = childListener
    }

}
