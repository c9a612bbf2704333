/*
 * Binds an expandable course catalog in which each group row shows its title and, when expanded, a
 * nested list of its sections. Clicks in that nested list go to three caller-set callbacks as
 * (group position, child position). A group/child pair stored by scorllToPosition or
 * smoothToPosition takes effect when that group's row is next bound. The Realm from setRealm is
 * handed to each child adapter, so rows bound before it is set receive null.
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCatalogBean
import io.realm.Realm

class CoursesCatalogAdapter(data1: MutableList<CourseCatalogBean>?) : BaseAdapter<CourseCatalogBean, BaseViewHolder>(R.layout.item_courses_catalog, data1) {

    private var childClickListener: ((Int, Int) -> Unit)? = null
    private var downloadClickListener: ((Int, Int) -> Unit)? = null
    private var projectClickListener: ((Int, Int) -> Unit)? = null
    /**
     * These two fields hold only the most recently bound row's list and manager, and each bind
     * overwrites them.
     */
    private var recyclerViewChild: RecyclerView? = null
    private var realm: Realm? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * At -1, no row's position matches, so no child list is scrolled.
     */
    private var groupPosition = -1
    private var childPosition = -1

   override fun onBindData(helper: BaseViewHolder,  item: CourseCatalogBean) {
        // The click lambdas capture this value, so their callbacks report this row's group index.
        val position = helper.adapterPosition
        helper.setText(R.id.tv_title, item.name.toString())
        val image_clickimg = helper.getView<ImageView>(R.id.image_clickimg)
        recyclerViewChild = helper.getView(R.id.recycler_view_child)
        // A new manager per bind; the row of the group asked for scrolls it to the child asked for.
        layoutManager = LinearLayoutManager(mContext)
        if (item.isExpand) {
            image_clickimg.rotation = 0f
            // A new child adapter is built on every bind from this group's sections and purchase
            // flag.
            val coursesCatalogChildAdapter = CoursesCatalogChildAdapter(item.sections, item.isBuy)
            coursesCatalogChildAdapter.setGroupPosition(position)
            coursesCatalogChildAdapter.setRealm(realm);
            recyclerViewChild?.adapter = coursesCatalogChildAdapter
            recyclerViewChild?.layoutManager = layoutManager
            // For example, after smoothToPosition(2, 5), binding row 2 jumps its child list to
            // item 5. The pair stays stored, so row 2 scrolls there again on each later bind.
            if (position == groupPosition) layoutManager?.scrollToPosition(childPosition)
            // The lambda's childPosition shadows the field and is the clicked section's index.
            coursesCatalogChildAdapter.setOnItemClickListener { _, _, childPosition -> childClickListener?.invoke(position, childPosition) }
            // Only the download icon and the project label are dispatched; child clicks on other
            // views are ignored.
            coursesCatalogChildAdapter.setOnItemChildClickListener { adapter, view, childPosition ->
                when (view.id) {
                    R.id.iv_download -> {
                        downloadClickListener?.invoke(position, childPosition)
                    }
                    R.id.tv_project -> {
                        projectClickListener?.invoke(position, childPosition)
                    }
                }
            }
            recyclerViewChild?.visibility = View.VISIBLE
        } else {
            // The arrow sits at 0 degrees when expanded and at 180 degrees when collapsed.
            image_clickimg.rotation = 180f
            recyclerViewChild?.visibility = View.GONE
        }
    }


    /**
     * Passing null clears the callback, and these setters can be called before or after binding.
     */
    fun setOnChildClickListener(childListener: ((Int, Int) -> Unit)?) {
        childClickListener = childListener
    }

    fun setOnDownloadClickListener(childListener: ((Int, Int) -> Unit)?) {
        downloadClickListener = childListener
    }

    fun setOnProjectClickListener(childListener: ((Int, Int) -> Unit)?) {
        projectClickListener = childListener
    }

    fun setRealm(realm: Realm?) {
        this.realm = realm
    }

    /**
     * 记录上次看过的位置
     *
     * @param groupPosition
     * @param childPosition
     */
    fun scorllToPosition(groupPosition: Int, childPosition: Int) {
        // Only stored; the group's row scrolls its child list when it is bound next.
        this.groupPosition = groupPosition
        this.childPosition = childPosition
    }

    //滚动到指定位置
    fun smoothToPosition(smothPosition: Int, childPosition: Int) {
        // Both fields are set before notifyItemChanged, so the rebind reads the new pair.
        groupPosition = smothPosition
        this.childPosition = childPosition
        // Binds the requested group's row again, which scrolls its child list to childPosition.
        notifyItemChanged(smothPosition)
    }
}
