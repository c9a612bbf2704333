/*
 * Shows a preview of one classroom material passed in the intent, and picks the view from the
 * material's type string. Type "2" loads the remote image URL into the photo view. Types "5" and
 * "8" render a PDF or plain text from a file in the app's files directory named after the
 * material. Other types only set a cover icon. loadViewLayout fills the material and file fields
 * that loadData and onClick read later, so it must run first. Each use of the local file first
 * passes isInDir, which keeps the resolved path inside the expected directory.
 */
package com.selrario.classroom.model.datapreview.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.OnClickListener
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.gyf.immersionbar.ImmersionBar
import com.shockwave.pdfium.PdfDocument
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Material
import com.selrario.classroom.utils.FileDownloadHelper
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_mult_preview.*
import java.io.File

class MultPreviewActivity : BaseActivity(), OnClickListener, OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener {
    /**
     * Resolved once from the material name in loadViewLayout; the PDF preview, text preview, open
     * and share actions all use this same path.
     */
    private lateinit var file: File
    private lateinit var material: Material
    /**
     * Last page reported by onPageChanged; it is passed as defaultPage when the PDF loads, so a
     * reload in this instance starts on that page.
     */
    var pageNumber = 0
    private var fileName: String = ""
    override fun loadViewLayout() {
        setContentView(R.layout.activity_mult_preview)

        // The cast is to a non-null type, so this throws if the "bean" extra is missing or is not
        // a Material.
        material = intent.getSerializableExtra("bean") as Material
        setTitle(material.name.toString())
        fileName = material.name
        // The name comes straight from the material, so a name like "../x" would resolve outside
        // filesDir; isInDir checks every later use.
        file = File(mContext.filesDir, fileName)
        ib_right.visibility=View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        initListener()
    }

    private fun initListener() {
        this.ib_right.setOnClickListener(this)
        this.tv_open_file.setOnClickListener(this)
    }

    /**
     * Compares canonical paths, which resolve ".." and symlinks, and requires a separator after
     * the directory so that neither the directory itself nor a sibling such as files2/a matches.
     * Example: with filesDir /data/app/files, the name "a.pdf" gives /data/app/files/a.pdf (true),
     * while "../a.pdf" resolves to /data/app/a.pdf (false).
     */
    private fun isInDir(dir: File, file: File): Boolean =
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)

    /**
     * Only "2", "5" and "8" hide the open-file row and show a content view; every other type
     * changes just the cover icon.
     */
    override fun loadData() {
        when (material.type) {
            "1" -> {
                iv_cover.setImageResource(R.mipmap.download_project_word)
            }
            "2" -> {
                photo_view.visibility = View.VISIBLE
                ll_open_file.visibility = View.GONE
                iv_cover.setImageResource(R.mipmap.download_project_pic)
                ImageUtil.LoadImage(mContext, material.url, photo_view)
            }
            "3" -> {
                iv_cover.setImageResource(R.mipmap.download_project_sound)
            }
            "4" -> {
                iv_cover.setImageResource(R.mipmap.download_project_video)
            }
            "5" -> {
                pdfView.visibility = View.VISIBLE
                ll_open_file.visibility = View.GONE

                if (isInDir(mContext.filesDir, file)) {
                    pdfView.fromFile(file)
                        .defaultPage(pageNumber)
                        .onPageChange(this)
                        .enableAnnotationRendering(true)
                        .onLoad(this)
                        .scrollHandle(DefaultScrollHandle(this))
                        // in dp
                        .spacing(10)
                        .onPageError(this)
                        .load()
                } else {
                    ToastUtils.showToastSafe("资源异常，请稍后再试")
                }
                iv_cover.setImageResource(R.mipmap.download_project_pdf)
            }
            "6" -> {
                iv_cover.setImageResource(R.mipmap.download_project_word)
            }

            "7" -> {
                iv_cover.setImageResource(R.mipmap.download_project_excel)
            }
            "8" -> {
                txtView.visibility = View.VISIBLE
                ll_open_file.visibility = View.GONE
                if (isInDir(mContext.filesDir, file)) {
                    // Reads the whole file into memory in one call, decoding it as UTF-8, which is
                    // Kotlin's default for readText.
                    tv_content.text = file.readText()
                } else {
                    ToastUtils.showToastSafe("资源异常，请稍后再试")
                }
                iv_cover.setImageResource(R.mipmap.download_project_txt)
            }
            "9" -> {
                iv_cover.setImageResource(R.mipmap.download_project_zip)
            }
            else -> {
                iv_cover.setImageResource(R.mipmap.download_project_other)
            }
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ib_right) {
            // For images the share uses a fresh fetch of the URL, because loadData shows type "2"
            // from the URL and not from the local file.
            if(material.type=="2"){
                //如果是图片
                downloadPic()
            }else{
                if (isInDir(mContext.filesDir, file)) {
                    FileDownloadHelper.shareFile(mContext, file)
                } else {
                    ToastUtils.showToastSafe("资源异常，请稍后再试")
                }
            }
        } else if (v?.id == R.id.tv_open_file) {
            if (isInDir(mContext.filesDir, file)) {
                FileDownloadHelper.openFile(mContext, file)
            } else {
                ToastUtils.showToastSafe("资源异常，请稍后再试")
            }
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page;
    }

    override fun loadComplete(nbPages: Int) {
        printBookmarksTree(pdfView.tableOfContents, "-")
    }

    private fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    override fun onPageError(page: Int, t: Throwable?) {
        ToastUtils.showToastSafe("资源异常，请稍后再试")
    }

    private fun downloadPic() {
        // Glide's asFile fetches the URL into its own cache file and passes that File to
        // onResourceReady; onLoadCleared has nothing to release because the file is copied before
        // it is shared.
        Glide.with(this).asFile().load(material.url).into(object : CustomTarget<File>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.showToastSafe("图片加载失败，无法分享")
            }

            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // Chooses the suffix from the URL without regard to case: ".png" first, then
                // ".webp", otherwise ".jpg". For example, a URL ending in "photo.PNG" gives
                // ".png".
                val post = if (material.url.contains(".png", true)) {
                    ".png"
                } else {
                    if (material.url.contains(".webp", true)) {
                        ".webp"
                    } else {
                        ".jpg"
                    }
                }
                var file: File
                // A name that already contains one of the three extensions is used as it stands;
                // otherwise the suffix is appended. For example, the name "lesson" with a webp URL
                // becomes "lesson.webp" in cacheDir.
                if (fileName.contains(".png", true) || fileName.contains(".webp", true) || fileName.contains(
                        ".jpg",
                        true
                    )
                ) {
                    file = File(cacheDir, fileName)
                } else {
                    file = File(cacheDir, fileName + post)
                }
                if (!isInDir(cacheDir, file)) {
                    ToastUtils.showToastSafe("图片加载失败，无法分享")
                    return
                }
                // Overwrites any earlier copy with the same name, so repeated shares of one
                // material reuse a single cache file.
                resource.copyTo(file, true)
                // getUriForFile throws IllegalArgumentException unless this authority matches a
                // FileProvider declared by the app whose configured paths cover cacheDir.
                val imageUrl = FileProvider.getUriForFile(mContext, "${packageName}.android7.fileprovider", file)
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUrl)
                // Lets the receiving app chosen in the chooser read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "分享图片"))
            }
        })
    }

}
