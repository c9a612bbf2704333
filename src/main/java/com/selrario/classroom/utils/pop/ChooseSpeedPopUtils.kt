/*
 * Shows a small popup list of playback speeds and reports the chosen one through a single shared
 * callback. Each show method marks the current player speed as selected in the given list,
 * inflates the same speed layout into a popup, and binds the list to a vertical RecyclerView. When
 * an item is tapped, its name goes to the callback and the popup closes. The callback must be set
 * before any item is tapped, because reading an unassigned lateinit property throws.
 */
package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.adapter.SingleSentenceSpeedAdapter
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.widget.pop.CustomPopWindow

object ChooseSpeedPopUtils {
    /**
     * Shared by both popups, so the listener set last receives every later selection.
     */
    private lateinit var changeSpeedListener: (speed: String) -> Unit

    fun setChangeSpeedClickListener(listener: (speed: String) -> Unit) {
        changeSpeedListener = listener
    }

    fun showSingleSentenceSpeedPop(
        mContext: Context,
        rootView: View,
        list: MutableList<LocalData>,
        nightMode: Int
    ) {
        // An entry counts as selected only if its name is exactly the speed's text, so a name of
        // "1" would not match a speed whose text is "1.0".
        var selectSpeed = MediaPlayerSingleton.getInstance(mContext).getSpeed()
        for (data in list) {
            data.selected = data.name == selectSpeed.toString()
        }
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_speed, null)
        // The popup is 65 by 162 dp and is shifted 12 dp left and 12 dp up from the anchor,
        // aligned top and start.
        var pop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 65f), DensityUtil.dip2px(mContext, 162f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .create()
            .showAsDropDown(rootView, -DensityUtil.dip2px(mContext, 12f), -DensityUtil.dip2px(mContext, 12f), Gravity.TOP or Gravity.START)



        var shadowLayout = contentView.findViewById<LinearLayoutCompat>(R.id.shadow_layout)
        var rvSpeedRate = contentView.findViewById<RecyclerView>(R.id.rv_speed_rate)

        // A nightMode of 1 picks the day shadow image, and any other value picks the night one.
        if (nightMode == 1) {
            shadowLayout.setBackgroundResource(R.mipmap.speed_shadow_bg_day)
        } else {
            shadowLayout.setBackgroundResource(R.mipmap.speed_shadow_bg_night)
        }

        val adapter = SingleSentenceSpeedAdapter(list, nightMode)
        rvSpeedRate.adapter = adapter
        rvSpeedRate.layoutManager = LinearLayoutManager(mContext)
        // The position indexes the same list given to the adapter, so the list must not change
        // while the popup is open.
        adapter.setOnItemClickListener { adapter, view, position ->
            var speed = list[position].name
            // A null name is sent as "1.0".
            changeSpeedListener?.let { it(speed ?: "1.0") }
            pop.dissmiss()
        }
    }


    fun showListenReadSpeedPop(
        mContext: Context,
        rootView: View,
        list: MutableList<LocalData>,
        nightMode: Int
    ) {
        // Same selection rule as the single-sentence popup.
        var selectSpeed = MediaPlayerSingleton.getInstance(mContext).getSpeed()
        for (data in list) {
            data.selected = data.name == selectSpeed.toString()
        }
        val contentView: View = LayoutInflater.from(mContext).inflate(R.layout.pop_speed, null)
        // Same size as the single-sentence popup, but it is shifted only 12 dp left, with no
        // vertical shift, and aligned bottom and left.
        var pop = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 65f), DensityUtil.dip2px(mContext, 162f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.anim_scale_from_center)
            .setView(contentView)
            .create()
            .showAsDropDown(
                rootView,
                -DensityUtil.dip2px(mContext, 12f),
                0,
                Gravity.BOTTOM or Gravity.LEFT
            )
        var shadowLayout = contentView.findViewById<LinearLayoutCompat>(R.id.shadow_layout)
        var rvSpeedRate = contentView.findViewById<RecyclerView>(R.id.rv_speed_rate)

        // As above, a value of 1 selects the day background.
        if (nightMode == 1) {
            shadowLayout.setBackgroundResource(R.mipmap.speed_shadow_bg_day)
        } else {
            shadowLayout.setBackgroundResource(R.mipmap.speed_shadow_bg_night)
        }

        val adapter = SingleSentenceSpeedAdapter(list, nightMode)
        rvSpeedRate.adapter = adapter
        rvSpeedRate.layoutManager = LinearLayoutManager(mContext)
        adapter.setOnItemClickListener { adapter, view, position ->
            var speed = list[position].name
            // A null name falls back to "1.0" here as well.
            changeSpeedListener?.let { it(speed ?: "1.0") }
            pop.dissmiss()
        }
    }

}
