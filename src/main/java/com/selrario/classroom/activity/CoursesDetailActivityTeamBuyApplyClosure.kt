/*
 * On success, takes team_buy_record_id from the response and opens HelpCourseDetailActivity with
 * it as the "team_buy_record_id" extra. A null response body opens nothing.
 */
package com.selrario.classroom.activity

import android.content.Intent
import com.selrario.classroom.model.help.activity.HelpCourseDetailActivity
import com.selrario.classroom.model.help.bean.TeamBuyRecordIdBean
import unnamed.MyCallBack

class CoursesDetailActivityTeamBuyApplyClosure(activity: CoursesDetailActivity) : MyCallBack<TeamBuyRecordIdBean>(activity) {
    private var activity: CoursesDetailActivity? = null
    init {
        this.activity=activity
    }
    override fun onSuccess(t: TeamBuyRecordIdBean?) {
        if (t != null) {
            val team_buy_record_id = t.team_buy_record_id
            val intent: Intent = Intent(mContext, HelpCourseDetailActivity::class.java)
            intent.putExtra("team_buy_record_id", team_buy_record_id)
            // The launch goes through the stored activity, not mContext, and the safe call skips
            // it if that field is null.
            activity?.startActivity(intent)
        }
    }
}
