/*
 * Runs the app's main screen, where five bottom radio buttons switch among fragments in one
 * container by hiding the current fragment and showing the chosen one, adding it on first use.
 * loadViewLayout registers for EventBus events, reads the stored config, builds the fragments and
 * handles any jump the launching intent asks for. It then starts the pop-up chain: one rotating
 * advertisement, then a coupon request a few seconds later for a logged-in user. Tabs that need
 * login send a guest to LoginActivity, fall back to the home tab and store the tab's number under
 * "tab_jump_login_type"; the USER_LOGIN_SUCCESS event reads that number to reopen the tab.
 */
package com.selrario.classroom.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.Params
import com.selrario.classroom.bean.PopupAd
import com.selrario.classroom.fragment.ExerciseFragment
import com.selrario.classroom.manager.ActivityTaskManager
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.excellentcourses.fragment.GongkaiKeFragment
import com.selrario.classroom.model.home.fragment.HomeMainNewFragment
import com.selrario.classroom.model.home.fragment.WelfareShopMainFragment
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.fragment.PersonCenterFragment
import com.selrario.classroom.model.mystudy.fragment.MyStudyFragment
import com.selrario.classroom.model.question.QuestionCommonFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.InstallUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.VersionUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.pop.CustomPopWindow

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabActivity : BaseActivity(), View.OnClickListener {
    var llTips: LinearLayoutCompat? = null

    var mroot: LinearLayout? = null

    var rgTools: RadioGroup? = null

    companion object{
        @JvmField
        var SHOW_UPDATE_POP_DAY="show_update_pop_day"
    }

    var content: FrameLayout? = null

    /**
     * Filled by initFragment. The array position is the tab index used by setIndexSelected and
     * onClick: 0 home, 1 my study, 2 question bank, 3 welfare, 4 personal center.
     */
    private lateinit var mFragments: Array<Fragment>

    /**
     * Index of the fragment being shown. It starts at 0 because initFragment adds the home
     * fragment directly.
     */
    private var mIndex = 0

    // 首页Fragment
    private var homeMainFragment: HomeMainNewFragment? = null
    // 精品课程Fragment
    private var excellentFragment: GongkaiKeFragment? = null
    // 我的学习Fragment
    private var myStudyFragment: MyStudyFragment? = null
    //  题库Fragment
    private var questionFragment:QuestionCommonFragment?=null
    //  福利Fragment
    private var welfareShopMainFragment: WelfareShopMainFragment? = null
    // 我的练习Fragment
    private var exerciseFragment: ExerciseFragment? = null
    // 个人中心Fragment
    private var personCenterFragment: PersonCenterFragment? = null

    private var adIndex = 0

    //对比时间
    private var currentTime: String = "";

    /**
     * Parsed from the JSON stored under "config_bean". While it is null, changeScreenColor does
     * nothing.
     */
    private var configBean: ConfigBean? = null
    override fun onStart() {
        super.onStart()

        val arrayList = ActivityTaskManager.getInstance().singleInstanceActivityArray
        val arrayList2 = ActivityTaskManager.getInstance().activityArray
        arrayList.forEach {
            val printName = it.javaClass.name
        }
        arrayList2.forEach {
            val printName = it.javaClass.name
        }
    }

    override fun loadViewLayout() {

        // The guard stops a repeated call from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)

        setHead_title(8)
        // The lookups below must follow setContentView, and initFragment needs mroot because the
        // home fragment receives it as its root view.
        setContentView(R.layout.activity_tab)
        content = findViewById(R.id.content)
        rgTools = findViewById(R.id.rgTools)
        mroot = findViewById(R.id.mroot)
        llTips = findViewById(R.id.ll_tips)
        findViewById<RadioButton>(R.id.rbMain).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rbMyStudy).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rbQuestion).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rbWelfare).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rbMine).setOnClickListener(this)

        // initFragment has to run before anything calls setIndexSelected, since that method
        // indexes the lateinit mFragments array.
        initNotice()

        //初始化Fragment
        initFragment()

        //初始化所有跳转
        initJumpInfo()



        showNextPop()
    }

    /**
     * 弹窗逻辑入口：展示广告，延时后检查优惠券
     */
    private fun showNextPop() {


        initAdPopInfo()
        // The ad is chosen at once and displayed 2 seconds later by showAdPop. The coupon request
        // follows 3 seconds after scheduling and only for a logged-in user, which getMycoupon
        // checks again.
        BackgroundTasks.getInstance().postDelayed({
            if (SPUtil.getBoolean("is_login")) {
                getMycoupon()
            }
        }, 3000)
    }

    /**
     * 单次顺序广告展示：
     * - 选取下一条已装入内存的广告，按 frequency_type 判断是否允许展示
     * - 展示成功后持久化当前广告 id，供下次打开链路继续
     */
    fun showNextAd(validAdList: List<PopupAd>) {
        // Walks the list once as a ring, starting just after the last ad shown, so successive
        // openings rotate through the ads. Example with ids 7, 9, 12 and a stored last id of 9:
        // lastIndex is 1, the walk starts at index 2 (id 12), and if that ad is not due it wraps
        // to index 0 (id 7). A stored id of 12 gives (2 + 1) % 3 = 0. An id not in the list,
        // including the default -1, starts at 0.
        if (validAdList.isEmpty()) return

        val lastPopId = SPUtil.getInt("ad_pop_last_id_tab", -1)

        val lastIndex = validAdList.indexOfFirst { it.id == lastPopId }
        var startIndex = if (lastIndex == -1) 0 else (lastIndex + 1) % validAdList.size

        var attempts = 0
        // At most size attempts, so each ad is checked once. When none is due, the loop ends
        // without showing anything or changing the stored id.
        while (attempts < validAdList.size) {
            val item = validAdList[startIndex]
            val lastSavedTime = SPUtil.getLong("pop_pre_show_time" + item.id, 0L)

            // "0" shows every time and saves no timestamp. "1", "2" and "3" show only when the
            // saved show time is not in the current day, week or month. "4" shows once ever and
            // uses its own boolean key. Any other value is passed over.
            when (item.frequency_type) {
                "0" -> {
                    showAdPop(item)
                    // The id is saved when the pop is scheduled, before showAdPop's delayed
                    // display has run.
                    SPUtil.put("ad_pop_last_id_tab", item.id)
                    return
                }
                "1" -> {
                    if (!TimeUtil.isSameDay(lastSavedTime)){
                        showAdAndSaveTime(item, System.currentTimeMillis())
                        SPUtil.put("ad_pop_last_id_tab", item.id)
                        return
                    }
                }
                "2" -> {
                    if (!TimeUtil.isSameWeek(lastSavedTime)){
                        showAdAndSaveTime(item, System.currentTimeMillis())
                        SPUtil.put("ad_pop_last_id_tab", item.id)
                        return
                    }
                }
                "3" -> {
                    if (!TimeUtil.isSameMonth(lastSavedTime)){
                        showAdAndSaveTime(item, System.currentTimeMillis())
                        SPUtil.put("ad_pop_last_id_tab", item.id)
                        return
                    }
                }
                "4" -> {
                    if (!SPUtil.getBoolean("pop_pre_show_time_only" + item.id, false)){
                        showAdPop(item)
                        SPUtil.put("pop_pre_show_time_only" + item.id, true)
                        SPUtil.put("ad_pop_last_id_tab", item.id)
                        return
                    }
                }
            }

            attempts++
            startIndex = (startIndex + 1) % validAdList.size
        }
    }

    /**
     * Shows the ad and records currentTimeMillis under "pop_pre_show_time" plus the ad id, the key
     * showNextAd reads for the day, week and month rules.
     */
    fun showAdAndSaveTime(ad: PopupAd, currentTimeMillis: Long) {
        showAdPop(ad)
        SPUtil.putLong("pop_pre_show_time" + ad.id, currentTimeMillis)
    }

    private fun initNotice() {

        // The prompt appears only while notifications are disabled, and only once. The flag is
        // cleared right after the dialog is shown, whichever button the user later taps.
        val manager = NotificationManagerCompat.from(this)
        val isOpened = manager.areNotificationsEnabled()
        if (!isOpened) {
            val isShow = SPUtil.getBoolean("is_first_show_notice_pop", true);
            if (isShow) {
                val dialogDown: AlertDialog = AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", { dialog, _ ->
                        dialog.cancel()
                    })
                    .setPositiveButton("去设置", { dialog, _ ->
                        dialog.cancel()
                        var intent = Intent()
                        // Picks the settings screen by API level. From 26 it opens the app
                        // notification page with the standard package extra. From 21 it uses the
                        // same action with package and uid extras. On 19 it opens the app details
                        // page. On 15 to 18 and 20 it opens the app details page in a new task.
                        // Below 15 the intent has no action.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.0
                            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                            intent.putExtra("app_package", packageName)
                            intent.putExtra("app_uid", applicationInfo.uid)
                        } else if (Build.VERSION.SDK_INT == 19) {
                            // android 4.4
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.data = Uri.parse("package:" + packageName)
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.data = Uri.fromParts("package", packageName, null)
                        }
                        startActivity(intent)
                    }).create()
                dialogDown.show()
                // getButton is called after show() because the dialog's buttons exist only once
                // the dialog has been created.
                dialogDown.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                dialogDown.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                SPUtil.put("is_first_show_notice_pop",  false);
            }

        }

    }

    private fun initFragment() {
        // Each fragment is created only while its field is null, so calling this again reuses the
        // existing instances.
        if (homeMainFragment == null) {
            homeMainFragment = HomeMainNewFragment()
            homeMainFragment!!.rootView = mroot

        }
        if (myStudyFragment == null) {
            myStudyFragment = MyStudyFragment()

        }
        if (questionFragment==null){

            questionFragment= QuestionCommonFragment()
        }
        if (welfareShopMainFragment == null) {
            welfareShopMainFragment = WelfareShopMainFragment()
        }

        if (personCenterFragment == null) {
            personCenterFragment = PersonCenterFragment()
        }


        // This order defines the tab indices, so any change here needs the same change to the
        // indices in onClick and onEvent.
        mFragments = arrayOf(
            homeMainFragment!!,
            myStudyFragment!!,
            questionFragment!!,
            welfareShopMainFragment!!,
            personCenterFragment!!
        )
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Only the home fragment is added up front. setIndexSelected(0) then returns early because
        // mIndex is already 0, and every other fragment is added on its first selection.
        beginTransaction.add(R.id.content, homeMainFragment!!).commitAllowingStateLoss()
        setIndexSelected(0)

        // A saturation of 0f starts the home tab in grayscale when the memorial-day flag is set.
        changeScreenColor(0f)
    }


    private fun initJumpInfo() {
        val isJumpOtherActivity = intent.getBooleanExtra(
            "isJumpOtherActivity",
            false
        )
        // When the launching intent sets "isJumpOtherActivity", it must also carry a Params under
        // "param", since the cast to Params is not nullable.
        if (isJumpOtherActivity) {
            val param = intent.getSerializableExtra("param") as Params
            JumpUtils.jump(param, mContext, this)
        }
        // Any data Uri on the launching intent is handled here too; onNewIntent does the same for
        // later intents.
        getIntentInfo(intent)
    }


    /**
     * 初始化广告弹窗
     */
    private fun initAdPopInfo() {
        // 1. 获取原始数据并反序列化
        var popupAds = GsonUtil.GsonToList(SPUtil.getString("popup_ads"), PopupAd::class.java);
        // Returns on a missing or empty stored list. Otherwise the parsed ads are changed in place
        // so that neither showNextAd's frequency switch nor the filter below meets a null
        // frequency_type or show_type.
        if (null == popupAds || popupAds.isEmpty()) {
            return
        }

        // 2. 数据预处理：给空字段赋默认值
        for (index in 0 until popupAds.size) {
            // 如果频率字段为空，默认设置为 "0"
            if (popupAds[index].frequency_type == null) {
                popupAds[index].frequency_type = "0"
            }
            // 如果类型字段为空，默认设置为 "0"（所有用户）
            if (popupAds[index].show_type == null) {
                popupAds[index].show_type = "0"
            }
        }

        // 3. 过滤逻辑：剔除不符合展示条件的数据
        popupAds = popupAds.filter {
            // 只要不是 (show_type == "1" && 用户未登录)，就保留
            !(it.show_type == "1" && !SPUtil.getBoolean("is_login"))
        }

        // 4. 执行后续业务逻辑
        if (popupAds.isEmpty()) {
            return
        }
        // Reached only with ads that passed the login filter, where show_type "1" needs a
        // logged-in user and every other value is kept.
        showNextAd(popupAds)
    }


    override fun loadData() {
        showDownloadPop()
        // On tablets the pop is shown at most once per value of TimeUtil.getCurrDay, 2 seconds
        // after loadData. The day is stored only when the delayed task runs, and the task relies
        // on mroot having been found in loadViewLayout.
        if (DeviceUtil.isTablet(mContext)) {
            var nowDay = TimeUtil.getCurrDay();
            if (nowDay != SPUtil.getInt("hd_date_day", 0)) {
                BackgroundTasks.getInstance().postDelayed({
                    CommonPopUtils.showUpdataHDPop(this, mroot!!)
                    SPUtil.put("hd_date_day", nowDay)
                }, 2000)
            }
        }
    }

    /**
     * Handles a new intent delivered to an existing instance. Only its data Uri is processed, not
     * the "isJumpOtherActivity" extra.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.e("TabActivity  onNewIntent")
        getIntentInfo(intent)
    }

    override fun initImmersionBar(barColor: Int) {
        super.initImmersionBar(barColor)
        ImmersionBar.with(this)
            .init();
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls removeAll on the same BackgroundTasks instance that queued the ad, coupon and
        // tablet pops.
        BackgroundTasks.getInstance().removeAll()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 returning RESULT_OK goes on to InstallUtil.openFile.
        if (resultCode == RESULT_OK && requestCode == 101) {
            InstallUtil.openFile(this)
        }

    }

    override fun onClick(v: View) {
        // Each branch writes a tab number under "tab_jump_login_type": 1 home, 2 my study, 3
        // question, 4 welfare, 5 mine. Home gets saturation 0f and the other tabs 1f. Home, mine
        // and question also call getMycoupon.
        when (v.getId()) {
            R.id.rbMain -> {
                SPUtil.put("tab_jump_login_type", 1);
                setIndexSelected(0)
                changeScreenColor(0f)
                getMycoupon()
            }

            R.id.rbMine -> {
                SPUtil.put("tab_jump_login_type", 5);
                setIndexSelected(4)
                changeScreenColor(1f)
                getMycoupon()
            }

            R.id.rbMyStudy -> {
                // A guest goes to LoginActivity and the view returns to home. Later,
                // USER_LOGIN_SUCCESS reopens the tab saved below.
                if (!SPUtil.getBoolean("is_login")) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                    // Clicking home writes 1 to "tab_jump_login_type", so the tab type is saved
                    // after it; the same order is used for the question and welfare tabs.
                    findViewById<RadioButton>(R.id.rbMain).performClick();
                    SPUtil.put("tab_jump_login_type", 2);
                    return
                }
                setIndexSelected(1)
                changeScreenColor(1f)
            }

            R.id.rbQuestion->{
                if (!SPUtil.getBoolean("is_login")) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                    findViewById<RadioButton>(R.id.rbMain).performClick();
                    SPUtil.put("tab_jump_login_type", 3);
                    return
                }
                setIndexSelected(2)
                changeScreenColor(1f)
                getMycoupon()
            }

            R.id.rbWelfare -> {
                if (!SPUtil.getBoolean("is_login")) {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                    findViewById<RadioButton>(R.id.rbMain).performClick();
                    SPUtil.put("tab_jump_login_type", 4);
                    return
                }
                setIndexSelected(3)
                changeScreenColor(1f)

            }

        }
    }

    /**
     * 接收EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        val eventType = event.type

        if (eventType == MyEvent.JUMP_MY_STUDY) {
            findViewById<RadioButton>(R.id.rbMyStudy).performClick()
        } else if (eventType == MyEvent.JUMP_MINE) {
            findViewById<RadioButton>(R.id.rbMine).performClick()
        } else if (eventType == MyEvent.JUMP_QUESTION) {

            findViewById<RadioButton>(R.id.rbQuestion).performClick()

        }

        else if (eventType == MyEvent.JUMP_WELFARE) {
            findViewById<RadioButton>(R.id.rbWelfare).performClick()
        }


        //进入首页
        else if (eventType == MyEvent.JUMP_MAIN) {
            findViewById<RadioButton>(R.id.rbMain).performClick()
        }

        //打开课程
        else if (eventType == MyEvent.JUMP_COURSES_DETAIL) {
            val intent = Intent(this, CoursesDetailActivity::class.java)
            val dataObj = event.getData()
            // The event's data must be an Int course id, because it is cast directly.
            val courseId = dataObj as Int
            intent.putExtra("course_id", courseId)
            startActivity(intent)
        }
        else if (eventType == MyEvent.USER_LOGIN_SUCCESS) {
            // Each matching type is reset to 0 before the click, and the logged-in branches of
            // these tabs write nothing, so at most one of the three checks fires. For example, a
            // guest who tapped question saved 3: the first check fails, the second resets to 0 and
            // clicks question, and the third then reads 0.
            if (SPUtil.getInt("tab_jump_login_type", 0) == 2) {
                SPUtil.put("tab_jump_login_type", 0);
                findViewById<RadioButton>(R.id.rbMyStudy).performClick()
            }

            if (SPUtil.getInt("tab_jump_login_type", 0) == 3) {
                SPUtil.put("tab_jump_login_type", 0);
                findViewById<RadioButton>(R.id.rbQuestion).performClick()
            }
            if (SPUtil.getInt("tab_jump_login_type", 0) == 4) {
                SPUtil.put("tab_jump_login_type", 0);
                findViewById<RadioButton>(R.id.rbWelfare).performClick()
            }
        }
    }

    private fun showAdPop(addPop: PopupAd) {
        // currentPopType stays 3 while the ad is pending or shown and returns to 0 when the pop is
        // closed or its image tapped.
        GlobalConfig.getInstance().currentPopType = 3
        
        // 弱引用持有Activity，延时执行时先判断是否还存活
        val activityRef = WeakReference(this)
        
        BackgroundTasks.getInstance().postDelayed({
            val activity = activityRef.get()
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return@postDelayed
            }
            val popViews = LayoutInflater.from(activity).inflate(R.layout.pop_ad, null)
            val customPopupView = CustomPopWindow.PopupWindowBuilder(activity)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.dialog_zoom)
                .setView(popViews)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create()
            val root = activity.mroot
            // The pop is shown only when mroot is attached to a window. Otherwise the click
            // handlers below are still set, but nothing appears.
            if (root != null && isAlive(activity) && root.windowToken != null) {
                customPopupView.showAtLocation(root, Gravity.CENTER, 0, 0)
            }

            val ivAd = popViews.findViewById<ImageView>(R.id.iv_ad)
            val rlClose = popViews.findViewById<RelativeLayout>(R.id.rl_close)
            ImageUtil.LoadImage(activity, addPop.img_url, ivAd)
            rlClose.setOnClickListener {
                customPopupView.dissmiss()
                GlobalConfig.getInstance().currentPopType = 0
            }
            ivAd.setOnClickListener {
                // An ad without params is recorded with the page "未知".
                UmengEvent.recordBanner(
                    addPop.id,
                    addPop.name,
                    "弹窗广告",
                    addPop.params?.page ?: "未知",
                    addPop.style,
                    activity,
                    addPop.location
                )
                // The jump happens only when the ad has params; the pop is dismissed either way.
                addPop.params?.let { JumpUtils.jump(it, activity, activity) }

                customPopupView.dissmiss()
                GlobalConfig.getInstance().currentPopType = 0
            }
        }, 2000)

    }

    private fun getIntentInfo(intent: Intent) {
        val uri = intent.data
        if (uri != null) {
            Logger.e("TabActivity uri = " + uri)
            //获取路由地址上面的参数
            val routUrl = uri.toString()
            // splitParms2 receives the whole Uri string, including its query parameters.
            JumpUtils.splitParms2(routUrl, mContext)

        }
    }


    /**
     * color is the saturation passed to ColorMatrix: 0f turns the whole window gray and 1f keeps
     * the original colors. It applies only when the config's is_memorial_day is "1", through a
     * hardware-layer paint on the decor view.
     */
    private fun changeScreenColor(color: Float) {
        if (configBean == null) {
            return
        }
        if (configBean!!.is_memorial_day != null && configBean!!.is_memorial_day == "1") {
            val paint = Paint()
            val cm = ColorMatrix()
            cm.setSaturation(color)
            paint.setColorFilter(ColorMatrixColorFilter(cm))
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
    }


    private fun setIndexSelected(index: Int) {
        // Returns when the tab is already selected, so repeated taps commit no transaction.
        if (mIndex == index) {
            return
        }
        // Hides the current fragment, then adds the target on first use or just shows it.
        // commitAllowingStateLoss lets the commit proceed even after the state has been saved, in
        // which case this change can be lost on restore.
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(mFragments[mIndex])
        if (!mFragments[index].isAdded) {
            ft.add(R.id.content, mFragments[index]).show(mFragments[index])
        } else {
            ft.show(mFragments[index])
        }
        ft.commitAllowingStateLoss()
        mIndex = index
    }


    private fun showDownloadPop() {
        VersionUtils.showDownloadPop(this, false)
    }

    //switch to my course
    fun goMyCourse() {
        // Goes through the my study button's click handler, so a guest is sent to login exactly as
        // in onClick.
        findViewById<RadioButton>(R.id.rbMyStudy).performClick()
    }


    //获取用户优惠券
    private fun getMycoupon() {
        if (!SPUtil.getBoolean("is_login")) {
            return
        }
        // Requests the user's coupons with status 0 and passes the response to
        // TabActivityGetMycouponClosure holding this activity.
        val jsonObject = JSONObject()
        jsonObject["status"] = 0
        HttpClient.request(loading, Api.getInstance().userCoupons(jsonObject), TabActivityGetMycouponClosure(this))
    }

    fun isAlive(activity: Activity?): Boolean {
        // False for a null activity or for one that is finishing or destroyed.
        return if (null == activity || activity.isFinishing || activity.isDestroyed) {
            false
        } else {
            true
        }
    }


}
