/*
 * Installs itself as the process-wide handler for uncaught exceptions and forwards each crash to
 * the handler that was the default before it. init must run first, because it stores the context
 * and the previous handler that everything else reads. On a crash, it writes a report file, shows
 * the exception text in a toast from a new looper thread, waits two seconds, and then passes the
 * exception to the previous handler. restartApp starts the app's launch activity in a new task and
 * ends the process.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.widget.Toast
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler : Thread.UncaughtExceptionHandler {
    private var context: Context? = null
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(ctx: Context) {
        // The application context is held rather than the caller's, because this object lives for
        // the whole process.
        context = ctx.applicationContext
        // The previous default is read before replacing it, so the chain leads to the earlier
        // handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        saveCrashInfoToFile(e)

        // Toast needs a thread with a prepared Looper, so a fresh thread prepares one and loops.
        // loop() does not return, so that thread lives until the process ends, and the two-second
        // sleep below gives the toast time to appear.
        Thread {
            Looper.prepare()
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
            Looper.loop()
        }.start()
        // 2. 延迟2秒后退出应用
        Thread.sleep(2000)
        // 3. 交给系统默认处理器处理
        defaultHandler?.uncaughtException(t, e)
    }

    private fun saveCrashInfoToFile(e: Throwable) {
        try {
            // The timestamp has one-second resolution, and FileWriter overwrites, so two crashes
            // in the same second share one file and the later one replaces the earlier.
            val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
                .format(Date())

            val logDir = File(context?.getExternalFilesDir(null), "crash_log")
            if (!logDir.exists()) logDir.mkdirs()

            val logFile = File(logDir, "crash_$time.txt")
            PrintWriter(FileWriter(logFile)).use { pw ->
                pw.println("************ Crash Log ************")
                pw.println("Time: $time")
                pw.println("App: ${context?.packageName}")
                pw.println("Android: ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})")
                pw.println("Manufacturer: ${Build.MANUFACTURER}")
                pw.println("Model: ${Build.MODEL}")
                pw.println()
                e.printStackTrace(pw)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun restartApp() {
        try {
            val ctx = context ?: return
            val intent = ctx.packageManager
                .getLaunchIntentForPackage(ctx.packageName)
            // FLAG_ACTIVITY_NEW_TASK is needed because the stored context is not an Activity, and
            // CLEAR_TOP brings the launch activity to the top of its task.
            intent?.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            ctx.startActivity(intent)

            // 关闭当前进程
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
