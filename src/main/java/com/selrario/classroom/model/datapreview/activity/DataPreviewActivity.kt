/*
 * Downloads a material's document into the app's private files directory and hands the saved file
 * to an external viewer. loadViewLayout reads the Serializable "bean" extra and builds the URL,
 * and loadData then starts the download, so the extra must be read first. The download callbacks
 * drive the loading view, and the activity closes once the file is opened.
 */
package com.selrario.classroom.model.datapreview.activity

import android.annotation.SuppressLint
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Material
import com.selrario.classroom.utils.InstallUtil
import com.selrario.classroom.utils.OkgoUtil
import com.selrario.classroom.utils.ToastUtils

@SuppressLint("SetTextI18n")
class DataPreviewActivity : BaseActivity(){
     private var mUrl: String = ""
      private var fileName: String? = null
     private var material: Material? = null

    override fun loadViewLayout() {
        setContentView(R.layout.activity_data_preview)
        // The cast is to a non-null type, so a missing "bean" extra throws here instead of leaving
        // material null.
        material = intent.getSerializableExtra("bean") as Material
        setTitle(material?.name.toString())
        // If url is null, string concatenation yields the text " null", which contains no "http"
        // and is rejected in downloadFile.
        mUrl = " " + material?.url
    }
    override fun loadData() {
        //获取到的路径是这样的:/data/user/0/you_packagename/files
        //存储到app的私有的沙盒位置
        downloadFile()
    }
    private fun downloadFile() {
        val path = mContext!!.filesDir.path
        // Type "6" maps to a .docx name and "7" to .xlsx; any other type leaves fileName null when
        // it is passed to download.
        if (material?.type == "6") fileName = "xiaoheiketang.docx"
        if (material?.type == "7") fileName = "xiaoheiketang.xlsx"
        // This is a substring test only: a URL with "http" anywhere in it goes on to the download.
        if (!mUrl.contains("http"))  ToastUtils.showToastSafe("下载链接错误,请重试")
        else {
            OkgoUtil.getInstance().download(this,mUrl,path,fileName,object : OkgoUtil.HttpCallBack {
                override fun onResponse(filePath: String) {
                    loading.showLoadSuccess()
                    InstallUtil.openFile(this@DataPreviewActivity,filePath)
                    // The activity finishes after handing off the file, so leaving the viewer does
                    // not return to this screen.
                    finish()
                }
                override fun onFailure(error: String) {
                    findViewById<TextView>(R.id.tv_status).text = "onFailure"
                    ToastUtils.showToastSafe("下载错误  $error")
                }
                override fun onStartDownload(start: String) {
                    loading.showLoading()
                }
                override fun onEndDownload(end: String) { }
                override fun onSchedule(schedule: Float) {
                }
            })
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

}
