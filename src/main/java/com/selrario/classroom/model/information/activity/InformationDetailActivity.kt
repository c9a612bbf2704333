/*
 * Shows one article: its HTML body in a WebView, its tags, a like button, and a paged list of
 * comments with a second list holding the signed-in user's own comments. initView reads the
 * article id from the intent, wires both comment adapters and the WebView, then requests the
 * article detail; the base list class pulls comment pages through requestList, which calls
 * articleComments. Each comment action (expand, reply, like, delete) reaches a network method
 * through an index pair (position, childPosition) plus isMy/isChild flags, and the success
 * callbacks edit adapter data in place before notifying the row. Popups from CommonPopUtils have
 * their listeners set right after they are shown, so each closure holds the position that was
 * tapped.
 */
package com.selrario.classroom.model.information.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.ArticleDetailBean
import com.selrario.classroom.bean.ArticleDetailTag
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentAdapter
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.CommonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.ResUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.JsJavaBridge
import com.selrario.classroom.widget.ConfirmDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import im.delight.android.webview.AdvancedWebView

import java.io.Serializable

/**
 * A list screen whose rows are UserArticleComment items, also acting as the click listener for the
 * header and footer controls wired in initView.
 */
class InformationDetailActivity() : BaseListActivity<UserArticleComment?>(), View.OnClickListener {
    /**
     * Article id read from the "article_id" intent extra, default 0; it is sent with the detail,
     * comment-list, comment, like and share requests.
     */
    private var articleId = 0
    /**
     * Stays null until assigned from outside this class; the share action falls back to an empty
     * thumbnail, jump returns early, and articleLike dereferences it with !!.
     */
    var articleDetailBean: ArticleDetailBean? = null
    /**
     * Backing list handed to myAdapter; later page loads replace it through setNewData instead of
     * changing this reference.
     */
    var mylist: MutableList<UserArticleComment?> = ArrayList<UserArticleComment?>()
    /**
     * Adapter for the main paged comment list; it wraps the base class's mDatas.
     */
    lateinit var adapter: InfoCommentAdapter
    /**
     * Adapter for the user's own comments in recycler_view_my; initRecycleView builds a new one
     * whenever it runs.
     */
    lateinit var myAdapter: InfoCommentAdapter
    /**
     * Parsed from the "config_bean" preference string; only its h5_domain is used, as the prefix
     * of the share link.
     */
    private var configBean: ConfigBean? = null
    override fun getLayoutId(): Int =
        R.layout.activity_information_detail
    override fun getItemLayoutId(): Int =
        0
    override fun getRefreshLayoutID(): Int =
        R.id.mRefresh
    override fun getRecyclerViewID(): Int =
        R.id.mRecyclerView

    /**
     * Order matters here: the adapter and its listeners are set up and passed to setAdapter before
     * super.initView(), then the empty view, WebView and second list are set up, and the article
     * detail request is sent last.
     */
    override fun initView() {
        setPaging(true)
        setTitle("详情")
        articleId = intent.getIntExtra("article_id", 0)
        configBean = GsonUtil.GsonToBean(
            SPUtil.getString("config_bean"),
            ConfigBean::class.java
        )

        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)

        ib_right.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_send_comment).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_comment_count).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_article_like).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_info_pinlun).setOnClickListener(this)

        // Rows in this adapter are indexed by position in adapter.data, the same index every
        // handler below passes on.
        adapter = InfoCommentAdapter(mDatas)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //展开
                R.id.ll_status ->{
                    var bean = this.adapter.data.get(position)
                    if(bean != null){
                        // Flips the row's expanded flag and redraws only that row; !! throws if
                        // expand is null.
                        bean.expand = !bean.expand!!
                    }
                    this.adapter.notifyItemChanged(position)
                }
                // Reply to a top-level comment: the comment's id becomes the parent id, and
                // position is passed so the new reply can be appended to this row's reply_list.
                R.id.tv_huifu -> {
                    CommonPopUtils.showSendCommentPop(this, findViewById<RelativeLayout>(R.id.layout_base))
                    CommonPopUtils.setSendClickListener { commentContent ->
                        articleComment(this.adapter.data.get(position)?.id!!, commentContent!!, false, position)
                    }
                }

                //点赞
                R.id.iv_is_like -> {
                    // Top-level like: position is passed twice because childPosition is ignored
                    // when isChild is false.
                    articleCommentsLike(position, false, false, position)
                }

                //删除
                R.id.iv_delete ->{
                    showDeleteTipsDialog(position, false, false, position)
                }

                // Opens the reply popup for this comment, then points its four listeners (like on
                // the parent, new reply, like on a reply, delete a reply) at the popup-aware
                // methods below.
                R.id.tv_more -> {
                    CommonPopUtils.showInfoReplyPop(mContext, findViewById<RelativeLayout>(R.id.layout_base), this.adapter.data[position], this)
                    CommonPopUtils.setOnLikeListener { article_comment_id, ivLike, tvLike ->
                        articleCommentsLikeFormPop(article_comment_id, ivLike, tvLike)
                    }
                    CommonPopUtils.setOnCommentListener { articleCommentId, commentContent, list, childAdapter, tvCommentCount ->
                        articleCommentFormPop(articleCommentId, commentContent, list,
                            childAdapter, tvCommentCount)
                    }

                    CommonPopUtils.setOnChildLikeListener { article_comment_id, childAdapter, groupPosition ->
                        articleCommentsLikeFormPop(article_comment_id, childAdapter, groupPosition)
                    }

                    CommonPopUtils.setOnChildDeleteListener { comment, adapter, groupPosition ->
                        showDeleteTipsDialogFromPop(comment, adapter, groupPosition)
                    }
                }
            }
        })

        // Clicks inside a reply: groupPosition is the parent comment's index in adapter.data and
        // childPosition is the reply's index in its reply_list.
        adapter.setOnChildClickListener { view, groupPosition, childPosition ->
            when (view.id) {
                R.id.iv_cover -> {
                    var bean = this.adapter.data.get(groupPosition)
                    if(bean != null){
                        // parentPosition is set on the parent bean only when a reply exists at
                        // childPosition; the next lines still read that reply with !!, so a
                        // missing reply throws.
                        bean.reply_list?.get(childPosition)?.let { bean.parentPosition = groupPosition}
                    }
                    val intent = Intent(this, UserArticleListActivity::class.java)
                    // The reply is sent as a Serializable extra under "article_comment".
                    intent.putExtra("article_comment", bean!!.reply_list!![childPosition] as Serializable)
                    startActivity(intent)
                }

                R.id.iv_is_like -> {
                    articleCommentsLike(groupPosition, false, true, childPosition)
                }

                //回复
                R.id.layout_main -> {
                    CommonPopUtils.showSendCommentPop(this, findViewById<RelativeLayout>(R.id.layout_base))
                    CommonPopUtils.setSendClickListener { commentContent ->
                        articleComment(this.adapter.data.get(groupPosition)?.id!!, commentContent!!, false, groupPosition)
                    }
                }

                //删除评论
                R.id.iv_delete ->{
                    showDeleteTipsDialog(groupPosition, false, true, childPosition)
                }
            }
        }

        // The cast narrows InfoCommentAdapter to the base class's adapter type so the base list
        // can drive paging and the empty view.
        setAdapter(adapter as com.selrario.classroom.base.BaseAdapter<UserArticleComment?, com.chad.library.adapter.base.BaseViewHolder>)
        super.initView()
        setEmptyView(R.layout.view_empty)

        initWebView()
        initRecycleView()

        articleDetail()
    }

    /**
     * JavaScript must stay enabled because the image-click script injected in onPageFinished calls
     * back into JsJavaBridge.
     */
    private fun initWebView() {
        findViewById<AdvancedWebView>(R.id.web_view).settings.apply {
            javaScriptEnabled = true// 启用JavaScript
            allowFileAccess = true// 允许访问文件
            allowContentAccess = true// 允许访问内容
            domStorageEnabled = true// 启用DOM存储
        }

        // The bridge is exposed under the name JsCall, which the injected script calls as
        // JsCall.onImageClick and JsCall.onImageLongPress; renaming one side requires renaming the
        // other.
        findViewById<AdvancedWebView>(R.id.web_view).addJavascriptInterface(
            JsJavaBridge(this),
            "JsCall"
        )

        // 添加WebViewClient处理页面加载事件
        findViewById<AdvancedWebView>(R.id.web_view).setWebViewClient(object : WebViewClient() {
            // Returns true for every URL, so the WebView never navigates away from the article. A
            // link ending in ".html" goes to the external browser; one ending in ".jpg" is dropped
            // here, since image taps are handled by the injected script. The suffix check is
            // case-sensitive, so ".PNG" counts as a link.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 图片链接不跳转，其他URL在默认浏览器中打开
                if (url != null && !(url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".gif"))) {
                    openInBrowser(url)
                }
                return true
            }

            // The script is injected after each page load so the img elements it looks up already
            // exist in the DOM.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // 注入JavaScript代码处理图片点击事件
                injectImageClickHandler()
            }
        })
    }

    // 在默认浏览器中打开URL
    fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // If no app can handle the intent, the exception is logged and a short toast is shown
        // instead of crashing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "无法打开链接", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Builds a fresh myAdapter over mylist and reattaches its listeners; deleteArticle calls this
     * again when the own-comments list is empty.
     */
    private fun initRecycleView() {
        myAdapter = InfoCommentAdapter(mylist)

        findViewById<RecyclerView>(R.id.recycler_view_my).adapter = myAdapter
        findViewById<RecyclerView>(R.id.recycler_view_my).layoutManager = LinearLayoutManager(mContext)

        // Mirrors the main adapter's listener with isMy set to true, so successful replies and
        // deletions reload the comment list instead of patching rows locally.
        myAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //展开
                R.id.ll_status ->{
                    var bean = this.myAdapter.data[position]
                    if(bean != null){
                        bean.expand = !bean.expand!!
                    }
                    this.myAdapter.notifyItemChanged(position)
                }

                //回复
                R.id.tv_huifu -> {
                    CommonPopUtils.showSendCommentPop(this, findViewById<RelativeLayout>(R.id.layout_base))
                    // With isMy true, a successful reply triggers articleComments() rather than
                    // appending to reply_list.
                    CommonPopUtils.setSendClickListener { commentContent ->
                        articleComment(this.myAdapter.data.get(position)?.id!!, commentContent!!, true, position)
                    }
                }

                //点赞
                R.id.iv_is_like -> {
                    articleCommentsLike(position, true, false, position)
                }

                //删除
                R.id.iv_delete ->{
                    showDeleteTipsDialog(position, true, false, position)
                }

                R.id.tv_more -> {
                    CommonPopUtils.showInfoReplyPop(mContext, findViewById<RelativeLayout>(R.id.layout_base), this.myAdapter.data[position], this)
                    CommonPopUtils.setOnLikeListener { article_comment_id, ivLike, tvLike ->
                        articleCommentsLikeFormPop(article_comment_id, ivLike, tvLike)
                    }
                    CommonPopUtils.setOnCommentListener { articleCommentId, commentContent, list, childAdapter, tvCommentCount ->
                        articleCommentFormPop(articleCommentId, commentContent, list,
                            childAdapter, tvCommentCount)
                    }

                    CommonPopUtils.setOnChildLikeListener { article_comment_id, childAdapter, groupPosition ->
                        articleCommentsLikeFormPop(article_comment_id, childAdapter, groupPosition)
                    }

                    CommonPopUtils.setOnChildDeleteListener { comment, adapter, groupPosition ->
                        showDeleteTipsDialogFromPop(comment, adapter, groupPosition)
                    }
                }
            }
        }

        myAdapter.setOnChildClickListener { view, groupPosition, childPosition ->
            when (view.id) {
                R.id.iv_cover -> {
                    var bean = this.myAdapter.data.get(groupPosition)
                    if(bean != null){
                        bean.reply_list?.get(childPosition)?.let { bean.parentPosition = groupPosition }
                    }
                    val intent = Intent(this, UserArticleListActivity::class.java)
                    intent.putExtra("article_comment", bean!!.reply_list!![childPosition]!! as Serializable)
                    startActivity(intent)
                }

                R.id.iv_is_like -> {
                    articleCommentsLike(groupPosition, true, true, childPosition)
                }

                //回复
                R.id.layout_main -> {
                    CommonPopUtils.showSendCommentPop(this, findViewById<RelativeLayout>(R.id.layout_base))
                    CommonPopUtils.setSendClickListener { commentContent ->
                        articleComment(this.myAdapter.data.get(groupPosition)?.id!!, commentContent!!, true, groupPosition)
                    }
                }

                //删除评论
                R.id.iv_delete ->{
                    showDeleteTipsDialog(groupPosition, true, true, childPosition)
                }
            }
        }
    }

    /**
     * The script gives every img an onclick that reports its src and alt (alt falls back to ''),
     * plus touch handlers: touchstart starts an 800 ms timer that reports a long press, and
     * touchend or touchcancel clears it. The timer is declared with let inside the loop, so each
     * image keeps its own timer.
     */
    fun injectImageClickHandler() {
        // 动态注入JavaScript代码来监听图片点击（包括长按）
        val js = """
    (function() {
        var images = document.getElementsByTagName('img');
        for (var i = 0; i < images.length; i++) {
            // 点击事件
            images[i].onclick = function() {
                JsCall.onImageClick(this.src, this.alt || '');
            };

            // 长按事件
            let pressTimer;
            images[i].addEventListener('touchstart', function(e) {
                pressTimer = window.setTimeout(() => {
                    JsCall.onImageLongPress(this.src, this.alt || '');
                }, 800); // 长按判定时间
            }, false);

            images[i].addEventListener('touchend', function(e) {
                clearTimeout(pressTimer);
            }, false);

            images[i].addEventListener('touchcancel', function(e) {
                clearTimeout(pressTimer);
            }, false);
        }
    })();
""".trimIndent()

        // The script's result is not needed, so no callback is passed.
        findViewById<AdvancedWebView>(R.id.web_view).evaluateJavascript(js, null)
    }

    /**
     * Hook used by the paging base class; every page load goes through articleComments().
     */
    override fun requestList() {
        articleComments()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ib_right -> {
                // With article id 42 this gives h5_domain + "infoDetail/42?from=app".
                val shareUrl = configBean?.h5_domain + "infoDetail/" + articleId + "?from=app"
                // The share title is read from the on-screen tv_title text; the thumbnail falls
                // back to "" while articleDetailBean is null.
                CommonPopUtils.showNewSharePop(mContext, findViewById<RelativeLayout>(R.id.layout_base),
                    "分享至", LocalDataHelper.companionShareBean(), findViewById<TextView>(R.id.tv_title).text.toString(),
                    shareUrl, "为你精选好课", articleDetailBean?.thumbnail ?: ""
                )
            }

            //点赞
            R.id.iv_article_like -> {
                articleLike()
            }

            //评论数 发评论
            R.id.tv_info_pinlun,
            R.id.tv_comment_count,
            R.id.tv_send_comment -> {
                // Passing 0 as the comment id makes articleComment post a top-level comment, which
                // is then inserted at the head of the main list.
                CommonPopUtils.showSendCommentPop(this, findViewById<RelativeLayout>(R.id.layout_base))
                CommonPopUtils.setSendClickListener { commentContent ->
                    articleComment(0, commentContent!!, false, 0)
                }
            }
        }
    }

    /**
     * Posts only article_id, with the loading indicator; the response is handled by
     * InformationDetailActivityArticleDetailClosure.
     */
    private fun articleDetail() {
        val jsonObject = JSONObject()
        jsonObject["article_id"] = articleId
        HttpClient.request(loading, Api.instance.articleDetail(jsonObject), InformationDetailActivityArticleDetailClosure(this))
    }

    /**
     * Requests page currentPage with 10 comments per page; the own-comments panel and counters are
     * updated on page 1 only.
     */
    private fun articleComments() {
        val jsonObject = JSONObject()
        jsonObject["article_id"] = articleId
        jsonObject["page"] = currentPage
        jsonObject["limit"] = 10

        HttpClient.request(loading, Api.instance.articleComments(jsonObject), object : BaseCallBack<BaseListBean<UserArticleComment>?>() {
            override fun onSuccess(s: BaseListBean<UserArticleComment>?, status: Int) {
                // The list is cast to a mutable list; on page 1 a null list throws at t!!.
                val t = s?.list as MutableList<UserArticleComment>?
                if (currentPage == 1) {
                    if (t!!.size > 0) {
                        // The own-comments list is filled only when the first comment on the page
                        // is the user's, and then it keeps every one of the user's comments from
                        // that page. For example, a page of [mine, other, mine] puts two items in
                        // myAdapter.
                        if (CommonUtils.getUserId() == t!![0]?.user_id) {
                            myAdapter.setNewData(t.filter { CommonUtils.getUserId() == it.user_id }.toMutableList())
                        }

                        findViewById<TextView>(R.id.tv_comment_tips).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_send_comment).visibility = View.VISIBLE
                        // Shows the count of items on this page, so 10 items gives "10评论".
                        findViewById<TextView>(R.id.tv_send_comment).text = t!!.size.toString() + "评论"
                    } else {
                        // An empty first page clears the own-comments list and shows "0 评论".
                        myAdapter.setNewData(ArrayList<UserArticleComment?>())

                        findViewById<TextView>(R.id.tv_send_comment).text = "0 评论"
                    }

                    // mDatas is read before the closure at the end of this callback handles the
                    // response. The own-comments panel is shown, and the send button hidden, if
                    // any comment in it belongs to the current user.
                    if (mDatas!!.size > 0) {
                        var findMY = false
                        for (item in mDatas!!) {
                            if (CommonUtils.getUserId() == item?.user_id) {
                                findMY = true
                            }
                        }

                        if (findMY) {
                            findViewById<LinearLayout>(R.id.layout_self_comment).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_send_comment).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.layout_self_comment).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_send_comment).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.layout_self_comment).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_send_comment).visibility = View.VISIBLE
                    }
                }
                // Every page, including page 1, is also passed on to
                // InformationDetailActivityArticleCommentsClosure.
                InformationDetailActivityArticleCommentsClosure(this@InformationDetailActivity).onSuccess(s)
            }
        }
        )
    }

    /**
     * articleCommentId 0 means a new top-level comment; any other value is sent as
     * article_comment_id, making the post a reply. position is the parent's index in adapter.data
     * and is used only for replies when isMy is false.
     */
    fun articleComment(articleCommentId: Int, content: String, isMy: Boolean, position: Int) {
        val jsonObject1 = JSONObject()
        jsonObject1["article_id"] = articleId
        if (articleCommentId != 0) {
            jsonObject1["article_comment_id"] = articleCommentId
        }
        jsonObject1["content"] = content
        HttpClient.request(
            loading,
            Api.instance.articleComment(jsonObject1),
            object : BaseCallBack<UserArticleComment?>() {
                override fun onSuccess(t: UserArticleComment?, status: Int) {
                    if (isMy) {
                        articleComments()
                    } else {
                        // A new top-level comment goes to index 0 of the main list; a reply is
                        // appended to the parent's reply_list and that row is redrawn, with !!
                        // throwing if the parent or its reply_list is null.
                        if (articleCommentId == 0) {
                            this@InformationDetailActivity.adapter.data.add(0, t)
                            this@InformationDetailActivity.adapter.notifyItemInserted(0)
                        } else {
                            this@InformationDetailActivity.adapter.data[position]!!.reply_list!!
                                .add(t!!)
                            this@InformationDetailActivity.adapter.notifyItemChanged(position)
                        }

                        // The count is the number of top-level rows now in the main adapter,
                        // written to tv_comment_count.
                        val commentCount: Int = this@InformationDetailActivity.adapter.data.size
                        findViewById<TextView>(R.id.tv_comment_count).text = "${commentCount}评论"
                    }
                }
            }
        )
    }

    /**
     * Always posts a reply. On success it appends the result to the parent found by id in list,
     * redraws the popup's reply adapter, and sets the counter to that adapter's size plus "回复". If
     * no parent matches, nothing is appended but the popup still redraws.
     */
    fun articleCommentFormPop(articleCommentId: Int, content: String,
                                      list: List<UserArticleComment>,
                                      popChildAdapter: InfoCommentChildAdapter,
                                      tvCommentCount: TextView) {
        val jsonObject1 = JSONObject()
        jsonObject1["article_id"] = articleId
        jsonObject1["article_comment_id"] = articleCommentId
        jsonObject1["content"] = content
        HttpClient.request(
            loading,
            Api.instance.articleComment(jsonObject1),
            object : BaseCallBack<UserArticleComment?>() {
                override fun onSuccess(t: UserArticleComment?, status: Int) {
                    list.firstOrNull { it.id == articleCommentId }?.reply_list?.add(t!!)
                    popChildAdapter.notifyDataSetChanged()
                    tvCommentCount.text = "${popChildAdapter.data.size}回复"
                }
            }
        )
    }

    /**
     * Like toggle for a comment or reply. Users not logged in (per the "is_login" preference) are
     * sent to LoginActivity and no request is made. The target id comes from the adapter chosen by
     * isMy, and from the reply at childPosition when isChild is true.
     */
    fun articleCommentsLike(position: Int, isMy: Boolean, isChild: Boolean, childPosition: Int) {
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return
        }

        val jsonObject = JSONObject()
        if (isChild) {
            if (isMy) {
                jsonObject["article_comment_id"] = myAdapter.data[position]?.reply_list?.get(childPosition)?.id
            } else {
                jsonObject["article_comment_id"] = adapter.data[position]?.reply_list?.get(childPosition)?.id
            }
        } else {
            if (isMy) {
                jsonObject["article_comment_id"] = myAdapter.data[position]?.id
            } else {
                jsonObject["article_comment_id"] = adapter.data[position]?.id
            }
        }

        // This request and the other like requests pass no loading indicator.
        HttpClient.request(Api.instance.articleCommentLike(jsonObject), object : BaseCallBack<String?>() {
            override fun onSuccess(t: String?, status: Int) {
                if (isChild) {
                    if (isMy) {
                        var bean = myAdapter.data[position]

                        bean?.reply_list?.get(childPosition)?.let {
                            // For replies the count follows the old state before the flag flips.
                            // For example, is_like 1 with likes 5 becomes likes 4 and is_like 0.
                            if (it.is_like == 1) {
                                it.likes--
                            } else {
                                it.likes++
                            }
                            it.is_like = if (it.is_like == 1) 0 else 1

                            // The parent bean is written back to its own slot with parentPosition
                            // set, and the whole parent row is redrawn so its replies refresh.
                            bean.parentPosition = position
                            myAdapter.data[position] = bean
                            myAdapter.notifyItemChanged(position)
                        }
                    } else {
                        var bean = adapter.data[position]

                        bean?.reply_list?.get(childPosition)?.let {
                            if (it.is_like == 1) {
                                it.likes--
                            } else {
                                it.likes++
                            }
                            it.is_like = if (it.is_like == 1) 0 else 1

                            bean.parentPosition = position
                            adapter.data[position] = bean
                            adapter.notifyItemChanged(position)
                        }
                    }
                } else {
                    if (isMy) {
                        var bean = myAdapter.data.get(position)

                        bean?.let {
                            // Top-level comments flip the flag first and then adjust by the new
                            // state, with the same net result. For example, is_like 0 with likes 3
                            // becomes is_like 1 and likes 4.
                            it.is_like = if (it.is_like == 1) 0 else 1
                            if (it.is_like == 0) {
                                it.likes--
                            } else {
                                it.likes++
                            }

                            myAdapter.notifyItemChanged(position)
                        }
                    } else {
                        var bean = adapter.data.get(position)

                        bean?.let {
                            it.is_like = if (it.is_like == 1) 0 else 1
                            if (it.is_like == 0) {
                                it.likes--
                            } else {
                                it.likes++
                            }

                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
        )
    }

    /**
     * Popup like for the parent comment. The on-screen views are the only state: ivLike.isSelected
     * decides the direction, and the number is parsed from tvLike, so "7" while selected becomes
     * "6". toInt throws if the text is not a plain integer.
     */
    fun articleCommentsLikeFormPop(article_comment_id: Int, ivLike: ImageView, tvLike: TextView) {
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return
        }

        val jsonObject = JSONObject()
        jsonObject["article_comment_id"] = article_comment_id

        HttpClient.request(Api.instance.articleCommentLike(jsonObject), object : BaseCallBack<String?>() {
            override fun onSuccess(t: String?, status: Int) {
                if (ivLike.isSelected) {
                    tvLike.text = tvLike.text.toString().toInt().minus(1).toString()
                } else {
                    tvLike.text = tvLike.text.toString().toInt().plus(1).toString()
                }
                ivLike.isSelected = !ivLike.isSelected
            }
        }
        )
    }

    /**
     * Overload for replies inside the popup: groupPosition indexes childAdapter.data, the popup's
     * reply list, not the main list. The count and flag change the same way as for replies in
     * articleCommentsLike.
     */
    fun articleCommentsLikeFormPop(article_comment_id: Int,
                                           childAdapter: InfoCommentChildAdapter,
                                           groupPosition: Int) {
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return
        }

        val jsonObject = JSONObject()
        jsonObject["article_comment_id"] = article_comment_id

        HttpClient.request(Api.instance.articleCommentLike(jsonObject), object : BaseCallBack<String?>() {
            override fun onSuccess(t: String?, status: Int) {
                var bean = childAdapter.data[groupPosition]
                bean?.let {
                    if (it.is_like == 1) {
                        it.likes--
                    } else {
                        it.likes++
                    }
                    it.is_like = if (it.is_like == 1) 0 else 1

                    bean.parentPosition = groupPosition
                    childAdapter.data[groupPosition] = bean

                    childAdapter.notifyItemChanged(groupPosition)
                }
            }
        }
        )
    }

    /**
     * Article like toggle behind the same login gate. The shown count is always derived from
     * articleDetailBean.likes, which this method never changes: with likes 10, deselecting shows
     * "9点赞" and selecting shows "11点赞".
     */
    private fun articleLike() {
        if (!SPUtil.getBoolean("is_login")) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return
        }
        val jsonObject = JSONObject()
        jsonObject["article_id"] = articleId
        HttpClient.request(
            Api.instance.articleLike(jsonObject),
            object : BaseCallBack<String?>() {
                override fun onSuccess(t: String?, status: Int) {
                    if (findViewById<ImageView>(R.id.iv_article_like).isSelected) {
                        findViewById<ImageView>(R.id.iv_article_like).isSelected =
                            false
                        findViewById<TextView>(R.id.tv_like_count).text = ("" + (articleDetailBean!!.likes - 1).toString() + "点赞")
                    } else {
                        findViewById<ImageView>(R.id.iv_article_like).isSelected =
                            true
                        findViewById<TextView>(R.id.tv_like_count).text = ("" + (articleDetailBean!!.likes + 1).toString() + "点赞")
                    }
                }
            }
        )
    }

    /**
     * Deletes a comment or reply chosen by the same index scheme as articleCommentsLike. On
     * success a reply is removed from its parent's reply_list and the parent row redrawn. One of
     * the user's own top-level comments triggers a full reload, and any other top-level comment is
     * removed from the main list at position.
     */
    private fun deleteArticle(position: Int, isMy: Boolean, isChild: Boolean, childPosition: Int) {
        val jsonObject = JSONObject()
        if (isChild) {
            if (isMy) {
                jsonObject["article_comment_id"] =
                    myAdapter.data[position]?.reply_list?.get(childPosition)?.id
            } else {
                jsonObject["article_comment_id"] =
                    adapter.data[position]?.reply_list?.get(childPosition)?.id
            }
        } else {
            if (isMy) {
                jsonObject["article_comment_id"] = myAdapter.data[position]?.id
            } else {
                jsonObject["article_comment_id"] = adapter.data[position]?.id
            }
        }
        HttpClient.request(
            Api.instance.deleteArticle(jsonObject),
            object : BaseCallBack<String?>() {
                override fun onSuccess(t: String?, status: Int) {
                    if (isChild) {
                        if (isMy) {
                            this@InformationDetailActivity.myAdapter.data.get(position)?.reply_list?.removeAt(childPosition)
                            myAdapter.notifyItemChanged(position)
                        } else {
                            this@InformationDetailActivity.adapter.data.get(position)?.reply_list?.removeAt(childPosition)
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        if (isMy) {
                            // If the own-comments list is empty, a new myAdapter is built before
                            // the reload.
                            if (myAdapter.data.isEmpty()) {
                                initRecycleView()
                            }

                            articleComments()
                        } else {
                            this@InformationDetailActivity.adapter.data.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                    }
                }
            }
        )
    }

    /**
     * Deletes a reply shown in the popup and, on success, removes it from the popup adapter at
     * groupPosition.
     */
    private fun deleteArticleFormPop(article_comment_id: Int,
                                     childAdapter: InfoCommentChildAdapter,
                                     groupPosition: Int) {
        val jsonObject = JSONObject()
        jsonObject["article_comment_id"] = article_comment_id

        HttpClient.request(
            Api.instance.deleteArticle(jsonObject),
            object : BaseCallBack<String?>() {
                override fun onSuccess(t: String?, status: Int) {
                    childAdapter.data.removeAt(groupPosition)
                    childAdapter.notifyItemRemoved(groupPosition)
                }
            }
        )
    }

    /**
     * Wraps the HTML fragment in a full page with a device-width viewport, two external
     * stylesheets, and CSS that stops any element from growing wider than the screen. The content
     * is inserted as is inside article.markdown-body.
     */
    fun dealWebContent(content: String) {
        val result = """
         <!DOCTYPE html>
                   <html>
                   <head>
                       <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <link rel="stylesheet" type="text/css" href="https://cdn.example/css/github-markdown.css">
                        <link rel="stylesheet" type="text/css" href="https://cdn.example/css/quill.core.css">
                        <style>
  /* 禁止横向滚动 */
  html, body {
    overflow-x: hidden;
    max-width: 100% !important;
  }
  
  /* 确保所有元素不超过视口宽度 */
  * {
    max-width: 100%;
    box-sizing: border-box;
  }
  
  /* 处理图片和媒体元素 */
  img, video, iframe {
    max-width: 100%;
    height: auto;
  }
</style>
                   </head>
                   <body>
                   <article class="content markdown-body">$content</article>
                   </body>
                   </html>
    """

        // A null base URL means relative links and image paths in the content are not resolved
        // against any host.
        findViewById<AdvancedWebView>(R.id.web_view).loadDataWithBaseURL(null, result, "text/html", "utf-8", null)
    }

    /**
     * Takes an image URL. It does nothing if the article or the URL is missing. If a param_list
     * entry has exactly this image_url and a non-zero style, its params go to JumpUtils.jump2;
     * otherwise, including style 0 or no match, the image opens in a preview popup.
     */
    fun jump(imgUrl: String) {
        if (articleDetailBean == null) {
            return
        }

        if (TextUtils.isEmpty(imgUrl)) {
            return
        }

        // A null param_list also ends the method without showing the preview.
        val paramList = articleDetailBean?.param_list ?: return
        val size = paramList.size
        for (i in 0 until size) {
            if (paramList[i].image_url == imgUrl && paramList[i].style != 0) {
                JumpUtils.jump2(
                    paramList[i].params,
                    mContext, this, findViewById<ConstraintLayout>(R.id.mroot)
                )
                return
            }
        }
        jumpImgPreview(imgUrl)
    }

    private fun jumpImgPreview(imgUrl: String) {
        CommonPopUtils.showImgPreviewPop(mContext, findViewById<ConstraintLayout>(R.id.mroot), imgUrl)
    }

    /**
     * Fills the flow layout with one styled TextView per tag, showing article_tag_name; a null tag
     * shows empty text.
     */
    fun initTag(articleTags: List<ArticleDetailTag?>) {
        findViewById<TagFlowLayout>(R.id.flowlayout).adapter =
            object : TagAdapter<ArticleDetailTag?>(articleTags) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    item: ArticleDetailTag?
                ): View = (
                    LayoutInflater.from(parent?.context).inflate(R.layout.item_flowlayout_text, parent, false) as TextView
                ).apply{
                    setBackgroundResource(R.drawable.shape_corner_15_f5f5f5)
                    setTextColor(ResUtil.instance.getColor(R.color.text_666666))
                    text = item?.article_tag_name
                    textSize = 12f
                }
            }

        // Tapping a tag opens InformationMainActivity with that tag as the "tag" extra; returning
        // true marks the click as handled.
        findViewById<TagFlowLayout>(R.id.flowlayout).setOnTagClickListener { view, position, parent: FlowLayout? ->
            val intent = Intent(mContext, InformationMainActivity::class.java)
            intent.putExtra("tag", articleTags.get(position))
            startActivity(intent)
            true
        }
    }

    /**
     * Confirmation before deleteArticle. Only the right "删除" button deletes; the left button and
     * the close icon just dismiss, and tapping outside does not cancel.
     */
    fun showDeleteTipsDialog(position: Int, isMy: Boolean, isChild: Boolean,
                                     childPosition: Int) {
        val dialog = ConfirmDialog(mContext)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentTextType(Gravity.CENTER)
        dialog.setTitle("是否删除")
        dialog.setContent("删除后无法撤回")
        dialog.setLeftBtn("取消", R.color.text_999999, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("删除", R.color.white, R.drawable.shape_corner_25_ff6363)
        dialog.setCloseVisble(View.VISIBLE)
        dialog.setOnLeftClickListener(object : ConfirmDialog.OnLeftClickListener {
            override fun onLeftClick() {
                dialog.dismiss()
            }
        })
        dialog.setOnRightClickListener(object : ConfirmDialog.OnRightClickListener {
            override fun onRightClick() {
                dialog.dismiss()

                deleteArticle(position, isMy, isChild, childPosition)
            }
        })
        dialog.setOnCloseClickListener(object : ConfirmDialog.OnCloseClickListener {
            override fun onCloseClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Same dialog for replies inside the popup; confirming calls deleteArticleFormPop with the
     * comment id, the popup adapter and the reply's index.
     */
    fun showDeleteTipsDialogFromPop(commentId: Int,
                                            adapter: InfoCommentChildAdapter,
                                            position: Int) {
        val dialog = ConfirmDialog(mContext)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentTextType(Gravity.CENTER)
        dialog.setTitle("是否删除")
        dialog.setContent("删除后无法撤回")
        dialog.setLeftBtn("取消", R.color.text_999999, R.drawable.shape_corner_25_efefef)
        dialog.setRightBtn("删除", R.color.white, R.drawable.shape_corner_25_ff6363)
        dialog.setCloseVisble(View.VISIBLE)
        dialog.setOnLeftClickListener(object : ConfirmDialog.OnLeftClickListener {
            override fun onLeftClick() {
                dialog.dismiss()
            }
        })
        dialog.setOnRightClickListener(object : ConfirmDialog.OnRightClickListener {
            override fun onRightClick() {
                dialog.dismiss()

                deleteArticleFormPop(commentId, adapter, position)
            }
        })
        dialog.setOnCloseClickListener(object : ConfirmDialog.OnCloseClickListener {
            override fun onCloseClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Goes through onClick's send-comment branch, which opens the comment popup for a top-level
     * comment.
     */
    fun clickSendComment() {
        findViewById<TextView>(R.id.tv_send_comment).performClick()
    }

    /**
     * The statusColor argument is ignored: both the status and navigation bars are set to white,
     * with auto dark mode enabled.
     */
    override fun initImmersionBar(statusColor: Int) {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
