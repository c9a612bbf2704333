/*
 * Serializes the fetched area tree with GsonUtil and stores the resulting string under the "area"
 * key.
 */
package com.selrario.classroom.model.login.activity

import android.content.Context
import com.selrario.classroom.bean.CityAreaBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class LoginActivityGetAreaTreeClosure(      context: Context):MyCallBack<List<CityAreaBean>>(context) {
    override fun onSuccess(t: List<CityAreaBean>?) {
        SPUtil.put("area", GsonUtil.GsonString(t))
    }
}
