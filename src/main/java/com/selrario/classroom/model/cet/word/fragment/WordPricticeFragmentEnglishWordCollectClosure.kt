/*
 * Callback for a collect request: it copies the server's is_collect onto the fragment's current
 * word and then refreshes the collect display, and a null response changes nothing.
 */
package com.selrario.classroom.model.cet.word.fragment

import android.content.Context
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import unnamed.MyCallBack

class WordPricticeFragmentEnglishWordCollectClosure(
    private val fragment: WordPricticeFragment, context: Context
) : MyCallBack<CollectionBean>(context) {
    override fun onSuccess(response: CollectionBean?) {
        response?.let {
            // 更新数据状态
            fragment.wordBean?.is_collect = it.is_collect
            // 更新UI
            fragment.changeCollectionStatus()
        }
    }
}
