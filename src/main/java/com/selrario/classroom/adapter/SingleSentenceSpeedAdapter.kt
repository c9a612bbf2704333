/*
 * Colours one playback-speed option and its suffix label by whether the item is selected. The
 * nightMode value given at construction chooses between two palettes and is read on every bind.
 * The label text is set the same way in both modes.
 */
package com.selrario.classroom.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.LocalData

/**
 *  @description  :单句倍速
 **/
class SingleSentenceSpeedAdapter(mData: List<LocalData?>?, private var nightMode:Int) :
    BaseAdapter<LocalData, BaseViewHolder>(R.layout.item_speed_single_sentence, mData){

    override fun onBindData(helper: BaseViewHolder, item: LocalData) {
        val tvName = helper.getView<TextView>(R.id.tv_speed)
        val tvSuffix = helper.getView<TextView>(R.id.tv_speed_suf)
        tvName.text = item.name
        // nightMode 1 uses base_green for the selected item, and text_333333 and text_aaaaaa
        // otherwise. The return stops the second palette from overwriting these colours. Any other
        // value, 0 included, falls through to text_green_dark and white.
        if(nightMode == 1){
            when {
                // selected is a nullable Boolean, and null counts as not selected in both
                // palettes.
                item.selected == true -> {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                    tvSuffix.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                }
                else -> {
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                    tvSuffix.setTextColor(ContextCompat.getColor(mContext, R.color.text_aaaaaa))
                }
            }
            return
        }
        if (item.selected == true) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
            tvSuffix.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvSuffix.setTextColor(ContextCompat.getColor(mContext, R.color.text_aaaaaa))
        }
    }
}
