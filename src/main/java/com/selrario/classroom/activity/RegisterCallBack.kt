/*
 * Takes the login info returned by registration and copies the token, token type and expiry onto
 * the activity. It stores them and a logged-in flag in SPUtil, and only then asks the activity for
 * the user detail.
 */
package com.selrario.classroom.activity

import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class RegisterCallBack(private val owner: RegistActivity) : MyCallBack<LoginInfo>(owner) {
    override fun onSuccess(response: LoginInfo?) {
        owner.token = response?.access_token
        owner.tokenType = response?.token_type
        owner.expiresIn = response?.expires_in
        SPUtil.put("Tokegn", owner.token)
        SPUtil.put("tokenType", owner.tokenType)
        SPUtil.put("expiresIn", owner.expiresIn)
        SPUtil.put("is_login", true)
        owner.getUserDetail()

    }
}
