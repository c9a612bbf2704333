/*
 * Adapts a student evaluation to a multi-type list item that takes its view type from the
 * evaluation.
 */
package com.selrario.classroom.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultEvaluateBean(
    var evaluateBean: StudentEvaluateBean
):MultiItemEntity {
    companion object {
        const val TYPE_SCORE_AND_TAG = 1

        const val TYPE_EVALUATE_LIST = 2
    }

    /**
     * The init block always overwrites this default with the wrapped bean's type.
     */
    private var itemType = TYPE_EVALUATE_LIST

    init {
        itemType = evaluateBean.type
    }

    override fun getItemType(): Int {
        return itemType
    }
}
