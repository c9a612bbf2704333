/*
 * Binds a ranked hot-search list: each row shows its 1-based rank, a hot icon when is_hot is "1",
 * and a title cut to 22 characters.
 */
package com.selrario.classroom.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.CourseCommonBean

class HotSearchAdapter (mData: MutableList<CourseCommonBean>) :
    BaseAdapter<CourseCommonBean, BaseViewHolder>(R.layout.item_hot_search,mData)  {
    override fun onBindData(helper: BaseViewHolder, item: CourseCommonBean) {
        val iv_hot=helper.getView<ImageView>(R.id.iv_hot)
        iv_hot.setImageResource(R.mipmap.icon_hot)
        // The first three positions (ranks 1 to 3) get the red number color, and all later ranks
        // get the normal text color.
        if (helper.bindingAdapterPosition<3) {
            helper.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.base_red))
        }else{
            helper.setTextColor(R.id.tv_number, ContextCompat.getColor(mContext, R.color.text_color))
        }
        if (item.is_hot=="1"){
            iv_hot.visibility= View.VISIBLE
        }else{
            iv_hot.visibility= View.GONE
        }
         helper.setText(R.id.tv_number,(helper.adapterPosition+1).toString())
        // Names over 22 characters keep their first 22 and gain "..", so a 30-character name shows
        // as 22 characters plus "..".
        if (item.name.length > 22) {
           val name =  item.name.substring(0, 22)
            helper.setText(R.id.tv_title,name+"..")
        } else {
            helper.setText(R.id.tv_title,item.name)
        }

    }
}
