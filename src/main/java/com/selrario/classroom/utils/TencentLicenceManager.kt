/*
 * The result reported by the SDK callback is cached in licenceValid, and the last url/key pair
 * handed to the SDK in appliedUrl and appliedKey. ensure reads the stored config, decrypts both
 * values and calls setLicence only when the pair differs from the one already applied, so repeated
 * calls do not reload the same licence. A failed load callback clears the applied pair, so the
 * next ensure sends it again. Because the result comes through the listener, ensure returns
 * licenceValid as it stands at that moment.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.selrario.classroom.bean.ConfigBean
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener

/**
 * 腾讯云播放器 licence 管理。
 * licence 地址和 key 以密文下发在配置（config_bean 的 app_tencent_licence_url / app_tencent_licence_key）中，
 * 用 AesUtils.decryptForTencentLicence 解密后交给 SDK；licence 是否有效只以 SDK 的回调为准。
 * 解密用的信封密钥和向量不随源码提供：缺少时解不出 licence，不设置，ensure 返回 false。
 */
object TencentLicenceManager {

    private const val TAG = "TencentLicenceManager"

    // 信封密钥、向量（各 16 位），不随源码提供
    private const val ENVELOPE_KEY = ""
    private const val ENVELOPE_IV = ""

    /**
     * Volatile so a value written by the listener callback is seen by later ensure calls made on
     * other threads.
     */
    @Volatile
    private var licenceValid = false
    private var appliedUrl = ""
    private var appliedKey = ""

    private val licenceListener = object : TXLiveBaseListener() {
        override fun onLicenceLoaded(result: Int, reason: String?) {
            licenceValid = result == 0
            if (!licenceValid) {
                Log.e(TAG, "licence load failed: $result $reason")
                // 允许下次 ensure 重新设置
                appliedUrl = ""
                appliedKey = ""
            }
        }
    }

    /**
     * 确保已向 SDK 设置 licence；只有 SDK 确认 licence 有效时返回 true
     */
    @JvmStatic
    fun ensure(context: Context): Boolean {
        if (licenceValid) return true
        // Missing or malformed stored config makes parsing throw or yield null, and ensure then
        // returns false.
        val configBean = try {
            Gson().fromJson(SPUtil.getString("config_bean"), ConfigBean::class.java)
        } catch (e: Exception) {
            null
        } ?: return false
        val url = AesUtils.decryptForTencentLicence(configBean.app_tencent_licence_url, ENVELOPE_KEY, ENVELOPE_IV)
        val key = AesUtils.decryptForTencentLicence(configBean.app_tencent_licence_key, ENVELOPE_KEY, ENVELOPE_IV)
        if (url.isNullOrEmpty() || key.isNullOrEmpty()) {
            Log.e(TAG, "no licence available")
            return false
        }
        if (url != appliedUrl || key != appliedKey) {
            appliedUrl = url
            appliedKey = key
            TXLiveBase.setListener(licenceListener)
            TXLiveBase.getInstance().setLicence(context.applicationContext, url, key)
        }
        return licenceValid
    }
}
