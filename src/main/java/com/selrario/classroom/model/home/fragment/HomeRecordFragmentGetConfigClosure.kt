/*
 * Handles the app configuration response. It caches the config as JSON and stores public_domain as
 * the picture prefix in SPUtil, then may start a download of the sensitive-words file into
 * CensorWords.txt through the owning fragment's activity.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context

import com.fancy.rxretrofit.callback.BaseCallBack
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.DownloadUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import retrofit2.Response

class HomeRecordFragmentGetConfigClosure(private val owner:HomeRecordFragment, context: Context) : BaseCallBack<BaseModle<ConfigBean>>(context) {

    /**
     * Failures are ignored here, so the cached config and picture prefix keep whatever values they
     * held before.
     */
    override fun onLose(
        response: Response<BaseModle<ConfigBean>>?,
        message: String?,
        failCode: Int
    ) {
    }

    override fun onObtain(response: Response<BaseModle<ConfigBean>>?) {
        val configBean = response?.body()?.data
        SPUtil.put("config_bean", GsonUtil.GsonString(configBean))
        SPUtil.put("picture_prefix", configBean?.public_domain)
        // A missing stored time reads as 0, which the check below treats as never downloaded.
        val lastDownloadSenWordTime =
            SPUtil.getLong("download_sen_word_time", 0)
        val currentTime = System.currentTimeMillis()
        // With no file URL the config is still cached above, but no download is attempted.
        if (configBean?.sensitive_words_file == null) {
            return  //如果敏感词不存在直接返回
        }
        if (currentTime - lastDownloadSenWordTime > 1000 * 60 * 60 * 24 || lastDownloadSenWordTime == 0L || configBean?.sensitive_words_file != null) {  //如果距离上次下载敏感词已经超过24小时，则重新下载
            DownloadUtils.downloadSenWord(
                owner.requireActivity(),
                configBean?.sensitive_words_file,
                "CensorWords.txt"
            )
        }
    }
}
