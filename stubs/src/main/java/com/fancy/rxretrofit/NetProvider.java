// Stand-in for RxRetrofit (com.fancy.rxretrofit): what HttpClient.getRetrofit reads to build its OkHttp client.
package com.fancy.rxretrofit;

import com.fancy.rxretrofit.interceptor.RequestHeader;

import okhttp3.Interceptor;

public interface NetProvider {

    /** Connect timeout in milliseconds; 0 means none. */
    long configConnectTimeoutMills();

    /** Read timeout in milliseconds; 0 means none. */
    long configReadTimeoutMills();

    /** Logs each request line and answer code to logcat. */
    boolean configLogEnable();

    /** Rewrites every request (and optionally its response); null for none. */
    RequestHeader configHeader();

    /** Further interceptors, added in order after the header; null entries are skipped. */
    Interceptor[] configInterceptors();
}
