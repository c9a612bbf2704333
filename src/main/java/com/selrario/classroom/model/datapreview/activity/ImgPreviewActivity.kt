/*
 * Shows a material's image in a zoomable PhotoView and offers two exports. A long press asks for
 * confirmation and then saves the image through ImageUtil, while the header's right button shares
 * it. Sharing loads the image through Glide as a file, copies it into cacheDir under a name with
 * an image extension, and sends it as a FileProvider content URI through a chooser. All state
 * comes from the "bean" extra read in loadViewLayout, which must run before either action.
 */
package com.selrario.classroom.model.datapreview.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.Material
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import java.io.File

class ImgPreviewActivity : BaseActivity() {

    /**
     * Reading this before loadViewLayout assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var material: Material
    private var mUrl: String = ""
    private var mFileName: String = ""

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_img_preview)
        material = intent.getSerializableExtra("bean") as Material
        setTitle(material.name.toString())
        // A null url becomes the text "null", so the emptiness check before saving only catches an
        // empty url.
        mUrl = material.url.toString()
        mFileName = material.name.toString()
        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        ib_right.setOnClickListener {
            downloadPic()
        }
        findViewById<PhotoView>(R.id.photo_view).enable()
        ImageUtil.LoadImage(mContext, mUrl, findViewById(R.id.photo_view))

        // 长按询问是否保存图片到本地
        findViewById<PhotoView>(R.id.photo_view).setOnLongClickListener {
            val dialog = ConfirmDialog(mContext)
            dialog.setTitle("是否保存图片到本地?")
            dialog.setLeftBtn("取消", R.color.base_gray, R.drawable.shape_corner_25_stroke_gray)
            dialog.setRightBtn("确定", R.color.base_green, R.drawable.shape_corner_25_stroke_green)
            dialog.setOnLeftClickListener {
                dialog.dismiss()
            }
            dialog.setOnRightClickListener {
                if (!TextUtils.isEmpty(mUrl)) ImageUtil.donwloadImg(mContext, mUrl)
                dialog.dismiss()
            }
            dialog.show()
            // Returning true consumes the long press, so no click is also delivered.
            true
        }
    }

    override fun loadData() {
    }

    //分享
    private fun downloadPic() {
        Glide.with(this).asFile().load(mUrl).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                // The extension is taken from the URL, checked as png, then webp, with jpg as the
                // fallback; for example "a.PNG?x=1" gives ".png".
                val type = when {
                    mUrl.contains(".png", ignoreCase = true) -> ".png"
                    mUrl.contains(".webp", ignoreCase = true) -> ".webp"
                    else -> ".jpg"
                }
                // The extension is appended only when the name contains none of the three. For
                // example, "photo" with a webp URL becomes "photo.webp", while "pic.jpg" is kept
                // as it is even when the URL is png.
                val file = if (!mFileName.contains(".png",true) && !mFileName.contains(".webp",true) && !mFileName.contains(".jpg",true)) File(cacheDir, "$mFileName$type")
                else File(cacheDir, mFileName)
                // The name comes from the material, so separators or ".." could resolve outside
                // cacheDir; in that case sharing stops with a toast.
                if (!isInsideDir(cacheDir, file)) {
                    ToastUtils.showToastSafe("图片加载失败，无法分享")
                    return
                }
                // overwrite = true replaces an earlier shared file that has the same name.
                resource.copyTo(file, overwrite = true)
                // The authority must match a FileProvider declared for this package, and
                // getUriForFile throws IllegalArgumentException for a file outside its configured
                // paths.
                val uriForFile = FileProvider.getUriForFile(
                    mContext,
                    "$packageName.android7.fileprovider",
                    file
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
                // This grants the receiving app read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(intent, "分享图片")
                startActivity(chooser)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.showToastSafe("图片加载失败，无法分享")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        // canonicalPath resolves ".." first, and the trailing separator stops a sibling such as
        // "cache2" from matching "cache".
        val basePath = dir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }
}
