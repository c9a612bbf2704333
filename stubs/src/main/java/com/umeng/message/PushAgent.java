// Stand-in for Umeng push's PushAgent. There is no push service: registration and alias changes are
// answered as failed (on the main looper), and no message is ever delivered to the handlers.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static final String UNAVAILABLE = "push service unavailable";
    private static final PushAgent INSTANCE = new PushAgent();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * This setting and the two below are dropped here, unlike in Umeng's PushAgent, which applies
     * them to the notifications it shows.
     */
    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onFailure("-1", UNAVAILABLE));
        }
    }

    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        answer(callback);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        answer(callback);
    }

    private void answer(UPushAliasCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onMessage(false, UNAVAILABLE));
        }
    }
}
