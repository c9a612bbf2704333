/*
 * Runs a portrait camera preview and decodes each preview frame for a QR code on one background
 * thread, then handles the first decoded text on the main thread. The camera opens only when both
 * the camera permission and the preview surface are present: whichever arrives second calls
 * openCamera, which does nothing while a camera is already held. The volatile isScanning flag is
 * shared by the preview callback and the executor; a successful decode clears it and onResume sets
 * it again. A course-share link opens the course page and closes this screen; any other text goes
 * to the result screen.
 */
package com.selrario.classroom.model.mine.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.bean.ScanResultBean
import com.selrario.classroom.bean.ScanUserBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.RegexUitls
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.widget.ScanOverlayView

import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

/**
 * Implements the surface callbacks so the camera's lifetime follows the preview surface, and the
 * sensor listener for the light sensor registered between onResume and onPause.
 */
class QrScanActivity : AppCompatActivity(), SurfaceHolder.Callback, SensorEventListener {

    private lateinit var surfaceView: SurfaceView
    private lateinit var scanOverlay: ScanOverlayView
    private lateinit var llFlashlight: LinearLayout
    private lateinit var ivFlashlight: ImageView
    private lateinit var tvHint: TextView
    private lateinit var llTips: View
    private lateinit var tvTipsTitle: TextView
    private lateinit var tvTipsContent: TextView

    /**
     * Non-null only between openCamera and releaseCamera; openCamera returns early while it is
     * set, so a second open is skipped.
     */
    private var camera: Camera? = null
    private var isFlashOn = false
    /**
     * Written and read on both the main thread and the executor thread, hence volatile.
     */
    @Volatile
    private var isScanning = true
    /**
     * Set once the preview surface exists; the permission paths read it so openCamera runs only
     * when there is a surface to draw on. It is not private, so the permission listener class can
     * read it.
     */
    var surfaceCreated = false
    private var sensorManager: SensorManager? = null
    private var lightSensor: Sensor? = null

    /**
     * With a single thread, frames are decoded one at a time in arrival order; it is shut down in
     * onDestroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Carries decode results and the delayed hiding of the tips panel back to the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val RESULT_SCAN_CONTENT = "scan_content"
        private const val LIGHT_THRESHOLD = 10f
    }

    /** 预览帧回调，解码交给后台线程 */
    private val previewCallback = Camera.PreviewCallback { data, cam ->
        if (!isScanning) return@PreviewCallback
        // The size is read from the camera on every frame, so it matches whatever startPreview
        // last applied.
        val previewSize = cam.parameters.previewSize
        // Decoding runs off this thread so the preview keeps running; queued frames check
        // isScanning again in decodeFrame.
        executor.execute { decodeFrame(data, previewSize.width, previewSize.height) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)

        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .init()

        // The guard avoids registering twice, which EventBus rejects; FINISH_SCAN_PAGE events
        // close this screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        surfaceView = findViewById(R.id.surface_view)
        scanOverlay = findViewById(R.id.scan_overlay)
        llFlashlight = findViewById(R.id.ll_flashlight)
        ivFlashlight = findViewById(R.id.iv_flashlight)
        tvHint = findViewById(R.id.tv_hint)
        llTips = findViewById(R.id.ll_tips)
        tvTipsTitle = findViewById(R.id.tv_tips_title)
        tvTipsContent = findViewById(R.id.tv_tips_content)

        // 扫描框绘制完成后，设置提示文字位置在扫描框下方，居中
        scanOverlay.onFrameReady = { frameRect ->
            val params = tvHint.layoutParams as FrameLayout.LayoutParams
            params.topMargin = (frameRect.bottom + 16 * resources.displayMetrics.density).toInt()
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            tvHint.layoutParams = params
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        llFlashlight.setOnClickListener { toggleFlashlight() }

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Stays null on devices without a light sensor, and onResume then registers nothing.
        lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)

        // Registering before the permission request means surfaceCreated may fire before or after
        // the grant; each path checks the other condition.
        surfaceView.holder.addCallback(this)
        requestCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        // Re-arms scanning that decodeFrame switched off, so frames are decoded again after
        // returning to this screen.
        isScanning = true
        lightSensor?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    private fun requestCameraPermission() {
        val context = this
        if (PermissionsUtil.hasPermission(context, Manifest.permission.CAMERA)) {
            // 已有权限，surface 已创建则直接打开相机
            if (surfaceCreated) openCamera()
        } else {
            // 显示权限说明
            llTips.visibility = View.VISIBLE
            tvTipsTitle.text = "相机权限使用说明："
            tvTipsContent.text = "相机权限用于扫描二维码，不授权该权限将无法使用扫一扫功能"
            // Hides the explanation after 8000 ms even if the permission dialog is still open;
            // both result callbacks also hide it.
            mainHandler.postDelayed({ llTips.visibility = View.GONE }, 8000)

            // Same outcome as QrScanActivityRequestCameraPermissionClosure, but this listener also
            // hides the tips panel.
            PermissionsUtil.requestPermission(context, object : PermissionListener {
                override fun permissionGranted(permissions: Array<String>) {
                    llTips.visibility = View.GONE
                    if (surfaceCreated) openCamera()
                }

                override fun permissionDenied(permissions: Array<String>) {
                    llTips.visibility = View.GONE
                    Toast.makeText(this@QrScanActivity, "需要相机权限才能扫码", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }, Manifest.permission.CAMERA)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceCreated = true
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            openCamera()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Only a held camera is restarted; startPreview sets the display, size, focus and callback
        // again for the changed surface.
        camera?.let { cam ->
            cam.stopPreview()
            startPreview(holder)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Releasing here means the next surfaceCreated opens the camera again.
        releaseCamera()
    }

    internal fun openCamera() {
        if (camera != null) return
        try {
            // Camera.open() with no id opens the first back-facing camera; a failure to connect
            // throws, and the catch closes the screen.
            camera = Camera.open()
            val holder = surfaceView.holder
            startPreview(holder)
        } catch (e: Exception) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun startPreview(holder: SurfaceHolder) {
        val cam = camera ?: return
        try {
            cam.setPreviewDisplay(holder)
            val params = cam.parameters
            // 自动设置预览尺寸（选择最接近 1920x1080 的）
            val previewSize = getBestPreviewSize(params)
            // Null only when the camera reports no preview sizes, in which case the camera's
            // default size is kept.
            if (previewSize != null) {
                params.setPreviewSize(previewSize.width, previewSize.height)
            }
            // 自动对焦
            if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                // Continuous-picture focus is used only where the camera lists it; otherwise the
                // default focus mode stays.
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            // Size and focus are committed together in a single parameters write.
            cam.parameters = params
            // 旋转90度适配竖屏
            cam.setDisplayOrientation(90)
            // 设置帧回调
            cam.setPreviewCallback(previewCallback)
            cam.startPreview()
        } catch (e: IOException) {
            // setPreviewDisplay is the call that throws IOException; on that failure the preview
            // does not start and the camera stays held.
            e.printStackTrace()
        }
    }

    /**
     * Picks the supported size whose pixel count is closest to 1920x1080 (2,073,600). Example:
     * 1280x720 (921,600, diff 1,152,000) beats 2560x1440 (3,686,400, diff 1,612,800).
     */
    private fun getBestPreviewSize(params: Camera.Parameters): Camera.Size? {
        val sizes = params.supportedPreviewSizes ?: return null
        val targetPixels = 1920 * 1080
        var best: Camera.Size? = null
        var bestDiff = Int.MAX_VALUE
        for (size in sizes) {
            val diff = kotlin.math.abs(size.width * size.height - targetPixels)
            // The comparison is strict, so on a tie the size listed first is kept.
            if (diff < bestDiff) {
                best = size
                bestDiff = diff
            }
        }
        return best
    }

    private fun releaseCamera() {
        camera?.apply {
            // The callback is cleared before stopping so this camera hands no more frames to the
            // executor; frames already queued are still decoded.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /**
     * Reads the camera's default NV21 data, whose first width*height bytes are the luminance plane
     * that PlanarYUVLuminanceSource uses; the whole unrotated frame is the crop.
     */
    private fun decodeFrame(data: ByteArray, width: Int, height: Int) {
        // Checked again because frames queued before a success would otherwise still be decoded.
        if (!isScanning) return
        try {
            val source = PlanarYUVLuminanceSource(
                data, width, height,
                0, 0, width, height,
                false
            )
            val bitmap = BinaryBitmap(HybridBinarizer(source))
            // Restricting the formats to QR_CODE keeps the reader from trying other barcode types.
            val hints = mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)
            )
            val reader = QRCodeReader()
            val result = reader.decode(bitmap, hints)
            // Set on the executor thread. Later frames are then dropped by the preview callback
            // until onResume sets the flag again. Frames that are already queued are skipped.
            isScanning = false // 停止继续扫描
            // Posting moves navigation and UI work to the main thread.
            mainHandler.post { onScanSuccess(result.text) }
        } catch (e: NotFoundException) {
            // 未找到二维码，继续扫描
        } catch (e: Exception) {
            // Checksum or format failures, for example from a partly visible code, land here and
            // the next frame is tried.
            e.printStackTrace()
        }
    }

    private fun onScanSuccess(content: String) {
        // Course links take priority and end this screen; they reach neither the auth request nor
        // the result screen.
        if (handleCourseShareLink(content)) return

        // When GsonUtil returns a non-null ScanResultBean, authQrcodeScan is sent as well; the
        // result screen opens in either case.
        val scanResultBean = GsonUtil.GsonToBean(content, ScanResultBean::class.java)
        if (scanResultBean != null) {
            authQrcodeScan(scanResultBean.uuid)
        }

        val intent = Intent(this@QrScanActivity, QrScanResultActivity::class.java)
        intent.putExtra("content", content)
        startActivity(intent)
    }

    /**
     * 解析课程分销分享链接，若成功则跳转课程详情并返回true
     * 链接格式：.../courseDetail/{courseId}?promotionCode=xxx&ic=yyy
     */
    private fun handleCourseShareLink(content: String): Boolean {
        if (TextUtils.isEmpty(content)) return false

        val url = RegexUitls.getUrl(content)
        // Without a found URL containing courseDetail, the content falls through to the normal
        // result path.
        if (TextUtils.isEmpty(url) || !url.contains("courseDetail")) return false

        // 用项目已有工具方法解析参数
        val params = StringUtils.URLRequest(url)
        val ic = params["ic"] ?: ""
        val promotionCode = params["promotionCode"] ?: ""
        // A cd that is present but empty counts as absent, so the id is taken from the path
        // instead.
        val cd = params["cd"]?.takeIf { it.isNotEmpty() }

        // 优先用 cd 参数，其次从路径 /courseDetail/{id} 提取 courseId
        val courseIdStr = cd ?: extractCourseIdFromPath(url)
        // A non-integer id, or an empty path match, returns false and the content is handled as
        // ordinary scan text.
        val courseId = courseIdStr.toIntOrNull() ?: return false
        // Zero and negative ids are rejected the same way.
        if (courseId <= 0) return false

        // 保存邀请码 / 推广码
        // 优先级：ic（邀请码）> promotionCode（推广码）
        if (!TextUtils.isEmpty(ic)) {
            // An ic equal to the user's own invite code is not stored, and the existing share
            // codes stay unchanged.
            if (SPUtil.getString("user_invite_code") != ic) {
                SPUtil.put("share_user_invite_code", ic)
                SPUtil.put("share_user_promotion_code", "") // 同时使用时优先邀请码
            }
        } else if (!TextUtils.isEmpty(promotionCode)) {
            // A promotion code clears any stored share invite code, so only one share code is kept
            // at a time.
            SPUtil.put("share_user_promotion_code", promotionCode)
            SPUtil.put("share_user_invite_code", "")
        }

        val intent = Intent(this, CoursesDetailActivity::class.java)
        intent.putExtra("course_id", courseId)
        startActivity(intent)
        finish()
        return true
    }

    /**
     * Returns the digits after the first courseDetail/, or an empty string. Example:
     * .../courseDetail/57?x=1 gives "57"; .../courseDetail/abc gives "", which toIntOrNull turns
     * into a rejection.
     */
    private fun extractCourseIdFromPath(url: String): String {
        // 匹配 courseDetail/数字
        val match = Regex("courseDetail/(\\d+)").find(url)
        return match?.groupValues?.getOrNull(1) ?: ""
    }

    private fun toggleFlashlight() {
        // Without an open camera the tap does nothing and the flag keeps its value.
        val cam = camera ?: return
        val params = cam.parameters
        // The flag flips before the parameters are applied, and flips back if the camera
        // rejects them.
        isFlashOn = !isFlashOn
        params.flashMode = if (isFlashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        try {
            cam.parameters = params
        } catch (e: RuntimeException) {
            isFlashOn = !isFlashOn
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onSensorChanged(event: SensorEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // shutdown refuses new frames but lets any queued decode finish.
        executor.shutdown()
    }

    /**
     * Sends the scanned uuid; the success callback ignores the returned ScanUserBean, and the
     * result screen opens without waiting for this request.
     */
    private fun authQrcodeScan(uuid: String) {
        val json = JSONObject()
        json.put("uuid", uuid)
        val observable = Api.getInstance().authQrcodeScan(json)
        HttpClient.request(observable, object : MyCallBack<ScanUserBean>(this) {
            override fun onSuccess(responseDTO: ScanUserBean?) {
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Only FINISH_SCAN_PAGE closes the screen; other MyEvent types are ignored.
        if (event.type == MyEvent.FINISH_SCAN_PAGE){
            finish()
        }
    }
}
