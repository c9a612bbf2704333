/*
 * Sets up process-wide state when the app process starts. It stores the instance behind the
 * companion accessors, installs the crash handler, configures logging and utilities, sets the
 * default Realm database and initialises the HTTP helper. Third-party SDKs start here only if the
 * consent flag is already stored; on first consent LauncherActivity calls initSdk itself.
 */
package com.selrario.classroom

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.selrario.classroom.utils.CrashHandler
import com.selrario.classroom.utils.LauncherTime
import com.selrario.classroom.utils.OkgoUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.datamigration.MyMigration
import io.realm.Realm
import io.realm.RealmConfiguration

class MyApplication : Application() {

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication = instance

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        // Kotlin 中以 MyApplication.context 访问
        val context: Context
            @JvmName("context") get() = instance.applicationContext
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first because getInstance, getContext and context all read this lateinit
        // field, which throws if it is read before assignment.
        instance = this
        LauncherTime.logStart()
        // 进程内只装一次，避免CrashHandler把自己记成上一个处理器
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) {
            CrashHandler.init(this)
        }
        // Adapters are cleared before one is added, so Logger ends up with a single
        // AndroidLogAdapter.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(AndroidLogAdapter())
        Utils.init(this)
        initRealm()
        OkgoUtil.getInstance().init(this)
        // 第三方SDK在用户同意隐私协议后才初始化，首次启动由LauncherActivity在同意后调用
        if (SPUtil.getBoolean("user_is_agree_premission")) {
            initSdk()
        }
    }

    /**
     * 数据库：版本号与MyMigration中最后一步一致
     */
    private fun initRealm() {
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .schemaVersion(3)
            .migration(MyMigration())
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(config)
    }

    /**
     * 友盟统计、推送、分享
     */
    fun initSdk() {
        UmInitConfig().UMinit(this)
    }
}
