/*
 * Lets the user pick a grade year and a school level from two two-column grids, then opens
 * EnterSchoolStepTwoActivity with both choices. loadViewLayout sets the layout, click listeners
 * and adapters, and loadData fetches the options through topUpYearLevel and appends them to those
 * adapters. The choices are kept in year and level, which start as "0" and are sent unchanged if
 * nothing is tapped.
 */
package com.selrario.classroom.model.schoolinfo.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.schoolinfo.adapter.LevelAdapter
import com.selrario.classroom.model.schoolinfo.adapter.YearAdapter
import com.selrario.classroom.model.schoolinfo.bean.YearLevelBean
import com.selrario.classroom.net.Api
import kotlinx.android.synthetic.main.activity_enter_school_one.*

import unnamed.MyCallBack

/**
 * @explain 完善学校
 */
class EnterSchoolStepOneActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both adapters are created in initRecycleView and are used again in the request's onSuccess,
     * so they must exist before that callback runs.
     */
    lateinit var yearAdapter: YearAdapter
    lateinit var levelAdapter: LevelAdapter

    /**
     * The item click handlers read these lists by position, so their order has to match what each
     * adapter shows.
     */
    var yearList: MutableList<String> = arrayListOf()
    var levelList: MutableList<NameAndIdBean> = arrayListOf()

    /**
     * year holds the chosen year text and level holds the chosen level id, both as strings.
     */
    private var year = "0"
    private var level = "0"

    override fun loadViewLayout() {
        setContentView(R.layout.activity_enter_school_one)
        setHead_title(8)
        initListener()
        initRecycleView()
    }

    private fun initListener() {
        tv_jump.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
    }

    private fun initRecycleView() {
        //年级选择
        yearAdapter = YearAdapter(yearList)
        recycler_view_year.adapter = yearAdapter
        recycler_view_year.layoutManager = GridLayoutManager(mContext, 2)
        // Saves the tapped year, passes it to the adapter as the selection, and refreshes every
        // row so the grid is redrawn against the new choice.
        yearAdapter.setOnItemClickListener { adapter, view, position ->
            //选择年级
            year = yearList[position]
            yearAdapter.setSelectYear(year)
            yearAdapter.notifyDataSetChanged()
        }

        //学段选择
        levelAdapter = LevelAdapter(levelList)
        recycler_view_level.adapter = levelAdapter
        recycler_view_level.layoutManager = GridLayoutManager(mContext, 2)
        levelAdapter.setOnItemClickListener { adapter, view, position ->
            //选择学段
            level = levelList[position].id.toString()
            levelAdapter.setSelectLevel(level)
            levelAdapter.notifyDataSetChanged()
        }

    }

    override fun loadData() {
        topUpYearLevel()
    }

    override fun initImmersionBar(StatusColor: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }


    //获取选择的年级和学制
    private fun topUpYearLevel() {
        // The loading view is passed to the request, and the callback is tied to this activity.
        HttpClient.request(loading, Api.getInstance().topUpYearLevel(),
            object : MyCallBack<YearLevelBean?>(this) {
                override fun onSuccess(bean: YearLevelBean?) {
                    // When the bean is null, nothing is added and both grids stay as they were.
                    bean?.let {
                        //年级
                        yearList = it.year as MutableList<String>
                        yearAdapter.addData(yearList)
                        yearAdapter.notifyDataSetChanged()

                        //学段
                        levelList = it.level as MutableList<NameAndIdBean>
                        levelAdapter.addData(levelList)
                        levelAdapter.notifyDataSetChanged()


                    }
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Skip and confirm behave the same way and forward the current year and level, even
            // when they are still "0".
            R.id.tv_jump, R.id.tv_confirm -> {
                val intent = Intent(mContext, EnterSchoolStepTwoActivity::class.java)
                intent.putExtra("year", year)
                intent.putExtra("level", level)
                startActivity(intent)
            }
        }
    }

}
