/*
 * Builds the settings screen and handles every action on it: three notification and playback
 * switches saved to SPUtil, a cache-size display with clearing, links to the about, version and
 * agreement pages, logout, and account closing. loadViewLayout wires the views, reads the saved
 * flags and parses the stored config JSON. loadData fills in the cache size, and onClick sends
 * each tap to its action. Cache clearing runs on a worker thread and reports back through a
 * main-thread Handler that refreshes the size label. Account closing goes from the popup's
 * checkbox gate to accountClose and then to the no-argument loginOut, which clears the local
 * session even if the logout request fails.
 */
package com.selrario.classroom.model.mine.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.activity.AboutUsActivity
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.pop.CouponSpUtils
import com.selrario.classroom.net.Api
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.FileUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.VersionUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.umeng.message.PushAgent
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack
import java.io.File

/**
 * Implements View.OnClickListener itself, so the clickable rows registered in loadViewLayout all
 * share the one onClick dispatcher.
 */
class SettingActivity: BaseActivity(), View.OnClickListener {
    /**
     * Mirrors the saved "zhibo_tips" flag. It is read with a default of true, so this switch
     * starts on when nothing has been saved yet.
     */
    private var zhiboTips:Boolean=false
    private var netAutoPlay: Boolean = false
    private var systemCalendarTip: Boolean = false
    /**
     * Raw JSON kept under "config_bean". It is parsed into configBean, which supplies the URLs for
     * the agreement pages.
     */
    private var json: String?=null
    private var configBean: ConfigBean?=null
    override fun loadViewLayout() {
        setTitle("设置")
        setContentView(R.layout.activity_setting)
        // The logout row is shown only while "is_login" is true, so a logged-out user never sees
        // it.
        if (SPUtil.getBoolean("is_login")){
            findViewById<LinearLayoutCompat>(R.id.ll_confirm).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayoutCompat>(R.id.ll_confirm).visibility = View.GONE
        }
        findViewById<ConstraintLayout>(R.id.cl_clear_cache).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_confirm).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_about_us).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_version_update).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_log_off).setOnClickListener(this)

        // The first two flags default to false when unsaved.
        netAutoPlay=SPUtil.getBoolean("net_auto_play")
        systemCalendarTip=SPUtil.getBoolean("system_calendar_tip")
        zhiboTips=SPUtil.getBoolean("zhibo_tips",true)

        //switch开关
        (findViewById<Switch>(R.id.switch_net)).setChecked(netAutoPlay)
        (findViewById<Switch>(R.id.switch_net)).setOnClickListener {
            // Flips the field instead of reading the switch, which stays in step because the
            // checked state was set from the same field. For example, saved false shows the switch
            // off; one click shows it on, sets the field to true and saves true.
            netAutoPlay=!netAutoPlay
            SPUtil.put("net_auto_play",netAutoPlay )
        }
        (findViewById<Switch>(R.id.switch_calendar)).setChecked(systemCalendarTip)
        (findViewById<Switch>(R.id.switch_calendar)).setOnClickListener {
            systemCalendarTip=!systemCalendarTip
            SPUtil.put("system_calendar_tip",systemCalendarTip )
        }
        (findViewById<Switch>(R.id.switch_zhibo_tips)).setChecked(zhiboTips)//默认开
        (findViewById<Switch>(R.id.switch_zhibo_tips)).setOnClickListener {
            zhiboTips=!zhiboTips
            SPUtil.put("zhibo_tips",zhiboTips )
        }


        json= SPUtil.getString("config_bean")
        // If parsing yields null, the agreement taps still open the web page, but with a null
        // "url" extra through the safe calls below.
        configBean= GsonUtil.GsonToBean(json, ConfigBean::class.java)
        findViewById<ConstraintLayout>(R.id.cl_privacy_agreement).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_service_agreement).setOnClickListener(this)
    }

    override fun loadData() {
        // Shows the formatted size of the app cache directory when the data loads.
        findViewById<TextView>(R.id.tv_cache).text=getCacheSize()
    }

    /**
     * Sums the size of the cache directory with FileUtil and formats it as a readable string. It
     * is called when the data loads and again after clearing, so the label shows the new size.
     */
    fun getCacheSize():String{
        val dirSize= FileUtil.getDirSize(FileUtil.getCacheDirectory(mContext,""))
        Logger.e("dirSize = "+dirSize)
        val formetFileSize= FileUtil.FormetFileSize(dirSize)
        Logger.e("formetFileSize = "+formetFileSize)
        return formetFileSize
    }


    /**
     * Most branches go through isFastDoubleClick(-1, 1000), so a repeat tap inside that window is
     * ignored. The about-us and agreement rows have no such guard.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.cl_clear_cache->{
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                  // File deletion runs in the background, but the coupon shown-id lists and
                  // question records below are cleared right away on this thread, whatever the
                  // file result.
                  clearAppCache()
                  CouponSpUtils.getShownIds("key_coupon_under_six_date")
                  CouponSpUtils.getShownIds("key_coupon_more_than_six_date")
                  CouponSpUtils.clearAllShownIds("key_coupon_under_six_date")
                  CouponSpUtils.clearAllShownIds("key_coupon_more_than_six_date")
                  QuestionRecordHelper.deleteAllRecord()
              }
            }
            R.id.tv_log_off->{
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    showLogOffPow()
                }
            }
            R.id.ll_confirm -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // Cancel only dismisses the dialog. Confirm hands the dialog to
                    // loginOut(confirmDialog), which dismisses it before the request.
                    var confirmDialog=ConfirmDialog(mContext)
                    confirmDialog.setTitle("确定要退出登录吗")
                    confirmDialog.setLeftBtn("取消", R.color.base_gray,R.drawable.shape_corner_25_stroke_gray)
                    confirmDialog.setRightBtn("确定", R.color.base_green,R.drawable.shape_corner_25_stroke_green)
                    confirmDialog.setOnLeftClickListener {
                        confirmDialog.dismiss()
                    }
                    confirmDialog.setOnRightClickListener {
                        this.loginOut(confirmDialog)
                    }
                    confirmDialog.show()
                }
            }
            R.id.cl_about_us -> {
                startActivity(Intent(mContext, AboutUsActivity::class.java))
            }
            R.id.cl_version_update -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    VersionUtils.showDownloadPop(this,true)
                }
            }
            R.id.cl_privacy_agreement->{
                val intent = Intent(mContext, XWebView2Activity::class.java)
                // Both agreement rows open the same web activity and differ only in the URL field
                // and title they pass.
                intent.putExtra("url",configBean?.privacy_agreement)
                intent.putExtra("title","隐私协议")
                startActivity(intent)
            }
            R.id.cl_service_agreement->{
                val intent = Intent(mContext, XWebView2Activity::class.java)
                intent.putExtra("url",configBean?.service_agreement)
                intent.putExtra("title","服务协议")
                startActivity(intent)
            }
        }
    }

    /**
     * Only onSuccess is overridden here, so the saved session keys are cleared only when the
     * logout request succeeds.
     */
    private fun loginOut(confirmDialog: ConfirmDialog) {
        confirmDialog.dismiss()
        val call = Api.getInstance().logout()
        HttpClient.request(call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(response: Void?) {

                // The push alias is removed using the stored userId, which must happen before
                // "userId" is blanked a few lines below.
                PushAgent.getInstance(mContext).deleteAlias(SPUtil.getString("userId"),"xhkt"){_, _ -> }

                SPUtil.put("user_detail", "")
                SPUtil.put("Tokegn", "")
                SPUtil.put("user_nickname", "")
                SPUtil.put("user_invite_code", "")
                SPUtil.put("user_face_url", "")
                SPUtil.put("userId", "")
                SPUtil.put("tokenType", "")
                SPUtil.put("is_login", false)
                // Posts LOGIN_OUT on the default EventBus so any subscribers can react before this
                // screen finishes.
                EventBus.getDefault().post(MyEvent(MyEvent.LOGIN_OUT))
                finish()
            }
        })
    }

    // 在后台线程清除App的缓存目录，完成后刷新缓存大小
    fun clearAppCache() {
        // Created on the UI thread during the click, so handleMessage runs there and may touch
        // views. what == 1 means the clearing finished; any other value means it threw.
        val handler: Handler = @SuppressLint("HandlerLeak") object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                Log.d("FileUtil", "handlerMessage: ");
                if (msg.what === 1) {
                    findViewById<TextView>(R.id.tv_cache).setText(getCacheSize())
                    Log.d("FileUtil", "handlerMessage: 缓存清除完毕");
                    ToastUtils.showToastSafe("缓存清除完毕")
                } else {
                    ToastUtils.showToastSafe("缓存清除失败")
                    Log.d("FileUtil", "handlerMessage: 缓存清除失败");
                }
            }
        }
        // The timestamp is taken before the walk starts, so only files last modified before
        // clearing began are deleted.
        Thread {
            Log.d("FileUtil", "run: ");
            val message = Message()
            try {
                // 清除app内的缓存数据
                val curTime = System.currentTimeMillis()
                clearCacheFolder(FileUtil.getCacheDirectory(mContext,""), curTime)
                message.what = 1
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // The Handler turns -1 into the failure toast, and the size label is left
                // unchanged.
                message.what = -1
            }
            handler.sendMessage(message)
        }.start()
    }

    /**
     * Walks the tree depth first and returns the count of deleted entries. A subdirectory is
     * emptied before its own delete is tried, because deleting a non-empty directory fails and is
     * not counted. Example: a.txt and sub/b.txt, both older than curTime, give b (1), then sub
     * (2), then a (3).
     */
    private fun clearCacheFolder(dir: File?, curTime: Long): Int {
        var deletedFiles = 0
        if (dir != null && dir.isDirectory) {
            try {
                for (child in dir.listFiles()) {
                    if (child.isDirectory) {
                        deletedFiles += clearCacheFolder(child, curTime)
                    }
                    if ( child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.d("FileUtil", "clearCacheFolder: 清除目录: " + dir!!.getAbsolutePath());
        return deletedFiles
    }


    /**
     * Holds the account-closing popup so the close icon and the no-argument loginOut can dismiss
     * it.
     */
    var mPopWindow: CustomPopWindow?=null
    @SuppressLint("MissingInflatedId")
    private fun showLogOffPow() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_logoff, null)

        //处理popWindow 显示内容
        mPopWindow= CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
            .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(contentView)               //显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()            //创建PopupWindow
            .showAtLocation(findViewById<LinearLayoutCompat>(R.id.root_view), Gravity.CENTER, 0, 0)

        /**
         * 设置子View
         */
        val tv_ok= contentView.findViewById<TextView>(R.id.tv_log_off)
        val tv_cancel=contentView.findViewById<TextView>(R.id.tv_cancel)
        val imageView=contentView.findViewById<ImageView>(R.id.iv_cancel)
        val cb_log_off=contentView.findViewById<CheckBox>(R.id.cb_log_off)
        // The checkbox restyles tv_cancel red when checked and gray when not, so the button looks
        // enabled only when the box is checked.
        cb_log_off.run {
            setOnCheckedChangeListener{buttonView, isChecked->
                run {
                    if (isChecked){
                        tv_cancel.setBackgroundResource(R.drawable.shape_corner_25_stroke_red)
                        tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.base_red))
                    }else{
                        tv_cancel.setBackgroundResource(R.drawable.shape_corner_25_stroke_gray)
                        tv_cancel.setTextColor(ContextCompat.getColor(mContext, R.color.base_gray))
                    }
                }
            }
        }
        // Tapping tv_cancel starts account closing only when the checkbox is ticked; otherwise it
        // shows a toast asking the user to agree first.
        tv_cancel.setOnClickListener {
            if (cb_log_off.isChecked==false){
                ToastUtils.showToastSafe("请先阅读并同意用户注销协议")
            }else{
                accountClose()
            }
        }
        // Opens the close-account notice from configBean in the web activity, and the popup stays
        // open underneath.
        tv_ok.setOnClickListener {
            val intent = Intent(mContext, XWebView2Activity::class.java)
            intent.putExtra("url",configBean?.close_account_agreement)
            intent.putExtra("title","账户注销需知")
            startActivity(intent)
        }
        imageView.setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }

    /**
     * Sent with the base class's loading indicator. Only success leads on to loginOut(), so after
     * a failure the popup stays open.
     */
    private fun accountClose() {
        val call = Api.getInstance().accountClose()
        HttpClient.request(loading,call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(response: Void?) {
                loginOut()
            }
        })
    }

    /**
     * Runs only after accountClose succeeds. It clears the same keys as the dialog logout and
     * closes the popup, whether the logout request succeeds or fails.
     */
    fun loginOut() {
        val call = Api.getInstance().logout()
        HttpClient.request(call, object : MyCallBack<Void?>(mContext) {
            override fun onSuccess(response: Void?) {
                // Dismissing the popup first keeps it from outliving the activity that finish()
                // closes below.
                mPopWindow?.dissmiss()

                // As in the dialog path, the alias is removed before "userId" is cleared, but this
                // path posts no LOGIN_OUT event.
                PushAgent.getInstance(mContext).deleteAlias(SPUtil.getString("userId"),"xhkt"){_, _ -> }

                SPUtil.put("user_detail", "")
                SPUtil.put("Tokegn", "")
                SPUtil.put("user_nickname", "")
                SPUtil.put("user_invite_code", "")
                SPUtil.put("user_face_url", "")
                SPUtil.put("tokenType", "")
                SPUtil.put("userId", "")
                SPUtil.put("is_login", false)
                finish()
            }

            // The account is already closed, so a failed logout (the closed account's token
            // rejected) still clears the local session and closes the screen.
            override fun onFail(message: String?, failCode: Int?) {
                super.onFail(message, failCode)
                // Calls super first so the base failure handling still runs, then reuses the
                // cleanup in onSuccess, which ignores its null response.
                onSuccess(null)
            }
        })
    }

    /**
     * Sets white status and navigation bars whatever the color argument is, and fits content to
     * the system windows.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
