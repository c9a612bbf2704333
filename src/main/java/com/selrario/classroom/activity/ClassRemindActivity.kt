/*
 * Two switches take their starting state from SPUtil and write each change back under the same key
 * at once, so other readers of system_calendar_tip or zhibo_tips see it right away. The live
 * reminder passes true as its default, so it shows on until the user turns it off.
 */
package com.selrario.classroom.activity

import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.databinding.ActivityClassRemindBinding
import com.selrario.classroom.utils.SPUtil

/**
 * 开课提醒：系统日历提醒（默认关）、直播提醒（默认开），与设置页同一开关
 */
class ClassRemindActivity : BaseActivity() {
    private lateinit var binding: ActivityClassRemindBinding

    override fun loadViewLayout() {
        binding = ActivityClassRemindBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("开课提醒")
        // The checked states are set before the listeners are attached, so restoring them writes
        // nothing back.
        binding.switchCalendar.isChecked = SPUtil.getBoolean("system_calendar_tip")
        binding.switchZhiboTips.isChecked = SPUtil.getBoolean("zhibo_tips", true)
        binding.switchCalendar.setOnCheckedChangeListener { _, isChecked ->
            SPUtil.put("system_calendar_tip", isChecked)
        }
        binding.switchZhiboTips.setOnCheckedChangeListener { _, isChecked ->
            SPUtil.put("zhibo_tips", isChecked)
        }
    }

    override fun loadData() {
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
