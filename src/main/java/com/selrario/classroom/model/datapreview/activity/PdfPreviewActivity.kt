/*
 * Downloads one PDF material from its URL into the app's files directory and then shows it in a
 * PDFView. loadViewLayout stores the URL, directory and name in mUrl, mPath and mFileName, and
 * loadData passes these to OkgoUtil. The download callbacks drive the loading view, and onResponse
 * hands the saved path to initpdfView. The share button points at the same directory and name, so
 * it refers to the file the download writes.
 */
package com.selrario.classroom.model.datapreview.activity

import android.view.View
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.shockwave.pdfium.PdfDocument
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Material
import com.selrario.classroom.utils.FileDownloadHelper
import com.selrario.classroom.utils.OkgoUtil
import com.selrario.classroom.utils.ToastUtils
import java.io.File

class PdfPreviewActivity : BaseActivity(), OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener {
    private var mUrl = ""
    private var mPath = ""
    private var mFileName = ""
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true)
            .statusBarColor(R.color.white)//状态栏颜色，不写默认透明色
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_pdf_preview)

        // The cast is to a non-null type, so this throws if the "bean" extra is missing or is not
        // a Material.
        val material = intent.getSerializableExtra("bean") as Material
        setTitle(material.name.toString())
        mUrl = material.url.toString()
        mPath = mContext.filesDir.path
        mFileName = material.name.toString()

        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        // Uses the same directory and name that loadData downloads into, so sharing refers to the
        // downloaded PDF.
        val file = File(mContext.filesDir, mFileName)
        ib_right.setOnClickListener {
            if (isInDir(mContext.filesDir, file)) {
                FileDownloadHelper.shareFile(mContext, file)
            } else {
                ToastUtils.showToastSafe("资源异常，请稍后再试")
            }
        }
    }

    /**
     * Canonical paths must lie strictly below dir, so a name such as "../a.pdf" is rejected, and
     * so is a name that resolves to the directory itself.
     */
    private fun isInDir(dir: File, file: File): Boolean =
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)

    override fun loadData() {
        // Rejects a material name that would resolve outside filesDir; in that case only the toast
        // is shown and no download is started.
        if (!isInDir(File(mPath), File(mPath, mFileName))) {
            ToastUtils.showToastSafe("资源异常，请稍后再试")
            return
        }
        // onStartDownload shows the loading view and onSchedule only logs progress; either
        // onResponse or onFailure then ends the loading state.
        OkgoUtil.getInstance().download(this, mUrl, mPath, mFileName, object : OkgoUtil.HttpCallBack {
            override fun onEndDownload(end: String?) {
                Logger.e("PdfPreviewActivity -->  end  " + end)
            }

            override fun onStartDownload(start: String?) {
                Logger.e("PdfPreviewActivity -->  start  " + start)
                loading.showLoading()
            }

            override fun onSchedule(schedule: Float) {
                Logger.e("PdfPreviewActivity -->  schedule  " + schedule)
            }

            override fun onResponse(filePath: String?) {
                Logger.e("PdfPreviewActivity -->  filePath  " + filePath)
                // The loading view is switched off here on success and in onFailure on failure.
                loading.showLoadSuccess()
                Logger.e("filePath    ====== " + filePath)
                Logger.e("mPath    ====== " + mPath)
                // A null path from a successful response is skipped, and no PDF is loaded.
                filePath?.let {
                    initpdfView(it)
                }

            }

            override fun onFailure(error: String?) {
                Logger.e("PdfPreviewActivity -->  error  " + error)
                loading.showLoadSuccess()
                ToastUtils.showToastSafe("资源异常，请稍后再试")
            }
        })
    }

    var pageNumber = 0
    var pdfFileName: String? = null

    private fun initpdfView(filePath: String) {

        // Looks up the view by id on each call. defaultPage uses pageNumber, which stays 0 until
        // onPageChanged reports a page.
        findViewById<PDFView>(R.id.pdfView).fromFile(File(filePath))
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            // in dp
            .spacing(10)
            .onPageError(this)
            .load()
    }

    /**
     * 翻页回调
     * callback when page change, e.g., 3 / 17
     * @param page    page index
     * @param pageCount     total page count
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page;
    }

    /**
     * pdf 加载完成回调
     *
     * @param nbPages total page count
     */
    override fun loadComplete(nbPages: Int) {
        printBookmarksTree(findViewById<PDFView>(R.id.pdfView).tableOfContents, "-")
    }

    /**
     * 书签
     */
    private fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    /**
     * A page that fails to render only raises the generic error toast.
     */
    override fun onPageError(page: Int, t: Throwable?) {
        ToastUtils.showToastSafe("资源异常，请稍后再试")
    }

}
