/*
 * Base activity that runs a fixed startup sequence in onCreate: set up the layout, set up the
 * immersion bars with a transparent status bar, wrap the activity in a loading holder, then
 * initialise views, listeners and data. When it is recreated from saved state, it starts
 * LauncherActivity in a cleared new task and calls finish. The setup sequence still runs after
 * that.
 */
package com.selrario.classroom.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fancy.rxretrofit.load.Gloading
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.activity.LauncherActivity

abstract class BaseImmActivity : AppCompatActivity() {
    /**
     * Created lazily by showLoading before initView, so subclasses can use it from initView
     * onward.
     */
    protected var loading: Gloading.Holder? = null
    protected lateinit var mContext: Context

    abstract fun loadViewLayout()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    protected open fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(color)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }


    protected open fun toggleView(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system is recreating the activity.
        if (savedInstanceState != null) {
            // 被系统重建时，回到启动页并结束自己
            val intent = Intent(MyApplication.getContext(), LauncherActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        // 初始化工作从这里开始
        mContext = this
        // The steps run in this order, so views and listeners exist before initData runs.
        loadViewLayout()
        initImmersionBar(R.color.trans)
        //加载
        showLoading()
        initView()
        initListener()
        initData()
    }

    private fun showLoading() {
        if (loading == null) {
            // The holder is created only once, so repeat calls reuse the same wrapper.
            loading = Gloading.getMDefault().wrap(this)
        }
    }
}
