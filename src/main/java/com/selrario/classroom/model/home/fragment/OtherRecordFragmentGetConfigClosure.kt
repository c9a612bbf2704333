/*
 * Handles the config response for OtherRecordFragment by caching the whole config as JSON and its
 * picture domain in SPUtil, then passing the sensitive-words file URL to DownloadUtils to be saved
 * as CensorWords.txt. Both cache writes happen before any check, so they occur even when the
 * response has no word file.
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

class OtherRecordFragmentGetConfigClosure(private val fragment: OtherRecordFragment, context: Context?) :
    BaseCallBack<BaseModle<ConfigBean>>(context) {
    override fun onObtain(response: Response<BaseModle<ConfigBean>>?) {


        val mBaseModle = response?.body()?.data
        SPUtil.put("config_bean", GsonUtil.GsonString(mBaseModle))
        //图片域名
        SPUtil.put("picture_prefix", mBaseModle?.public_domain)
        //下载脏词文件本地判断
        val senwordDownloadTime = SPUtil.getLong("download_sen_word_time", 0L)
        val currentTimeMillis = System.currentTimeMillis()
        // Milliseconds since the last recorded word-file download; the limit below, 24L * 60 * 60
        // * 1000, is 86,400,000 ms, one day.
        val oneDull = (currentTimeMillis - senwordDownloadTime);
        if (mBaseModle?.sensitive_words_file == null) {
            return
        }


        // The early return above guarantees the file URL is non-null here, so the last test holds
        // and the download runs whenever this line is reached.
        if (oneDull > 24L * 60 * 60 * 1000 || senwordDownloadTime == 0L || mBaseModle?.sensitive_words_file != null) {
            // requireActivity throws if the fragment is no longer attached when the response
            // arrives.
            DownloadUtils.downloadSenWord(
                fragment.requireActivity(),
                mBaseModle?.sensitive_words_file, "CensorWords.txt"
            )
        }
    }

    /**
     * A failed request leaves the cached config and the word file unchanged.
     */
    override fun onLose(
        response: Response<BaseModle<ConfigBean>>?,
        message: String?,
        failCode: Int
    ) {

    }

}
