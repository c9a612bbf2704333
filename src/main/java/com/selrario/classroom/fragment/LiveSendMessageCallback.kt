/*
 * Accepts the send-message reply and ignores it, since onSuccess is empty.
 */
package com.selrario.classroom.fragment

import android.content.Context
import unnamed.MyCallBack

class LiveSendMessageCallback(
    context: Context
) : MyCallBack<Boolean>(context) {
    override fun onSuccess(response: Boolean?) {

    }
}
