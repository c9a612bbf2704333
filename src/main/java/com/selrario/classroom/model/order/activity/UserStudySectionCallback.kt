package com.selrario.classroom.model.order.activity

import android.content.Context

/**
 * 进入当前学习的小节 (expired orders list).
 */
class UserStudySectionCallback(activity: MyOrderHistoryListActivity, context: Context) :
    OrderStudySectionCallback(context)
