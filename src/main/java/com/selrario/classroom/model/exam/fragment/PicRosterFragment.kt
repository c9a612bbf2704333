/*
 * Shows three poster backgrounds in a swipeable banner, lets the user put one picked and cropped
 * photo on all of them, and shares or saves the poster page that is currently on screen. Picking a
 * photo runs in this order: the choose button, a camera and storage permission check, a read
 * permission check, the gallery picker (request 101), then the crop screen (request 102). The
 * cropped file is decoded into bitMap and copied into every SharePicBean, and the banner is
 * redrawn. bitMap and clBg are shared by all buttons: every share or save is refused while bitMap
 * is null, and clBg is the layout that gets turned into the image.
 */
package com.selrario.classroom.model.exam.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.activity.ClipImageActivity
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.exam.adapter.PicPosterAdapter
import com.selrario.classroom.model.exam.adapter.PicPosterHolder
import com.selrario.classroom.model.exam.bean.SharePicBean
import com.selrario.classroom.utils.BitmapUtils
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.LogUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.Indicator
import com.youth.banner.listener.OnPageChangeListener
import java.io.File

class PicRosterFragment: BaseFragment(),View.OnClickListener {
    private var bannerAdapter: PicPosterAdapter<SharePicBean>? = null
    private var banner: Banner<SharePicBean, PicPosterAdapter<SharePicBean>>? = null
    /**
     * Stays null until a crop result is decoded. Every share and save branch checks it as the sign
     * that a photo has been uploaded.
     */
    private var bitMap: Bitmap? = null
    /**
     * Layout of the poster page currently on screen, which viewToBitmap renders for sharing. It
     * stays null until the adapter binds position 0, and after that it follows onPageSelected.
     */
    private var clBg:ConstraintLayout?=null
    /**
     * One bean per background resource. Their bitmap fields all point to the same decoded picture
     * once a crop finishes.
     */
    val shareList= mutableListOf<SharePicBean>()

    override fun initData() {

    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_pic_poster
    }

    override fun initView() {
       initBanner()
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_choose_pic).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_share_chat).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_share_qq).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_share_weibo).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_share_friend).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_share_pic).setOnClickListener(this)
    }

    private fun initBanner() {
        val dm = DensityUtil.getScreenWidth(context)
        // Converts the screen width from pixels to dp for the gallery spacing below, which gets
        // (dp - 40 - 300) / 2 in integer dp. For example, a 360 dp screen gives (360 - 40 - 300) /
        // 2 = 10, and a screen narrower than 340 dp gives a negative value.
        val dp= DensityUtil.px2dip(context,dm)
       banner=requireView().findViewById<View>(R.id.bannerLayout1) as Banner<SharePicBean, PicPosterAdapter<SharePicBean>>
        // Every bean starts without a picture; bitMap is written into all of them after cropping.
        shareList.add(SharePicBean(R.mipmap.exam_poster_bg4, null))
        shareList.add(SharePicBean(R.mipmap.exam_poster_bg5, null))
        shareList.add(SharePicBean(R.mipmap.exam_poster_bg6, null))
        //1、设置多个页面的滑动效果
        banner?.setBannerGalleryEffect((dp - 40 - 300) / 2, 20)
        banner?.apply {
            // With auto loop off, the page changes only when the user swipes, so clBg stays on the
            // page the user chose.
            isAutoLoop(false)
            // Ties the banner's lifecycle handling to the hosting activity. The cast expects that
            // activity to be a LifecycleOwner.
            addBannerLifecycleObserver(activity as LifecycleOwner?)
            setBannerRound(DensityUtil.dip2px(context, 8f).toFloat())
            setIndicator(CircleIndicator(activity as Context?) as Indicator?)

            // The adapter is subclassed only to capture the first page's layout. onPageSelected
            // does not fire before the first swipe, so without this clBg would stay null.
            bannerAdapter = object : PicPosterAdapter<SharePicBean>(shareList, context) {
                override fun onBindView(holder: PicPosterHolder, data: SharePicBean, position: Int, size: Int) {
                    super.onBindView(holder, data, position, size)
                    //未滑动时当前页为第一页
                    if (clBg == null && position == 0) clBg = data.clbg
                }
            }
            setAdapter(bannerAdapter)
        }
        //注册页面切换监听器
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                // Sharing and saving capture the layout of the last page reported as selected (the
                // first page until a swipe).
                clBg=shareList[position].clbg
            }
            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }


    /**
     * All four share branches follow the same steps: record the event, check that the target app
     * is installed, require bitMap, render clBg, and stop without a message if the render has zero
     * width. The event is recorded even when sharing is then refused.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //微信好友
            R.id.tv_share_chat -> {
                umShareReord()
                    if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                        if (bitMap == null) {
                            ToastUtils.showToastSafe("请先上传图片")
                            return
                        }
                        // The capture comes from the poster layout, not from bitMap, so it
                        // includes the background together with the photo as currently drawn.
                        val screenShot = ShareManager.viewToBitmap(clBg)
                        // A zero-width capture, for example from a layout that has not been
                        // measured, ends the tap with no toast.
                        if(screenShot.width<=0){
                            return
                        }
                        ShareManager.shareBitmap(requireContext(),screenShot, SHARE_MEDIA.WEIXIN)
                    } else {
                        ToastUtils.showToastSafe("请先下载微信")
                    }
            }
            // QQ
            R.id.tv_share_qq -> {
                umShareReord()
                if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {
                    if (bitMap == null) {
                        ToastUtils.showToastSafe("请先上传图片")
                        return
                    }
                    val screenShot = ShareManager.viewToBitmap(clBg)
                    if(screenShot.width<=0){
                        return
                    }
                    ShareManager.shareBitmap(requireContext(),screenShot, SHARE_MEDIA.QQ)
                } else {
                    ToastUtils.showToastSafe("请先下载QQ")
                }
            }
            // 微博
            R.id.tv_share_weibo -> {
                umShareReord()
                if (JudgeApplicationIsExistUtils.isWeiboIAvilible(requireContext())) {
                    if (bitMap == null) {
                        ToastUtils.showToastSafe("请先上传图片")
                        return
                    }
                    val screenShot = ShareManager.viewToBitmap(clBg)
                    if(screenShot.width<=0){
                        return
                    }
                    ShareManager.shareBitmap(requireContext(),screenShot, SHARE_MEDIA.SINA)
                } else {
                    ToastUtils.showToastSafe("请先下载微博")
                }
            }
            // 微信朋友圈
            R.id.tv_share_friend -> {
                // Moments sharing uses the same WeChat install check as sharing to a WeChat
                // friend.
                umShareReord()
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                    if (bitMap == null) {
                        ToastUtils.showToastSafe("请先上传图片")
                        return
                    }
                    val screenShot = ShareManager.viewToBitmap(clBg)
                    if(screenShot.width<=0){
                        return
                    }
                    ShareManager.shareBitmap(requireContext(),screenShot, SHARE_MEDIA.WEIXIN_CIRCLE)
                } else {
                    ToastUtils.showToastSafe("请先下载微信")
                }
            }
            //保存至手机
            R.id.tv_share_pic -> {
                umShareReord()
                // Here the view is rendered before the bitMap check, unlike in the share branches.
                // Any exception thrown by saveFile is reported as a storage-permission failure.
                val viewToBitmap = ShareManager.viewToBitmap(clBg)
                if(bitMap==null){
                    ToastUtils.showToastSafe("请先上传图片")
                    return
                }
                if(viewToBitmap.width>0){
                    try {
                        ImageUtil.saveFile(requireContext(), viewToBitmap)
                        ToastUtils.showToastSafe("保存图片成功")
                    }catch (e:Exception){
                        ToastUtils.showToastSafe("保存失败，请检查存储权限")
                    }
                }
            }

            R.id.tv_choose_pic->{
                // Taps that come within 1000 ms of the previous tap are ignored, so the permission
                // flow or the picker cannot be started twice.
                if(ButtonUtils.isFastDoubleClick(-1,1000))
                    return

                    //判断是否有权限
                if(PermissionsUtil.hasPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                ) {
                    // Holding both write and camera permissions only gets past the first step; the
                    // read permission is checked next.
                    requstReadPermission()
                }else{
                    // A usage explanation panel is shown while the system permission dialog is
                    // open, and a delayed task hides it 8 seconds later.
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_tips).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tips_title).text ="相机权限及存储权限使用说明："
                    requireView().findViewById<TextView>(R.id.tv_tips_content).text ="相机权限用于拍照、上传海报，存储权限用于保存图片到本地"
                    // the view may already be gone when the delayed hide runs
                    BackgroundTasks.getInstance().postDelayed({
                        view?.findViewById<LinearLayoutCompat>(R.id.ll_tips)?.visibility = View.GONE
                    }, 8000L)
                    // A denial does nothing: the panel stays until its timer runs out, and the
                    // picker is not opened.
                    PermissionsUtil.requestPermission(requireContext(),object :PermissionListener{
                        override fun permissionGranted(permissions: Array<out String>) {
                            requstReadPermission()
                        }
                        override fun permissionDenied(permissions: Array<out String>) {

                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                }
            }

        }
    }

    private fun umShareReord() {
        UmengEvent.recordShare("成绩海报分享",requireContext())
    }

    /**
     * Opens the gallery only if READ_EXTERNAL_STORAGE is already held. Otherwise it requests the
     * permission through the activity with code 103, so the result goes to the activity, and this
     * call does not go on to the gallery.
     */
    fun requstReadPermission(){
        val check = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
        if (check != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((requireActivity() as Activity), arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),103)
        }else{
            gotoPhoto()
        }
    }
    /**
     * Wraps an ACTION_PICK on external images in a chooser. The chosen content URI comes back to
     * onActivityResult under request code 101.
     */
    private fun gotoPhoto(){
        LogUtil.getInstense().e("*****************打开图库********************")
        startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            "请选择图片"), 101)
    }

    /**
     * Cancelled results for either request code are ignored, which leaves bitMap and the button
     * text as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> if (resultCode == Activity.RESULT_OK) {
                // A result with no URI reaches gotoClipActivity as null, and that method returns
                // without doing anything.
                gotoClipActivity(data?.data)
            }
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val uri = data.data
                        if (uri != null) {
                            // Resolves the cropped image's content URI to a file path so
                            // BitmapFactory can decode it directly.
                            val path = FileUtil.getRealFilePathFromUri(
                                requireContext(),
                                uri
                            )
                            val file = File(path)
                            // decodeFile returns null when the file cannot be decoded. In that
                            // case bitMap becomes null again and sharing is blocked until another
                            // photo is picked.
                            var bitmap = BitmapFactory.decodeFile(path)
                            bitMap=bitmap
                            // Every background gets the same bitmap instance, so switching pages
                            // shows the same photo on each poster.
                            for(bean in shareList){
                                bean.bitmap=bitMap
                            }
                            // Once a photo has been applied, the button's text asks the user to
                            // choose again.
                            requireView().findViewById<TextView>(R.id.tv_choose_pic).text="重新选择"
                            // A full refresh is needed because the pictures in all three beans
                            // changed at once.
                            banner?.adapter?.notifyDataSetChanged()

                            Logger.e("图片的长宽${BitmapUtils.getBitmapWidth(bitmap)}\\n${BitmapUtils.getBitmapHeight(bitmap)}\\n${BitmapUtils.getBitmapSize(bitmap)}")
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends the picked URI to the crop screen with type extra 2. Its result comes back under
     * request code 102.
     */
    private fun gotoClipActivity(uri: Uri?) {
        if (uri == null) {
            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), ClipImageActivity::class.java)
        intent.data = uri
        intent.putExtra("type",2)
        startActivityForResult(intent, 102)
    }

}
