// Stand-in for RxRetrofit (com.fancy.rxretrofit): request/response rewriting that HttpClient runs as an interceptor.
package com.fancy.rxretrofit.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestHeader {

    /** The request to send instead of {@code request}; null sends it unchanged. */
    Request onProceedRequest(Request request, Interceptor.Chain chain);

    /** The response to hand on instead of {@code response}; null leaves it unchanged. */
    Response onProceedResponse(Response response, Interceptor.Chain chain);
}
