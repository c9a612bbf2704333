/*
 * Binds each course-type row: a fixed title chosen by the item's id, a title colour chosen by its
 * selected flag, and a divider that is hidden only on the last row.
 */
package com.selrario.classroom.record.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LocalData

class CourseTypeAdapter(mData: List<LocalData>) : BaseAdapter<LocalData, BaseViewHolder>(R.layout.item_course_type, mData) {

    override fun onBindData(helper: BaseViewHolder, item: LocalData) {

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val viewLine = helper.getView<View>(R.id.view_line)

        // Only ids 0 to 4 set a title. Any other id leaves whatever text the recycled view last
        // showed.
        when(item.id){
            0 ->{
                tvTitle.text = "全部课程"
            }
            1 ->{
                tvTitle.text = "只看直播"
            }
            2 ->{
                tvTitle.text = "只看录播"
            }
            3 ->{
                tvTitle.text = "只看资料"
            }
            4 ->{
                tvTitle.text = "只看伴学"
            }
        }

        // Written as == true so that a null selected value counts as not selected.
        if(item.selected == true){
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.base_green))

        }else{
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
        }

        // Compares the holder's position with the list size, so with 5 items only position 4 loses
        // its divider.
        if(helper.bindingAdapterPosition == mData.size-1){
            viewLine.visibility = View.GONE
        }else{
            viewLine.visibility = View.VISIBLE
        }



    }


}
