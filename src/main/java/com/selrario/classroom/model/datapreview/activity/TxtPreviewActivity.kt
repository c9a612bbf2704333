/*
 * Downloads one text material from its URL into the app's files directory and shows its contents
 * in a text view. loadViewLayout sets the URL, directory and file name. loadData then starts the
 * OkgoUtil download, and its success callback passes the saved path to showTxtContent, while the
 * start and failure callbacks switch the loading view.
 */
package com.selrario.classroom.model.datapreview.activity

import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Material
import com.selrario.classroom.utils.OkgoUtil
import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_txt_preview.*
import java.io.File

class TxtPreviewActivity : BaseActivity() {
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
        setContentView(R.layout.activity_txt_preview)
        // The cast is to a non-null type, so this throws if the "bean" extra is missing or is not
        // a Material.
        val material = intent.getSerializableExtra("bean") as Material
        setTitle(material.name.toString())
        mUrl = material.url.toString()
        mPath = mContext.filesDir.path
        // The local name is fixed rather than taken from the material, so every text preview
        // downloads to the same file in filesDir.
        mFileName = "xhktdata.txt"
    }

    override fun loadData() {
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
                // Success ends the loading state and shows the text content.
                loading.showLoadSuccess()
                Logger.e("filePath    ====== " + filePath)
                Logger.e("mPath    ====== " + mPath)
                filePath?.let {
                    showTxtContent(it)
                }

            }

            // A failure ends the loading state and shows the generic toast; the text view keeps
            // whatever it showed before.
            override fun onFailure(error: String?) {
                Logger.e("PdfPreviewActivity -->  error  " + error)
                loading.showLoadSuccess()
                ToastUtils.showToastSafe("资源异常，请稍后再试")
            }
        })
    }

    /**
     * readText loads the whole file into memory and decodes it as UTF-8, the Kotlin default,
     * before setting it on the text view.
     */
    private fun showTxtContent(filePath: String) {

        val file = File(filePath)
        tv_content.text = file.readText()

    }
}
