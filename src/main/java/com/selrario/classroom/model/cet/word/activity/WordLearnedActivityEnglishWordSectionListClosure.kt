/*
 * Success callback that refills the activity's bookList from the response, inserts a new selected
 * entry at index 0 ahead of the server's books, and refreshes bookOrderAdapter.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class WordLearnedActivityEnglishWordSectionListClosure(private val activity: WordLearnedActivity) :
    MyCallBack<BaseListBean<WordBookBean>>(activity) {

    override fun onSuccess(response: BaseListBean<WordBookBean>?) {
        response?.let {
            // A null response or null list leaves bookList and the adapter unchanged.
            it.list?.let { list ->
                activity.bookList.clear()
                activity.bookList.addAll(list)
                // Prepend a selected "all books" entry
                val bean = WordBookBean()
                bean.title = "全部词书"
                bean.isSelect = true
                activity.bookList.add(0, bean)
                activity.bookOrderAdapter.notifyDataSetChanged()
            }
        }
    }

}
