/*
 * Fills the detail screen of CompanionStudyMainActivity from a CompanionInfoBean response and
 * writes the study's ids onto fields of the activity. The question-list and word-list callbacks
 * later copy companion_study_id and companion_study_question_id into their launch parameters, so
 * those launches carry whatever this callback last stored. The practice summary views depend only
 * on my_practice and are filled apart from the rest of the bean.
 */
package com.selrario.classroom.model.companion.activity

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.R
import com.selrario.classroom.model.companion.bean.CompanionInfoBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.CustomImageView

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.MyCallBack

class CompanionStudyMainActivityCompanionStudyDetailClosure(private val activity: CompanionStudyMainActivity):MyCallBack<CompanionInfoBean>(activity) {

    override fun onSuccess(response: CompanionInfoBean?) {
        if (response!=null){
            // The raw type code is kept on the activity; LocalDataHelper only turns it into the
            // label text on the next line.
            activity.companion_study_type=response.companion_study_question_type
            activity.findViewById<TextView>(R.id.tv_companion_study_question_type).text=LocalDataHelper.companionStudyType(response.companion_study_question_type)
            activity.findViewById<TextView>(R.id.tv_title).text=response.title
            activity.dealWebContent(response.content)
            // A status of 0 shows the start label and hides the practice info panel; any other
            // status value shows the retry label and the panel.
            if (response.status==0){
                activity.findViewById<TextView>(R.id.tv_confirm).text="开始练习"
                activity.findViewById<ConstraintLayout>(R.id.cl_practice_info).visibility=View.GONE
            }else{
                activity.findViewById<TextView>(R.id.tv_confirm).text="重新练习"
                activity.findViewById<ConstraintLayout>(R.id.cl_practice_info).visibility=View.VISIBLE
            }
            // A null or empty cover hides the image view instead of calling ImageUtil.
            if (response.cover.isNullOrEmpty()){
                activity.findViewById<CustomImageView>(R.id.iv_cover).visibility=View.GONE
            }else{
                ImageUtil.LoadImage(mContext,response.cover,activity.findViewById<CustomImageView>(R.id.iv_cover))
                activity.findViewById<CustomImageView>(R.id.iv_cover).visibility=View.VISIBLE
            }
            if (response.intro.isNullOrEmpty()){
                activity.findViewById<TextView>(R.id.tv_intro).visibility=View.GONE
            }else{
                activity.findViewById<TextView>(R.id.tv_intro).text=response.intro
                activity.findViewById<TextView>(R.id.tv_intro).visibility=View.VISIBLE
            }

            activity.companion_study_id=response.companion_study_id

            activity.category_id=response.category_id
            activity.category_name=response.category_name
            activity.subject_id=response.subject_id
            // Category and subject ids are also stored in SPUtil under fixed keys, so other code
            // can read them by key and not only from the activity fields.
            SPUtil.put("companion_category_id",activity.category_id)
            SPUtil.put("companion_subject_id",activity.subject_id)

            //获取套题id
            activity.companion_study_question_id=response.companion_study_question_id
        }
        // A null my_practice leaves the avatar, rate, count and time views untouched, and
        // myPractice keeps its previous value.
        response?.my_practice?.let {
            activity.myPractice=it

            ImageUtil.LoadCircleImage(mContext,it.avatar,activity.findViewById<CircleImageView>(R.id.iv_head))
            if (it.experience.isNullOrEmpty()){
                activity.findViewById<TextView>(R.id.tv_experience).visibility=View.GONE
            }else{
                activity.findViewById<TextView>(R.id.tv_experience).visibility=View.VISIBLE
                activity.findViewById<TextView>(R.id.tv_experience).text=it.experience
            }
            activity.findViewById<TextView>(R.id.tv_rate).text=it.answer_ratio.toString()
            activity.findViewById<TextView>(R.id.tv_total_num).text=it.total_number.toString()
            // Times above 60 are shown in whole minutes: with an integer take_time of 150 the text
            // is 2 with min, while exactly 60 stays as 60 with s.
            if (it.take_time>60){
                activity.findViewById<TextView>(R.id.tv_min).text=(it.take_time/60).toString()
                activity.findViewById<TextView>(R.id.tv_suf).text="min"
            }else{
                activity.findViewById<TextView>(R.id.tv_min).text=it.take_time.toString()
                activity.findViewById<TextView>(R.id.tv_suf).text="s"
            }

        }
    }
}
