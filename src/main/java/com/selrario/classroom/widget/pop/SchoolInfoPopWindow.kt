package com.selrario.classroom.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrario.classroom.R
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.schoolinfo.adapter.SchoolInfoAdapter

//班级 学科弹窗
class SchoolInfoPopWindow(context: Context) : PopupWindow(context) {

    private var list: MutableList<NameAndIdBean> = mutableListOf()
    /**
     * Inflates the popup layout but keeps only the RecyclerView; the inflated view is set as
     * this window's content view in init.
     */
    private val recyclerView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.popup_choose_school_info, null)
        .findViewById<RecyclerView>(R.id.recycler_view)

    init {
        contentView = recyclerView.rootView
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        recyclerView.apply{
            // The adapter holds this same list instance, so setData must mutate it in place
            // instead of reassigning it.
            adapter = SchoolInfoAdapter(list)
            layoutManager = LinearLayoutManager(context)
        }
        (recyclerView.adapter as SchoolInfoAdapter).setOnItemClickListener { _, _, _ -> }
        isFocusable = true
        animationStyle = R.style.dialog_anim_bottom
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Replaces the contents and notifies the adapter, so rows already drawn are refreshed
     * by this call.
     */
    fun setData(list:MutableList<NameAndIdBean>){
        this.list.clear()
        this.list.addAll(list)
        recyclerView.adapter?.notifyDataSetChanged()
    }

}
