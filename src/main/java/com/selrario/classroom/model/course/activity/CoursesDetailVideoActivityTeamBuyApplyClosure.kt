/*
 * Handles the response to a team-buy apply request. On success it opens HelpCourseDetailActivity
 * and passes the returned team_buy_record_id. If the response is null, no screen is opened.
 */
package com.selrario.classroom.model.course.activity

import android.content.Intent
import com.selrario.classroom.model.help.activity.HelpCourseDetailActivity
import com.selrario.classroom.model.help.bean.TeamBuyRecordIdBean
import unnamed.MyCallBack

class CoursesDetailVideoActivityTeamBuyApplyClosure(private val activity: CoursesDetailVideoActivity) :
    MyCallBack<TeamBuyRecordIdBean>(activity) {
    override fun onSuccess(response: TeamBuyRecordIdBean?) {
        response?.let {
            val intent = Intent(mContext, HelpCourseDetailActivity::class.java)
            intent.putExtra("team_buy_record_id", it.team_buy_record_id)
            activity.startActivity(intent)
        }
    }
}
