/*
 * Reads kick records saved as JSON under the kick_live_info preference and returns those whose
 * kictTime is at most 43,200,000 ms before now. A null or empty parsed list gives an empty result.
 */
package com.selrario.classroom.utils

import com.selrario.classroom.bean.KickBean

class LiveKickUtil {

    companion object {

        @JvmStatic
        fun getLiveKickList(): List<KickBean>{
            var list= mutableListOf<KickBean>()
            val jsonString = SPUtil.getString("kick_live_info")
            val kickList = GsonUtil.GsonToList(jsonString, KickBean::class.java)
            if (kickList!=null&& kickList!!.size>0){
                for (i in 0 until kickList.size){
                    // 只保留12小时内的记录
                    if (System.currentTimeMillis() - kickList!![i].kictTime<= 43200000){
                        list.add(kickList!![i])
                    }
                }
            }
            return list
        }

    }
}
