package com.selrario.classroom.model.cet.word.bean

import java.io.Serializable

/**连续学习天数*/
/**累计学习天数*/
/**掌握单词占比*/
/**学习单词占比*/
/**正确数量*/
/**错误数量*/
/**整体学习时间*/
/**题库id*/
/**提交时间*/
/**标题*/
/**答题数量*/
/**已学单词数量*/
/**总计题数（单词总数）*/
/**耗时*/
data class WordRecordBean  (
        var continue_learn_day:Int = 0,
        var total_learn_day:Int = 0,
        var word_ratio:Int = 0,
        var study_num:Int = 0,
        var right_num:Int = 0,
        var wrong_num:Int = 0,
        var study_time:Long = 0,
        var _id:String = "",
        var submission_time:String = "",
        var title:String = "",
        var answer_number:Int = 0,
        var cumulative_learned_number:Int = 0,
        var question_number:Int = 0,
        val list: MutableList<WordBean> = ArrayList(),
        var used_time:Long = 0
): Serializable{
}
