/*
 * Loads each string item as an image into a tile. Tapping a tile opens ImgPreviewActivity with
 * that string wrapped in a Material. The tile background is light or dark depending on a
 * night-mode flag, which is read from SPUtil once at construction and can be replaced later
 * through setCurrentNightMode.
 */
package com.selrario.classroom.model.question.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil

class ExamImageAdapter (mData: List<String>?) :
    BaseAdapter<String,BaseViewHolder>(R.layout.item_exam_image,mData){

    private var nightMode = 1

    init {
        // The flag defaults to 1 when the key is absent. A value of 1 selects the light background
        // in onBindData, and any other value selects the dark one.
        nightMode = SPUtil.getInt("day_or_night_mode",1)
    }
    override fun onBindData(helper: BaseViewHolder, item: String) {
        val cl_child_bg: ConstraintLayout = helper.getView(R.id.cl_child_bg)
        val iv_child:ImageView = helper.getView(R.id.iv_child)
        ImageUtil.LoadImage(mContext,item,iv_child, R.mipmap.default_load_pic,R.mipmap.default_load_pic)
        iv_child.setOnClickListener {
            val intent = Intent(mContext, ImgPreviewActivity::class.java)
            intent.putExtra("bean",Material(0,"","查看大图",item,""))
            // If mContext is null, the ?. call skips startActivity and the tap does nothing.
            mContext?.startActivity(intent)
        }
        if (nightMode ==1){
            cl_child_bg.setBackgroundResource(R.drawable.shape_corner_4_f6f6f6)
        }else{
            cl_child_bg.setBackgroundResource(R.drawable.shape_corner_4_292b37)
        }
    }



    /**
     * Only onBindData reads this flag, so tiles already on screen keep their old background until
     * they are bound again.
     */
    fun setCurrentNightMode(nightMode: Int){
        this.nightMode = nightMode
    }


}
