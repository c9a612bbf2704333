/*
 * Adds authorization and client identification headers to outgoing requests through the rxretrofit
 * RequestHeader hook, and returns null from the response hook. Each request is copied with
 * newBuilder, and the copy receives the headers. Requests to the system config and banner popup
 * paths get the same headers without the device uuid.
 */
package com.selrario.classroom.net

import com.fancy.rxretrofit.interceptor.RequestHeader
import com.selrario.classroom.MyApplication
import com.selrario.classroom.utils.DeviceOnlyIdUtil
import com.selrario.classroom.utils.SPUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : RequestHeader {
    override fun onProceedResponse(response: Response?, chain: Interceptor.Chain?): Response? {
        return null
    }

    /**
     * With a null request, the URL string becomes the text null, so the else branch runs, every
     * call on the builder is skipped, and null is returned.
     */
    override fun onProceedRequest(request: Request?, chain: Interceptor.Chain?): Request? {
        val newBuilder = request?.newBuilder()
        // Config and banner popup requests are sent without the device uuid header
        if (request?.url()?.url().toString().contains("v1/sys/config") || request?.url()?.url().toString().contains("v1/home/banner/popup")) {
            // The token type and token are read from SPUtil on every request and joined with one
            // space, so a newly stored token applies from the next call.
            newBuilder?.addHeader("Authorization", SPUtil.getString("tokenType") + " " + SPUtil.getString("Tokegn"))
            newBuilder?.addHeader("client-type", "app")
            newBuilder?.addHeader("client-source","2")
            newBuilder?.addHeader("client-version", "251")
        } else {
            newBuilder?.addHeader("Authorization", SPUtil.getString("tokenType") + " " + SPUtil.getString("Tokegn"))
            newBuilder?.addHeader("client-type", "app")
            // Only this branch computes the device id, so config and banner popup requests never
            // call DeviceOnlyIdUtil.
            newBuilder?.addHeader("uuid", DeviceOnlyIdUtil.getOnlyID(MyApplication.getContext()))
            newBuilder?.addHeader("client-source","2")
            newBuilder?.addHeader("client-version", "251")
        }
        return newBuilder?.build()
    }

}
