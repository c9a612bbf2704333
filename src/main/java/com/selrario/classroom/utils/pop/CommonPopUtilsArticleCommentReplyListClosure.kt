/*
 * Handles one page of replies loaded for the comment-reply popup. It ends the refresh spinner,
 * then either replaces or appends the rows in the backing list. It then advances the shared
 * CommonPopUtils.currentPage, or turns off load-more when a page comes back empty.
 */
package com.selrario.classroom.utils.pop

import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class CommonPopUtilsArticleCommentReplyListClosure internal constructor(
    context: Context,
    private val refreshLayout: SmartRefreshLayout,
    private val adapter: InfoCommentChildAdapter,
    private val list: MutableList<UserArticleComment>
) :
    MyCallBack<BaseListBean<UserArticleComment>>(context) {
    override fun onSuccess(t: BaseListBean<UserArticleComment>?) {
        refreshLayout.finishRefresh()
        if (t == null){
            return
        }
        // Page 1 means a fresh load, so old rows are dropped before the new ones are appended.
        if (CommonPopUtils.currentPage == 1){
            adapter.data.clear()
            list.clear()
        }
        list.addAll(t.list)
        if (t.list.isEmpty()) {
            adapter.notifyDataSetChanged()
            adapter.loadMoreEnd(true)
            refreshLayout.setEnableLoadMore(false)
        } else {
            CommonPopUtils.currentPage+=1
            adapter.notifyDataSetChanged()
        }
    }
}
