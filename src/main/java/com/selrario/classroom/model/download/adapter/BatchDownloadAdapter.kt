/*
 * Shows each course chapter as a row of the batch-download list, with a list of its sections
 * nested inside. Every bind builds a new BatchDownloadChildAdapter from the chapter's sections and
 * passes it the current type. Taps on the child rows are sent out through the two listener lambdas
 * as (group position, child position) pairs. The child adapter is stored by group position, so
 * notifyChildItem can redraw one section row without rebinding its chapter. setType only reaches
 * rows bound after the call, so rows already on screen need a refresh to pick it up.
 */
package com.selrario.classroom.model.download.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCatalogBean

class BatchDownloadAdapter(mData: MutableList<CourseCatalogBean>?) :
    BaseAdapter<CourseCatalogBean, BaseViewHolder>(R.layout.item_batch_download, mData) {
    private var childClickListener: ((Int, Int) -> Unit)? = null
    private var downloadClickListener: ((Int, Int) -> Unit)? = null
    private var type: Int = 1 //1未下载 2下载完成

    public fun setOnChildClickListener(childListener: ((Int, Int) -> Unit)?) {
        this.childClickListener = childListener
    }

    public fun setOnDownloadClickListener(childListener: ((Int, Int) -> Unit)?) {
        this.downloadClickListener = childListener
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun onBindData(helper: BaseViewHolder, item: CourseCatalogBean) {
        // This position is read once, when the row is bound. Both child listeners below report it
        // as the group index.
        val position: Int = helper.adapterPosition
        helper.setText(R.id.tv_title, item.name.toString() + "")
        val moreAllOrHide: ImageView = helper.getView(R.id.iv_arrow)
        val isCheck: ImageView = helper.getView(R.id.iv_check)
        val recyclerView: RecyclerView = helper.getView(R.id.recycler_view_child)
        // Taps on the chapter-level check box go to the item-child click listener that this
        // adapter's owner sets. They do not go to the lambdas held here.
        helper.addOnClickListener(R.id.iv_check)
        if (item.is_show_check) {
            isCheck.visibility = View.VISIBLE
        } else {
            isCheck.visibility = View.GONE
        }
        if (item.is_check) {
            isCheck.setImageResource(R.mipmap.download_select)
        } else {
            isCheck.setImageResource(R.mipmap.download_unselect)
        }

        val batchDownloadChildAdapter = BatchDownloadChildAdapter(item.sections)
        batchDownloadChildAdapter.setType(type)
        recyclerView.adapter = batchDownloadChildAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        batchDownloadChildAdapter.setOnItemClickListener { adapter, view, childPosition ->
            if (childClickListener != null) {
                childClickListener!!.invoke(position, childPosition)
            }
        }
        batchDownloadChildAdapter.setOnItemChildClickListener { adapter, view, childPosition ->
            if (view.id == R.id.iv_check) {
                if (downloadClickListener != null) {
                    downloadClickListener!!.invoke(position, childPosition)
                }
            }
        }
        if (item.isExpand) {
            moreAllOrHide.rotation = 180f
            recyclerView.visibility = View.VISIBLE
        } else {
            moreAllOrHide.rotation = 0f
            recyclerView.visibility = View.GONE
        }
        // This replaces any adapter stored earlier under the same position, so the map keeps the
        // adapter bound last for each row.
        map[position] = batchDownloadChildAdapter
    }

    private val map: MutableMap<Int, BatchDownloadChildAdapter> = mutableMapOf()
    fun notifyChildItem(groupPosition: Int, childPosition: Int) {
        // A group that has never been bound has no entry, so the call does nothing.
        val value: BatchDownloadChildAdapter = map.get(groupPosition) ?: return
        value.notifyItemChanged(childPosition)
    }


}
