/*
 * After a successful course reservation, picks a success popup from the activity's courseBean and
 * then marks the buy button as reserved. When reserve_temp_type is 2 it gets its own popup.
 * Otherwise the group popup is shown only if the reserve group has both group_no and android_key.
 */
package com.selrario.classroom.model.course.activity

import android.widget.TextView
import com.selrario.classroom.R
import unnamed.MyCallBack

class CoursesDetailActivityPostUsercourseReserveClosure(private val activity: CoursesDetailActivity) : MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        if (activity.courseBean?.reserve_temp_type==2){
            activity.showReserveSucPopType2()
        }else{
            if(activity.courseBean?.reserve_group!=null) {
                if (activity.courseBean?.reserve_group?.group_no != null && activity.courseBean?.reserve_group?.android_key != null) {
                    activity.showReserveSucPop(activity.courseBean?.reserve_group?.android_key!!)
                } else {
                    activity.showReserveSucPopNoClass()
                }
            }else{
                activity.showReserveSucPopNoClass()
            }
        }
        // Whichever popup was shown, the button is greyed out, isReserveStatus becomes "1" and the
        // label changes.
        activity.findViewById<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_corner_25_cacaca)
        activity.isReserveStatus="1"
        activity.findViewById<TextView>(R.id.tv_buy).text = "已预约"
    }
}
