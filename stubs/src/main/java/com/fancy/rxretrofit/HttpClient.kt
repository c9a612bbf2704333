// Stand-in for RxRetrofit (com.fancy.rxretrofit): builds Retrofit over OkHttp from a NetProvider, runs calls and hands
// the answers to the callbacks on the main thread.
package com.fancy.rxretrofit

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.fancy.rxretrofit.callback.BaseCallBack
import com.fancy.rxretrofit.callback.HttpCallback
import com.fancy.rxretrofit.interceptor.RequestHeader
import com.fancy.rxretrofit.load.Gloading
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class HttpClient private constructor() {
    private val retrofits = HashMap<String, Retrofit>()

    /**
     * The Retrofit for [baseUrl]; one is kept per base URL unless [forceNew] asks for a fresh one.
     * Answers are read with Gson (a String result is the body text).
     */
    @Synchronized
    fun getRetrofit(baseUrl: String, provider: NetProvider, forceNew: Boolean): Retrofit? {
        if (!forceNew) retrofits[baseUrl]?.let { return it }
        val builder = OkHttpClient.Builder()
            .connectTimeout(provider.configConnectTimeoutMills(), TimeUnit.MILLISECONDS)
            .readTimeout(provider.configReadTimeoutMills(), TimeUnit.MILLISECONDS)
        provider.configHeader()?.let { builder.addInterceptor(HeaderInterceptor(it)) }
        provider.configInterceptors()?.forEach { if (it != null) builder.addInterceptor(it) }
        if (provider.configLogEnable()) builder.addInterceptor(LogInterceptor())
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(StringConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofits[baseUrl] = retrofit
        return retrofit
    }

    private class HeaderInterceptor(private val header: RequestHeader) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = try {
                header.onProceedRequest(chain.request(), chain) ?: chain.request()
            } catch (e: RuntimeException) {
                throw IOException("request header failed", e)
            }
            val response = chain.proceed(request)
            return try {
                header.onProceedResponse(response, chain) ?: response
            } catch (e: RuntimeException) {
                throw IOException("response header failed", e)
            }
        }
    }

    private class LogInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            Log.d("HttpClient", "${request.method()} ${request.url()} -> ${response.code()}")
            return response
        }
    }

    private class StringConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.use { body -> body.string() } } else null

        override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                          methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
            if (type == String::class.java) Converter<String, RequestBody> {
                RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), it)
            } else null
    }

    companion object {
        val instance: HttpClient by lazy { HttpClient() }

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun request(call: Call<*>, callback: BaseCallBack<*>) = request(null, call, callback)

        /**
         * Sends [call]; on the main thread its answer goes to the callback's onResponse (then onObtain), no answer
         * (no connection, timeout, unreadable body) to onFailure (then onLose). [holder] shows loading meanwhile.
         * The callback's type is not checked against the call's: callbacks declare e.g. MyCallBack<Void?> for a
         * Call<BaseModle<Void>>.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun request(holder: Gloading.Holder?, call: Call<*>, callback: BaseCallBack<*>) {
            val cb = callback as BaseCallBack<Any?>
            cb.onBefore()
            holder?.showLoading()
            (call as Call<Any?>).enqueue(object : Callback<Any?> {
                override fun onResponse(c: Call<Any?>, response: retrofit2.Response<Any?>) {
                    mainHandler.post {
                        holder?.showLoadSuccess()
                        if (!c.isCanceled) cb.onResponse(c, response)
                    }
                }

                override fun onFailure(c: Call<Any?>, t: Throwable) {
                    mainHandler.post {
                        holder?.showLoadSuccess()
                        if (!c.isCanceled) cb.onFailure(c, t)
                    }
                }
            })
        }

        @JvmStatic
        fun request(call: Call<*>, callback: HttpCallback<*>) = request(null, call, callback)

        /** As the BaseCallBack form, with the envelope unwrapped: its data to success, else error. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun request(holder: Gloading.Holder?, call: Call<*>, callback: HttpCallback<*>) {
            val cb = callback as HttpCallback<Any?>
            request(holder, call, object : BaseCallBack<Any?>() {
                override fun onSuccess(result: Any?, status: Int) = cb.success(result)

                override fun onLose(response: retrofit2.Response<Any?>?, message: String?, failCode: Int) =
                    cb.error(com.fancy.rxretrofit.exception.NetError(message, failCode))
            })
        }
    }
}
