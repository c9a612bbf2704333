// Stand-in for Tencent LiteAV's TXLiveBaseListener: told the outcome of a licence load.
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    /** result 0 means the licence loaded and is valid; anything else is a failure. */
    public void onLicenceLoaded(int result, String reason) {
    }
}
