package com.selrario.classroom.net

import com.fancy.rxretrofit.NetProvider
import com.fancy.rxretrofit.interceptor.RequestHeader
import okhttp3.Interceptor

class MyNetProvider : NetProvider {
    /**
     * 15 seconds, in the milliseconds the name asks for. Reads use the same limit.
     */
    override fun configConnectTimeoutMills(): Long = 15_000L

    override fun configLogEnable(): Boolean =false
    override fun configHeader(): RequestHeader? = HeaderInterceptor()

    /**
     * No extra interceptors, and header handling comes only from configHeader.
     */
    override fun configInterceptors(): Array<Interceptor?>? {
        return emptyArray()
    }

    override fun configReadTimeoutMills(): Long = 15_000L


}
