/*
 * Base activity that builds the screen, creates the ViewModel and reacts to a course-share link
 * copied to the clipboard. onCreate picks the content view from initDataBind or layoutId, then
 * runs createViewModel, initView, initData and createObserver in that order, so subclasses may use
 * viewModel from initView onward. It also registers the activity with ActivityTaskManager, styles
 * the system bars and wraps the screen in a Gloading holder that requests use. On each resume,
 * once the agreement flag is set, a delayed clipboard read may fetch share info and show a popup
 * whose content depends on the derived type.
 */
package com.selrario.classroom.common.base.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.fancy.rxretrofit.load.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.activity.LauncherActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseShareInfo
import com.selrario.classroom.common.base.ext.getVmClazz
import com.selrario.classroom.common.base.viewmodel.BaseViewModel
import com.selrario.classroom.manager.ActivityTaskManager
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.RegexUitls
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.web.XWebView3Activity
import com.selrario.classroom.widget.pop.CustomPopWindow

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * 项目中的Activity 基类，这里处理了 ViewModel 以及 loadding 等 ， 和业务相关的操作
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {


    /**
     * 视图绑定根布局视图
     */
    private var rootView: View? = null

    /**
     * 如果Activty 继承BaseVmVbActivity 、BaseVmDbActivity，则不需要重写此方法了
     * 父类已经做了处理，并且会返回视图绑定根视图
     * 如果想加载普通的layoutid 则重写 layoutId() 返回 layoutid 即可
     */
    open fun initDataBind(): View? {
        // Returning null makes onCreate fall back to setContentView(layoutId()) and leaves
        // rootView null, so the share popup anchors on the decor view instead.
        return null
    }

    /**
     * Layout id
     */
    abstract fun layoutId(): Int

    /**
     * Init
     */
    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()
    /**
     * View model
     */
    lateinit var viewModel: VM

    /**
     * Create observer
     */
    abstract fun createObserver()

    /**
     * Set to this activity first thing in onCreate; it is lateinit, so any code that reads it
     * before that point throws.
     */
    protected lateinit var context: Context

    /**
     * Loading
     */
    protected var loading: Gloading.Holder? = null
    /**
     * Popup variant set by courseShareInfo: 1 free, 2 group buy, 3 coupon, 4 no discount. It stays
     * 0 until a response arrives, and with 0 showCourseSharePop makes none of the four layouts
     * visible.
     */
    internal var type :Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // 存在保存的状态时，重新启动到启动页
        if(savedInstanceState != null) {
            Logger.e("savedInstanceState = " + savedInstanceState)
            // Restoring from saved state relaunches LauncherActivity in a new, cleared task and
            // finishes this one. onCreate does not return here, so the content view, init and the
            // rest still run for this instance.
            val intent = Intent(MyApplication.context, LauncherActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        val dataBindingView = initDataBind()
        if (dataBindingView != null) {

            rootView = dataBindingView
            setContentView(dataBindingView)
        }else{
            setContentView(layoutId())
        }
        // init runs after setContentView, so the views are in place when initView is called.
        init(savedInstanceState)
        ActivityTaskManager.getInstance().put(this)
        initImmersionBar(R.color.white)
        // Wraps the activity only when no holder exists yet; this holder is the loading argument
        // that courseShareInfo passes to HttpClient.request.
        showLoading()


    }

    private fun init(savedInstanceState: Bundle?) {
        // The ViewModel is created before initView, so subclass initView, initData and
        // createObserver may all read viewModel.
        viewModel =  createViewModel()
        initView(savedInstanceState)
        initData()
        createObserver()
    }
    private fun createViewModel(): VM {
        // getVmClazz resolves the VM class from this activity, and ViewModelProvider(this) keeps
        // one instance per activity scope, reused across configuration changes.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun showLoading() {

        if (loading == null) {
            loading = Gloading.mDefault.wrap(this)
        }


    }


    /**
     * The status bar takes the given color and the navigation bar is always white.
     */
    protected open fun initImmersionBar(color: Int) {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(color)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * 判断点击位置是否在当前焦点EditText之外
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Bounds are strict. With the EditText at left 100 and width 200, a touch at x 100 or x
        // 300 counts as outside and returns true, while x 150 with y inside returns false.
        if (v != null && (v is EditText)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left: Int = l.get(0)
            val top: Int = l[1]
            val bottom = top + (v as EditText).getHeight()
            val right = left + (v as EditText).getWidth()
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) { // 点击EditText的事件，忽略它。
                return false
            } else {
                return true
            }
        }


        // 如果焦点不是EditText则忽略
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field never hides the
        // keyboard; the event is always passed on to super afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // v is non-null here because isShouldHideKeyboard returns true only for a non-null
                // EditText.
                imm.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
     


        return super.dispatchTouchEvent(ev)
    }



    //禁止app字体大小跟随系统字体大小调节
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources calls the getResources override below, which resets a non-default font
        // scale before super handles the change.
        if (newConfig.fontScale != 1f)
        //非默认值
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        // When the system font scale is not 1, a fresh default Configuration replaces the current
        // one, so text keeps its unscaled size. setToDefaults resets every field of that
        // Configuration, not only fontScale.
        if (res.getConfiguration().fontScale != 1f) {
            //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics())
        }
        return res
    }


    open  fun checkActivityJump () {
        //检查单例activity堆栈，如果需要跳转，移除该activity并跳转到指定页面
        if(ActivityTaskManager.getInstance().getLastActivity() != null && ActivityTaskManager.getInstance().getSingleInstanceActivityArray().size > 0){
            // Runs from onStart. When the is_jump_xwebview flag is set, each entry in the
            // single-instance list is removed and XWebView3Activity is started without a
            // transition, once per entry.
            for(activityObj in ActivityTaskManager.getInstance().getSingleInstanceActivityArray()){
                if(SPUtil.getBoolean("is_jump_xwebview")){
                    ActivityTaskManager.getInstance().removeSingleInstanceActivity(activityObj)
                    val intent = Intent(this, XWebView3Activity::class.java)
                    startActivity(intent)

                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    open  fun removeActivity () {
        // Called from both onBackPressed and onDestroy, so remove runs twice when back finishes
        // the activity.
        ActivityTaskManager.getInstance().remove(this)
        val singleActivtys = ActivityTaskManager.getInstance().getSingleInstanceActivityArray()
        val activitys = ActivityTaskManager.getInstance().getActivityArray()
        for(index in 0 until singleActivtys.size){
            singleActivtys[index].javaClass.name
        }
        for(index in 0 until activitys.size){
            activitys[index].javaClass.name
        }
    }

    private val nickName = ""
    private  var  inviteCode: String? = ""
    private  var courseId: String? = ""

    internal  var info :CourseShareInfo ?= null
    /**
     * Held in a field so that onDestroy can remove the same Runnable that onResume posted.
     */
    private val keyBoardRunnable = Runnable { dealWithKeyBoard() }
    //解析剪贴板内容，获取邀请码和课程id
    open fun dealWithKeyBoard() {
        var configBean: ConfigBean? = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        // Without a cached config_bean there is no marker to look for, so the clipboard is not
        // read.
        if(configBean == null){
            return
        }
        val projectChar = configBean.component29()

        val clipboardContent = KeyboardUtils.getClipboardContent(context)

        if(!TextUtils.isEmpty(clipboardContent)){
            // The clipboard text must contain the marker from component29 of the config, and the
            // extracted URL must contain courseDetail, before the ic and cd parameters are read as
            // invite code and course id.
            if(clipboardContent!!.contains(projectChar)) {
                var url = RegexUitls.getUrl(clipboardContent)
                if (url.contains("courseDetail")) {
                    inviteCode = StringUtils.URLRequest(url).get("ic") as String?
                    courseId = StringUtils.URLRequest(url).get("cd") as String?

                    Logger.e("KeyboardContent =  inviteCode="+inviteCode+"  courseId="+courseId)
                    // A share is acted on only when the invite code is non-empty and differs from
                    // the user's own user_invite_code, so copying one's own link shows no popup.
                    if( SPUtil.getString("user_invite_code") != inviteCode && !TextUtils.isEmpty(inviteCode)){
                        SPUtil.put("share_user_invite_code",inviteCode)
                        courseShareInfo()
                    }
                }
            }
        }

    }

    //根据邀请码获取到邀请人的信息
    open fun courseShareInfo() {

        val Jobj = JSONObject()
        // Sends the invite code and course id taken from the clipboard; a failed request is
        // ignored in onLose.
        Jobj.put("invite_code", inviteCode)
        Jobj.put("course_id", courseId)
        HttpClient.request(loading, Api.getInstance().courseShareInfo(Jobj), object : BaseCallBack<BaseModle<CourseShareInfo>>(
            this) {
            override fun onObtain(response: Response<BaseModle<CourseShareInfo>>?) {
                // Both course and inviter must be present, because showCourseSharePop dereferences
                // each of them with !!.
                if(response !=null && response.body() !=null && response.body()!!.data != null  && response.body()!!.data!!.course != null && response.body()!!.data!!.inviter != null){
                    info = response.body()!!.data
                    // The order sets priority: is_free "1" with is_group_buy "1" gives 1; is_free
                    // "0", is_group_buy "1" and is_coupon "1" gives 2; any value other than "1" in
                    // all three gives 4.
                    type = if(info!!.course.is_free =="1") {
                        //免费
                        1
                    }else if(info!!.course.is_group_buy =="1"){
                        //拼团
                        2
                    }else if(info!!.course.is_coupon =="1"){
                        //优惠券
                        3
                    }else{
                        //无优惠
                        4
                    }

                    showCourseSharePop()
                }
            }

            override fun onLose(response: Response<BaseModle<CourseShareInfo>>?, message: String?, failCode: Int) {
            }
        })
    }
    //根据课程判断是 免费、拼团、优惠、普通的窗口提示
    open  fun showCourseSharePop () {
        // currentPopType stays 1 while the popup is up and returns to 0 on either the detail click
        // or the close click.
        GlobalConfig.getInstance().currentPopType = 1

        val mPopContentView: View = LayoutInflater.from(context).inflate(R.layout.pop_course_share, null)
        // The popup is full-screen, is not dismissed by outside touches, and is anchored on
        // rootView or, for layoutId screens, on the decor view.
        val popView =  CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//显示大小
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(mPopContentView)
            .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f)//控制亮度
          .create()
            .showAtLocation(rootView ?: window.decorView, Gravity.CENTER,0, 0)


        val freeLayout = mPopContentView.findViewById<ConstraintLayout>(R.id.cl_free)
        val closeLayout = mPopContentView.findViewById<RelativeLayout>(R.id.rl_close)


        val groupLayout  = mPopContentView.findViewById<ConstraintLayout>(R.id.cl_group)
        val youhuiLayout  = mPopContentView.findViewById<ConstraintLayout>(R.id.cl_youhui)
        val normalLayout  = mPopContentView.findViewById<ConstraintLayout>(R.id.cl_normal)
        val pt_price_pintuan = mPopContentView.findViewById<TextView>(R.id.tv_price_pintuan)
        val pt_price_pintuan_origin = mPopContentView.findViewById<TextView>(R.id.tv_price_pintuan_origin)
        val pt_price_pintuan_num = mPopContentView.findViewById<TextView>(R.id.tv_pintuan_num)

        val youhuii_price_pintuan = mPopContentView.findViewById<TextView>(R.id.tv_price_youhui)
        val price_pintuan_origin = mPopContentView.findViewById<TextView>(R.id.tv_price_youhui_origin)

        val tv_price_normal = mPopContentView.findViewById<TextView>(R.id.tv_price_normal)




        pt_price_pintuan.setTypeface(TextUtil.getBoldDin(context))
        youhuii_price_pintuan.setTypeface(TextUtil.getBoldDin(context))
        pt_price_pintuan_origin.setTypeface(TextUtil.getMediumDin(context))
        price_pintuan_origin.setTypeface(TextUtil.getMediumDin(context))


        //介绍信息，包括课程、邀请人等


        val tv_invite_name = mPopContentView.findViewById<TextView>(R.id.tv_invite_name)
        val tv_course_name = mPopContentView.findViewById<TextView>(R.id.tv_course_name)

        val iv_course_cover = mPopContentView.findViewById<ImageView>(R.id.iv_course_cover)
        val iv_invite_head = mPopContentView.findViewById<ImageView>(R.id.iv_invite_head)
        val tv_sale_number = mPopContentView.findViewById<TextView>(R.id.tv_sale_number)
        val tv_jump_course_detail = mPopContentView.findViewById<TextView>(R.id.tv_jump_course_detail)




        tv_invite_name.text = info!!.inviter.inviter_nickname
        tv_course_name.text = info!!.course.name

        ImageUtil.LoadImage(context, info!!.inviter.inviter_avatar, iv_invite_head)
        ImageUtil.LoadImage(context, info!!.course.cover, iv_course_cover)


      // At 100000 or more, the count is divided by 10000.0 at scale 1 and given the 万人报名 suffix,
      // so 123456 shows about 12.3. A count of 99999 is shown whole with 人报名.
      if(info!!.course.sale_number >= 1000 * 100) {
          tv_sale_number.text = ArithUtil.subZero(ArithUtil.div(info!!.course.sale_number.toString().toDouble() , 10000.0 , 1)) +"万人报名";
      }else{
          tv_sale_number.text = info!!.course.sale_number .toString()+"人报名";
      }

        tv_jump_course_detail.setOnClickListener { v ->
            val intent = Intent(this, CoursesDetailActivity::class.java)
            // courseId comes from the cd parameter and must parse as an Int here.
            intent.putExtra("course_id", courseId!!.toInt())
            startActivity(intent);
            popView.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
            KeyboardUtils.clearkeyboard(context)
        }

        closeLayout.setOnClickListener {
            popView.dissmiss()
            GlobalConfig.getInstance().currentPopType = 0
            KeyboardUtils.clearkeyboard(context)
        }
        // type picks exactly one of the four layouts to make visible; the others keep the
        // visibility set in the layout file.
        if(type == 1){
            freeLayout.visibility = View.VISIBLE

        }
        if(type == 2){
            groupLayout.visibility = View.VISIBLE
            // The group price is shown large above the struck-through regular price and the group
            // size, so a limit_count of 3 gives 3人团.
            pt_price_pintuan.text = SpanUtil.setTextViewSizeSpannable("￥"+ArithUtil.subZero(info!!.course.group_amount), 1, 10f, 20f)
            pt_price_pintuan_origin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            pt_price_pintuan_origin.setText("￥"+ArithUtil.subZero(info!!.course.price));
            pt_price_pintuan_num.text = info!!.course.limit_count.toString()+"人团"
        }
        if(type == 3){
            youhuiLayout.visibility = View.VISIBLE

            var  orinPrice  = info!!.course.price
            // The coupon price is price minus coupon_amount, so a price of 199 with a 50 coupon
            // computes 149, shown above the struck-through 199.
            youhuii_price_pintuan.text =  SpanUtil.setTextViewSizeSpannable("￥"+ArithUtil.subZero(orinPrice - info!!.course.coupon_amount), 1, 10f, 20f)
            price_pintuan_origin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            price_pintuan_origin.text =  ArithUtil.subZero(info!!.course.price)


        }
        if(type == 4){
            normalLayout.visibility = View.VISIBLE
            tv_price_normal.text =   SpanUtil.setTextViewSizeSpannable("￥"+ArithUtil.subZero(info!!.course.price), 1, 10f, 20f)
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()
        removeActivity()
    }
    override fun onStart() {
        super.onStart()
        //检查是否需要跳转到指定页面
        checkActivityJump()
    }

    override fun onResume() {
        super.onResume()
        //如果已经同意协议了，那么在页面显示时延迟解析剪贴板内容
        if( !SPUtil.getBoolean("user_is_agree_premission")){
            return
        }
 

        // The 200 ms delay is posted on the decor view so the clipboard is read after the window
        // is showing; onDestroy removes the read if it has not run yet.
        getWindow().getDecorView().postDelayed(keyBoardRunnable, 200)

    }

    /**
     * 反注册EventBus
     */
    override fun onDestroy() {
        super.onDestroy()
        removeActivity()
        getWindow().getDecorView().removeCallbacks(keyBoardRunnable)

        EventBus.getDefault().unregister(this)
    }
    /**
     * Toggle view
     */
    protected open fun toggleView(view: View, isVisible: Boolean) {


        // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE


    }






}
