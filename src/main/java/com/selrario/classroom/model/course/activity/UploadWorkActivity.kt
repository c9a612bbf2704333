/*
 * Collects a homework entry for the course named by the course_id extra, building its whole screen
 * in code: a multi-line text box, a 0/3 counter, a three-slot sortable photo grid and a submit
 * button. The grid reports add, delete and preview taps through its delegate, and the pickers it
 * opens answer in onActivityResult, which refreshes the counter. Submitting starts one upload per
 * chosen photo; workImages and failed are the state those callbacks share, and finishSubmit closes
 * the screen with RESULT_OK and the course_id.
 */
package com.selrario.classroom.model.course.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ToastUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File

/**
 * 提交课程小作业（直播间福袋参与条件）：填写内容、选最多3张图片，图片逐张上传
 * from: ChatInteractBlackFragment，extra "course_id"
 */
class UploadWorkActivity : BaseActivity(), BGASortableNinePhotoLayout.Delegate {
    /**
     * Request codes that let onActivityResult tell the photo picker apart from the preview screen.
     */
    private val RC_CHOOSE_PHOTO = 1
    private val RC_PHOTO_PREVIEW = 2
    private var courseId = 0
    private lateinit var etContent: EditText
    private lateinit var tvLoadNum: TextView
    private lateinit var photoLayout: BGASortableNinePhotoLayout
    /**
     * Upload results gathered across the upload callbacks; its size is compared with the photo
     * count to detect completion.
     */
    private val workImages = mutableListOf<String>()
    /**
     * Set by the first failed upload of an attempt, so later results in that attempt are ignored
     * and the error toast shows only once.
     */
    private var failed = false

    override fun loadViewLayout() {
        setTitle("提交课程小作业")
        courseId = intent.getIntExtra("course_id", 0)
        val padding = DensityUtil.dip2px(this, 15f)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)
        root.setBackgroundColor(Color.WHITE)

        etContent = EditText(this)
        etContent.hint = "请输入作业内容"
        etContent.gravity = Gravity.TOP
        etContent.minLines = 5
        root.addView(etContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        tvLoadNum = TextView(this)
        tvLoadNum.text = "0/3"
        root.addView(tvLoadNum)

        photoLayout = BGASortableNinePhotoLayout(this)
        photoLayout.setMaxItemCount(3)
        photoLayout.setEditable(true)
        photoLayout.setPlusEnable(true)
        photoLayout.setDelegate(this)
        root.addView(photoLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val tvConfirm = TextView(this)
        tvConfirm.text = "提交"
        tvConfirm.gravity = Gravity.CENTER
        tvConfirm.setTextColor(Color.WHITE)
        tvConfirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 44f))
        lp.topMargin = padding * 2
        root.addView(tvConfirm, lp)
        // submit runs only when ButtonUtils.isFastDoubleClick returns false for a 1000 ms window.
        tvConfirm.setOnClickListener {
            if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) submit()
        }
        setContentView2(root)
    }

    override fun loadData() {
    }

    private fun submit() {
        // Text is trimmed first, so whitespace-only text with no photos counts as empty and is
        // rejected.
        if (TextUtils.isEmpty(etContent.text.toString().trim()) && photoLayout.data.isEmpty()) {
            ToastUtils.showToastSafe("请填写作业内容或上传图片")
            return
        }
        // Each attempt starts from a cleared result list and a reset failure flag, so a retry
        // after a failed upload begins fresh.
        workImages.clear()
        failed = false
        // With text but no photos there is nothing to upload, so the submission completes at once.
        if (photoLayout.data.isEmpty()) {
            finishSubmit()
            return
        }
        // All uploads are started from this loop without waiting on one another; completion is
        // counted in uploadImage, not awaited here.
        for (path in photoLayout.data) {
            uploadImage(File(path))
        }
    }

    /**
     * 图片上传，全部返回地址后提交完成；任一失败则提示重试
     */
    private fun uploadImage(file: File) {
        val requestBody = RequestBody.create(MediaType.parse("image/jpg"), file)
        HttpClient.request(loading, Api.instance.uploadFile(requestBody), object : BaseCallBack<String>(mContext) {
            override fun onSuccess(result: String?, status: Int) {
                // After a failure in this attempt, later successes are dropped, so the count
                // cannot reach the photo count and the screen stays open for a retry.
                if (failed) return
                // A null result is stored as an empty string so it still counts; with three
                // photos, the third successful response brings the size to 3 and ends the
                // submission.
                workImages.add(result ?: "")
                if (workImages.size == photoLayout.data.size) {
                    finishSubmit()
                }
            }

            override fun onLose(response: Response<String>?, message: String?, failCode: Int) {
                if (!failed) ToastUtils.showToastSafe("图片上传失败，请重试")
                failed = true
            }
        })
    }

    private fun finishSubmit() {
        ToastUtils.showToastSafe("提交成功")
        setResult(RESULT_OK, Intent().putExtra("course_id", courseId))
        finish()
    }

    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<String>?) {
        // The picker opens directly when storage and camera permissions are both held; otherwise
        // it opens only once they are granted, and a denial leaves the grid unchanged.
        if (PermissionsUtil.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            choicePhotoWrapper()
        } else {
            PermissionsUtil.requestPermission(mContext, object : PermissionListener {
                override fun permissionGranted(permission: Array<String>) {
                    choicePhotoWrapper()
                }

                override fun permissionDenied(permission: Array<String>) {
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
        photoLayout.removeItem(position)
        tvLoadNum.text = "${photoLayout.data.size}/3"
    }

    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
        startActivityForResult(BGAPhotoPickerPreviewActivity.IntentBuilder(this)
            .previewPhotos(models)
            .selectedPhotos(models)
            .maxChooseCount(photoLayout.maxItemCount)
            .currentPosition(position)
            .isFromTakePhoto(false).build(), RC_PHOTO_PREVIEW)
    }

    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: ArrayList<String>?) {
    }

    private fun choicePhotoWrapper() {
        val takePhotoDir = File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto")
        // The picker may fill only the free slots: with the maximum of 3 and one photo already in
        // the grid, it allows 2.
        startActivityForResult(BGAPhotoPickerActivity.IntentBuilder(this)
            .cameraFileDir(takePhotoDir)
            .maxChooseCount(photoLayout.maxItemCount - photoLayout.itemCount)
            .selectedPhotos(null)
            .pauseOnScroll(false)
            .build(), RC_CHOOSE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked photos are appended to the grid, while a preview result replaces the grid's list
        // with the preview's selection, so photos deselected there are removed.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            photoLayout.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data))
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            photoLayout.data = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
        }
        tvLoadNum.text = "${photoLayout.data.size}/3"
    }
}
