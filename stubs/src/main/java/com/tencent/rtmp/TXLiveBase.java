// Stand-in for Tencent LiteAV's TXLiveBase (SDK licence). The stand-in cannot verify any licence:
// setLicence never makes one valid; every load is reported to the listener as failed, so the players
// (TXVodPlayer, V2TXLivePlayerImpl), which play only with a licence that loaded as valid, never play.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TXLiveBase {
    /** Result reported for every licence load: the licence could not be verified. */
    public static final int LICENCE_CHECK_FAILED = -1;

    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;
    /** Result of the last licence load (0 = valid); none loaded yet counts as not valid. */
    private static volatile int loadResult = LICENCE_CHECK_FAILED;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
    }

    /** Whether the SDK holds a licence that loaded as valid (the listener's result 0). */
    public static boolean hasValidLicence() {
        return loadResult == 0;
    }

    public void setLicence(Context context, String url, String key) {
        final int result = LICENCE_CHECK_FAILED;
        loadResult = result;
        final TXLiveBaseListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> l.onLicenceLoaded(result, "licence not verified (stand-in SDK)"));
        }
    }
}
