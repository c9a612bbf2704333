/*
 * Profile settings screen. It fills its rows from strings cached in SPUtil and from the parsed
 * user-detail JSON. Each edit goes to the server through HttpClient, and a closure object built
 * with this activity receives the reply. Nickname, sex, birthday and signature all pass through
 * modifyUser, which reads the shared modifyType together with the field set just before the call.
 * Avatar changes chain camera or gallery, then ClipImageActivity, then a re-encoded JPEG upload,
 * linked by request codes 100, 101 and 102 in onActivityResult. School, major, year and education
 * level are picked in popups or wheels, and each pick resends every chosen value through userTags.
 */
package com.selrario.classroom.model.mine.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.activity.ClipImageActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.model.schoolinfo.activity.EnterSchoolStepThreeActivity
import com.selrario.classroom.model.schoolinfo.adapter.SchoolInfoAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.BitmapUtils
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DatePickerViewUtils
import com.selrario.classroom.utils.DateUtils
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.GlideUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.LogUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SinglePickerViewUtils
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ActionSheetDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlinx.android.synthetic.main.activity_person_info_setting.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * 个人信息设置
 */
class PersonInfoSettingActivity : BaseActivity(),View.OnClickListener {

    companion object{
        /**
         * Request code for EnterSchoolStepThreeActivity. Its result sets tv_course_category and
         * courseCategory in onActivityResult. The value 2 does not clash with the image request
         * codes 100 to 102.
         */
        const val REQUEST_STUDY_TARGET=2
    }

    /**
     * Set in initView from the cached "user_detail" JSON. loadData reads sex and birthday from it
     * and shows "未选择" when they are null or empty.
     */
    private var userDetailBean:UserDetailBean?= null

    //性别
    private var saxs:MutableList<String>?=null
    //修改的类型
    var modifyType:Int=0
    //修改的昵称
    var nickname:String?=null
    //修改的性别
    var sex:String?=null
    //修改的生日
    var birthday:String?=null
    //修改的个性签名
    var signature:String?=null

    //拍照图像文件
    private var tempFile: File? = null

    /**
     * Holds the most recently built popup, because every popup builder overwrites it. The close
     * buttons and the keyboard-hiding dismiss listeners reach the popup through this field.
     */
    private var mPopWindow: CustomPopWindow? = null

    /**
     * Reassigned each time the school or major popup opens and bound to schoolNameList or
     * majorList. It therefore points at the adapter of the list popup opened last.
     */
    lateinit var schoolInfoAdapter: SchoolInfoAdapter
    /**
     * Backing list for the school popup's adapter. It is cleared when the popup opens and when the
     * search text becomes blank. The item click handler indexes it by adapter position.
     */
    val schoolNameList:MutableList<NameAndIdBean> = ArrayList()
    /**
     * Backing list for the major popup, handled like schoolNameList.
     */
    val majorList:MutableList<NameAndIdBean> = ArrayList()
    /**
     * Trimmed search text shared by both popups. It is reset to empty whenever either popup opens
     * and is sent as "name" by topUpSchoolSearch and topUpMajorSearch.
     */
    var keyword:String=""

    /**
     * Raw "config_bean" string from SPUtil, parsed into config in initView.
     */
    private var json:String?=null
    var config:ConfigBean?=null
    //入学年份数组
    var yearList:MutableList<String> = ArrayList()
    //学历层次
    var levelList:MutableList<NameAndIdBean> = ArrayList()

    //学校id
    var schoolId:Int?=null
    //专业id
    var majorId:Int?=null

    /**
     * Chosen enrollment year, converted with toInt from the wheel's string. userTags sends it only
     * when it is non-null, and the same holds for level, schoolId and majorId.
     */
    var year:Int?=null
    //学历层次
    var level:Int ?= null
    /**
     * Bound by showChooseSchoolPop and showChooseMajorPop to the views of the popup currently
     * open. Because they are lateinit, reading one before its popup has opened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var llSchoolNotFind:LinearLayoutCompat
    lateinit var llMajorNotFind:LinearLayoutCompat
    lateinit var tvSchoolNotFind:TextView
    lateinit var tvMajorNotFind:TextView

    /**
     * Passed to EnterSchoolStepThreeActivity as the "bean" extra and replaced by the "bean" extra
     * that screen returns.
     */
    var courseCategory:String?=null

    /**
     * The layout is set before initView, since initView attaches listeners to the synthetic views
     * of activity_person_info_setting.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_person_info_setting)

        setTitle("我的资料")
        initView()
    }

    /**
     * The two requests go out without a loading indicator. The visible rows are then filled
     * synchronously from cached values.
     */
    override fun loadData() {
        getUserTags()
        topUpYearLevel()

        // Nickname and intro come from SPUtil strings, while sex and birthday come from
        // userDetailBean.
        tv_nickname.text= SPUtil.getString("user_nickname")

        // A stored intro equal to the prompt text is shown as "未填写". showSignaturePop turns that
        // placeholder back into an empty field.
        if(SPUtil.getString("user_intro")=="添加个性签名，让大家更懂你~"){
            tv_signature.text="未填写"
        }else{
            tv_signature.text= SPUtil.getString("user_intro")
        }

        // Sex is coded 1 for 男 and 2 for 女. Any other non-null code leaves tv_sex as it was.
        if(userDetailBean?.sex!=null){
            if(userDetailBean?.sex==1){
                tv_sex.text="男"
            }else if(userDetailBean?.sex==2){
                tv_sex.text="女"
            }
        }else{
            tv_sex.text="未选择"
        }

        if(!TextUtils.isEmpty(userDetailBean?.birthday)){
            tv_birthday.text=userDetailBean?.birthday
        }else{
            tv_birthday.text="未选择"
        }

        // The avatar URL is the cached picture_prefix joined to user_face_url. The same drawable
        // serves as both the placeholder and the error image.
        GlideUtil.loadImage(mContext, SPUtil.getString("picture_prefix")+ SPUtil.getString("user_face_url"),iv_head,R.mipmap.person_center_head,R.mipmap.person_center_head)
    }

    private fun initView() {
        // The wheel shows these two strings, and modifyUser maps the chosen string back to "1" or
        // "2".
        saxs=ArrayList()
        saxs?.add("男")
        saxs?.add("女")

        // All ten rows route to onClick, which dispatches on view id.
        cl_sex.setOnClickListener(this)
        cl_birthday.setOnClickListener(this)
        cl_signature.setOnClickListener(this)
        cl_nickname.setOnClickListener(this)
        cl_head.setOnClickListener(this)
        cl_choose_year.setOnClickListener(this)
        cl_choose_level.setOnClickListener(this)
        cl_choose_school.setOnClickListener(this)
        cl_choose_major.setOnClickListener(this)
        cl_course_category.setOnClickListener(this)

        json=SPUtil.getString("config_bean")
        config=GsonUtil.GsonToBean(json,ConfigBean::class.java)

        // userDetailBean has to be parsed here, because loadData reads it.
        var detailJson=SPUtil.getString("user_detail")
        userDetailBean=GsonUtil.GsonToBean(detailJson,UserDetailBean::class.java)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cl_sex->{
                // The wheel is given tv_sex and its current text. The listener registered next
                // stores the chosen string in sex and sends it as modifyType 2.
                SinglePickerViewUtils.getInstance().showWheelView(this@PersonInfoSettingActivity, saxs, tv_sex, tv_sex.text.toString(),"性别")
                SinglePickerViewUtils.getInstance().setOnBtnClickListner {
                    sex=it
                    modifyType=2
                    modifyUser()
                }
            }

            R.id.cl_birthday->{
                //格式化时间，若原生年月日为空时默认显示今日
                var time=if(tv_birthday.text.toString()=="未选择") LocalDate.now()
                    .toString() else tv_birthday.text.toString()

                // The callback formats the chosen date and stores it in the birthday field, which
                // needs this@ because a local val of the same name shadows it. It then sends the
                // date as modifyType 3. tv_birthday is not updated in this callback.
                DatePickerViewUtils.getInstance().getBeforeDateView(this@PersonInfoSettingActivity, { date: Date?, v: View? ->
                    //格式化时间，变成指定格式字符串
                    var birthday:String=DateUtils.formatDateTime(date,DateUtils.DF_YYYY_MM_DD)
                    modifyType=3
                    this@PersonInfoSettingActivity.birthday=birthday
                    modifyUser()
                }, getCurrentDate(time))
            }

            R.id.cl_signature->{
                // When isFastDoubleClick(-1, 1000) reports a repeat tap, the branch does nothing.
                // Otherwise the popup opens. The nickname, head, school and major rows use the
                // same check.
                if(ButtonUtils.isFastDoubleClick(-1, 1000)){

                }else{
                    showSignaturePop()
                }
            }

            R.id.cl_nickname->{
                if(ButtonUtils.isFastDoubleClick(-1, 1000)){

                }else{
                    showNickNamePop()
                }
            }

            R.id.cl_head->{
                if(ButtonUtils.isFastDoubleClick(-1, 1000)){

                }else{
                    // Storage write and camera are checked together. The action sheet opens at
                    // once only when both are granted.
                    if (PermissionsUtil.hasPermission(
                            mContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        showHeadDialog()
                    } else {
                        // Before the request, an explanation banner appears and is hidden again
                        // 8000 ms later through BackgroundTasks, whatever the user answers.
                        ll_tips.visibility = View.VISIBLE
                        tv_tips_title.text = "相机权限及存储权限使用说明："
                        tv_tips_content.text = "相机权限用于拍照、上传用户头像，存储权限用于保存图片到本地"
                        BackgroundTasks.getInstance().postDelayed(
                            {
                                ll_tips.visibility = View.GONE
                            }, 8000
                        )
                        // A grant opens the action sheet, and a denial does nothing.
                        PermissionsUtil.requestPermission(
                            this,
                            object : PermissionListener {
                                override fun permissionGranted(permissions: Array<String>) {
                                    showHeadDialog()
                                }

                                override fun permissionDenied(permissions: Array<String>) {

                                }

                            },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                    }
                }
            }

            R.id.cl_choose_year->{
                // While yearList is empty the tap is ignored, since the wheel would have no
                // entries.
                if(yearList.size==0){
                    return
                }

                SinglePickerViewUtils.getInstance().showWheelView(this@PersonInfoSettingActivity, yearList, tv_year, tv_year.text.toString(),"入学年份")
                SinglePickerViewUtils.getInstance().setOnBtnClickListner {
                    // The wheel returns a string, which is converted with toInt and shown back in
                    // tv_year. userTags then resends every chosen tag.
                    year=it.toInt()
                    tv_year.text=year.toString()

                    userTags()
                }
            }

            R.id.cl_choose_level->{
                if(levelList.size==0){
                    return
                }

                // showWheel2View works on NameAndIdBean items. The listener therefore receives a
                // bean, keeps its id as level and shows its name.
                SinglePickerViewUtils.getInstance().showWheel2View(this@PersonInfoSettingActivity, levelList,tv_level.text.toString(),"学历层次")
                SinglePickerViewUtils.getInstance().setOnBtnClick2Listner {
                    level=it.id
                    tv_level.text= it.name.toString()

                    userTags()
                }
            }

            R.id.cl_choose_school->{
                if(ButtonUtils.isFastDoubleClick(-1, 1000)){

                }else{
                    showChooseSchoolPop()
                }
            }

            R.id.cl_choose_major->{
                if(ButtonUtils.isFastDoubleClick(-1, 1000)){

                }else{
                    showChooseMajorPop()
                }
            }

            R.id.cl_course_category->{
                // The isFromPersonInfoSetting flag and the current courseCategory are passed
                // along. The result returns under REQUEST_STUDY_TARGET.
                var intent=Intent(mContext, EnterSchoolStepThreeActivity::class.java)
                intent.putExtra("isFromPersonInfoSetting",true)
                intent.putExtra("bean",courseCategory)
                startActivityForResult(intent, REQUEST_STUDY_TARGET)
            }
        }
    }

    private fun showHeadDialog() {
        // Each sheet item checks only the storage permission it needs. A missing permission leads
        // to requestPermissions with code 104 for the camera item or 103 for the gallery item, and
        // camera or gallery is not opened in that branch.
        ActionSheetDialog(this)
            .builder()
            .setTitle("设置头像")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "拍照",
                ActionSheetDialog.SheetItemColor.Blue
            ) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    //没有权限，申请权限
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        104
                    )
                } else {
                    //有权限，去处理逻辑
                    gotoCamera()
                }
            }
            .addSheetItem(
                "选择照片",
                ActionSheetDialog.SheetItemColor.Blue
            ) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    //没有权限，申请权限
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        103
                    )
                } else {
                    //有权限，去处理逻辑
                    gotoPhoto()
                }
            }
            .show()
    }

    /**
     * 去相机拍照
     */
    private  fun gotoCamera() {
        LogUtil.getInstense().e("*****************打开相机********************")
        // The fixed file name means each capture overwrites the previous one. onActivityResult
        // rebuilds this same path if tempFile is null.
        tempFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "userHead.jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            val contentUri = FileProvider.getUriForFile(
                mContext,
                "com.selrario.classroom.android7.fileprovider",
                tempFile!!
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
        }
        // The photo is written to tempFile, and the result arrives under request code 100.
        startActivityForResult(intent, 100)
    }

    /**
     * 去图库选择图片
     */
    private  fun gotoPhoto() {
        LogUtil.getInstense().e("*****************打开图库********************")
        // ACTION_PICK on the external images URI, wrapped in a chooser. The picked image's URI
        // comes back in data under code 101.
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera and gallery branches fill uri and hand it to gotoClipActivity, which returns
        // early on null.
        var uri:Uri?=null
        when(requestCode){
            // Request code 100 is the camera capture from gotoCamera. The photo is written to
            // tempFile, not returned in the intent, so the URI is rebuilt from that file.
            100->{//打开相机返回
                if (resultCode == RESULT_OK) {
                    uri = Uri.fromFile(tempFile ?: File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "userHead.jpg"))
                    gotoClipActivity(uri)
                }
            }
            101->{//打开图库返回
                if (resultCode == RESULT_OK) {
                    // A gallery result without data leaves uri null, so the cropper is not
                    // started.
                    if (data != null) {
                        uri = data.data
                    }
                    gotoClipActivity(uri)
                }
            }
            102->{//截取图片之后返回
                if (resultCode == RESULT_OK) {
                    // The crop comes back as a URI. It is resolved to a file path, decoded to a
                    // Bitmap, logged with its width, height and size, and then re-encoded.
                    if (data == null) return
                    val uri = data.data?:return
                    val filePathFromUri = FileUtil.getRealFilePathFromUri(applicationContext, uri)
                    // 将本地文件转换为 Bitmap
                    val bitmap = BitmapFactory.decodeFile(filePathFromUri)
                    val bitmapSize=BitmapUtils.getBitmapSize(bitmap)
                    val bitmapWidth=BitmapUtils.getBitmapWidth(bitmap)
                    val bitmapHeight=BitmapUtils.getBitmapHeight(bitmap)

                    Logger.e("图片的长宽$bitmapWidth  $bitmapHeight  $bitmapSize")

                    // 创建一个本地文件或内存缓冲区
                    val croppedFile: File = File(cacheDir, "cropped_" + System.currentTimeMillis() + ".jpg")
                    val croppedUri=Uri.fromFile(croppedFile)
                    var os: OutputStream? = null
                    try {
                        // An IOException while opening or writing is logged, and the code still
                        // goes on to submitPhoto.
                        os = contentResolver.openOutputStream(croppedUri)
                        if (os != null) {
                            // 将 Bitmap 写入输出流
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                        }
                    } catch (e: IOException) {
                        Log.e("android", "Cannot open file: $croppedUri", e)
                    } finally {
                        try {
                            os?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    // The path is resolved back from croppedUri and wrapped in a File for the
                    // upload.
                    val realFilePathFromUri = FileUtil.getRealFilePathFromUri(applicationContext, croppedUri)
                    val file1=File(realFilePathFromUri)

                    submitPhoto(file1)
                }
            }
            // The label and courseCategory change only on RESULT_OK. Either extra may come back
            // null.
            REQUEST_STUDY_TARGET->{
                if(resultCode== RESULT_OK){
                    tv_course_category.text=data?.getStringExtra("str")
                    courseCategory=data?.getStringExtra("bean")
                }
            }
        }
    }

    /**
     * The file is sent as an "image/jpg" body under the multipart field "avatar", using the file's
     * own name. The loading indicator is shown, and PersonInfoSettingActivitySubmitPhotoClosure
     * receives the reply.
     */
    private fun submitPhoto(file:File){
        val requestFile: RequestBody = RequestBody.create(
            MediaType.parse("image/jpg"),
            file
        )
        val body =
            MultipartBody.Part.createFormData("avatar", file.name, requestFile)

        HttpClient.request(
            loading, Api.getInstance().modifyUserAvatar(body), PersonInfoSettingActivitySubmitPhotoClosure(this)
        )
    }

    /**
     * A null URI is ignored. Otherwise ClipImageActivity gets the image URI as intent data and
     * answers under code 102.
     */
    private fun gotoClipActivity(uri: Uri?) {
        if (uri == null) {
            return
        }
        val intent = Intent()
        intent.setClass(this, ClipImageActivity::class.java)
        intent.data = uri
        startActivityForResult(intent, 102)
    }

    private fun showNickNamePop() {
        //设置可PopupWindow显示的View
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_modify_nickname2, null)
        //创建并显示popWindow
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                mroot, // 要在哪个父控件里显示
                Gravity.CENTER, // 位置
                0,  // x轴的偏移
                0 // y轴的偏移
            )
        //关闭按钮的点击事件
        var confirm = view.findViewById(R.id.tv_save) as TextView
        // Both the text close button and the icon close button only dismiss the popup.
        var cancel = view.findViewById(R.id.tv_close) as TextView
        var iv_cancel = view.findViewById(R.id.iv_cancel) as ImageView
        var nickname = view.findViewById(R.id.et_nickname) as EditText

        // The field starts with the current nickname, trimmed.
        val str=tv_nickname.text
        nickname.setText(str.trim())

        // Empty input shows a toast and keeps the popup open. Otherwise the trimmed text is sent
        // as modifyType 1 and the popup closes without waiting for the server's reply.
        confirm.setOnClickListener {
            if (TextUtils.isEmpty(nickname.text)) {
                ToastUtils.showToastSafe("给自己来个很哇塞的名字吧")
                return@setOnClickListener
            }

            modifyType=1
            this.nickname= nickname.text.toString().trim()
            modifyUser()

            mPopWindow?.dissmiss()
        }
        cancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }

        iv_cancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    private fun showSignaturePop() {
        //设置可PopupWindow显示的View
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_modify_signature2, null)
        //创建并显示popWindow
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                mroot, // 要在哪个父控件里显示
                Gravity.CENTER, // 位置
                0,  // x轴的偏移
                0 // y轴的偏移
            )
        //关闭按钮的点击事件
        var confirm = view.findViewById(R.id.tv_save) as TextView
        var cancel = view.findViewById(R.id.tv_close) as TextView
        var iv_cancel = view.findViewById(R.id.iv_cancel) as ImageView
        // The field starts from the current signature, but the placeholder "未填写" becomes an empty
        // field.
        var signature = view.findViewById(R.id.et_signature) as EditText

        //显示原个性签名
        if(tv_signature.text!="未填写"){
            signature.setText(tv_signature.text)
        }else{
            signature.setText("")
        }

        confirm.setOnClickListener {
            // Empty input is refused with a toast. Unlike the nickname, the signature is sent
            // untrimmed, as modifyType 4.
            if (TextUtils.isEmpty(signature.text)) {
                ToastUtils.showToastSafe("在这里写下个性签名吧")
                return@setOnClickListener
            }

            modifyType=4
            this.signature= signature.text.toString()
            modifyUser()

            mPopWindow?.dissmiss()
        }
        cancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }
        iv_cancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    /**
     * An empty string falls back to today's date in DF_YYYY_MM_DD. Either way the string is parsed
     * with that same pattern, so a non-empty input must already follow it.
     */
    private fun getCurrentDate(dateStr: String): Calendar {
        val currentDate = DateUtils.getCurrentDate(DateUtils.DF_YYYY_MM_DD)
        var time = if (TextUtils.isEmpty(dateStr)) currentDate else dateStr
        //将时间字符串转换为Calendar对象
        return DateUtils.parseCalendar(time,DateUtils.DF_YYYY_MM_DD)
    }


    /**
     * Builds a one-key body chosen by modifyType: 1 sends nickname, 2 sends sex as "1" or "2", 3
     * sends birthday and 4 sends intro. Callers must set the matching field before changing
     * modifyType and calling this method.
     */
    private fun modifyUser(){
        val params:JSONObject = JSONObject()

        when(modifyType){
            1->params.put("nickname",nickname)
            // A sex value other than 男 or 女 adds no key, so the request goes out with an empty
            // body.
            2->{
                if(sex=="男"){
                    params.put("sex","1")
                }else if(sex=="女"){
                    params.put("sex","2")
                }
            }
            3->{
                params.put("birthday",birthday)
            }
            4->params.put("intro",signature)
        }

        // Sent with the loading indicator. PersonInfoSettingActivityModifyUserClosure gets the
        // reply together with this activity.
        HttpClient.request(
            loading, Api.getInstance().modifyUser(params), PersonInfoSettingActivityModifyUserClosure(this)
        )
    }

    private fun showChooseSchoolPop(){
        // Clearing keyword and the list first makes a reopened popup start blank instead of
        // showing the previous search.
        keyword=""
        schoolNameList.clear()

        //设置可PopupWindow显示的View
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.popup_choose_school_info, null)
        //创建并显示popWindow
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .setOnDissmissListener {
                //隐藏输入法
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // On dismiss, the keyboard opened for etSearch is hidden through the window token
                // of the popup's content view.
                imm.hideSoftInputFromWindow(
                    mPopWindow?.popupWindow?.contentView?.windowToken,
                    0
                )
            }
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                mroot, // 要在哪个父控件里显示
                Gravity.BOTTOM, // 位置
                0,  // x轴的偏移
                0 // y轴的偏移
            )
        val tv_title = view.findViewById(R.id.tv_title) as TextView
        val iv_close = view.findViewById(R.id.iv_close) as ImageView
        val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        val etSearch  = view.findViewById(R.id.et_search) as EditText
        // These lateinit fields now point at this popup's views, replacing any from an earlier
        // school popup.
        llSchoolNotFind = view.findViewById(R.id.ll_not_find) as LinearLayoutCompat
        tvSchoolNotFind= view.findViewById(R.id.tv_not_find) as TextView

        // Focus and keyboard are requested right away, so typing can start without another tap.
        etSearch.requestFocus()
        KeyboardUtils.openKeybord(etSearch,mContext)
        tv_title.text="选择在读院校"
        etSearch.hint="请输入就读/毕业院校名称"

        //初始化列表
        schoolInfoAdapter = SchoolInfoAdapter(schoolNameList)
        recyclerView.setAdapter(schoolInfoAdapter)
        recyclerView.layoutManager= LinearLayoutManager(mContext)
        //同时也要添加下面这行代码,监听在search上
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){

            }
            override fun afterTextChanged(s: Editable?) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text hides the not-found row and empties the list locally, with no
                // request. Any other text stores the trimmed keyword and calls topUpSchoolSearch,
                // so every change makes a request.
                if(s?.trim().toString()==""){
                    llSchoolNotFind.visibility=View.GONE
                    schoolNameList.clear()
                    schoolInfoAdapter.notifyDataSetChanged()
                }else{
                    keyword=s?.trim().toString()
                    topUpSchoolSearch()
                }
            }
        })

        // The position indexes schoolNameList directly, so the list has to match what the adapter
        // shows. The choice is then resent through userTags.
        schoolInfoAdapter.setOnItemClickListener { adapter, view, i ->
            tv_school.text=schoolNameList[i].name
            schoolId=schoolNameList[i].id
            mPopWindow?.dissmiss()

            userTags()
        }

        //没有找到你的学校
        llSchoolNotFind.setOnClickListener {
            // The not-found row stores -1 as schoolId and shows "其他". userTags then sends -1 as
            // school_id.
            schoolId=-1
            tv_school.text="其他"
            mPopWindow?.dissmiss()

            userTags()
        }

        //关闭按钮的点击事件
        iv_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    private fun showChooseMajorPop(){
        // Same flow as the school popup, using majorList and the same layout. Only the title, the
        // hint and the search request differ.
        keyword=""
        majorList.clear()

        //设置可PopupWindow显示的View
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.popup_choose_school_info, null)
        //创建并显示popWindow
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(view)
            .setOnDissmissListener {
                //隐藏输入法
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    mPopWindow?.popupWindow?.contentView?.windowToken,
                    0
                )
            }
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(
                mroot, // 要在哪个父控件里显示
                Gravity.BOTTOM, // 位置
                0,  // x轴的偏移
                0 // y轴的偏移
            )
        val tv_title = view.findViewById(R.id.tv_title) as TextView
        val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        val etSearch  = view.findViewById(R.id.et_search) as EditText
        val iv_close = view.findViewById(R.id.iv_close) as ImageView
        llMajorNotFind = view.findViewById(R.id.ll_not_find) as LinearLayoutCompat
        tvMajorNotFind= view.findViewById(R.id.tv_not_find) as TextView

        tv_title.text="选择专业"
        etSearch.hint="请输入您所学的专业名称"
        etSearch.requestFocus()
        KeyboardUtils.openKeybord(etSearch,mContext)

        //初始化列表
        schoolInfoAdapter = SchoolInfoAdapter(majorList)
        recyclerView.setAdapter(schoolInfoAdapter)
        recyclerView.layoutManager= LinearLayoutManager(mContext)
        //同时也要添加下面这行代码,监听在search上
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){

            }
            override fun afterTextChanged(s: Editable?) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text clears majorList locally. Any other text runs topUpMajorSearch on
                // every change.
                if(s?.trim().toString()==""){
                    llMajorNotFind.visibility=View.GONE
                    majorList.clear()
                    schoolInfoAdapter.notifyDataSetChanged()
                }else{
                    keyword=s?.trim().toString()
                    topUpMajorSearch()
                }
            }
        })

        schoolInfoAdapter.setOnItemClickListener { adapter, view, i ->
            tv_major.text=majorList[i].name
            // The position indexes majorList, and the chosen id is resent through userTags.
            majorId=majorList[i].id
            mPopWindow?.dissmiss()

            userTags()
        }

        //没有找到你的专业
        llMajorNotFind.setOnClickListener {
            // -1 stands for "其他" in major_id, as it does for school_id.
            majorId=-1
            tv_major.text="其他"
            mPopWindow?.dissmiss()

            userTags()
        }

        //关闭按钮的点击事件
        iv_close.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    private fun getUserTags(){
        // No loading indicator is passed here or in topUpYearLevel, unlike the search and save
        // requests. PersonInfoSettingActivityGetUserTagsClosure receives the reply.
        HttpClient.request(
            Api.getInstance().getUserTags(),PersonInfoSettingActivityGetUserTagsClosure(this)
        )
    }

    private fun topUpYearLevel(){
        // PersonInfoSettingActivityTopUpYearLevelClosure receives this reply, again with this
        // activity.
        HttpClient.request(
            Api.getInstance().topUpYearLevel(),PersonInfoSettingActivityTopUpYearLevelClosure(this)
        )
    }

    private fun topUpSchoolSearch(){
        // The current keyword goes as "name", and the loading indicator is shown for each request.
        val params:JSONObject= JSONObject()
        params.put("name",keyword)
        HttpClient.request(
            loading,Api.getInstance().topUpSchoolSearch(params),PersonInfoSettingActivityTopUpSchoolSearchClosure(this)
        )
    }

    private fun topUpMajorSearch(){
        // Same request shape as topUpSchoolSearch, handled by
        // PersonInfoSettingActivityTopUpMajorSearchClosure.
        val params:JSONObject= JSONObject()
        params.put("name",keyword)
        HttpClient.request(
            loading,Api.getInstance().topUpMajorSearch(params),PersonInfoSettingActivityTopUpMajorSearchClosure(this)
        )
    }

    private fun userTags(){
        // Every non-null tag is sent, not just the one that changed. For example, after only a
        // year is picked the body holds just "year". After a school is then picked, it holds
        // "school_id" and "year".
        val params:JSONObject= JSONObject()
        if(schoolId!=null){
            params.put("school_id",schoolId)
        }

        if(year!=null){
            params.put("year",year)
        }

        if(level!=null){
            params.put("education_level",level)
        }

        if(majorId!=null){
            params.put("major_id",majorId)
        }

        HttpClient.request(
            loading,Api.getInstance().userTags(params),PersonInfoSettingActivityUserTagsClosure(this)
        )
    }

    override fun initImmersionBar(ibt: Int) {
        // Status and navigation bars are white, and fitsSystemWindows keeps the content below the
        // status bar. autoDarkModeEnable lets the bar icons turn dark against the light color.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
