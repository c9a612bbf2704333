// Stand-in for Tencent LiteAV's internal Log: hands on to android.util.Log.
package com.tencent.liteav.base;

public class Log {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
