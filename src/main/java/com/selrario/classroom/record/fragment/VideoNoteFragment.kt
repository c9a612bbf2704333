/*
 * Shows a horizontal list of video notes beside a WebView that displays the selected note's page,
 * and asks the player to seek to that note's position. setNoteList1 builds the adapter and wires
 * both row clicks and clicks on a row's image or time view to the same action. That action flags
 * the note as the only selection, redraws, loads its page and passes its progress to the listener
 * set with setSeekToTimeListener. jumpNote does the same selection and page load starting from a
 * key-frame id, without seeking. Page URLs are app_h5_url from the preferences-loaded configBean
 * plus "noteId/" and the note id, and each load reconfigures the WebView and rebinds the JsCall
 * bridge.
 */
package com.selrario.classroom.record.fragment

import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.course.adapter.NoteListAdapter
import com.selrario.classroom.thirdext.superplayer.model.NoteInfo
import com.selrario.classroom.thirdext.superplayer.model.entity.PlayKeyFrameDescInfo
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.web.JsJavaBridge
import kotlinx.android.synthetic.main.fragment_video_note.*

class VideoNoteFragment : BaseImmFragment() {
    private var pbBar: ProgressBar? = null
    // Receives the chosen note's progress as an Int, or 0 when the note or its progress is null;
    // only the click handlers invoke it.
    private var seekToTimeListener: ((Int) -> Unit)? = null
    var configBean: ConfigBean? = null
    private lateinit var adapter: NoteListAdapter
    var noteList: MutableList<NoteInfo>? = null

    // Passing null clears the callback, so later clicks load pages without seeking.
    fun setSeekToTimeListener(childListener: ((Int) -> Unit)?) {
        seekToTimeListener = childListener
    }

    override fun initView() {
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
    }


    override fun getLayoutResourceID(): Int = R.layout.fragment_video_note

    override fun initData() {

    }

    fun setNoteList1(noteList: List<NoteInfo>?) {
        // The caller's list object is kept rather than copied, so jumpNote and the click handlers
        // flip isSelect on the caller's entries.
        this.noteList = noteList as MutableList<NoteInfo>?

        if (noteList != null && noteList.size > 0) {
            adapter = NoteListAdapter(noteList)
            recycler_view.adapter = adapter
            recycler_view.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // A row click selects the note and also seeks, unlike the initial load at the end of
            // this method, which only opens the page.
            adapter.setOnItemClickListener { adapter, view, position ->
                noteList?.forEach {
                    it.isSelect = false
                }
                noteList?.get(position)?.isSelect = true
                this.adapter.notifyDataSetChanged()
                settingWebView(configBean?.app_h5_url + "noteId/" + noteList?.get(position)?.id)
                seekToTimeListener?.invoke(noteList?.get(position)?.progress?.toInt() ?: 0)
            }
            // Child clicks on other views in the row are ignored; only the image and time views
            // repeat the row-click action.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.image || view.id == R.id.tv_time) {
                    noteList?.forEach {
                        it.isSelect = false
                    }
                    noteList?.get(position)?.isSelect = true
                    this@VideoNoteFragment.adapter.notifyDataSetChanged()
                    settingWebView(configBean?.app_h5_url + "noteId/" + noteList?.get(position)?.id)
                    seekToTimeListener?.invoke(noteList?.get(position)?.progress?.toInt() ?: 0)
                }
            }

            // Picks the first flagged note: ids 3, 5, 9 with 5 flagged give id 5 and pos 1, so the
            // list scrolls there and the page for 5 loads. With no flag set, pos stays 0.
            val i = noteList?.filter {
                it.isSelect
            }?.firstOrNull()
            val id = i?.id

            var pos = 0
            noteList?.forEachIndexed { index, noteInfo ->
                if (id != null && noteInfo.id == id) {
                    pos = index
                }
            }
            recycler_view.smoothScrollToPosition(pos)
            settingWebView(configBean?.app_h5_url + "noteId/" + id)


            view_empty.visibility = View.GONE
        } else {
            view_empty.visibility = View.VISIBLE
        }

    }


    /**
     * 跳转笔记
     */
    fun jumpNote(info: PlayKeyFrameDescInfo?) {
        // Matches by id against the key frame; if no note matches, pos stays 0 and the first note
        // becomes selected. All flags are cleared in the same loop, so exactly one note ends up
        // flagged.
        if (info == null) return
        var pos = 0
        noteList?.forEachIndexed { index, noteInfo ->
            noteInfo.isSelect = false
            if (noteInfo.id == info.id) {
                pos = index
            }
        }
        noteList?.get(pos)?.isSelect = true
        // Uses the adapter created by setNoteList1, so a non-empty list must have been set before
        // this is called.
        adapter.notifyDataSetChanged()

        recycler_view.smoothScrollToPosition(pos)
        settingWebView(configBean?.app_h5_url + "noteId/" + noteList?.get(pos)?.id)
    }

    // Runs on each selection; every call reapplies the settings and registers a new JsJavaBridge
    // bound to the current activity.
    private fun settingWebView(url: String?) {
        web_view?.loadUrl(url)
        web_view?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        web_view?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
        web_view?.settings?.allowFileAccess = true // 设置允许访问文件数据
        web_view?.settings?.domStorageEnabled = true // 开启本地DOM存储
        web_view?.settings?.databaseEnabled = true //开启数据库



        web_view?.settings?.javaScriptEnabled = true
        web_view?.settings?.savePassword = false
        web_view?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        web_view?.requestFocus()
        web_view?.settings?.useWideViewPort = true
        web_view?.settings?.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        web_view?.webChromeClient = MyWebChromeClient(pbBar)
        web_view?.webViewClient = MyWebViewClient()
        web_view?.addJavascriptInterface(
            JsJavaBridge(requireActivity(), web_view), "JsCall"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw()
        }
    }

    fun showEmpty() {
        view_empty.visibility = View.VISIBLE
    }

    private class MyWebViewClient : WebViewClient() {
        /**
         * A navigation to a different host removes JsCall, and same-host links keep it;
         * settingWebView adds it again on the next selection. Returning false leaves the load to
         * the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // 去往别的站点时，新页面不再拿到 JsCall（可取用户 token）
            if (Uri.parse(url).host != Uri.parse(view.url ?: "").host) view.removeJavascriptInterface("JsCall")
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    private class MyWebChromeClient(private var pbBar: ProgressBar?) : WebChromeClient() {
        /**
         * The bar is optional: without one, progress is ignored; with one, it tracks loading and
         * is hidden at 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (pbBar != null) {
                pbBar?.progress = newProgress
                if (newProgress == 100) {
                    pbBar?.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // The alert is acknowledged without showing a dialog, so the page's script continues
            // at once.
            result.confirm()
            return true //返回true表示由本地方法替我们处理弹出框
        }
    }
}
