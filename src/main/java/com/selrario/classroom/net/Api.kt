/*
 * Lazily builds two Retrofit service proxies, one per base URL, on first access; each base URL can
 * be overridden through a JVM system property.
 */
package com.selrario.classroom.net

import com.fancy.rxretrofit.HttpClient

class Api private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first callers share one instance; the !! throws if
         * getRetrofit returns null.
         */
        val instance: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClient.instance.getRetrofit(System.getProperty("classroom.api.base", "https://app-api.edu-portal.example"), MyNetProvider(), false)!!
                .create(ApiService::class.java)
        }

        val cetInstance: CetApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { //定义在companion object{}代码块内的变量相当于static
            HttpClient.instance.getRetrofit(System.getProperty("classroom.cet.base", "https://cet-api.edu-portal.example"), MyNetProvider(), false)!!
                .create(CetApiService::class.java)
        }

        /**
         * JvmName is required because the properties already generate getInstance/getCetInstance
         * getters, which would clash on the JVM.
         */
        @JvmName("apiService") fun getInstance(): ApiService = instance
        @JvmName("cetApiService") fun getCetInstance(): CetApiService = cetInstance
    }
}
