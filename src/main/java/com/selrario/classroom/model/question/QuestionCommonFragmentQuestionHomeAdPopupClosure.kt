/*
 * Fills a missing frequency_type or show_type on each popup ad with "0". It then drops ads whose
 * show_type is "1" while the stored is_login flag is false. The remaining ads go to showNextAd. A
 * null response, a null list or an empty filtered list shows nothing.
 */
package com.selrario.classroom.model.question

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.model.question.bean.PopupAdList
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class QuestionCommonFragmentQuestionHomeAdPopupClosure(
    private val fragment: QuestionCommonFragment,
    activity: FragmentActivity,
) : MyCallBack<PopupAdList>(activity) {
    override fun onSuccess(response: PopupAdList?) {

        if (response == null) return

        val adList = response.popup_ad ?: return

        adList.let {
            for (i in it.indices) {
                if (it[i].frequency_type == null) it[i].frequency_type = "0"
                if (it[i].show_type == null) it[i].show_type = "0"
            }
        }

        // 过滤后的有效列表
        val validAds = adList.filter { ad ->
            // 如果 show_type == 1 但用户未登录，则过滤掉
            if (ad.show_type == "1" && !SPUtil.getBoolean("is_login")) {
                false
            } else {
                true
            }
        }

        if (validAds.isEmpty()) return

        fragment.showNextAd(validAds)
    }
}
