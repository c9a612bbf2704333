/*
 * Keeps an ongoing practice notification on screen by running as a foreground service. Each start
 * command reads a title, a content text and an optional activity class name from the intent
 * extras. It then makes sure the low-importance channel exists, builds the notification and calls
 * startForeground with one fixed id, so a repeated start updates the same notification. onDestroy
 * removes it, and the service never binds.
 */
package com.selrario.classroom.model.service.question

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * 练习前台服务：练习页面打开期间显示常驻通知（title、content），点击回到targetActivity；
 * 页面在onDestroy中stopService
 */
class QuestionForegroundService : Service() {

    companion object {
        private const val CHANNEL_ID = "question_foreground"
        /**
         * A fixed id means every start command replaces one notification instead of stacking new
         * ones.
         */
        private const val NOTIFICATION_ID = 1001
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Missing text extras become empty strings, while a missing targetActivity leaves the
        // notification without a tap action.
        val title = intent?.getStringExtra("title") ?: ""
        val content = intent?.getStringExtra("content") ?: ""
        val targetActivity = intent?.getStringExtra("targetActivity")

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one again with the same id on later starts
        // keeps the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "练习提醒", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setOngoing(true)
        // 点击通知把已打开的练习页面带回前台
        if (targetActivity != null) {
            // The class name is resolved inside this app's package. NEW_TASK is needed because the
            // start comes from a service context, and REORDER_TO_FRONT brings an existing instance
            // forward.
            val open = Intent().setClassName(this, targetActivity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // FLAG_IMMUTABLE is required for PendingIntents from Android 12. Request code 0 with
            // UPDATE_CURRENT reuses one PendingIntent across starts.
            builder.setContentIntent(
                PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        // From API 34 a foreground service type must be passed, and it must be one declared for
        // this service in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
        } else {
            startForeground(NOTIFICATION_ID, builder.build())
        }
        // With NOT_STICKY, the system does not recreate the service if it kills the process, so
        // the notification does not come back by itself.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Passing true removes the notification together with the foreground state.
        stopForeground(true)
        super.onDestroy()
    }
}
