/*
 * Shows one article comment with its replies. loadViewLayout binds the comment passed in the
 * intent and wires the reply list, loadData fetches the first page, and pull-to-refresh and
 * load-more call replyList again. Paging state lives in currentPage and in the replyList backing
 * list, which the adapter shares. Likes on the header comment or on any reply go through
 * commentLike, which flips the local state once the request succeeds.
 */
package com.selrario.classroom.model.information.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ImageUtil
import unnamed.MyCallBack

/**
 * 评论详情：评论本身及其回复列表（下拉刷新、加载更多、点赞）
 * from: InformationDetailActivity，extra "article_comment" 为 UserArticleComment
 */
class UserArticleListActivity : BaseActivity() {
    /**
     * Null when the extra is missing or is not a UserArticleComment; then no view is wired and no
     * request is sent.
     */
    private var comment: UserArticleComment? = null
    /**
     * Backing list handed to replyAdapter, so it is changed in place and never replaced.
     */
    private val replyList = mutableListOf<UserArticleComment>()
    private lateinit var replyAdapter: InfoCommentChildAdapter
    private lateinit var refreshLayout: SmartRefreshLayout
    /**
     * Next page to request; starts at 1 and only advances after a non-empty page.
     */
    private var currentPage = 1

    override fun loadViewLayout() {
        setContentView(R.layout.pop_show_info_reply_pop)
        setTitle("评论详情")
        comment = intent.getSerializableExtra("article_comment") as? UserArticleComment
        // Returning here leaves refreshLayout and replyAdapter uninitialised, which is why
        // loadData also stops when comment is null.
        val bean = comment ?: return

        mView.findViewById<View>(R.id.iv_close)?.visibility = View.GONE
        ImageUtil.LoadImage(mContext, bean.user_avatar, mView.findViewById(R.id.iv_avatar))
        mView.findViewById<TextView>(R.id.tv_user_nickname).text = bean.user_nickname
        mView.findViewById<TextView>(R.id.tv_created_at).text = bean.created_at
        mView.findViewById<TextView>(R.id.tv_reply_count).text = bean.reply_count.toString()
        showLike(bean)
        val tvContent = mView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = bean.content
        showContentLines(tvContent, bean)
        mView.findViewById<TextView>(R.id.tv_status).setOnClickListener {
            bean.expand = !bean.expand
            showContentLines(tvContent, bean)
        }
        // The header's like button shares commentLike with the replies; commentLike tells the
        // header apart by identity.
        mView.findViewById<ImageView>(R.id.iv_is_like).setOnClickListener { commentLike(bean) }

        refreshLayout = mView.findViewById(R.id.srl_info_detail)
        val recyclerView = mView.findViewById<RecyclerView>(R.id.recycler_view_child)
        replyAdapter = InfoCommentChildAdapter(replyList)
        replyAdapter.setImageTypeBig()
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = replyAdapter
        replyAdapter.setOnItemChildClickListener { _, view, position ->
            val item = replyAdapter.data[position] ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_is_like -> commentLike(item)
                R.id.ll_status -> {
                    item.expand = !item.expand
                    // Only the tapped row is rebound, which makes it re-read its expand flag.
                    replyAdapter.notifyItemChanged(position)
                }
            }
        }
        refreshLayout.setOnRefreshListener {
            // A refresh restarts from page 1 and turns load-more back on, since an empty page
            // turns it off.
            currentPage = 1
            refreshLayout.setEnableLoadMore(true)
            replyList()
        }
        refreshLayout.setOnLoadMoreListener { replyList() }
    }

    override fun loadData() {
        if (comment == null) return
        replyList()
    }

    /**
     * 回复列表，第1页时替换数据，空页时停止加载更多
     */
    private fun replyList() {
        val params = JSONObject()
        params["article_comment_id"] = comment?.id
        params["page"] = currentPage
        params["limit"] = 10
        HttpClient.request(loading, Api.getInstance().articleCommentReplyList(params),
            object : MyCallBack<BaseListBean<UserArticleComment>>(mContext) {
                override fun onSuccess(response: BaseListBean<UserArticleComment>?) {
                    // Both spinners are stopped, whichever one started the request.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    // replyList here is the backing list, not this method; page 1 replaces what
                    // was shown.
                    if (currentPage == 1) replyList.clear()
                    val list = response?.list
                    // An empty or missing list ends paging. After a full page 1 of 10 items
                    // currentPage is 2; if page 2 comes back empty, load-more turns off and
                    // currentPage stays 2.
                    if (list.isNullOrEmpty()) {
                        refreshLayout.setEnableLoadMore(false)
                    } else {
                        replyList.addAll(list)
                        currentPage++
                    }
                    replyAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * 评论点赞/取消点赞，成功后本地翻转状态和数量
     */
    private fun commentLike(item: UserArticleComment) {
        val params = JSONObject()
        params["article_comment_id"] = item.id
        HttpClient.request(Api.getInstance().articleCommentLike(params),
            object : MyCallBack<UserArticleComment>(mContext) {
                override fun onSuccess(response: UserArticleComment?) {
                    // The response body is not read; the flip relies on the local state matching
                    // the server's. Example: is_like 1 with 5 likes becomes is_like 0 with 4.
                    if (item.is_like == 1) {
                        item.is_like = 0
                        item.likes--
                    } else {
                        item.is_like = 1
                        item.likes++
                    }
                    // Reference equality: only the header object is redrawn through showLike,
                    // while any reply redraws the whole list.
                    if (item === comment) {
                        showLike(item)
                    } else {
                        replyAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    private fun showLike(bean: UserArticleComment) {
        mView.findViewById<TextView>(R.id.tv_likes).text = bean.likes.toString()
        mView.findViewById<ImageView>(R.id.iv_is_like)
            .setImageResource(if (bean.is_like == 1) R.mipmap.red_like else R.mipmap.unlike)
    }

    /**
     * 超过5行时显示展开/收起
     */
    private fun showContentLines(tvContent: TextView, bean: UserArticleComment) {
        val llStatus = mView.findViewById<LinearLayoutCompat>(R.id.ll_status)
        val tvStatus = mView.findViewById<TextView>(R.id.tv_status)
        val ivStatus = mView.findViewById<ImageView>(R.id.iv_status)
        // Posting waits until the text is laid out so lineCount is known; without a layout nothing
        // changes.
        tvContent.post {
            if (tvContent.layout == null) return@post
            // The toggle stays hidden for collapsed text of at most 5 lines, and stays visible
            // while expanded so the text can be collapsed again.
            llStatus.visibility = if (tvContent.lineCount <= 5 && !bean.expand) View.GONE else View.VISIBLE
            if (bean.expand) {
                tvContent.maxLines = Int.MAX_VALUE
                tvContent.ellipsize = null
                tvStatus.text = "收起"
                ivStatus.setImageResource(R.mipmap.arrow_gray_up)
            } else {
                tvContent.maxLines = 5
                tvContent.ellipsize = TextUtils.TruncateAt.END
                tvStatus.text = "展开"
                ivStatus.setImageResource(R.mipmap.arrow_gray_down)
            }
        }
    }
}
