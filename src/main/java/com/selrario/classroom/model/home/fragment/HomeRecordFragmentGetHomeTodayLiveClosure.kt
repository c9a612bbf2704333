/*
 * Copies the preview and today live lists from the response into the first home entry's recommend
 * block, then redraws the list.
 */
package com.selrario.classroom.model.home.fragment

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.model.home.bean.TodayLiveListBean

import unnamed.MyCallBack

class HomeRecordFragmentGetHomeTodayLiveClosure(private val owner:HomeRecordFragment, activity: FragmentActivity)  : MyCallBack<TodayLiveListBean>(activity) {

     override fun onSuccess(response: TodayLiveListBean?) {
         // A null response changes nothing, but the adapter is still notified.
         if (response != null) {
             owner.mainList[0].mainBean?.recommend?.nearLiveBean = response?.live_preview
             owner.mainList[0].mainBean?.recommend?.todayLiveBean = response?.today_live
         }

         owner.mainMultAdapter.notifyDataSetChanged()
    }
}
