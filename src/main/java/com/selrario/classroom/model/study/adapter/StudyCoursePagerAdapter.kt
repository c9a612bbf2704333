/*
 * A RecyclerView adapter with one page per RadarChartBean; the item count follows the list size
 * directly. Each page inflates item_study_course_pager. VH looks up its title, head image, content
 * and continue-study views once, when the holder is created.
 */
package com.selrario.classroom.model.study.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selrario.classroom.R
import com.selrario.classroom.model.study.bean.RadarChartBean

class StudyCoursePagerAdapter(private val list: MutableList<RadarChartBean>) :
    RecyclerView.Adapter<StudyCoursePagerAdapter.VH>() {

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
        val ivHead: ImageView = view.findViewById(R.id.iv_head)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        val tvContinueStudy: TextView = view.findViewById(R.id.tv_continue_study)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives the view its layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_study_course_pager, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {

    }
}
