/*
 * Saves a successful area-list response as one JSON string through SPUtil under the "area" key.
 */
package com.selrario.classroom.model.login.activity

import android.content.Context

import com.selrario.classroom.bean.CityAreaBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil

import unnamed.MyCallBack

class GetAreaTreeCallBack(context: Context):MyCallBack<List<CityAreaBean>>(context){
    override fun onSuccess(response: List<CityAreaBean>?) {
        val json = GsonUtil.GsonString(response)
        SPUtil.put("area", json)
    }
}
