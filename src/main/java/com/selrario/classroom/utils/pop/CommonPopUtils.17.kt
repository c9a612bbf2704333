package com.selrario.classroom.utils.pop

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.Material
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.datapreview.activity.MultPreviewActivity
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.adapter.DownloadProjectAdapter
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.FileDownloadHelper
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.pop.CustomPopWindow
import java.io.File

object CommonPopUtils {
    /**
     * These listeners are lateinit, so they must be set before a matching click or send, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sendListener: (String) -> Unit
    private lateinit var onChildDeleteListener: (Int?, InfoCommentChildAdapter, Int) -> Unit
    private lateinit var onChildLikeListener: (Int?, InfoCommentChildAdapter, Int) -> Unit
    private lateinit var onCommentListener: (Int?, String?, MutableList<UserArticleComment>?, InfoCommentChildAdapter?, TextView) -> Unit
    private lateinit var onLikeListener: (Int?, ImageView, TextView) -> Unit

    /**
     *  回复列表子项点击：删除、点赞、展开/收起
     **/
    private fun onReplyItemChildClick(
        adapter: InfoCommentChildAdapter,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_delete -> {
                onChildDeleteListener(adapter.data[position]?.id ?: 0, adapter, position)
            }
            R.id.iv_is_like -> {
                onChildLikeListener(adapter.data[position]?.id ?: 0, adapter, position)
            }
            R.id.ll_status -> {
                // The !! throws if the item at that position is null.
                adapter.data[position]?.expand = !adapter.data[position]?.expand!!
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun dismissReplyPop(popupWindow: CustomPopWindow) {
        popupWindow.dissmiss()
    }

    private fun onReplyLikeClick(commentId: Int, ivIsLike: ImageView, tvLikes: TextView) {
        onLikeListener(commentId, ivIsLike, tvLikes)
    }

    /**
     *  下拉刷新：从第一页重新加载回复
     **/
    private fun refreshReplyList(
        mContext: Context,
        commentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        sublist: MutableList<UserArticleComment>?
    ) {
        // Resetting before the request makes onSuccess clear the list instead of appending to it.
        currentPage = 1
        articleCommentReplyList(mContext, commentId, refreshLayout, adapter, sublist)
    }

    private fun loadMoreReplyList(
        mContext: Context,
        commentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        sublist: MutableList<UserArticleComment>?
    ) {
        articleCommentReplyList(mContext, commentId, refreshLayout, adapter, sublist)
    }

    private fun onCommentStatusClick(
        comment: UserArticleComment,
        tvContent: TextView,
        tvStatus: TextView,
        ivStatus: ImageView,
        llStatus: LinearLayoutCompat
    ) {
        comment.expand = !comment.expand
        showContentLines(tvContent, comment, tvStatus, ivStatus, llStatus)
    }

    /**
     *  打开发送框，发送后回调评论监听
     **/
    private fun onReplyCommentClick(
        mContext: Context,
        rootView: View,
        commentId: Int,
        sublist: MutableList<UserArticleComment>?,
        adapter: InfoCommentChildAdapter,
        tvCommentCount: TextView
    ) {
        showSendCommentPop(mContext, rootView)
        // The send listener is replaced on the singleton before any tap can happen. When the user
        // is not logged in the pop returns null, but the listener is still reassigned.
        setSendClickListener { content ->
            onCommentListener(commentId, content ?: "", sublist, adapter, tvCommentCount)
        }
    }

    /**
     *  超过5行时显示展开/收起
     **/
    private fun showContentLines(
        tvContent: TextView,
        comment: UserArticleComment,
        tvStatus: TextView,
        ivStatus: ImageView,
        llStatus: LinearLayoutCompat
    ) {
        // post defers the check until the text has been laid out. Until then layout is null and
        // lineCount is not valid, so nothing is changed.
        tvContent.post {
            if (tvContent.layout != null) {
                // Exactly 5 lines hides the toggle. The toggle only appears from 6 lines up.
                if (tvContent.lineCount <= 5) {
                    llStatus.visibility = View.GONE
                } else {
                    llStatus.visibility = View.VISIBLE
                }
                if (comment.expand) {
                    tvContent.maxLines = Int.MAX_VALUE
                    tvStatus.text = "收起"
                    ivStatus.setImageResource(R.mipmap.arrow_gray_up)
                } else {
                    tvContent.maxLines = 5
                    tvStatus.text = "展开"
                    ivStatus.setImageResource(R.mipmap.arrow_gray_down)
                }
            }
        }
    }

    private fun articleCommentReplyList(
        mContext: Context,
        commentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        sublist: MutableList<UserArticleComment>?
    ) {
        val params = JSONObject()
        params["article_comment_id"] = commentId
        params["page"] = currentPage
        params["limit"] = 10
        HttpClient.request(
            Api.getInstance().articleCommentReplyList(params),
            object : BaseCallBack<MutableList<UserArticleComment>>(mContext) {
                override fun onSuccess(data: MutableList<UserArticleComment>?) {
                    // Only finishRefresh is called, never finishLoadMore, and nothing runs on
                    // failure because onSuccess is the only override.
                    refreshLayout.finishRefresh()
                    // Only page 1 clears the list, so a pull-to-refresh replaces the replies and a
                    // load-more appends to them.
                    if (currentPage == 1) {
                        sublist?.clear()
                    }
                    // The page advances only when data arrives. An empty or null page keeps the
                    // same page number, so the next load-more asks for it again.
                    if (!data.isNullOrEmpty()) {
                        sublist?.addAll(data)
                        currentPage++
                    }
                    adapter.notifyDataSetChanged()
                }
            })
    }

    /**
     *   评论列表one
     **/
    private var currentPage = 1
    fun showInfoCommendPop(
        mContext: Context,
        rootView: View,
        sublist: MutableList<String>?
    ) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_show_info_commend_pop, null)
        CustomPopWindow.PopupWindowBuilder(mContext)
            .size(-1, DensityUtil.dip2px(mContext, 679f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)


    }

    /**
     *  发送评论
     **/
    fun showSendCommentPop(
        mContext: Context,
        rootView: View,
    ): CustomPopWindow? {
        // When not logged in, the login screen opens and no pop is created, so callers get null.
        if (!SPUtil.getBoolean("is_login")) {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            return null
        }
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_send_comment, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(-1, -2)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(false)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        val etSend = popView.findViewById<EditText>(R.id.et_send)
        val tvSend = popView.findViewById<TextView>(R.id.tv_send)
        val tvTextNum = popView.findViewById<TextView>(R.id.tv_text_num)

        tvSend.setOnClickListener {
            onSendClick(etSend, mContext, popupWindow)

        }
        etSend.requestFocus()


        etSend.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The counter only displays the length. At 200 or more characters a toast is shown
                // on every change, but the text is not truncated here.
                tvTextNum.text = "${editable.length}/200"
                when {
                    // An empty field shows the inactive background. Reaching 200 or more keeps
                    // whatever background was last set.
                    editable.isEmpty() -> {
                        tvSend.setBackgroundResource(R.drawable.shape_fdc89b_30dp)
                    }
                    editable.length >= 200 -> {
                        ToastUtils.showToastSafe("仅可输入200字")
                    }
                    else -> {
                        tvSend.setBackgroundResource(R.drawable.shape_fdc89b_fb9624_gradient)

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // 延迟100ms后显示键盘
        etSend.postDelayed({
            focusSendInput(mContext, etSend)
        }, 100)
        return popupWindow
    }

    private fun onSendClick(
        etSend: EditText,
        mContext: Context,
        popupWindow: CustomPopWindow?
    ) {
        // Only the empty string is rejected; whitespace-only text is still sent.
        if (etSend.text.toString().isEmpty()) {
            ToastUtils.showToastSafe("请输入您的评论")
        } else {
            // The listener gets the text before the field is cleared, and the keyboard is hidden
            // before dismissal while the window token still exists.
            sendListener(etSend.text.toString())
            //清除内容
            etSend.text.clear()
            val inputMethodManager = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                popupWindow?.popupWindow?.contentView?.windowToken,
                0
            )
            // popupWindow is non-null whenever this path is reached, because showSendCommentPop
            // only wires the click after a successful create.
            popupWindow!!.dissmiss()
        }
    }

    private fun focusSendInput(
        mContext: Context,
        etSend: EditText
    ) {
        val inputMethodManager = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(etSend, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     *  下载pop
     **/
    fun showDownloadProjectPop(mContext: Context, rootView: View, sublist: List<Material>) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_download_project_pop, null)

        // Status is recomputed from disk each time the pop opens: 2 means a non-empty file exists,
        // otherwise 0. A download still in progress from an earlier pop is reset to 0 here.
        sublist.forEachIndexed { index, material ->
            // 根据文件名判断文件是否存在
            val fileName = material.name
            val file = resolveInFilesDir(mContext, fileName)

            // 只有文件存在且大小大于0才认为已下载
            if (file != null && file.exists() && file.length() > 0) {
                sublist[index].download_status = 2
            } else {
                sublist[index].download_status = 0
            }

        }


        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(-1, -2)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val ivClose = popView.findViewById<ImageView>(R.id.iv_close)
        val rvProject = popView.findViewById<RecyclerView>(R.id.rv_project)

        ivClose.setOnClickListener { dismissDownloadPop(popupWindow) }
        val downloadAdapter = DownloadProjectAdapter(sublist)
        rvProject.adapter = downloadAdapter
        rvProject.layoutManager= LinearLayoutManager(mContext)

        downloadAdapter.setOnItemClickListener { adapter, view, position ->
            onDownloadItemClick(sublist, mContext, downloadAdapter, adapter, view, position)
        }
    }

    private fun dismissDownloadPop(popupWindow: CustomPopWindow?) {
        popupWindow?.dissmiss()
    }

    private fun resolveInFilesDir(mContext: Context, fileName: String?): File? {
        val baseDir = mContext.filesDir.canonicalFile
        // Canonicalizing both paths resolves "..", "." and symlinks before the prefix check, so a
        // name like "../x" cannot point outside filesDir. A null or empty name resolves to
        // filesDir itself, which fails the check because it has no trailing separator, so the
        // result is null.
        val file = File(baseDir, fileName ?: "").canonicalFile
        // The appended separator stops a sibling such as "files2/x" from passing a plain prefix
        // match against "files".
        return if (file.path.startsWith(baseDir.path + File.separator)) file else null
    }

    private fun onDownloadItemClick(
        sublist: List<Material>,
        mContext: Context,
        downloadAdapter: DownloadProjectAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // sublist is a non-null List<Material>, so the elvis branch never returns; an index
        // outside the list throws before it.
        val material = sublist[position] ?: return

        when (material.download_status) {
            0 -> {
                // 未下载，开始下载
                if (resolveInFilesDir(mContext, sublist[position]?.name) == null) {
                    return
                }
                FileDownloadHelper.downloadFile(
                    context = mContext,
                    url = sublist[position]?.url ?: "",
                    fileName = sublist[position]?.name ?: "",
                    listener = object : FileDownloadHelper.DownloadListener {
                        override fun onProgress(progress: Float) {
                            // 更新进度，但不超过100%
                            val progressValue = (progress * 100).toInt().coerceIn(1, 99) // 通知前最多只到99%
                            material.progress = progressValue
                            material.download_status = 1
                            downloadAdapter.notifyItemChanged(position)
                        }

                        override fun onSuccess(file: File) {
                            // 确保进度是100%
                            material.progress = 100
                            material.download_status = 2
                            downloadAdapter.notifyItemChanged(position)
                        }

                        override fun onFailure(errorMsg: String) {
                            material.progress = 0
                            material.download_status = 0
                            downloadAdapter.notifyItemChanged(position)
                            ToastUtils.showToastSafe(errorMsg)
                        }

                        // onStart sets status 0, not 1, so until the first onProgress call a
                        // second tap on the item starts another download.
                        override fun onStart() {
                            material.progress = 0
                            material.download_status = 0
                            downloadAdapter.notifyItemChanged(position)
                        }
                    }
                )
            }
            1 -> {
                // 正在下载
                ToastUtils.showToastSafe("文件正在下载中")
            }
            // A downloaded item opens the preview with the whole Material passed as the "bean"
            // extra.
            2 -> {
                // 已下载，预览
                val intent = Intent(mContext, MultPreviewActivity::class.java)
                intent.putExtra("bean", material)
                mContext.startActivity(intent)
            }
        }
    }

}
