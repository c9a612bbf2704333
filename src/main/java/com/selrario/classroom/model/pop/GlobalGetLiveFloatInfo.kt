/*
 * Decides when to fetch the app config and the live-class popup list, and when to show a live or
 * preview ad popup on a page. requestConfigInfo refreshes the stored config at most once a day
 * within a process. requestLiveFloatInfo reads that stored config to space out fetches of the
 * popup list into liveFloatList. getLiveAdPopData picks the first matching list entry and shows it
 * at once or on a repeating delayed task. dealShowLiveTipsPop caps shows per image and uses
 * GlobalConfig.currentPopType as a shared flag: showing needs 0, sets 5, and closing resets 0.
 */
package com.selrario.classroom.model.pop

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.fancy.rxretrofit.HttpClient
import com.fancy.rxretrofit.callback.BaseCallBack
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.LiveFloatBean
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.AnimUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.pop.CustomPopWindow

import retrofit2.Response

import unnamed.MyCallBack

/**
 * @Description: 直播弹窗逻辑整理 */
object GlobalGetLiveFloatInfo {
    /**
     * Handle of the repeating task scheduled by getLiveAdPopData; each new call to
     * getLiveAdPopData cancels it before storing a new one.
     */
    private var intervalTask:DelayTaskUtil.Task?=null
    //请求config数据

    /**
     * 每日调用config接口
     * @param context Context
     */
    fun requestConfigInfo(context: Context) {
        val currentTimeMillis = System.currentTimeMillis()
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day. configLast starts at 0, so the first call
        // in a process always fetches.
        if (currentTimeMillis - configLast > (1000 * 60 * 60 * 24)) {
            // Stamped when the request is sent, not when it succeeds, so after a failed fetch the
            // next try waits a full day.
            configLast = currentTimeMillis
            getConfig(context)
        }
    }


    fun getConfig(context: Context) {
        HttpClient.request(Api.getInstance().getConFigInfo(), object : BaseCallBack<BaseModle<ConfigBean>>(context) {
            override fun onObtain(response: Response<BaseModle<ConfigBean>>?) {
                // A missing body or data ends the callback and keeps any config stored earlier.
                val configBean = response?.body()?.data ?: return
                // Stored as JSON under config_bean, and requestLiveFloatInfo parses it back to
                // read live_pop_time.
                SPUtil.put("config_bean", GsonUtil.GsonString(configBean))
                SPUtil.put("picture_prefix", configBean.public_domain)
            }

            // Failures leave the stored config as it was.
            override fun onLose(response: Response<BaseModle<ConfigBean>>?, message: String?, failCode: Int) {}
        })
    }

    //*************************(直播前置浮窗)*************************
    fun requestLiveFloatInfo(context: Context) {
        if (!SPUtil.getBoolean("is_login")) return

        // Returns when the stored config parses to null, so a config saved by getConfig must be in
        // place first.
        val configBean: ConfigBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java) ?: return
        // live_pop_time is in seconds: a value of 300 gives a gap of 300,000 ms between list
        // fetches.
        val liveTimerInterval = configBean.live_pop_time * 1000L
        val currentTime = System.currentTimeMillis()

        // Both the interval and isRefreshToken must hold. last starts at 0, so the first
        // qualifying call fetches at once.
        if (currentTime - last > liveTimerInterval && isRefreshToken) {
            last = currentTime
            liveFloatingWindow(context)
        }
    }
    private fun liveFloatingWindow(context: Context) {
        HttpClient.request(Api.getInstance().liveFloatingWindow(),
            object : MyCallBack<BaseListBean<LiveFloatBean>?>(context) {

                override fun onSuccess(response: BaseListBean<LiveFloatBean>?) {
                    // A response with no list keeps the previous liveFloatList; otherwise the
                    // whole list is replaced.
                    val listBeans = response?.list ?: return
                    liveFloatList = listBeans as MutableList<LiveFloatBean>
                }

            })
    }

    internal fun dealShowLiveTipsPop(
        mContext: Context,
        rootView: View,
        bean: LiveFloatBean
    ) {
        // The show count is kept in SPUtil under the image URL itself. With popup_number 2, counts
        // 0, 1 and 2 pass, so the popup can appear three times.
        if (SPUtil.getInt(bean.floating_window_params.img_url, 0) > bean.floating_window_params.popup_number) {
            return
        }
        // If another popup holds the flag, nothing shows and the count stays the same; 5 marks
        // this live popup as current until close or image tap resets it to 0.
        if( GlobalConfig.getInstance().currentPopType==0){
            GlobalConfig.getInstance().currentPopType=5
            showLiveTipsPop(mContext,rootView,bean)
            SPUtil.put(bean.floating_window_params.img_url, (SPUtil.getInt(bean.floating_window_params.img_url, 0) + 1))
        }

    }



    /**
     * 弹出直播、课前预习广告弹窗
     * @param mContext Context
     * @param rootView View
     * @param bean LiveFloatBean
     */
    private fun showLiveTipsPop(
        mContext: Context,
        rootView: View,
        bean: LiveFloatBean
    ) {
        // Inflated with no parent; the builder sizes it to fill the screen over a background
        // dimmed to 0.4.
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_live_tips, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.anim_scale_from_center)//设置popupWindow出场动画
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val iv_live = view.findViewById<ImageView>(R.id.iv_live)
        val rl_countdown = view.findViewById<RelativeLayout>(R.id.rl_countdown)
        val rl_close = view.findViewById<RelativeLayout>(R.id.rl_close)
        val tv_countdown = view.findViewById<TextView>(R.id.tv_countdown)
        ImageUtil.LoadImage(mContext,bean.floating_window_params.img_url,iv_live)
        AnimUtil.startInfiniteWaveScale(iv_live)
        // The close and countdown views go to AnimUtil together with allow_close_time.
        AnimUtil.startCountDown(tv_countdown, rl_close, rl_countdown, bean.floating_window_params.allow_close_time)
        // Closing releases currentPopType so later popups can show.
        rl_close.setOnClickListener {
            popupWindow.dissmiss()
            GlobalConfig.getInstance().currentPopType=0
        }
        // Tapping the image opens the live player with the course, catalogue and section ids. It
        // then closes the popup and releases the flag, the same way the close button does.
        iv_live.setOnClickListener {
            val intent = Intent(mContext,LiveVideoBlackActivity::class.java)
            intent.putExtra("cid",bean.course_id)
            intent.putExtra("cat_id",bean.catalogue_id)
            intent.putExtra("sec_id",bean.section_id)
            (mContext).startActivity(intent)
            popupWindow.dissmiss()
            GlobalConfig.getInstance().currentPopType=0
        }
    }


    /**
     * Same layout for a bare image URL, but with no countdown, tap action or show cap, and
     * currentPopType is not set here, though closing still resets it to 0.
     */
    fun showLiveTipsPop(
        mContext: Context,
        rootView: View,
        bean: String
    ) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_live_tips, null)
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.anim_scale_from_center)//设置popupWindow出场动画
            .setView(view)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(rootView, Gravity.CENTER, 0, 0)

        val iv_live = view.findViewById<ImageView>(R.id.iv_live)
        val rl_close = view.findViewById<RelativeLayout>(R.id.rl_close)
        ImageUtil.LoadImage(mContext,bean,iv_live)
        AnimUtil.startInfiniteWaveScale(iv_live)
        rl_close.setOnClickListener {
            popupWindow.dissmiss()
            GlobalConfig.getInstance().currentPopType=0
        }

    }

    //获取浮窗广告数据
    fun getLiveAdPopData(
        type: Int,
        categoryId:Int,
        courseId:Int,
        mContext: Context,
        rootView: View
    ) {
        // Cancels the task from an earlier call before a new one can be stored in intervalTask.
        destoryUtil()
        // If no list has been fetched yet, no popup is shown.
        val listBeans = liveFloatList ?: return

            // Only the first matching entry is used, and break@loop stops after it is shown or
            // scheduled.
            loop@for (j in 0  until listBeans.size) {
                val data = listBeans[j]
                // Type 14 matches on courseId through course_ids; every other type matches on
                // categoryId through question_category_ids.
                if(type==14){
                    if(data.floating_window_params.type.contains(type)){
                        if(data.floating_window_params.course_ids.contains(courseId)){
                            // stay_time is in seconds; 0 shows the popup once, at once, with no
                            // repeat.
                            if (data.floating_window_params.stay_time==0L) {
                                dealShowLiveTipsPop(mContext,rootView,data)
                                break@loop
                            } else {
                                //添加延时，在stay_time秒之后开始按间隔启动弹窗广告
                                intervalTask = DelayTaskUtil.interval(data.floating_window_params.stay_time * 1000, (data.floating_window_params.popup_interval_time * 1000), {
                                    // Each tick goes through dealShowLiveTipsPop, so the show cap
                                    // and the flag still apply. For example, stay_time 10 and
                                    // popup_interval_time 30 pass 10,000 and 30,000 ms.
                                    dealShowLiveTipsPop(mContext,rootView,data)
                                })
                                break@loop
                            }
                        }
                    }

                }else{
                    if (data.floating_window_params.type.contains(type)) {
                        //分类判断，如果属于当前页面
                        if (data.floating_window_params.question_category_ids.contains(categoryId)) {
                            if (data.floating_window_params.stay_time==0L) {
                                dealShowLiveTipsPop(mContext,rootView,data)
                                break@loop
                            } else {
                                //添加延时，在stay_time秒之后开始按间隔启动弹窗广告
                                intervalTask = DelayTaskUtil.interval(data.floating_window_params.stay_time * 1000, (data.floating_window_params.popup_interval_time * 1000), {
                                    dealShowLiveTipsPop(mContext,rootView,data)
                                })
                                break@loop
                            }
                        }
                    }
                }
            }
    }

    /**
     * Cancels the task started by getLiveAdPopData, stopping further ticks.
     */
    fun destoryUtil(){
        DelayTaskUtil.cancel(intervalTask)
    }

}
