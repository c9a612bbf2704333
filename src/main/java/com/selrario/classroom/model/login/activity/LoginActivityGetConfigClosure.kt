/*
 * Handles the backend config. When the response carries data, the config is set on LoginActivity,
 * the one-click key is reordered for sdkInit, the config and picture prefix are saved, and the
 * sensitive-word file may be downloaded. Failures and empty bodies do nothing.
 */
package com.selrario.classroom.model.login.activity

import android.content.Context
import android.util.Log
import com.fancy.rxretrofit.callback.BaseCallBack
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.DownloadUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import retrofit2.Response

//获取后台配置 
class LoginActivityGetConfigClosure(private val activity: LoginActivity,
                              context: Context
) :
BaseCallBack<BaseModle<ConfigBean>>(context) {
    override fun onLose(
        response: Response<BaseModle<ConfigBean>>?,
        message: String?,
        failCode: Int
    ) {

    }

    override fun onObtain(response: Response<BaseModle<ConfigBean>>?) {
        if (response != null) {
            if (null != response.body()) {
                response.body()!!.data?.let {
                    activity.configBean = it

                    // 远程下发的一键登录密钥，将第10到20位字符移到开头后再初始化sdk
                    val originKey = it.android_aliyun_one_click_login_key

                    // Moves the ten characters at indices 10 to 19 to the front and keeps the
                    // length. For example, ABCDEFGHIJKLMNOPQRSTUVWXY becomes
                    // KLMNOPQRSTABCDEFGHIJUVWXY, and a key of exactly 20 characters also
                    // qualifies.
                    val scrambledKey = if (originKey?.isNotEmpty() == true && originKey.length >= 20) {
                        val firstTen = originKey.substring(10, 20)  // A part
                        val remaining = originKey.removeRange(10, 20)               // B part
                        firstTen + remaining                                           // AB part
                    } else {
                        // A null key, an empty key or one shorter than 20 characters is logged and
                        // passed to sdkInit unchanged.
                        Log.e(activity.TAG, "originKey 无效或长度不足20")
                        originKey
                    }

                    activity.sdkInit(scrambledKey)



                    //存储配置信息
                    SPUtil.put("config_bean", GsonUtil.GsonString(it))
                    SPUtil.put("picture_prefix", it.public_domain)
                    //判断时否需要下载敏感词文件
                    val time = SPUtil.getLong("download_sen_word_time", 0)
                    val timeNow = System.currentTimeMillis()
                    // The download starts when no time is recorded (0) or more than 86,400,000 ms
                    // (24 hours) have passed, and only if a file is named. This method does not
                    // update download_sen_word_time.
                    if ((timeNow - time > 24 * 60 * 60 * 1000 || time == 0L)
                        && it.sensitive_words_file != null) {
                        DownloadUtils.downloadSenWord(
                            activity, it.sensitive_words_file,
                            "CensorWords.txt"
                        )
                    }
                }
            }
        }

    }

}
