/*
 * Applies the home-category-courses response to the fragment's first list entry. It stops the
 * refresh spinner, copies each course, live and article section into mainList[0]'s recommend
 * holder, and redraws through mainMultAdapter. mainList must hold at least one entry. If recommend
 * is null, every assignment does nothing, but the adapter still refreshes.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.R
import com.selrario.classroom.bean.HomeCategoryCoursesBean
import unnamed.MyCallBack

class OtherRecordFragmentGetHomeCategoryCoursesClosure(
    private val fragment: OtherRecordFragment,
    activity: FragmentActivity
) :
    MyCallBack<HomeCategoryCoursesBean>(activity) {

    override fun onSuccess(response: HomeCategoryCoursesBean?) {
        // Ends the pull-to-refresh spinner before the null check, so it stops even on an empty
        // body. Skipped if the fragment's view is gone.
        fragment.view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
        if (response != null) {
            //直播预告
            fragment.mainList[0].mainBean.recommend?.nearLiveBean = response.live_preview
            //热门直播
            fragment.mainList[0].mainBean.recommend?.todayLiveBean = response.today_live
            //免费好课推荐
            fragment.mainList[0].mainBean.recommend?.freeGoodCourseBeans = response.free_course
            //特色好课推荐
            fragment.mainList[0].mainBean.recommend?.specialCourseBeans = response.special_course
            //热门好课推荐
            fragment.mainList[0].mainBean.recommend?.hotCourseBeans = response.hot_course
            //家教资讯文章
            fragment.mainList[0].mainBean.recommend?.hotArticleBeans = response.hot_article
            //热门讲堂广告图
            if (response.middle_ads.isNotEmpty()) {
                // A non-empty middle_ads list is stored as it is.
                fragment.mainList[0].mainBean.recommend?.centerAd2 = response.middle_ads
            } else {
                // An empty list is stored as null, so centerAd2 is always either null or
                // non-empty.
                fragment.mainList[0].mainBean.recommend?.centerAd2 = null
            }

            // Rebinds every row, since several sections of the same entry may have changed at
            // once.
            fragment.mainMultAdapter.notifyDataSetChanged()
        }
    }
}
