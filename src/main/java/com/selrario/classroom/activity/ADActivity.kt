/*
 * Shows a splash screen that counts down for about three seconds and then opens TabActivity,
 * optionally showing one cached ad taken from the JSON list stored under flash_ads. onResume
 * parses that list, fills missing frequency and show types with "0", and drops login-only ads when
 * the user is not logged in. It passes the remaining ads to showNextAd, which rotates through them
 * and applies per-ad frequency limits kept in SPUtil. The timer, the skip button and the ad's
 * click area each cancel the task before opening TabActivity, and onDestroy cancels it for the
 * remaining exits.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.FlashAd
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.UmengEvent
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * 闪屏广告
 */
class ADActivity : BaseActivity(), View.OnClickListener {
    /**
     * Counted down once per tick: the label shows 3, 2, 1, 0 at roughly 0, 1, 2 and 3 seconds, and
     * the tick that shows 0 decrements to -1 and leaves the screen.
     */
    var countdownTime = 3 // 倒计时时间(秒)
    private val timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            // java.util.Timer runs the task on its own background thread, so the label update and
            // the navigation are posted to the UI thread.
            runOnUiThread {
                findViewById<TextView>(R.id.tv_jump_tab).text =
                    "跳过 $countdownTime"
                countdownTime--
                if (countdownTime == -1) { //执行时间为0时销毁自己并且跳转下一页面
                    // Inside this lambda, cancel() resolves to the TimerTask, so no further ticks
                    // run.
                    cancel() //停止 timer
                    startTabActivity()
                    finish()
                }
            }
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_jump_tab).setOnClickListener(this)
    }

    /**
     * A TimerTask can be scheduled only once, so calling this a second time on the same activity
     * would throw IllegalStateException.
     */
    private fun initTimer() {
        //延时0s，每隔1000ms执行一次run方法
        Timer().schedule(timerTask, 0, 1000)
    }

    override fun loadViewLayout() {

        setHead_title(8)
        setContentView(R.layout.activity_ad)
        initListener()


    }

    override fun loadData() {
        initTimer()
    }

    //当前广告的索引
    var index = -1;
    var currentIndex = SPUtil.getInt("ad_flash_current_play_index", 0);
    /**
     * Runs on every resume, so returning to this screen picks an ad again and may move the
     * rotation stored under ad_pop_last_id_ad.
     */
    override fun onResume() {
        super.onResume()
        val adList = GsonUtil.GsonToList(
            SPUtil.getString("flash_ads"),
            FlashAd::class.java
        )
        if (adList != null && adList.size != 0) {
            SPUtil.getInt("ad_flash_current_play_index", 0);
            // Missing types default to "0", which showNextAd treats as show every time and the
            // filter below treats as needing no login.
            for (i in adList.indices) {
                if (adList[i].frequency_type == null) {
                    adList[i].frequency_type = "0";
                }
                if (adList[i].show_type == null) {
                    adList[i].show_type = "0";
                }
            }

            // Only show_type "1" depends on login; every other value passes.
            val validAdList = adList.filter {
                //登录才可用的情况 但是没有登录 就直接过滤
                if ("1" == it.show_type && !SPUtil.getBoolean("is_login")) {
                    return@filter false;
                }
                return@filter true
            }
            // When ads are configured but none is usable, no ad is drawn and the countdown alone
            // leads to TabActivity.
            if (validAdList.isEmpty()) return;
            showNextAd(validAdList)
            return;
        }
        // With no cached list, the splash is skipped immediately instead of waiting for the
        // countdown.
        startTabActivity();
        finish();
    }

    /**
     * Round-robin selection: it starts just after the ad shown last and tries each ad at most
     * once, showing the first one its frequency rule allows. If the last id is not in the list, it
     * starts at 0. If no ad qualifies, nothing is shown. An ad whose frequency_type is outside "0"
     * to "4" matches no branch and is skipped.
     */
    fun showNextAd(validAdList: List<FlashAd>) {
        if (validAdList.isEmpty()) return;

        // 获取上次展示的广告ID
        val lastShownId = SPUtil.getInt("ad_pop_last_id_ad", -1);


        // 查找上次展示的广告在有效列表中的位置
        var lastShownIndex = -1
        for (i in validAdList.indices) {
            if (validAdList[i].id == lastShownId) {
                lastShownIndex = i
                break
            }
        }

        // 确定从哪个位置开始检查
        val startIndex = if (lastShownIndex == -1) {
            // 上次展示的广告不在有效列表中，从头开始
            0
        } else {
            // 从上次展示广告的下一个开始
            (lastShownIndex + 1) % validAdList.size
        }

        // 从startIndex开始循环检查，最多请求一轮
        for (count in validAdList.indices) {
            // The modulo wraps past the end, for example startIndex 2 with three ads tries
            // positions 2, 0, 1.
            val currentIndex = (startIndex + count) % validAdList.size
            val ad = validAdList[currentIndex]
            // The id keys both the last-show-time entry and the shown-once flag, so ads sharing an
            // id share their limits.
            val adId = ad.id

            // 获取预先展示时间
            val preShowTime = SPUtil.getLong(
                "pop_pre_show_time$adId", 0
            )

            // Types "1" to "3" compare the stored last show time, which defaults to 0, with the
            // current day, week or month. Types "0" and "4" never write that time key.
            when (ad.frequency_type) {
                // 每次触发
                "0" -> {
                    // 每次都展示：记录广告id

                    showAdPop(ad);
                    // 保存当前展示的广告ID
                    SPUtil.put("ad_pop_last_id_ad", ad.id)
                    return;
                }
                // 每日1次
                "1" -> {
                    // 当天不展示：找到下一个广告
                    if (!TimeUtil.isSameDay(preShowTime)) {
                        showAdAndSaveTime(ad, System.currentTimeMillis());
                        // 保存当前展示的广告ID
                        SPUtil.put("ad_pop_last_id_ad", ad.id)
                        return;
                    }
                }
                // 每周1次
                "2" -> {
                    if (!TimeUtil.isSameWeek(preShowTime)) {
                        // 记录广告id
                        showAdAndSaveTime(ad, System.currentTimeMillis());
                        // 保存当前展示的广告ID
                        SPUtil.put("ad_pop_last_id_ad", ad.id)
                        return;
                    }
                }
                // 每月1次
                "3" -> {
                    // 当月不展示：找到下一个广告
                    if (!TimeUtil.isSameMonth(preShowTime)) {
                        showAdAndSaveTime(ad, System.currentTimeMillis());
                        // 保存当前展示的广告ID
                        SPUtil.put("ad_pop_last_id_ad", ad.id)
                        return;
                    }
                }
                // 仅展示一次
                "4" -> {
                    // Uses a separate boolean flag rather than the time key, and nothing here
                    // clears it, so the ad is shown once for as long as the flag stays stored.
                    if (!SPUtil.getBoolean("pop_pre_show_time_only$adId", false)) {
                        showAdPop(ad);
                        SPUtil.put(
                            "pop_pre_show_time_only$adId", true
                        );
                        // 保存当前展示的广告ID
                        SPUtil.put("ad_pop_last_id_ad", ad.id)
                        return;
                    }
                }
            }
        }
    }

    /**
     * Shows the ad and records the show time, which the day, week and month rules read on later
     * runs.
     */
    fun showAdAndSaveTime(ad: FlashAd, currentTime: Long) {
        showAdPop(ad);
        SPUtil.putLong(
            "pop_pre_show_time${ad.id}", currentTime
        )
    }

    /**
     * 显示广告弹窗
     */
    private fun showAdPop(flashAd: FlashAd) {
        //显示闪屏广告
        ImageUtil.LoadImage(
            mContext,
            flashAd.img_url,
            findViewById<ImageView>(R.id.ad_bg)
        )
        findViewById<ImageView>(R.id.iv_text).visibility = View.VISIBLE;
        SPUtil.put("ad_flash_current_play_index", currentIndex);
        // Only the click area leads to the ad's target; tapping elsewhere leaves the countdown
        // running.
        findViewById<View>(R.id.view_click_area).setOnClickListener {
            UmengEvent.recordBanner(
                flashAd.id,
                flashAd.name,
                "闪屏广告",
                flashAd.params.page ?: "",
                flashAd.style,
                mContext,
                flashAd.location
            )
            // Stops the countdown so the timer does not also open TabActivity after this tap.
            timerTask.cancel();
            val intent = Intent(this, TabActivity::class.java);
            intent.putExtra("isJumpOtherActivity", true)
            // The cast requires params to implement Serializable at runtime; otherwise it throws
            // ClassCastException.
            intent.putExtra("param", flashAd.params as Serializable);
            startActivity(intent)
            finish()
        };
    }


    fun startTabActivity() {
        // Forwards any data URI this activity was launched with, so a link that opened the app
        // still reaches TabActivity.
        val uri: Uri? = intent.data
        val i = Intent(this@ADActivity, TabActivity::class.java)
        if (uri != null) {
            i.data = uri
        }
        startActivity(i)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_jump_tab -> {
                Logger.e("-----1  " + System.currentTimeMillis())
                timerTask.cancel() //停止 timer
                startTabActivity()
                finish()
            }
        }


    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init();
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the task for exits that did not already do so, so no further ticks run once the
        // screen is destroyed.
        timerTask.cancel()
    }
}
