// Stand-in for Umeng push's UmengMessageHandler: what to do when a push message arrives. The default
// shows the message as a plain notification. (The stand-in push service never delivers messages.)
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification n = getNotification(context, msg);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (n != null && nm != null) {
            nm.notify((int) System.currentTimeMillis(), n);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** The app's icon as the message's large icon. */
    public Bitmap getLargeIcon(Context context, UMessage msg) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, msg));
    }

    public int getSmallIconId(Context context, UMessage msg) {
        return context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
    }

    public Notification getNotification(Context context, UMessage msg) {
        String channel = UPushNotificationChannel.getDefaultMode(context).getId();
        return new Notification.Builder(context, channel)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(getSmallIconId(context, msg))
                .setAutoCancel(true)
                .build();
    }
}
