/*
 * Runs when a collect request succeeds, and only acts if the response is non-null. It flips the
 * collect flag of the activity bean's first question, redraws the icon from the new value, then
 * posts an event so the step-one screen syncs.
 */
package com.selrario.classroom.model.cet.writetran

import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

class WriteTranStep2ActivityChangeListenReadCollectStatusClosure(private val activity: WriteTranStep2Activity) :
    MyCallBack<CollectionBean?>(activity) {
    override fun onSuccess(t: CollectionBean?) {
        t?.let {
            // Any value other than 0 counts as collected, so both 1 and 2 become 0.
            if (activity.bean?.question?.get(0)?.is_collect() == 0) {
                activity.bean?.question?.get(0)?.set_collect(1)
            } else {
                activity.bean?.question?.get(0)?.set_collect(0)
            }
            activity.changeCollectionStatusUi(activity.bean?.question?.get(0)?.is_collect() ?: 0)
            //第一个参数EVENTTAG是一个int型常量，用于区分不同的事件
            EventBus.getDefault().post(MyEvent(MyEvent.CHANGE_WRITE_TRAN_STEP1_COLLECTION_STATUS))
        }
    }
}
