/*
 * Turns BaseCallBack responses whose body is a BaseModle<T> into onSuccess and onFail calls. A
 * response counts as success only when the HTTP code is 200 and the body's code is 200001. Every
 * other outcome goes to onFail, including an exception thrown while reading the body, and
 * subclasses may override onFail. After each onObtain, whatever the outcome, it requests live
 * float info and config info if a context is held.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.fancy.rxretrofit.NetError
import com.fancy.rxretrofit.callback.BaseCallBack
import com.orhanobut.logger.Logger
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * @Description 自定义 CallBack
 */
abstract class MyCallBack<T>(mContext: Context) : BaseCallBack<BaseModle<T>>(mContext) {

    override fun onObtain(response: Response<BaseModle<T>>?) {
        val success = response?.raw()?.code() == 200
        if (success) {
            try {
                val body = response?.body()
                // A 200 reply with a null body also goes to onFail, with a null message and a null
                // code.
                if (body != null&&body.code == 200001) {
                    onSuccess(body.data)
                } else {
                    onFail(body?.message, body?.code)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.e("Exception-->" + e.message)
                onFail("数据解析异常", -1)
            }
        } else {
            // Here failCode is the HTTP status, for example 500, not a code from the body.
            val error = NetError.buildError(response)
            onFail(error?.errorMessage, response?.raw()?.code())
        }
        //刷新悬浮窗状态
        val context = mContext
        if (context!=null){
            GlobalGetLiveFloatInfo.requestLiveFloatInfo(context)
            GlobalGetLiveFloatInfo.requestConfigInfo(context)
        }

    }


    abstract fun onSuccess(response: T?)

    /**
     * This path also reaches onFail, but it skips the float-info refresh that onObtain does.
     */
    override fun onLose(response: Response<BaseModle<T>>?, message: String?, failCode: Int) {
        onFail(message, failCode)
    }

    protected open fun onFail(message: String?, failCode: Int?) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
        }
        // Codes 401200 and 401201 clear the stored login data and post the logout and ad-page
        // events. A subclass that overrides onFail without calling super loses this handling.
        if (failCode == 401200 || failCode == 401201) {
            SPUtil.put("Tokegn", "")
            SPUtil.put("user_nickname", "")
            SPUtil.put("user_invite_code", "")
            SPUtil.put("user_face_url", "")
            SPUtil.put("tokenType", "")
            SPUtil.put("is_login", false)
            EventBus.getDefault().post(MyEvent(MyEvent.REMOTE_LOGIN_OUT))
            EventBus.getDefault().post(MyEvent(MyEvent.JUMP_AD_ACTIVITY))
        }
    }
}
