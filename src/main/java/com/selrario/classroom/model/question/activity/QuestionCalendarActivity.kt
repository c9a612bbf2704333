/*
 * Shows a monthly check-in calendar for one question category and lets the user page between
 * months. On each resume it requests that month's check-in records and the question home data. The
 * records become a map from date to "1", which the calendar painter uses to mark days. The home
 * data sets the confirm button's label. When the visible month changes, the calendar listener
 * updates the year and month fields and requests the records again. The confirm button opens the
 * practice screen with the category id from the home data.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.necer.enumeration.CheckModel
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.model.question.bean.QuestionMainBean
import com.selrario.classroom.model.question.bean.QuestionSignBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.Paint.QuestionSignPainter
import kotlinx.android.synthetic.main.activity_question_calendar.*
import org.joda.time.LocalDate
import unnamed.MyCallBack

class QuestionCalendarActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created in initCalendar; until then it is null, and showCalendarData's setLiveMap call is
     * skipped.
     */
    private var painter: QuestionSignPainter? = null
    /**
     * Together with secMonth this forms the "month" request value; for example 2024 and "03" give
     * "2024-03".
     */
    private var secYear = TimeUtil.getYear()  //  判断列表年
    /**
     * Kept as a string; the calendar listener compares it with a two-digit form such as "03" to
     * decide whether to reload.
     */
    private var secMonth = TimeUtil.getMonthStr()  //  判断列表月

    /**
     * Rebuilt on every calendar response; each date that has a record maps to "1".
     */
    private val liveMap = HashMap<LocalDate, String>()
    private var categoryId=0
    /**
     * Filled by questionHomeData; until that succeeds, the confirm click sends a null category_id.
     */
    var questionBean: Home? = null

    override fun loadViewLayout() {

        setContentView(R.layout.activity_question_calendar)
        setTitle("打卡日历")
        tv_year.text="$secYear"+"年"+"$secMonth"+"月"
        // Falls back to 0 when the caller passed no category_id.
        categoryId=intent.getIntExtra("category_id",0)
        initCalendar()
        initListener()
    }

    override fun loadData() {

    }

    private fun initListener() {
        tv_confirm.setOnClickListener(this)
        iv_pre.setOnClickListener(this)
        iv_next.setOnClickListener(this)


    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the calendar and button refresh after returning
        // from practice.
        questionLearnCalandar()
        questionHomeData()
    }

    private fun questionLearnCalandar() {
        val jo= JSONObject()
        jo["category_id"]=categoryId
        jo["month"]="$secYear-$secMonth"
        HttpClient.request(loading,Api.getInstance().questionLearnCalendar(jo),object : MyCallBack<QuestionSignBean>(mContext){
            override fun onSuccess(bean: QuestionSignBean?) {
                showCalendarData(bean)
            }
        })
    }

    private fun questionHomeData() {
        HttpClient.request(Api.getInstance().questionHomeData(),object : MyCallBack<QuestionMainBean>(mContext){
            override fun onSuccess(bean: QuestionMainBean?) {
                // Stops early when the response or its home object is null, leaving the button as
                // it was.
                val home = bean?.home ?: return
                questionBean=home
                // An is_learn of 1 shows "continue practice" and any other value shows "go check
                // in"; only the label differs between the branches.
                when(home.is_learn){
                    1->{
                        tv_confirm.text="继续练习"
                        tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                        tv_confirm.setTextColor(ContextCompat.getColor(this@QuestionCalendarActivity, R.color.white))
                    }
                    else->{
                        tv_confirm.text="去打卡"
                        tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                        tv_confirm.setTextColor(ContextCompat.getColor(this@QuestionCalendarActivity, R.color.white))
                    }
                }
            }
        })
    }

    internal fun showCalendarData(bean: QuestionSignBean?) {
        //打卡次数
        tv_sign_day.text = "${bean?.total_times}"

        //根据后台数据设置背景
        liveMap.clear()
        bean?.list?.let {
            for (i in it.indices) {
                // Joda parses the date string; repeated dates collapse into one key.
                liveMap[LocalDate(it[i].date)] = "1"
            }
        }
        painter?.setLiveMap(liveMap)
    }

    private fun initCalendar() {
        painter = QuestionSignPainter(mContext, monthCalendar)
        // With swiping disabled, months change only through the previous and next buttons.
        monthCalendar.setScrollEnable(false)
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        monthCalendar.setCalendarPainter(painter)

        monthCalendar.setOnCalendarChangedListener { baseCalendar, year, month, localDate, behavior ->
            tv_year.text="$year"+"年"+"$month"+"月"
            secYear=year
            // Pads single-digit months, so 3 becomes "03" and 11 stays "11", matching the request
            // format.
            val temp = if (month.toString().length == 1) "0$month" else month.toString()
            // Reloads only when the month text actually changes, so repeated callbacks for the
            // same month send no request.
            if (secMonth != temp) {
                secMonth = temp
                questionLearnCalandar()
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Paging fires the change listener above, which reloads the records.
            R.id.iv_pre-> monthCalendar.toLastPager()
            R.id.iv_next-> monthCalendar.toNextPager()
            R.id.tv_confirm->{
                intent=Intent(mContext,SpecialPracticeDetailActivity::class.java)
                // Opens the practice screen with question_type 1 and the category from the home
                // data.
                intent.putExtra("question_type",1)
                intent.putExtra("category_id",questionBean?.category_id)
                startActivity(intent)
            }
        }
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true)
            .init()
    }


}
