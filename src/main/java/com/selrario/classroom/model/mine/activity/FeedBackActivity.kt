/*
 * Collects a feedback form and sends it to the server. The form has a type picked from a
 * three-column grid, a QQ number, an optional phone and email, the text itself and up to three
 * pictures. Pictures are added through a permission check and the photo picker, and their results
 * return in onActivityResult, which refreshes the "n/3" counter. On confirm, checkInfo validates
 * the fields and then either posts the form at once or compresses and uploads each picture. Each
 * upload callback appends the returned URL to feedBackImages, and once that list is as long as the
 * picture count, userFeedBack posts the form with the URLs.
 */
package com.selrario.classroom.model.mine.activity

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ImageUrlBean
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.model.mine.adapter.FeedBackAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.BitmapUtils
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.PhoneUtils
import com.selrario.classroom.utils.ToastUtils

import java.io.File

import kotlinx.android.synthetic.main.activity_feedback.*

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import unnamed.MyCallBack

/**
 * 意见反馈
 */
class FeedBackActivity : BaseActivity(), BGASortableNinePhotoLayout.Delegate, View.OnClickListener {
    /**
     * Request codes that tell onActivityResult whether a result came from the picker (append) or
     * from the preview (replace).
     */
    private val RC_CHOOSE_PHOTO = 1
    private val RC_PHOTO_PREVIEW = 2
    lateinit var feedBackType: List<LocalData>
    /**
     * Server URLs of uploaded pictures, filled by the feedBackImg callbacks. Its size compared
     * with the photo layout's count decides when the form is sent, so checkInfo clears it before
     * each submission.
     */
    var feedBackImages: MutableList<String?> = ArrayList<String?>()
    /**
     * "0" means no type chosen yet, which checkInfo rejects. A tap in the grid sets it to the
     * tapped item's id as text.
     */
    private var type: String = "0"         //意见反馈类型
    /**
     * These hold the input values copied in checkInfo, so userFeedBack can read them later from an
     * upload callback.
     */
    private var phone = ""
    private var qq = ""
    private var email = ""
    private var content = ""

    override fun loadViewLayout() {
        setContentView(R.layout.activity_feedback)
        setTitle("意见反馈")
        tv_right.text = "反馈记录"
        tv_right.setOnClickListener(this)
        // A limit of 3 matches the "/3" counter text and bounds how many pictures the picker may
        // add.
        snpl_moment_add_photos.setMaxItemCount(3)
        snpl_moment_add_photos.setEditable(true)
        snpl_moment_add_photos.setPlusEnable(true)
        snpl_moment_add_photos.setDelegate(this)

        feedBackType = LocalDataHelper.feedBackType()
        val feedBackAdapter = FeedBackAdapter(feedBackType)
        recycler_view.layoutManager = GridLayoutManager(mContext, 3)
        recycler_view.adapter = feedBackAdapter
        // Single selection: every item is cleared, the tapped one is marked, and then the whole
        // grid is redrawn.
        feedBackAdapter.setOnItemClickListener { adapter, view, position ->
            for (data in feedBackType) {
                data.selected = false
            }
            feedBackType[position].selected = true
            type = feedBackType[position].id.toString()
            adapter.notifyDataSetChanged()
        }
        //点击确认按钮
        tv_confirm.setOnClickListener(this)
        //初始化列表清除圖片
        feedBackImages.clear()
    }

    override fun loadData() {
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {

    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        //点击添加图片，申请权限
        initPermission()
    }

    //删除照片
    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The counter is rebuilt from the layout's data, so removing one of three pictures shows
        // "2/3".
        snpl_moment_add_photos.removeItem(position)
        tv_load_num.text = (snpl_moment_add_photos.data.size).toString() + "/3"

    }

    //点击照片回调
    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The current list is passed both as the pictures to preview and as the selected set. What
        // stays selected comes back under RC_PHOTO_PREVIEW and replaces the layout's data.
        startActivityForResult(BGAPhotoPickerPreviewActivity.IntentBuilder(this) // 当前预览的图片路径集合
            .previewPhotos(models) // 当前已选中的图片路径集合
            .selectedPhotos(models) // 图片选择张数的最大值
            .maxChooseCount(snpl_moment_add_photos.getMaxItemCount()) // 当前预览图片的索引
            .currentPosition(position) // 是否从拍照按钮跳转过来
            .isFromTakePhoto(false).build(), RC_PHOTO_PREVIEW)

    }

    private fun choicePhotoWrapper() {
        // Camera shots are saved in this folder on external storage, which is why the storage
        // permission is requested along with the camera.
        val takePhotoDir: File = File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto")
        // Only the free slots may be chosen: with a maximum of 3 and 1 picture shown, the picker
        // allows 2, so the layout never holds more than 3.
        startActivityForResult(BGAPhotoPickerActivity.IntentBuilder(this) // 相机照片保存路径
            .cameraFileDir(takePhotoDir) // 图片选择张数的最大值
            .maxChooseCount(
                snpl_moment_add_photos.maxItemCount - snpl_moment_add_photos.itemCount
            ) // 当前已选中的图片路径集合
            .selectedPhotos(null) // 滚动列表时是否暂停加载图片
            .pauseOnScroll(false)
            .build(), RC_CHOOSE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are appended to the existing pictures.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            val picList = BGAPhotoPickerActivity.getSelectedPhotos(data)
            snpl_moment_add_photos.addMoreData(picList)
            tv_load_num.text = (snpl_moment_add_photos.data.size).toString() + "/3"
            Logger.e("图片地址为：" + BGAPhotoPickerActivity.getSelectedPhotos(data))
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            snpl_moment_add_photos.data = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
            tv_load_num.text = (snpl_moment_add_photos.data.size).toString() + "/3"
        }
    }

    private fun initPermission() {
        // Both permissions must already be held to go straight to the picker; otherwise a tip is
        // shown and a request is made.
        val hasPermission = PermissionsUtil.hasPermission(
            mContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        if (hasPermission) {
            //权限全部同意之后的操作
            choicePhotoWrapper()
        } else {

            ll_tips.visibility = View.VISIBLE
            tv_tips_title.text = "相机权限及存储权限使用说明："
            tv_tips_content.text = "相机权限用于拍照、上传反馈的图片，存储权限用于保存图片到本地"

            // The tip is hidden by a task posted for 8000 ms later, whether or not the user has
            // answered the request yet.
            BackgroundTasks.getInstance().postDelayed(Runnable { ll_tips.visibility = View.GONE }, 8000)
            PermissionsUtil.requestPermission(
                mContext,
                object : PermissionListener {
                    override fun permissionGranted(permission: Array<String>) {
                        //权限全部同意之后的操作
                        choicePhotoWrapper()
                    }

                    // On denial the picker is not opened and nothing else happens.
                    override fun permissionDenied(permission: Array<String>) {
                        //获取存储权限失败，将不能进行拍照和选择照片
                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_right -> startActivity(Intent(mContext, FeedBackRecordActivity::class.java))
            // checkInfo runs only when the debounce helper reports no recent tap on this button,
            // so a quick second tap does not start a second round of uploads.
            R.id.tv_confirm -> if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                checkInfo()
                //一秒之内只可以点击一次
            }
        }
    }

    private fun feedBackImg(file: File) {
        // The file is sent as a multipart part named "feedback_img" under its own file name. The
        // response carries the stored picture's URL.
        val requestBody = RequestBody.create(MediaType.parse("image/jpg"), file)
        val body = MultipartBody.Part.createFormData("feedback_img", file.name, requestBody)
        HttpClient.request(this.loading,
            Api.instance.userFeedbackImg(body),
            object : MyCallBack<ImageUrlBean>(mContext) {
                override fun onSuccess(response: ImageUrlBean?) {
                    // A response without img_url adds nothing, so the count stays below the
                    // picture total and this callback does not send the form.
                    if (response?.img_url != null) {
                        feedBackImages.add(response.img_url)
                    }
                    // The form is sent once the last expected URL arrives; with 3 pictures, the
                    // third successful callback calls userFeedBack. URLs are stored in the order
                    // the responses arrive.
                    if (feedBackImages.size == snpl_moment_add_photos.data.size) {
                        userFeedBack()
                    }
                }
            }
        )
    }

    /**
     * Builds the JSON body. type, qq and content are always present, phone and email only when not
     * empty, and feedback_img as an array only when URLs were collected. On success it shows a
     * toast and closes the screen.
     */
    fun userFeedBack() {
        val map = JSONObject()
        map.put("type", type)
        map.put("qq", qq)

        if (!TextUtils.isEmpty(phone)) {
            map.put("phone", phone)
        }
        if (!TextUtils.isEmpty(email)) {
            map.put("email", email)
        }
        map.put("content", content)
        if (feedBackImages.size != 0) {
            map.put("feedback_img", feedBackImages.toTypedArray())
        }
        HttpClient.request(this.loading,
            Api.instance.userFeedback(map),
            object : MyCallBack<Void>(mContext) {
                override fun onSuccess(response: Void?) {
                    ToastUtils.showToastSafe("已成功反馈意见")
                    finish()
                }
            }
        )
    }

    /**
     * 检查信息是否合理
     */
    private fun checkInfo() {
        // The inputs are read here once, so a later call to userFeedBack sends the values as they
        // were at confirm time.
        qq = et_qq.text.toString()
        phone = et_phone.text.toString()
        email = et_email.text.toString()
        content = et_chat.text.toString()
        // The checks run in order: type, required QQ, phone and email only if filled in, then
        // required content. The first failure shows a toast and stops the submission.
        if (type == "0") {
            ToastUtils.showToastSafe("请选择反馈类型")
            return
        }
        if (TextUtils.isEmpty(qq)) {
            ToastUtils.showToastSafe("请填写您的QQ号")
            return
        }
        if (!TextUtils.isEmpty(phone) && !PhoneUtils.isPhoneSimple(phone)) {
            ToastUtils.showToastSafe("请输入正确的手机号")
            return
        }
        if (!TextUtils.isEmpty(email) && !PhoneUtils.isEmail(email)) {
            ToastUtils.showToastSafe("请输入正确的邮箱")
            return
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastSafe("请写下您的建议")
            return
        }
        // This drops URLs from an earlier attempt so they do not count toward this submission's
        // total.
        feedBackImages.clear()
        val imgList = ArrayList<String>()
        imgList.addAll(snpl_moment_add_photos.data)
        if (imgList.size == 0) {
            userFeedBack()
        } else {
            for (x in 0 until imgList.size) {
                // Each picture is decoded, scaled to fit within 1200 by 1200 and compressed again.
                // It is then saved under the cache directory path with the current milliseconds in
                // its name, and uploaded.
                val bitmap = BitmapFactory.decodeFile(imgList[x])
                val compressedBitmap = BitmapUtils.compressBitmap(bitmap, 1200.0, 1200.0)
                val compressedImageFile = BitmapUtils.compressImage(compressedBitmap, 900)
                val file = BitmapUtils.saveBitmapFile(
                    compressedImageFile, cacheDir.path + System.currentTimeMillis() + ".jpg"
                )
                feedBackImg(file)
            }
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
