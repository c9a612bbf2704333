/*
 * Shows a seven-day black-bean check-in strip and lets the user check in for today. loadData
 * requests the check-in list, and its success callback sets the streak text, the sign button state
 * and each of the seven day slots from the is_checkin flags. Tapping the sign button posts a
 * check-in. Its callback shows a reward popup, marks one slot as done and disables the button. The
 * two requests share continueCheckinDay: the check-in callback picks the slot to mark from the
 * value stored by the last successful list response, so the list must load first for any slot to
 * change.
 */
package com.selrario.classroom.model.blackbean.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.blackbean.bean.CheckinBean
import com.selrario.classroom.model.blackbean.bean.CheckinListBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

/**
 * The screen's own click listener; every tap on the back icon or the sign button is routed through
 * onClick below.
 */
class SignMainActivity : BaseActivity(), View.OnClickListener {

    /**
     * setContentView runs before initLister because findViewById can only resolve the two
     * clickable views once the layout is inflated.
     */
    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_sign_main)
        initLister()
    }
    /**
     * Registers the activity itself for both clickable views, so onClick has to tell them apart by
     * view id.
     */
    private fun initLister(){
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_is_sign).setOnClickListener(this)
    }

    override fun loadData() {
       beanCheckinList()
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_is_sign -> {
                beanCheckin()
            }
        }
    }

    /**
     * The streak length from the last list response, kept as a string so beanCheckin can match it
     * against "0" to "6". It stays "" until the list request succeeds, and "" matches no branch
     * there.
     */
    var continueCheckinDay = ""
    /**
     * Replaced by the server's list on every successful list response; the per-slot rendering
     * reads the list directly rather than this field.
     */
    var dayList: MutableList<CheckinBean> = ArrayList()
    /**
     * Fetches the check-in summary with the shared loading indicator. onSuccess only runs when
     * MyCallBack reports success; a null body leaves every view as it was.
     */
    private fun beanCheckinList() {
        HttpClient.request(loading, Api.getInstance().beanCheckinList(), object : MyCallBack<CheckinListBean?>(mContext) {
            override fun onSuccess(response: CheckinListBean?) {
                response?.let {
                    // Saved before the views are touched so a later check-in can work out today's
                    // slot, e.g. a streak of 2 means today is the third slot.
                    continueCheckinDay = it.continue_checkin_day.toString()
                    findViewById<TextView>(R.id.tv_sign_continue_day).text =
                        it.continue_checkin_day
                    // "0" means today is not checked in yet, so the button gets the yellow
                    // gradient and the label 立即签到. Any other value shows 已签到, greys the button and
                    // disables it. isEnabled is only set in the else branch.
                    if (it.is_checkin_day == "0") {
                        findViewById<TextView>(R.id.tv_is_sign).text = "立即签到"
                        findViewById<TextView>(R.id.tv_is_sign).setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.tv_is_sign).setBackgroundResource(R.drawable.shape_gradient_yellow_sign)
                    } else {
                        findViewById<TextView>(R.id.tv_is_sign).text = "已签到"
                        findViewById<TextView>(R.id.tv_is_sign).isEnabled = false
                        findViewById<TextView>(R.id.tv_is_sign).setTextColor(Color.parseColor("#9899A2"))
                        findViewById<TextView>(R.id.tv_is_sign).setBackgroundResource(R.drawable.shape_corner_25_efefef)
                    }
                }
                // The seven slots are read by fixed index 0 to 6, so the list must hold at least
                // seven entries or indexing throws inside the callback.
                response?.list?.let {
                    dayList = it as MutableList<CheckinBean>
                    // For each slot, is_checkin "0" means pending: the check mark is hidden, the
                    // solid bean icon and the day label are shown, and the count is drawn in
                    // #60410E. Any other value means done: the check mark is shown, the _tran icon
                    // is used, the day label is hidden, and the count is drawn in #D8CEB9.
                    if (it[0].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean).setImageResource(R.mipmap.black_bean_yellow)
                        findViewById<TextView>(R.id.tv_sign_day).visibility = View.VISIBLE
                        // Both branches show the same reward text, e.g. beans "5" gives 黑豆+5; only
                        // the colour differs.
                        findViewById<TextView>(R.id.tv_get_bean_count).text = "黑豆+${it[0].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count).text = "黑豆+${it[0].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    // The second to sixth slots repeat the first slot's rules on the views with
                    // suffixes 2 to 6, each reading the list entry one lower than its suffix.
                    if (it[1].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign2).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean2).setImageResource(R.mipmap.black_bean_yellow)
                        findViewById<TextView>(R.id.tv_sign_day2).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_get_bean_count2).text = "黑豆+${it[1].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count2).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign2).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean2).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day2).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count2).text = "黑豆+${it[1].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count2).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    if (it[2].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign3).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean3).setImageResource(R.mipmap.black_bean_yellow)
                        findViewById<TextView>(R.id.tv_sign_day3).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_get_bean_count3).text = "黑豆+${it[2].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count3).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign3).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean3).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day3).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count3).text = "黑豆+${it[2].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count3).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    if (it[3].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign4).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean4).setImageResource(R.mipmap.black_bean_yellow)
                        findViewById<TextView>(R.id.tv_sign_day4).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_get_bean_count4).text = "黑豆+${it[3].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count4).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign4).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean4).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day4).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count4).text = "黑豆+${it[3].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count4).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    if (it[4].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign5).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean5).setImageResource(R.mipmap.black_bean_yellow)
                        findViewById<TextView>(R.id.tv_sign_day5).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_get_bean_count5).text = "黑豆+${it[4].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count5).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign5).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean5).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day5).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count5).text = "黑豆+${it[4].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count5).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    if (it[5].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign6).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean6).setImageResource(R.mipmap.black_bean_yellow)
                        findViewById<TextView>(R.id.tv_sign_day6).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_get_bean_count6).text = "黑豆+${it[5].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count6).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign6).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean6).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day6).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count6).text = "黑豆+${it[5].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count6).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    // The seventh slot follows the same rules but uses the black_bean_yellow_three
                    // icons instead of the single-bean ones.
                    if (it[6].is_checkin == "0") {
                        findViewById<ImageView>(R.id.iv_sign7).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_bean7).setImageResource(R.mipmap.black_bean_yellow_three)
                        findViewById<TextView>(R.id.tv_sign_day7).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_get_bean_count7).text = "黑豆+${it[6].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count7).setTextColor(Color.parseColor("#60410E"))
                    } else {
                        findViewById<ImageView>(R.id.iv_sign7).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean7).setImageResource(R.mipmap.black_bean_yellow_three_tran)
                        findViewById<TextView>(R.id.tv_sign_day7).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count7).text = "黑豆+${it[6].beans}"
                        findViewById<TextView>(R.id.tv_get_bean_count7).setTextColor(Color.parseColor("#D8CEB9"))
                    }

                }

            }

        })
    }

    /**
     * Posts today's check-in. On success it updates the streak text and shows the popup from the
     * response, then marks one slot and locks the button. The slot update and the button lock sit
     * outside the null check, so they also run when the body is null.
     */
    private fun beanCheckin() {
        // The response type is a single CheckinBean, the same type as the list entries, read here
        // for day and beans.
        HttpClient.request(loading, Api.getInstance().beanCheckin(), object : MyCallBack<CheckinBean?>(mContext) {
            override fun onSuccess(response: CheckinBean?) {
                response?.let {
                    // The streak text is overwritten with the day field of the check-in response
                    // rather than recomputed from continueCheckinDay.
                    findViewById<TextView>(R.id.tv_sign_continue_day).text =
                        it.day
                    // The popup is anchored on the mroot layout and shows the bean reward, or an
                    // empty string when beans is null. mContext is force-unwrapped, so a null
                    // context throws here.
                    CommonPopUtils.showSignSucPop(
                        mContext!!,
                        findViewById<ConstraintLayout>(R.id.mroot),
                        it.beans ?: ""
                    )
                }
                // continueCheckinDay still holds the streak from before this check-in, so it
                // doubles as the zero-based index of today's slot. For example, "0" marks the
                // first slot and "3" marks the fourth. It is not updated here. Values such as "7"
                // or "" match no branch, so the strip keeps its current look.
                when (continueCheckinDay) {
                    "0" -> {
                        // Each branch applies the done styling from the list callback to one slot;
                        // the reward text is already set there and is left alone.
                        findViewById<ImageView>(R.id.iv_sign).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    "1" -> {
                        findViewById<ImageView>(R.id.iv_sign2).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean2).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day2).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count2).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    "2" -> {
                        findViewById<ImageView>(R.id.iv_sign3).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean3).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day3).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count3).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    "3" -> {
                        findViewById<ImageView>(R.id.iv_sign4).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean4).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day4).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count4).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    "4" -> {
                        findViewById<ImageView>(R.id.iv_sign5).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean5).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day5).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count5).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    "5" -> {
                        findViewById<ImageView>(R.id.iv_sign6).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_bean6).setImageResource(R.mipmap.black_bean_yellow_tran)
                        findViewById<TextView>(R.id.tv_sign_day6).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count6).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                    "6" -> {
                        findViewById<ImageView>(R.id.iv_sign7).visibility = View.VISIBLE
                        // The seventh slot again uses the three-bean _tran icon, matching its done
                        // state in the list callback.
                        findViewById<ImageView>(R.id.iv_bean7).setImageResource(R.mipmap.black_bean_yellow_three_tran)
                        findViewById<TextView>(R.id.tv_sign_day7).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_get_bean_count7).setTextColor(Color.parseColor("#D8CEB9"))
                    }
                }

                // This matches the list callback's checked-in styling. Disabling the view stops
                // further clicks, so the check-in cannot be posted twice from this screen.
                findViewById<TextView>(R.id.tv_is_sign).text = "已签到"
                findViewById<TextView>(R.id.tv_is_sign).isEnabled = false
                findViewById<TextView>(R.id.tv_is_sign).setTextColor(Color.parseColor("#9899A2"))
                findViewById<TextView>(R.id.tv_is_sign).setBackgroundResource(R.drawable.shape_corner_25_efefef)

            }
        })
    }

    /**
     * The color argument is not used; the bar settings below are fixed, and init() applies them to
     * this activity.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                /**黑色字体 true 白色字体 false**/
            .statusBarDarkFont(true)
                /**状态栏颜色**/
            .statusBarColor(R.color.transparent)
                /**导航栏颜色**/
            .navigationBarColor(R.color.white)
            .init()
    }

}
