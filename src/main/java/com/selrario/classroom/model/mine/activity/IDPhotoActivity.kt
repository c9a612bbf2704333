/*
 * Runs an ID-photo screen where a user takes or picks a photo. The photo is decoded, turned
 * upright from its EXIF angle, base64-encoded and posted for portrait segmentation, and
 * clipViewLayout1 shows it over a chosen background inside a crop frame. Tapping a photo size
 * stores its width, height, scale and image type in fields that preview and save read later; until
 * a size is tapped, cropWidth and cropHeight stay 0. Preview and save both render the crop view to
 * a bitmap and cut out the frame at its offsets; save also shrinks by cropScale and writes to the
 * public Pictures folder. IdPhotoSQLBean rows in Realm are listed in a horizontal strip; the Realm
 * instance opens during layout and closes in onDestroy.
 */
package com.selrario.classroom.model.mine.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ImageBean
import com.selrario.classroom.model.mine.adapter.PhotoBgAdapter
import com.selrario.classroom.model.mine.adapter.PhotoPicAdapter
import com.selrario.classroom.model.mine.adapter.PhotoSizeAdapter
import com.selrario.classroom.model.mine.bean.IdPhotoSQLBean
import com.selrario.classroom.model.mine.bean.PhotoBgBean
import com.selrario.classroom.model.mine.bean.PhotoSizeBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.BitmapUtils
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.LogUtil
import com.selrario.classroom.utils.PhotoUtils
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ActionSheetDialog
import com.selrario.classroom.widget.TipsDialog
import io.realm.Realm
import kotlinx.android.synthetic.main.activity_id_photo.*
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class IDPhotoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Internal rather than private, so other classes in the module can reach it; it wraps
     * sizeList, which starts empty here.
     */
    internal var sizeAdapter: PhotoSizeAdapter? = null
    private var bgAdapter: PhotoBgAdapter? = null
    internal var picAdapter: PhotoPicAdapter? = null
    private var sizeList: MutableList<PhotoSizeBean> = ArrayList()
    /**
     * Background choices come from LocalDataHelper when the activity is constructed; each click in
     * bgAdapter leaves exactly one of them selected.
     */
    private var bgList: MutableList<PhotoBgBean> = LocalDataHelper.coursePhotoType()
    /**
     * The same list object is handed to picAdapter, so adding or removing entries must be followed
     * by a notify call on that adapter.
     */
    internal var image64List: MutableList<ImageBean>? = ArrayList()

    internal var cropWidth = 0//实际裁剪框的宽度
    internal var cropHeight = 0//实际裁剪框的高度
    internal var bgHeight = 0
    internal var paddingHeight = 0
    /**
     * Set by initSrcPic from the rotated bitmap and read by segmentPortrait; it stays empty until
     * a photo is loaded.
     */
    private var originImage64 = ""//原始的图片的base64
    internal var disposeImage64 = ""//处理后的图片的base64

    private var tag = "IDPhotoActivity"
    internal var realm: Realm? = null
    /**
     * Used only as the extension of the saved file name; an empty value falls back to jpg at save
     * time.
     */
    internal var currentImageType = "jpg"
    /**
     * Divisor applied on save: 1 keeps the cropped size, while 2 halves each side with integer
     * division, so a 591x827 crop becomes 295x413.
     */
    internal var cropScale = 1

    override fun onResume() {
        super.onResume()
        // onPageStart here and onPageEnd in onPause use the same page name, so the two calls pair
        // up for each visit.
        MobclickAgent.onPageStart("证件照首页")
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("证件照首页")
    }
    override fun loadViewLayout() {
        // The layout must be set first, because the synthetic view properties used by initListener
        // and initRecycleView look up views in it.
        setContentView(R.layout.activity_id_photo)
        setTitle("青禾证件照")
        initListener()
        initRecycleView()
    }

    private fun initListener() {
        // Opened here, before initRecycleView queries it, and closed in onDestroy.
        realm = Realm.getDefaultInstance()
        tv_confirm.setOnClickListener(this)
        tv_preview.setOnClickListener(this)
        tv_choose_pic.setOnClickListener(this)
        tv_choose_pic2.setOnClickListener(this)
    }

    private fun initRecycleView() {
        // A null realm or an empty result hides the strip.
        val list = realm?.where(IdPhotoSQLBean::class.java)?.findAll()
        if (list?.isNotEmpty() == true) {
            recycler_view_pic.visibility = View.VISIBLE
            val image64List: MutableList<ImageBean> = ArrayList()
            for (i in 0 until list.size) {
                // The !! throws if a stored row has no base64 text.
                image64List.add(ImageBean(list[i]?.imageUrlBase64!!))
            }
            // Copies into the field list rather than the local one of the same name, because the
            // field is what the adapter below is given.
            this.image64List?.addAll(image64List)
        } else {
            recycler_view_pic.visibility = View.GONE

        }
        picAdapter = PhotoPicAdapter(image64List!!)
        recycler_view_pic.adapter = picAdapter
        recycler_view_pic.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a saved image decodes its base64 back to a bitmap and loads it straight into the
        // crop view, without a segmentation request.
        picAdapter?.setOnItemClickListener { adapter, view, position ->
            val bitmap = BitmapUtils.base64ToBitmap(image64List!![position].image)
            clipViewLayout1.setImageSrc(bitmap)
            showSavePic()
        }
        picAdapter?.setOnItemChildClickListener{adapter, view, position ->
            if(view?.id == R.id.iv_select){
                // Only the iv_select child opens the delete prompt; other child clicks are
                // ignored.
                showTipsPop(image64List!![position].image)
            }
        }
        sizeAdapter = PhotoSizeAdapter(sizeList)
        recycler_view_size.adapter = sizeAdapter
        recycler_view_size.layoutManager = GridLayoutManager(mContext, 2)
        sizeAdapter?.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until sizeList.size) {
                sizeList[i].isSelect = false
            }
            sizeList[position].isSelect = true
            sizeAdapter?.notifyDataSetChanged()
            cropWidth = sizeList[position].width
            cropHeight = sizeList[position].height
            cropScale = sizeList[position].scale
            currentImageType = sizeList[position].img_type
            // The crop view gets the raw width and height; cropScale only applies when the image
            // is saved.
            clipViewLayout1.setClipViewSize(cropWidth,cropHeight)
        }
        bgAdapter = PhotoBgAdapter(bgList)
        recycler_view_bg.adapter = bgAdapter
        recycler_view_bg.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        bgAdapter?.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until bgList.size) {
                bgList[i].isSelect = false
            }
            bgList[position].isSelect = true
            bgAdapter?.notifyDataSetChanged()
            // Passes both the fill colour and the frame colour of the chosen background to the
            // crop view.
            clipViewLayout1.setBgColor(bgList[position].bgColor, bgList[position].rectColor)
        }
    }

    override fun loadData() {
        identityPhotoSize()
    }

    //证件照尺寸
    private fun identityPhotoSize() {
        // The loading indicator and a response handler that receives this activity are passed to
        // HttpClient.
        HttpClient.request(
            loading, Api.instance.identityPhotoSize(),
            IDPhotoActivityIdentityPhotoSizeClosure(this)
        )
    }

    //图片去底
    private fun segmentPortrait() {
        val map = JSONObject()
        // Sends the image as a data URI string under the key image; originImage64 must already
        // have been set by initSrcPic.
        map["image"] = "data:image/png;base64," + originImage64
        HttpClient.request(
            loading, Api.instance.segmentPortrait(map),
            IDPhotoActivitySegmentPortraitClosure(this)
        )
    }


    internal fun showSavePic() {
        // Swaps the intro panel for the editing panel and turns the confirm button into the save
        // action handled by generateUriAndReturn.
        cl_intro.visibility = View.GONE
        cl_operator_photo.visibility = View.VISIBLE
        tv_confirm.isEnabled = true
        tv_confirm.text = "保存至相册"
        tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        recycler_view_pic.visibility = View.VISIBLE
    }

    /**
     * 显示删除图片记录确认pop
     */
    private fun showTipsPop(imageUrlBase64: String) {
        var dialog = TipsDialog(
            this, "提示", "是否删除该图片记录？",
            "取消",
            "确认删除", 1
        )
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            // The delete runs as an asynchronous Realm transaction, and the in-memory list is
            // updated at once without waiting for it. The query matches on the full base64 text,
            // and only the first matching row is deleted.
            realm?.executeTransactionAsync {
                val bean = it.where(IdPhotoSQLBean::class.java)?.equalTo("imageUrlBase64", imageUrlBase64)?.findFirst()
                bean?.deleteFromRealm()
            }
            val filterList = image64List?.filter { it.image == imageUrlBase64 }
            //删除图片成功
            if(filterList != null && filterList.size == 1){
                image64List?.remove(filterList[0])
                picAdapter?.notifyDataSetChanged()
                // Hides the strip once the last entry is gone.
                if(image64List?.size == 0){
                    recycler_view_pic.visibility = View.GONE
                }
            }
        }
        dialog.show()
    }

    override fun initImmersionBar(iconWhiteSys: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_preview -> {
                // Renders the whole crop view, background included, to a bitmap in view pixels.
                val bitmap = ShareManager.viewToBitmap(clipViewLayout1)
                Logger.e("$tag   leftOff = ${clipViewLayout1.leftOff}  topOff = ${clipViewLayout1.topOff}   " +
                        " cropWidth = $cropWidth   cropHeight = $cropHeight" +
                        "bitmap.width = ${bitmap.width}  bitmap.height =  ${bitmap.height}")
                // The frame must lie fully inside that bitmap. For example, leftOff 20, topOff 30
                // and a 295x413 frame need a bitmap at least 315 wide and 443 high. Otherwise
                // createBitmap would throw, so a toast is shown instead.
                if (clipViewLayout1.leftOff >= 0 && clipViewLayout1.topOff >= 0 &&
                    clipViewLayout1.topOff + cropHeight <= bitmap.height &&
                    clipViewLayout1.leftOff + cropWidth <= bitmap.width){
                    // Preview crops at full size; unlike saving, it does not apply cropScale.
                    val bitmap = Bitmap.createBitmap(
                        bitmap,
                        clipViewLayout1.leftOff,
                        clipViewLayout1.topOff,
                        cropWidth,
                        cropHeight
                    )
                    CommonPopUtils.showPreviewImgPop(mContext,layout_base,bitmap)
                }else{
                    ToastUtils.showToastSafe("请调整裁剪框的范围在尝试哦~")
                }

            }
            R.id.tv_confirm -> generateUriAndReturn()
            R.id.tv_choose_pic, R.id.tv_choose_pic2 -> {
                // Returns early when ButtonUtils reports a repeated tap.
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) return
                if(PermissionsUtil.hasPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)){
                    showHeadDialog()
                } else {
                    // While the request is pending, a notice explaining both permissions is shown,
                    // and it hides again after 8000 ms whatever the user answers.
                    ll_tips.visibility = View.VISIBLE
                    tv_tips_title.text = "相机权限及存储权限使用说明："
                    tv_tips_content.text = "相机权限用于拍照、上传用户头像，存储权限用于保存图片到本地"
                    BackgroundTasks.getInstance().postDelayed({
                        ll_tips.visibility = View.GONE
                    },8000)
                    PermissionsUtil.requestPermission(
                        this,
                        object : PermissionListener {
                            override fun permissionGranted(permissions: Array<out String>) {
                                showHeadDialog()
                            }

                            // On denial nothing happens; the notice still disappears on its timer.
                            override fun permissionDenied(permissions: Array<out String>) {}
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }

    /**
     * 按裁剪框截取图片并保存到相册
     */
    private fun generateUriAndReturn() {
        val bitmap = ShareManager.viewToBitmap(clipViewLayout1)
        Logger.e("$tag   leftOff = ${clipViewLayout1.leftOff}  topOff = ${clipViewLayout1.topOff}   " +
                " cropWidth = $cropWidth   cropHeight = $cropHeight" +
                "bitmap.width = ${bitmap.width}  bitmap.height =  ${bitmap.height}")
        // Uses the same bounds rule as preview: offsets must not be negative, and the frame must
        // not pass the right or bottom edge of the rendered bitmap.
        if (clipViewLayout1.leftOff >= 0 && clipViewLayout1.topOff >= 0 &&
            clipViewLayout1.topOff + cropHeight <= bitmap.height &&
            clipViewLayout1.leftOff + cropWidth <= bitmap.width){
            var bitmap = Bitmap.createBitmap(
                bitmap,
                clipViewLayout1.leftOff,
                clipViewLayout1.topOff,
                cropWidth,
                cropHeight
            )
            if(cropScale != 1){
                bitmap  = Bitmap.createScaledBitmap(bitmap, bitmap.width/cropScale, bitmap.height/cropScale, true)
            }
            // Writes to the shared public Pictures folder rather than app storage, so gallery apps
            // can list the file.
            val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if(TextUtils.isEmpty(currentImageType)){
                currentImageType = "jpg"
            }
            // A random UUID name keeps repeated saves from overwriting each other.
            val fileName = UUID.randomUUID().toString() + "." + currentImageType

            val targetFile = File(file, fileName)
            try {
                val fos = FileOutputStream(targetFile)
                // Encoded as JPEG at quality 100, whatever extension currentImageType gave the
                // name.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
                ToastUtils.showToastSafe("保存成功")
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showToastSafe("保存失败")
            }
            // 通知媒体库更新文件
            val destinationFileUri = Uri.fromFile(targetFile)
            // Asks the media scanner to index the new file so it appears in gallery apps.
            mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, destinationFileUri))

        }else{
            ToastUtils.showToastSafe("请调整裁剪框的范围在尝试哦~")
        }
    }


    /**
     * 选择拍照或相册
     */
    private fun showHeadDialog() {
        val dialog: ActionSheetDialog = ActionSheetDialog(this)
            .builder()
            .setTitle("设置头像")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue) {
                // The camera item checks only write storage access. If that access is missing, it
                // is requested with code 104 and the camera is not opened on this tap.
                if (
                    ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    //申请权限
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        104
                    )
                } else {
                    gotoCamera()
                }
            }
            .addSheetItem("选择照片", ActionSheetDialog.SheetItemColor.Blue) {
                // The gallery item needs read storage access; without it, code 103 is requested
                // and the picker is not opened on this tap.
                if (
                    ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) { //申请权限
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        103
                    )
                } else {
                    gotoPhoto()
                }
            }
        dialog.show()
    }

    /**
     * 打开摄像头
     */
    private fun gotoCamera() { //跳转摄像头
        LogUtil.getInstense().e("*****************打开相机********************")
        // One fixed file is reused for every capture and overwritten each time. tempFile is set
        // here, and result code 100 rebuilds the same path if the field was lost.
        tempFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "userHead.jpg")
        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE) //照相
        // 7.0及以上通过FileProvider提供输出uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the camera app write access to that URI; setFlags replaces any earlier flags
            // on the intent.
            intent1.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val contentUri = FileProvider.getUriForFile(mContext, "com.selrario.classroom.android7.fileprovider", tempFile!!)
            intent1.putExtra(MediaStore.EXTRA_OUTPUT,contentUri)
        } else {
            intent1.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(tempFile))
        }
        startActivityForResult(intent1, 100)
    }

    /**
     * 打开相册
     */
    private fun gotoPhoto() { //选择相册
        LogUtil.getInstense().e("*****************打开图库********************")
        // The chooser lets the user pick a gallery app; the result arrives under code 101, with
        // the picked image URI in data.
        startActivityForResult(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ),  "请选择图片"),
            101
        )
    }

    private var tempFile: File? = null

    /**
     * 初始化原图
     */
    private fun initSrcPic(data: Uri?) {
        if (data == null) return
        Log.d("evan", "**********clip_view uri*******  $data")
        // Resolves the URI to a file path, because decoding and the EXIF read below both take
        // paths; an empty path ends the flow without a message.
        val path = FileUtil.getRealFilePathFromUri(mContext, data)
        Log.d("evan", "**********clip_view path*******  $path")
        if (TextUtils.isEmpty(path)) return
        // Decoded through PhotoUtils with 720 passed for both target dimensions; a null result
        // stops the flow.
        val bm: Bitmap? = PhotoUtils.decodeSampledBitmap(path, 720, 720)
        if (bm == null) {
            return
        }
        val degree: Int = PhotoUtils.getExifOrientation(path)
        val matrix = Matrix()
        matrix.setRotate(degree.toFloat())
        // Rotates by the EXIF angle so the upload is upright; at 90 degrees a 720x540 bitmap
        // becomes 540x720. The filter flag smooths the resampling.
        val rotateBm = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        originImage64 = BitmapUtils.bitmapToBase64(rotateBm)
        // The upload starts as soon as the base64 is ready; the segmented result goes to the
        // response handler, not here.
        segmentPortrait()
    }

    /**
     * CAMERA ,GALLERY 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The capture is read from the EXTRA_OUTPUT file and the data intent is ignored; a
            // cancelled capture changes nothing.
            100 -> if (resultCode == RESULT_OK) {
                initSrcPic(Uri.fromFile(tempFile ?: File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "userHead.jpg")))
            }
            101 -> if (resultCode == RESULT_OK) {
                // The gallery result carries the picked image URI in data; initSrcPic drops a null
                // URI.
                initSrcPic(data?.data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the instance from the single getDefaultInstance call in initListener.
        realm?.close()
    }
}
