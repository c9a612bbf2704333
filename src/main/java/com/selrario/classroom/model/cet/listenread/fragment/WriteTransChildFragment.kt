/*
 * Drives one CET writing or translation question whose answer is either typed text or an uploaded
 * picture, and keeps the shared answer sheet in CetTopicManager.sheetList in step with it. The
 * entry updated is always the one whose question_sort matches the current question. initView wires
 * the listeners, the two-item answer-type picker, font sizes and day or night colours, and
 * initChildView then binds a Question and shows either the text box or the picture area. Typed
 * text flows through a TextWatcher into both the question and the sheet. A picture goes through a
 * permission check, an action sheet, the camera (request 100) or the gallery (request 101), then
 * onActivityResult, decoding, rotation, a cache file and a multipart upload whose result is passed
 * to WriteTransChildFragmentFeedBackImgClosure.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.CetBaseExamChildFragment
import com.selrario.classroom.bean.ImageUrlBean
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.model.cet.word.adapter.WordOrderAdapter
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.BitmapUtils
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LogUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.PhotoUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.ActionSheetDialog
import java.io.File
import kotlinx.android.synthetic.main.fragment_write_trans_child.*
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base-class hooks (initView, initChildView, changeSize, changeDayMode, changeNightMode,
 * hideParsing) drive it, and it handles its own clicks through onClick.
 */
class WriteTransChildFragment : CetBaseExamChildFragment(), View.OnClickListener {
    /**
     * Null until initChildView runs; every write through question?. before that is skipped, and
     * every type check treats a null question as not type 0.
     */
    internal var question: Question? = null
    /**
     * Holds exactly the two picker entries built by initTypeData; the same list object backs
     * typeAdapter, so it is changed in place and never replaced.
     */
    private val typeList = mutableListOf<WordBookBean>()
    /**
     * Both lateinit fields are assigned inside initView (uiManager in initListener, typeAdapter in
     * initRecycleView) before the day or night methods use them.
     */
    private lateinit var uiManager: ListenReadUIManager
    private lateinit var typeAdapter: WordOrderAdapter
    override fun getLayoutResourceID(): Int = R.layout.fragment_write_trans_child
    override fun initData() {
    }

    /**
     * Order matters: initRecycleView must create typeAdapter before initTypeData calls
     * notifyDataSetChanged on it, and the colour switch at the end uses both typeAdapter and
     * uiManager. Night modes other than NO and YES leave the colours untouched.
     */
    override fun initView() {
        super.initView()
        initListener()
        initRecycleView()
        initTypeData()
        initSize()
        when (currentNightMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> changeDayMode()
            AppCompatDelegate.MODE_NIGHT_YES -> changeNightMode()
        }
    }

    private fun initListener() {
        uiManager = ListenReadUIManager()
        tv_type.setOnClickListener(this)
        ll_pic_bg.setOnClickListener(this)
        iv_pic.setOnClickListener(this)
        iv_delete_pic.setOnClickListener(this)
        iv_tips.setOnClickListener(this)
        et_content.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs for user typing and also for the setText in showEditContent, so restoring saved
            // text rewrites the sheet too. Empty text clears the sheet entry (answer null, result
            // 2); anything else stores a one-element list holding the text with result 1.
            override fun afterTextChanged(s: Editable?) {
                question?.companion_write_tran_content = s.toString()
                if (s.toString() == ""){
                    clearAnswerSheet()
                }else{
                    changeAnswerSheetByContent(s.toString())
                }
            }

        })
    }

    private fun initRecycleView() {
        typeAdapter = WordOrderAdapter(typeList)
        // Keeps a single selection: every entry is unselected, then the tapped one is selected.
        // The new type is stored on the question before showBottomContentByType and
        // changeAnswerSheetBychangeType run, since both read companion_write_tran_type.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in typeList.indices) {
                typeList[i].isSelect = false
            }
            typeList[position].isSelect = true
            typeAdapter.notifyDataSetChanged()
            tv_type.text = typeList[position].title
            rl_type.visibility = View.GONE
            question?.companion_write_tran_type = typeList[position].type
            showBottomContentByType()
            changeAnswerSheetBychangeType()//根据类型改变答题卡
        }
        recycler_view_type.layoutManager = LinearLayoutManager(requireContext())
        recycler_view_type.adapter = typeAdapter
    }

    /**
     * 根据类型换显示下面的内容
     */
    internal fun showBottomContentByType(){
        // hideAll first, so exactly one of the three areas (text box, picture, empty picture
        // placeholder) is left visible. Type 0 shows the text box; any other value, including a
        // null question, shows the picture side.
        hideAll()
        if (question?.companion_write_tran_type == 0){
            showEditContent()
        }else{
            showPic()
        }
    }

    /**
     * The local fontSize shadows the field. Level 2 adds 2, level 3 adds 4, and every other level
     * adds 0; with level 3, titles become 18 and body text 16, in sp because setTextSize(Float)
     * uses scaled pixels.
     */
    private fun initSize(){
        val fontSize = if (fontSize == 2) {
            2F
        } else if (fontSize == 3) {
            4F
        } else {
            0F
        }
        //解析
        tv_explain_title.setTextSize(14 + fontSize)
        tv_explain.setTextSize(12 + fontSize)
        //正确答案
        tv_objective_answer_title.setTextSize(14 + fontSize)
        tv_objective_answer.setTextSize(12 + fontSize)
        //答案
        tv_type.setTextSize(12 + fontSize)
        et_content.setTextSize(12 + fontSize)
    }

    /**
     * Returns early when detached, because requireContext would throw. currentNightMode is set
     * before posting, so the posted block passes the new mode to the adapter.
     */
    override fun changeDayMode() {
        if (!isAdded) {
            return
        }
        currentNightMode = AppCompatDelegate.MODE_NIGHT_NO
        BackgroundTasks.getInstance().runOnUiThread {
            tv_type.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_333333
                )
            )
            iv_arrow.setImageResource(R.mipmap.arrow_black_down)
            rl_type.setBackgroundResource(R.drawable.shape_corner_8_stroke_white_efefef)
            cl_bg.setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)
            et_content.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_333333
                )
            )
            et_content.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_c4c4c4
                )
            )
            view_line_bottom_objective_answer.visibility = View.GONE
            view_line_bottom_explain.visibility = View.GONE

            // The adapter receives the mode so its rows can pick their own colours; the
            // explanation and answer blocks are styled by the shared ListenReadUIManager.
            typeAdapter.setNightMode(currentNightMode)
            //解析
            uiManager.explainDay(
                view_explain_left,
                tv_explain_title,
                tv_explain,
                view_line_bottom_explain,
                requireContext()
            )
            //正确答案
            uiManager.objectiveAnswerDay(
                view_objective_answer_left,
                tv_objective_answer_title,
                tv_objective_answer,
                view_line_bottom_objective_answer,
                requireContext()
            )
        }
    }

    /**
     * Mirror of changeDayMode using the dark colours and drawables, with the same early return
     * when the fragment is detached.
     */
    override fun changeNightMode() {
        if (!isAdded) {
            return
        }
        currentNightMode = AppCompatDelegate.MODE_NIGHT_YES
        BackgroundTasks.getInstance().runOnUiThread {
            tv_type.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_efefef
                )
            )
            iv_arrow.setImageResource(R.mipmap.arrow_white_down)
            rl_type.setBackgroundResource(R.drawable.shape_corner_8_stroke_1a1a26)
            cl_bg.setBackgroundResource(R.drawable.shape_corner_8_292b37)
            et_content.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_efefef
                )
            )
            et_content.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_999999
                )
            )
            view_line_bottom_objective_answer.visibility = View.GONE
            view_line_bottom_explain.visibility = View.GONE

            typeAdapter.setNightMode(currentNightMode)
            //解析
            uiManager.explainNight(
                view_explain_left,
                tv_explain_title,
                tv_explain,
                view_line_bottom_explain,
                requireContext()
            )
            uiManager.objectiveAnswerNight(
                view_objective_answer_left,
                tv_objective_answer_title,
                tv_objective_answer,
                view_line_bottom_objective_answer,
                requireContext()
            )
        }
    }

    /**
     * Stores the new level on the base field first, because initSize reads it from there.
     */
    override fun changeSize(fontSize: Int) {
        this.fontSize = fontSize
        initSize()

    }

    /**
     * For cetType 9 or 10 the whole write area is hidden and only one of the answer or explanation
     * blocks is shown, depending on isTranMode. The type-based content below is still refreshed
     * for every cetType.
     */
    override fun initChildView(question: Question) {
        this.question = question
        tv_objective_answer.setText(question.objective_answer)
        tv_explain.setText(question.explain)
        if (cetType == 10 || cetType == 9) {
            cl_write_tran.visibility = View.GONE
            if (isTranMode) {
                cl_explain.visibility = View.GONE
                cl_objective_answer.visibility = View.VISIBLE
            } else {
                cl_explain.visibility = View.VISIBLE
                cl_objective_answer.visibility = View.GONE
            }
        }
        showBottomContentByType()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_type -> {
                rl_type.visibility = View.VISIBLE
            }
            // Clears the stored picture URL and the sheet entry, then redraws so the empty
            // placeholder appears in place of the picture.
            R.id.iv_delete_pic -> {
                question?.img_url = ""
                clearAnswerSheet()//清除答题卡
                showBottomContentByType()
            }
            R.id.ll_pic_bg -> {
                // Taps within 1000 ms of the previous one are ignored; -1 is passed as the id key
                // for this check.
                if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    return
                }
                // Both permissions are checked together; if either one is missing, both are
                // requested. A denial does nothing, so the user can only tap again.
                if (PermissionsUtil.hasPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    showHeadDialog()
                } else {
                    // Explains the permissions while the system request is showing, then hides the
                    // explanation after 8000 ms, if the fragment's view is still there by then.
                    ll_tips.visibility = View.VISIBLE
                    tv_tips_title.text = "相机权限及存储权限使用说明："
                    tv_tips_content.text = "相机权限用于拍照、上传用户头像，存储权限用于保存图片到本地"
                    BackgroundTasks.getInstance().postDelayed({ ll_tips?.visibility = View.GONE }, 8000)
                    PermissionsUtil.requestPermission(
                        requireContext(),
                        object : PermissionListener {
                            override fun permissionGranted(permission: Array<String>) {
                                showHeadDialog()
                            }

                            override fun permissionDenied(permission: Array<String>) {
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                }
            }
            R.id.iv_pic -> {
                // The preview gets the stored URL, or "" when the question or its URL is null.
                val intent = Intent(requireContext(), ImgPreviewActivity::class.java)
                intent.putExtra("bean", Material(0, "", "查看大图", question?.img_url?:"", ""))
                requireContext().startActivity(intent)
            }
            R.id.iv_tips -> {
                CommonPopUtils.showCommonTips(requireContext(),"","“在线答题”和“上传图片”只可二选一","我知道了", "")
            }
        }
    }
    /**
     * 初始化类型数据
     */
    private fun initTypeData() {
        // Cleared first so repeated calls do not add duplicate entries. The entry is chosen from
        // the question's type at call time; a null question or any type other than 0 marks the
        // picture entry.
        typeList.clear()
        val editBean = WordBookBean().apply {
            title = "在线答题"
            type = 0
        }
        val picBean = WordBookBean().apply {
            title = "上传图片"
            type = 1
        }
        typeList.add(editBean)
        typeList.add(picBean)
        if (question?.companion_write_tran_type == 0){
            editBean.isSelect = true
        }else{
            picBean.isSelect = true
        }
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * Only the three answer areas are hidden; tv_type is left alone because showPic and
     * showEditContent set its text.
     */
    private fun hideAll(){
        cl_pic.visibility = View.GONE
        et_content.visibility = View.GONE
        ll_pic_bg.visibility = View.GONE

    }
    /**
     * 隐藏输入框展示图片
     */
    private fun showPic(){
        // A null or "" URL both count as no picture and show the placeholder; otherwise the stored
        // URL is loaded into iv_pic.
        tv_type.text = "上传图片"
        if (question?.img_url == "" || question?.img_url == null){
            ll_pic_bg.visibility = View.VISIBLE
        }else{
            cl_pic.visibility = View.VISIBLE
            ImageUtil.LoadImage(
                requireContext(),
                question?.img_url,
                iv_pic
            )
        }

    }
    /**
     * 隐藏图片展示输入框
     */
    private fun showEditContent(){
        tv_type.text = "在线答题"
        // setText fires the TextWatcher, so the saved text (or "" when null) is written back to
        // the sheet here as well.
        et_content.visibility = View.VISIBLE
        et_content.setText(question?.companion_write_tran_content?:"")
    }

    override fun hideParsing() {
        // Also clears the bean's scroll-to-bottom flag along with hiding the parsing blocks.
        cl_answer2.visibility = View.GONE
        cl_explain.visibility = View.GONE
        cl_option_tran.visibility = View.GONE
        bean?.scrollToButtom = false
    }

    /**
     * 选择头像弹框
     */
    private fun showHeadDialog() {
        // Each item checks its own storage permission. When that permission is missing, the branch
        // only requests it (code 104 for camera, 103 for gallery) and does not open the camera or
        // gallery.
        ActionSheetDialog(requireContext())
            .builder()
            .setTitle("设置图片")
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue) { which ->
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) !== PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        104
                    )
                } else {
                    gotoCamera()
                }
            }
            .addSheetItem("选择照片", ActionSheetDialog.SheetItemColor.Blue) { which ->
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) !== PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        103
                    )
                } else {
                    gotoPhoto()
                }
            }
            .show()
    }


    /**
     * Set by gotoCamera and read back in onActivityResult for request 100.
     */
    private var tempFile: File? = null

    /**
     * The photo always goes to the same file, userHead.jpg, in the app's external pictures folder,
     * so each capture overwrites the previous one.
     */
    private fun gotoCamera() {
        LogUtil.getInstense().e("*****************打开相机********************")
        tempFile = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "userHead.jpg"
        )
        val intent: Intent
        intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果7.0+
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.selrario.classroom.android7.fileprovider",
                tempFile!!
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        } else { //否则使用Uri.fromFile(file)方法
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(tempFile)
            )
        }
        startActivityForResult(intent, 100)
    }

    /**
     * The picked image arrives as data.data in onActivityResult under request 101.
     */
    private fun gotoPhoto() {
        LogUtil.getInstense().e("*****************打开图库********************")
        val intent: Intent
        intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101)
    }

    /**
     * Runs on the main thread. Only CHANGE_CET_READ_TRAN_MODE is handled, and its data must be a
     * Boolean or the cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        when (event.type) {
            MyEvent.CHANGE_CET_READ_TRAN_MODE->{
                var bgMode = event.data as Boolean
                changeTranMode(bgMode)
            }
        }
    }

    /**
     * 模式切换
     * @param isBgMode
     */
    private fun changeTranMode(isBgMode: Boolean) {
        // true shows the reading-translation block filled with tranContent from the base class;
        // false hides it.
        if (isBgMode) {
            cl_read_content.visibility = View.VISIBLE
            tv_read_content_tran.text = tranContent
        } else {
            cl_read_content.visibility = View.GONE
        }
    }
    /**
     * Day styling of the explanation block: a green marker, text_level1 for the texts and
     * view_line_day for the divider. explainNight is the dark counterpart using white text.
     */
    private fun explainDay() {
        view_explain_left.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tv_explain_title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        tv_explain.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        view_line_bottom_explain.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_day
            )
        )
    }

    private fun explainNight() {
        view_explain_left.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        tv_explain_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv_explain.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_line_bottom_explain.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_night
            )
        )
    }

    /**
     * Same pattern for the option-translation block; both variants also hide its bottom divider.
     */
    private fun optionTranDay() {
        view_option_tran_left.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tv_option_tran_title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        tv_option_tran.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        view_line_bottom_option_tran.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_day
            )
        )
        view_line_bottom_option_tran.visibility=View.GONE
    }

    private fun optionTranNight() {
        view_option_tran_left.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        tv_option_tran_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv_option_tran.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_line_bottom_option_tran.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_night
            )
        )
        view_line_bottom_option_tran.visibility=View.GONE
    }

    private fun answerDay() {
        view_answer_left.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        ll_answer.setBackgroundResource(R.drawable.shape_corner_8_f7f8fc)
        tv_result.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        tv_right_answer_title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        tv_my_answer_title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        tv_right_answer.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.base_green
            )
        )
        // Only result 1 colours the user's answer green; any other value, or a null bean, colours
        // it red.
        if (bean?.result == 1) {
            tv_my_answer.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_green
                )
            )
        } else {
            tv_my_answer.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.base_red3
                )
            )
        }
        view_line_bottom.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_day
            )
        )
    }

    private fun answerNight() {
        view_answer_left.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        ll_answer.setBackgroundResource(R.drawable.shape_corner_8_292b37)
        tv_result.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv_right_answer_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv_my_answer_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv_right_answer.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_green_dark
            )
        )
        // Dark counterpart of the check in answerDay: result 1 gives text_green_dark, anything
        // else text_dark_red.
        if (bean?.result == 1) {
            tv_my_answer.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_green_dark
                )
            )
        } else {
            tv_my_answer.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_dark_red
                )
            )
        }
        view_line_bottom.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_night
            )
        )
    }

    /**
     * Day styling for the reading-translation block shown by changeTranMode; both variants hide
     * its divider.
     */
    private fun readContentDay() {
        view_read_content_left.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tv_read_content_title.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        tv_read_content_tran.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_level1
            )
        )
        view_line_read_content.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_day
            )
        )
        view_line_read_content.visibility = View.GONE
    }

    private fun readContentNight() {
        view_read_content_left.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        tv_read_content_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        tv_read_content_tran.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        view_line_read_content.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.view_line_night
            )
        )
        view_line_read_content.visibility = View.GONE
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requests 100 and 101 with RESULT_OK are acted on; cancelled results and other codes
        // fall through without a change.
        when (requestCode) {
            100 -> if (resultCode == Activity.RESULT_OK) {
                // tempFile is set by gotoCamera; if the fragment was recreated meanwhile, the same
                // path is rebuilt.
                initSrcPic(Uri.fromFile(tempFile ?: File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "userHead.jpg")))
            }
            101 -> if (resultCode == Activity.RESULT_OK) {
                // A null data intent or URI reaches initSrcPic as null, which returns immediately.
                initSrcPic(data?.data)
            }
        }
    }
    private fun initSrcPic(uri: Uri?) {
        // Each step can stop the flow: a null URI, an empty or unresolved file path, or a failed
        // decode all return without uploading anything and without changing the sheet.
        if (uri == null) return
        Log.d("evan", "**********clip_view uri*******  $uri")
        val path = FileUtil.getRealFilePathFromUri(
            requireContext(), uri
        )
        Log.d("evan", "**********clip_view path*******  $path")
        if (TextUtils.isEmpty(path)) return
        // Decodes through PhotoUtils with 720 passed for both width and height.
        var cameraBitmap = PhotoUtils.decodeSampledBitmap(path, 720, 720)
        if (cameraBitmap == null) return
        var degree = PhotoUtils.getExifOrientation(path) // 获取相片拍摄角度
        val matrix =
            Matrix() // Create a matrix for the manipulation  
        // Rotates by the EXIF angle so the upload is upright; a 720×540 bitmap with degree 90
        // comes out 540×720, and degree 0 keeps it as decoded.
        matrix.setRotate(degree.toFloat()) // Rotate the bitmap  
        val bitmap =
            Bitmap.createBitmap(
                cameraBitmap,
                0,
                0,
                cameraBitmap.width,
                cameraBitmap.height,
                matrix,
                true
            )
        // The upload is started before the redraw; showBottomContentByType then shows whatever
        // img_url currently holds.
        uploadPic(bitmap)
        showBottomContentByType()
    }

    private fun uploadPic(bitmap: Bitmap){
        // The file name is the cache directory path followed by the current time in milliseconds
        // and ".jpg".
        val file = BitmapUtils.saveBitmapFile(
            bitmap,
            requireContext().cacheDir.path + System.currentTimeMillis() + ".jpg"
        )
        feedBackImg(file)

    }

    private fun feedBackImg(file: File) {
        // Sent as a single multipart part named feedback_img with MIME type image/jpg and the
        // saved file's name.
        val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
        val body = MultipartBody.Part.createFormData("feedback_img", file.name, requestFile)
        // loading comes from the base class; the closure is given this fragment and the context to
        // handle the response.
        HttpClient.request(loading,
            Api.getInstance().userFeedbackImg(body),
            WriteTransChildFragmentFeedBackImgClosure(this, requireContext()))
    }

    private fun clearAnswerSheet(){
        // Finds the sheet entry by question_sort and takes the first match; if no entry matches,
        // [0] throws IndexOutOfBoundsException. Within this file, result 2 always goes with a
        // cleared answer and result 1 with a stored one.
        CetTopicManager.sheetList.filter { it.question_sort ==question?.question_sort }[0].apply {
            answer = null
            result = 2
        }
    }

    internal fun changeAnswerSheetByPic(response: ImageUrlBean){
        // Stores the uploaded URL as the only answer and marks the entry with result 1.
        CetTopicManager.sheetList.filter { it.question_sort ==question?.question_sort }[0].apply {
            answer = mutableListOf<String>().apply {
                add("${response.img_url}")
            }
            result = 1
        }
    }

    private fun changeAnswerSheetByContent(content: String){
        // Same lookup as clearAnswerSheet; the whole text becomes a single answer string with
        // result 1.
        CetTopicManager.sheetList.filter { it.question_sort ==question?.question_sort }[0].apply {
            answer = mutableListOf<String>().apply {
                add(content)
            }
            result = 1
        }
    }

    /**
     * Called after the type has been switched in the picker, so it reads the new
     * companion_write_tran_type. Switching to typing restores the sheet from the saved text only
     * when that text differs from ""; an empty or null text leaves the sheet as it was. Switching
     * to picture writes img_url when it is neither null nor "", otherwise it clears the sheet.
     */
    private fun changeAnswerSheetBychangeType(){
        if (question?.companion_write_tran_type == 0){//换成输入框，答题卡改成原来输入框内容
            // A null text also passes this check, because null differs from ""; the sheet then
            // gets a single empty string with result 1. Only an actual "" skips the update and
            // leaves the sheet as it was.
            if(question?.companion_write_tran_content != ""){
                CetTopicManager.sheetList.filter { it.question_sort ==question?.question_sort }[0].apply {
                    answer = mutableListOf<String>().apply {
                        add(question?.companion_write_tran_content?:"")
                    }
                    result = 1
                }
            }
        }else{//换成图片，答题卡改成 有图片的状态，没图片时，保持清空状态
            // isNullOrEmpty treats null and "" alike, so both lead to the cleared state below.
            if(!question?.img_url.isNullOrEmpty()){
                CetTopicManager.sheetList.filter { it.question_sort ==question?.question_sort }[0].apply {
                    answer = mutableListOf<String>().apply {
                        add("${question?.img_url}")
                    }
                    result = 1
                }
            }else{
                CetTopicManager.sheetList.filter { it.question_sort ==question?.question_sort }[0].apply {
                    answer = null
                    result = 2
                }
            }
        }
    }

    /**
     * Kept empty, so this fragment neither shows parsing nor scrolls when the base class calls it.
     */
    override fun showParsingAndScrollToButtom() {
    }
}
