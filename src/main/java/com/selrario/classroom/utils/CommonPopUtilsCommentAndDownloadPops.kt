/*
 * Builds the bottom-anchored popups the app shows: a comment input box, a collapsible comment text
 * toggle, a recommendation panel and a list of downloadable materials. Each popup is built with
 * CustomPopWindow's builder and shown at the bottom of the caller's root view. The comment box
 * passes the typed text to the shared sendListener field. showInfoReplyPop opens that box and
 * registers a send handler that forwards the text to onCommentListener, along with the comment id,
 * the reply list, the adapter and the count view. The download popup first marks each material as
 * downloaded or not by checking the app's files directory. Clicks then start a download whose
 * callbacks update the item and refresh its row, or open a preview of a finished file.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.Material
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.datapreview.activity.MultPreviewActivity
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.adapter.DownloadProjectAdapter
import com.selrario.classroom.widget.pop.CustomPopWindow
import java.io.File
import java.io.Serializable

/**
 * As a singleton object, its listener fields and currentPage are shared by every caller, so
 * setting one from one screen affects all later popups.
 */
object CommonPopUtils {
    // 回复评论回调
    private lateinit var onCommentListener: ((Int?, String, List<UserArticleComment>?, InfoCommentChildAdapter, TextView) -> Unit)

    //当前页
    private var currentPage = 1
    // 发送消息回调
    private lateinit var sendListener: (String) -> Unit
    /**
     * Returns null after opening LoginActivity when the user is not logged in; otherwise it
     * returns the shown popup so callers can keep or dismiss it.
     */
    fun showSendCommentPop(mContext: Context, rootView: View):CustomPopWindow?{
        // Only a stored is_login value of true lets the popup open.
        if (!(SPUtil.getBoolean("is_login"))) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
            return null
        }
        // Inflated with a null parent, so the popup's size comes from the builder's size call
        // rather than the layout root's own parameters.
        val popView = LayoutInflater.from(mContext).inflate(R.layout.pop_send_comment, null)
        // Full width and content height, with no background dimming, so the page behind stays
        // fully visible while the user types.
        val customPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)//显示的布局，可以是view 也可以是layoutRes
            //设置 PoperWindow 背景是否变暗
            .enableBackgroundDark(false)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val editText = popView.findViewById<EditText>(R.id.et_send)
        val tvSend = popView.findViewById<TextView>(R.id.tv_send)
        val tvNum = popView.findViewById<TextView>(R.id.tv_text_num)
        tvSend.setOnClickListener {
            // Only an empty field is rejected; text made only of spaces is still sent.
            if (editText.text.toString().isNullOrEmpty()){
                ToastUtils.showToastSafe("请输入您的评论")
                return@setOnClickListener
            }
            // sendListener must already be assigned before the user taps send; it receives the raw
            // text exactly as typed.
            sendListener.invoke(editText.text.toString())
            //清空之前的内容
            editText.text.clear()
            // 隐藏输入法
            val imm =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden through the popup content's window token, and only then is
            // the popup dismissed.
            imm.hideSoftInputFromWindow(
                customPopWindow?.popupWindow?.contentView?.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )

            customPopWindow.dissmiss()
        }
        // Focus is requested first so the delayed showSoftInput below has a focused field to
        // attach the keyboard to.
        editText.requestFocus()
        editText .addTextChangedListener(object : TextWatcher {
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Enforces the 100 character limit by deleting the character just before the cursor.
            // For example, typing a 101st character with the cursor at 101 deletes range 100 to
            // 101 and puts the cursor back at 100. The delete changes the text again, so this
            // watcher runs again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //控制textView在editText的内容为100字时不允许继续输入
                if (editText.text.toString().length > 100 ) {
                    //此时获取到光标
                    selectionStart = editText.selectionStart
                    selectionEnd = editText.selectionEnd
                    // A cursor at position 0 has nothing before it to delete, so the text is left
                    // as is.
                    if (selectionStart>0&&selectionEnd>0){
                        editText.text.delete(selectionStart - 1, selectionEnd);
                        var tempSelection = selectionStart - 1;
                        // The text is set back on the field, and the cursor is then moved one step
                        // back, capped at the new length so setSelection never gets an index past
                        // the end.
                        editText.text =editText. text
                        editText.setSelection(tempSelection.coerceAtMost(editText.text.length));
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter on every change, for example 37 typed characters show
                // "37/100".
                tvNum.text = editText.text.length.toString() + "/100"
                //根据是否有输入内容切换发送按钮状态
                if (!tvSend.isSelected){
                    tvSend.isSelected=!editText.text.toString().isNullOrEmpty()
                }else if (tvSend.isSelected&&editText.text.toString().isNullOrEmpty()){
                    tvSend.isSelected=false
                }
            }
        })

        //展示输入法
        editText.postDelayed({
            // Runs 100 ms after the popup is shown; SHOW_IMPLICIT asks for the keyboard without
            // forcing it.
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
        return customPopWindow;
    }

    /**
     * 查询文章评论回复
     */
    private fun articleCommentReplyList(
        mContext: Context, articleCommentId: Int,
        refreshLayout: SmartRefreshLayout,
        adapter: InfoCommentChildAdapter,
        list: MutableList<UserArticleComment>
    ) {
        // The request body asks for the replies to one comment, page currentPage, 10 per page;
        // currentPage is the shared object field and is not changed here.
        val jsonObject = JSONObject()
        jsonObject["article_comment_id"] = articleCommentId
        jsonObject["page"] = currentPage
        jsonObject["limit"] = 10
        // The response goes to an articleCommentReplyListCallBack built with the same context,
        // refresh layout, adapter and list.
        HttpClient.request(
            Api.getInstance().articleCommentReplyList(jsonObject),
            object :
                articleCommentReplyListCallBack(
                    mContext,
                    refreshLayout, adapter, list
                ) {}
        )
    }
    /**
     * Opens the shared comment box for a reply to the comment identified by commentId.
     */
    private fun showInfoReplyPop(
        mContext: Context,
        rootView: View,
        commentId: Int,
        sublist: List<UserArticleComment>,
        adapter: InfoCommentChildAdapter,
        tvCommentCount: TextView
    ) {
        // The returned window is ignored. When the user is not logged in, this only opens the
        // login screen, but the send handler below is still registered.
        showSendCommentPop(mContext, rootView)
        this.setSendClickListener {
            // A null text becomes an empty string before it reaches onCommentListener.
            onCommentListener.invoke(commentId, it ?: "", sublist, adapter,tvCommentCount)
        }

    }
    /**
     * 根据行数绑定最多显示行数
     */
    private fun showContentLines(
        tv_content: TextView,
        comment: UserArticleComment,
        tv_status: TextView,
        iv_status: ImageView,
        ll_status: LinearLayoutCompat
    ){
        // Posted so the line count is read after the TextView has been laid out; if the layout is
        // still null, nothing is changed.
        tv_content.post { // 获取行数
            tv_content.layout?.let { layout ->
                val lines = tv_content.lineCount
                // The expand or collapse row appears only when the text runs past 5 lines; for
                // example, 7 lines show it and 5 lines hide it.
                if (lines <= 5) {
                    ll_status.visibility = View.GONE
                } else {
                    ll_status.visibility = View.VISIBLE
                }
                // The comment's expand flag selects the full text with a collapse label and up
                // arrow, or 5 lines with an expand label and down arrow.
                if (comment.expand) {
                    tv_content.maxLines = Int.MAX_VALUE
                    tv_status.text = "收起"
                    iv_status.setImageResource(R.mipmap.arrow_gray_up)
                } else {
                    tv_content.maxLines = 5
                    tv_status.text = "展开"
                    iv_status.setImageResource(R.mipmap.arrow_gray_down)
                }
            }
        }
    }

    /**
     * Shows a full width panel (-1 is MATCH_PARENT) that is 679 dp tall, converted to pixels, with
     * the page behind dimmed to 0.4 alpha.
     */
    fun showInfoCommendPop(
        mContext: Context,
        rootView: View,
        sublist: MutableList<String>?
    ){
        val popView = LayoutInflater.from(mContext).inflate(R.layout.pop_show_info_commend_pop, null)
        val customPopWindow=CustomPopWindow.PopupWindowBuilder(mContext)
            .size(-1,  DensityUtil.dip2px(mContext,679f))//显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)//显示的布局，可以是view 也可以是layoutRes
            //设置 PoperWindow 背景是否变暗
            .enableBackgroundDark(true)
            //设置屏幕透明度0.0-1.0
            .setBgDarkAlpha(0.4f)
            //设置PopupWindow
            .create()
            //显示PopupWindow
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Lists materials for download; the same sublist objects are mutated in place as their status
     * changes.
     */
    fun showDownloadProjectPop(
        mContext: Context,
        rootView: View,
        sublist: MutableList<Material>,
    ) {
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.pop_download_project_pop, null)
        
        // Status codes: 0 not downloaded, 1 downloading, 2 downloaded. A file that exists but is
        // zero bytes counts as not downloaded.
        sublist.forEachIndexed{ index, item ->
            val filePath = File(mContext.filesDir, item.name)
            if (filePath.exists() && filePath.length() > 0) {
                sublist[index]?.download_status = 2               //已下载
            } else {
                sublist[index]?.download_status = 0              //未下载
            }

        }
        val customPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)//显示的布局，可以是view 也可以是layoutRes
            //设置 PoperWindow 背景是否变暗
            .enableBackgroundDark(true)
            //设置屏幕透明度0.0-1.0
            .setBgDarkAlpha(0.4f)
            //设置PopupWindow
            .create()
            //显示PopupWindow
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_close = popView.findViewById<ImageView>(R.id.iv_close)
        val recyclerView = popView.findViewById<RecyclerView>(R.id.recyclerView)
        iv_close.setOnClickListener {
            customPopWindow?.dissmiss()
        }
        // The adapter holds the same list, so each status change followed by notifyItemChanged
        // shows up in that row.
        val adapter = DownloadProjectAdapter(sublist)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter.setOnItemClickListener { _, _, position ->
            val material = sublist[position]
            if (material == null){
                return@setOnItemClickListener
            }
            // The row's current status decides the action: start a download, show a message, or
            // open the preview.
            when (material.download_status) {
                0 -> {           // 0未下载
                    // The material's url and name are passed to the helper, with an empty string
                    // for either when the item is null.
                    FileDownloadHelper.downloadFile(
                        mContext = mContext,
                        url = sublist[position]?.url ?: "",
                        fileName = sublist[position]?.name ?: "",
                        listener = object : FileDownloadHelper.DownloadListener {
                            override fun onStart() {
                                material.progress = 0
                                material.download_status = 0
                                adapter.notifyItemChanged(position)
                            }

                            override fun onProgress(progress: Float) {
                                // The progress fraction is scaled to a percent and clamped to 1 to
                                // 99, so a row shows 100 only after onSuccess. For example, 0.004
                                // becomes 1 and 1.0 becomes 99.
                                material.progress = (progress * 100).toInt().coerceIn(1, 99)
                                material.download_status = 1
                                adapter.notifyItemChanged(position)
                            }

                            override fun onSuccess(file: File) {
                                //下载进度条显示100%
                                material.progress = 100
                                material.download_status = 2
                                adapter.notifyItemChanged(position)

                            }

                            // A failure resets the row to status 0 and shows the error text, so
                            // the next tap starts a new download.
                            override fun onFailure(error: String) {
                                material.progress = 0
                                material.download_status = 0
                                adapter.notifyItemChanged(position)
                                ToastUtils.showToastSafe(error)
                            }
                        }
                    )
                }
                
                // Taps while a download is in progress only show a message, so one item never has
                // two downloads started from this popup.
                1 ->{           // 1下载中
                    ToastUtils.showToastSafe("文件正在下载中")
                }
                
                2 ->{           // 2已下载，打开预览
                    // The whole Material is passed as a Serializable extra under the key "bean".
                    val intent = Intent(mContext, MultPreviewActivity::class.java)
                    intent.putExtra("bean", material as Serializable)
                    mContext.startActivity(intent)
                }
                
                
            }
        }
    }

}
