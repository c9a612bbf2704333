// Stand-in for RxRetrofit (com.fancy.rxretrofit): the failure HttpCallback.error receives.
package com.fancy.rxretrofit.exception;

public class NetError extends Exception {
    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    /** The envelope's code, the HTTP code, or -1 when no answer came. */
    public int getType() {
        return type;
    }
}
