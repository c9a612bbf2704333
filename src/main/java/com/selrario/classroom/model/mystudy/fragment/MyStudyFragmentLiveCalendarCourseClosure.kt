/*
 * Handles the response listing today's live courses: it stores the count on the fragment, sets the
 * title text and count badge, and then either shows the empty area or picks one course to display.
 * With no courses, the empty area shows the first ad that has an image URL, or a placeholder image
 * if no ad has one. Otherwise a course is chosen in this order: the first with status "1", then
 * the first whose start time is still ahead, then the last one. The chosen course is passed to
 * fragment.initLiveInfo. The fragment fields todayLiveCount, todayLiveAd and todayCourseBean are
 * shared with the fragment, and the fragment's view must exist when this runs.
 */
package com.selrario.classroom.model.mystudy.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selrario.classroom.R
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.SPUtil

import retrofit2.Call

import unnamed.MyCallBack

class MyStudyFragmentLiveCalendarCourseClosure(
    private val fragment: MyStudyFragment,
    activity: FragmentActivity
) : MyCallBack<BaseListBean<TodayCourseBean>>(activity) {

    /**
     * A null response or list gives a count of 0, so the title reads "今日无直播" and the badge is
     * hidden.
     */
    override fun onSuccess(response: BaseListBean<TodayCourseBean>?) {
        //今日直播条数
        fragment.todayLiveCount = response?.list?.size?:0
        //今日直播/今日无直播
        fragment.view!!.findViewById<TextView>(R.id.tv_live_title).text =
            if (fragment.todayLiveCount == 0) "今日无直播" else "今日直播"
        //今日直播徽章状态
        if (fragment.todayLiveCount == 0) {
            // INVISIBLE hides the badge but keeps its space in the layout.
            fragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_num).visibility =
                View.INVISIBLE
        } else {
            // The count is padded with a space on each side, so 3 becomes " 3 ".
            fragment.view!!.findViewById<TextView>(R.id.tv_num).text =
                " ${fragment.todayLiveCount} "
            fragment.view!!.findViewById<LinearLayoutCompat>(R.id.ll_num).visibility =
                View.VISIBLE
        }

        // A null response or null list counts as empty here, so it takes the empty branch.
        val listEmpty = (response?.list?.size ?: 0) == 0
        if (listEmpty) {
            fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view).visibility =
                View.VISIBLE
            // find returns the first ad whose img_url is non-empty, or null if there is no such ad
            // or the ad list is null.
            fragment.todayLiveAd = response?.today_live_ads?.find { !it.img_url.isNullOrEmpty() }
            if (fragment.todayLiveAd!=null) {
                fragment.view!!.findViewById<ImageView>(R.id.iv_empty_live)
                    .visibility = View.GONE
                fragment.view!!.findViewById<ImageView>(R.id.iv_live_ad)
                    .visibility = View.VISIBLE
                // This clips the ad image to the view's outline, so the image follows the view's
                // background shape.
                fragment.view!!.findViewById<ImageView>(R.id.iv_live_ad).clipToOutline = true
                var bannerUrl = fragment.todayLiveAd?.img_url ?: ""
                // URLs starting with "http" (which includes "https") are used as they are, and any
                // other path gets the stored "picture_prefix" in front. For example, "a.png"
                // becomes prefix + "a.png".
                if (!bannerUrl.startsWith("http")) {
                    bannerUrl = SPUtil.getString("picture_prefix") + bannerUrl
                }
                Glide.with(fragment.requireContext())
                    .load(bannerUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(fragment.view!!.findViewById<ImageView>(R.id.iv_live_ad))
            } else {
                fragment.view!!.findViewById<ImageView>(R.id.iv_empty_live)
                    .visibility = View.VISIBLE
                fragment.view!!.findViewById<ImageView>(R.id.iv_live_ad)
                    .visibility = View.GONE
            }
        } else {
            // Both fields are cleared so values from an earlier response don't remain. A null
            // todayCourseBean also marks "nothing chosen yet" for the fallbacks below.
            fragment.todayLiveAd = null
            fragment.todayCourseBean = null
            //优先显示正在直播的课程
            for (it in response?.list?.indices!!) {
                if (response.list[it].status == "1") {
                    fragment.todayCourseBean = response.list[it]
                    fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view).visibility =
                        View.INVISIBLE
                    fragment.initLiveInfo(response.list[it])
                    // Returning here ends onSuccess, so the later fallbacks never replace a live
                    // course.
                    return
                }
            }
            //其次显示第一个尚未开始的课程
            if (fragment.todayCourseBean == null) {
                for (it in 0 until response.list.size) {
                    // start_at is multiplied by 1000 to compare it with currentTimeMillis, so a
                    // start_at of 5000 becomes 5,000,000 ms.
                    if (response.list[it].start_at * 1000 > System.currentTimeMillis()) {
                        fragment.todayCourseBean = response.list[it]
                        fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view).visibility =
                            View.INVISIBLE
                        fragment.initLiveInfo(response.list[it])
                        return
                    }
                }
            }
            //否则显示最后一个课程
            if (fragment.todayCourseBean == null) {
                // The list is non-empty in this branch, so last() has an element to return.
                fragment.todayCourseBean = response.list.last()
                fragment.view!!.findViewById<LinearLayoutCompat>(R.id.empty_view).visibility =
                    View.INVISIBLE
                fragment.initLiveInfo(response.list.last())
            }
        }

    }

    /**
     * A failed request leaves the views and the fragment fields as they were.
     */
    override fun onFailure(call: Call<BaseModle<BaseListBean<TodayCourseBean>>>, t: Throwable) {

    }

}
