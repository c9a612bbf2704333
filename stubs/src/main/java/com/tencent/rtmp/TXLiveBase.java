// Stand-in for Tencent LiteAV's TXLiveBase (SDK licence). The stand-in cannot verify any licence:
// setLicence never makes one valid; every load is reported to the listener as failed.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    /** Result reported for every licence load: the licence could not be verified. */
    public static final int LICENCE_CHECK_FAILED = -1;

    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    public void setLicence(Context context, String url, String key) {
        final TXLiveBaseListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onLicenceLoaded(LICENCE_CHECK_FAILED, "licence not verified (stand-in SDK)"));
        }
    }
}
