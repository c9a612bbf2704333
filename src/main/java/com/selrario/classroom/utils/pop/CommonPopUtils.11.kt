package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.utils.SPUtil

object CommonPopUtils {

    /**
     * Both fields are lateinit and are assigned only inside showWordSettingPop. Reading either one
     * before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var changeModeListener : (Int)->Unit
    private lateinit var changeSizeModeListener : (Int)->Unit

    /**
     * 设置字体大小和暗黑模式
     */
    fun showWordSettingPop(
        context: Context,
        anchorView: View,
        switchOnOffListener: () -> Unit,
        selectSizeListener: (Int) -> Unit,
        selectModeListener: (Int) -> Unit,
        selectVoiceTypeListener: (Int) -> Unit,
        oneModeListener: (Int) -> Unit,
        oneSizeModeListener: (Int) -> Unit
    ) {
        // The layout is inflated with no parent, so attributes on its root layout params are
        // dropped. The PopupWindow sizes it to MATCH_PARENT in both directions instead.
        val view = LayoutInflater.from(context).inflate(R.layout.common_pop_word_setting, null)

        val layoutNight = view.findViewById<LinearLayoutCompat>(R.id.ll_night_mode)
        val tvNight = view.findViewById<TextView>(R.id.tv_night_mode)
        val imgNight = view.findViewById<ImageView>(R.id.img_night_mode)
        val layoutDay = view.findViewById<LinearLayoutCompat>(R.id.ll_day_mode)
        val tvDay = view.findViewById<TextView>(R.id.tv_day_mode)
        val imgDay = view.findViewById<ImageView>(R.id.img_day_mode)
        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val topLayout = view.findViewById<LinearLayoutCompat>(R.id.ll_top)
        val title1 = view.findViewById<TextView>(R.id.tv_title1)
        val title2 = view.findViewById<TextView>(R.id.tv_title2)
        val title3 = view.findViewById<TextView>(R.id.tv_title3)
        val title4 = view.findViewById<TextView>(R.id.tv_title4)
        val title5 = view.findViewById<TextView>(R.id.tv_title5)

        val tvVoiceType1 = view.findViewById<TextView>(R.id.tv_voice_type1)
        val tvVoiceType2 = view.findViewById<TextView>(R.id.tv_voice_type2)

        // 开关状态，切回日间模式时恢复
        val switchAuto = view.findViewById<Switch>(R.id.switch_auto)
        // isCheck keeps the switch's last state for as long as this popup lives, so that state can
        // be put back when the day mode is chosen again.
        var isCheck = switchAuto.isChecked
        switchAuto.setOnCheckedChangeListener { _, checked ->
            isCheck = checked
        }

        // switchOnOffListener is called here when the popup opens and again when it goes away.
        // Callers can use it to pause or restore whatever the popup covers.
        switchOnOffListener.invoke()
        // A missing preference counts as voice type 1. A stored value other than 1 or 2 matches no
        // branch, so both buttons keep their layout styling.
        var currentVoiceType =  SPUtil.get<Int>("word_select_voice_type") ?: 1
        when(currentVoiceType){
            1->{
                tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.white))
                tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
            }
            2->{
                tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.white))
            }
        }
        // The voice choice is only shown here and passed to selectVoiceTypeListener. This popup
        // never writes word_select_voice_type, so saving it is left to the listener.
        tvVoiceType1.setOnClickListener {
            currentVoiceType = 1
            tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            tvVoiceType1.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            tvVoiceType2.setTextColor(ContextCompat.getColor(context, R.color.text_333333))

            // 选择男声
            selectVoiceTypeListener.invoke(1)
        }
        tvVoiceType2.setOnClickListener {
            currentVoiceType = 2
            tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
            tvVoiceType1.setTextColor(ContextCompat.getColor(context, R.color.text_333333))
            tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
            tvVoiceType2.setTextColor(ContextCompat.getColor(context, R.color.white))

            // 选择女声
            selectVoiceTypeListener.invoke(2)
        }

        // A missing preference counts as day mode (1). With any other stored value besides 1 or 2,
        // neither mode button is highlighted, and taps on either mode button do nothing, because
        // each handler checks for the opposite mode first.
        var currentMode= SPUtil.get<Int>("day_or_night_mode") ?: 1
        when  (currentMode){
            1 ->{
                //白天
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvDay.setTextColor(ContextCompat.getColor(context,R.color.white))
                imgDay.setImageResource(R.mipmap.icon_sun_select_day)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                imgNight.setImageResource(R.mipmap.icon_moon_unselect_day)
                imgClose.setImageResource(R.mipmap.common_pop_close_black)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
            }
            2 ->{
                //夜间
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvDay.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
                imgDay.setImageResource(R.mipmap.icon_sun_unselect_day)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                imgNight.setImageResource(R.mipmap.icon_moon_select_night)
                imgClose.setImageResource(R.mipmap.common_pop_close_white)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
            }
        }

        // 字体大小
        val tvSmall1 = view.findViewById<TextView>(R.id.tv_small_size_1)
        val tvSmall2 = view.findViewById<TextView>(R.id.tv_small_size_2)
        val tvMiddle1 = view.findViewById<TextView>(R.id.tv_middle_size_1)
        val tvMiddle2 = view.findViewById<TextView>(R.id.tv_middle_size_2)
        val tvLarge1 = view.findViewById<TextView>(R.id.tv_large_size_1)
        val tvLarge2 = view.findViewById<TextView>(R.id.tv_large_size_2)


        // Size modes are 1 small, 2 middle and 3 large, with 1 used when nothing is stored. Each
        // size is drawn by a pair of TextViews, and only the *1 view of each pair takes clicks.
        var currentSize = SPUtil.get<Int>("font_size_mode") ?: 1

        // These lambdas are stored in object fields, so each call to this method overwrites the
        // ones from the previous popup. Click handlers always go through the most recent lambda,
        // not the one passed to the popup they belong to.
        changeModeListener = {
            mode ->
            // 刷新主题
            selectModeListener(mode)
        }
        // 日间模式
        layoutDay.setOnClickListener {
            // Tapping the mode that is already active does nothing, so the preference write and
            // the theme callback never repeat for the same mode.
            if(currentMode ==2){
                currentMode = 1
                // The mode is written to SPUtil before changeModeListener runs, so any code in the
                // callback that reads the preference already sees the new value.
                SPUtil.put("day_or_night_mode",1)
                changeModeListener.invoke(1)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvDay.setTextColor(ContextCompat.getColor(context,R.color.white))
                imgDay.setImageResource(R.mipmap.icon_sun_select_day)
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                imgNight.setImageResource(R.mipmap.icon_moon_unselect_day)
                imgClose.setImageResource(R.mipmap.common_pop_close_black)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
                // Going back to day mode puts the switch back to the last checked state recorded
                // by the listener above. That state is held only in isCheck, so it is lost once
                // the popup is gone.
                switchAuto.isChecked = isCheck
                // Switching the mode repaints the size and voice buttons in that mode's colours,
                // based on the current in-memory values rather than on SPUtil.
                when(currentSize){
                    1->{
                        settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    }
                    2->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    }
                    3->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                        settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                        settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))
                    }
                }
                // In day mode the voice buttons use the same day drawables as the first render.
                // The night handler switches them to the night drawables.
                when(currentVoiceType){
                    1->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.white))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                    }
                    2->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_333333))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.white))
                    }
                }
            }
        }
        // Works as the mirror of the day handler. It runs only when day mode is active, saves mode
        // 2, fires the callback, and then repaints everything in night colours.
        layoutNight.setOnClickListener {
            // 夜间模式
            if(currentMode == 1){
                currentMode = 2
                SPUtil.put("day_or_night_mode",2)
                changeModeListener.invoke(2)
                topLayout.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                layoutNight.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvNight.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                imgNight.setImageResource(R.mipmap.icon_moon_select_night)
                layoutDay.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvDay.setTextColor(ContextCompat.getColor(context, R.color.text_level3))
                imgDay.setImageResource(R.mipmap.icon_sun_unselect_day)
                imgClose.setImageResource(R.mipmap.common_pop_close_white)
                title1.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title2.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title3.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title4.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                title5.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                when(currentSize){
                    1->{
                        settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                    }
                    2->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                    }
                    3->{
                        settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                        settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_efefef))
                        settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_efefef))
                    }
                }
                when(currentVoiceType){
                    1->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_level3))
                    }
                    2->{
                        tvVoiceType1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                        tvVoiceType1.setTextColor(ContextCompat.getColor(context,R.color.text_level3))
                        tvVoiceType2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                        tvVoiceType2.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
                    }
                }
            }
        }


        // This draws the size buttons in day colours first. The mode-based block further down
        // replaces them when night mode is active.
        when(currentSize){
            1->{
                settextMode(tvSmall1,true,context.getColor(R.color.text_level1))
                settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))

            }
            2->{
                settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
            3->{
                settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
        }

        // 按当前模式刷新大小
        if(currentMode == 2){
            if(currentSize ==1){
                settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_efefef))
                settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_efefef))

                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
            }
            if(currentSize ==2){
                settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_efefef))
                settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_efefef))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
            }
            if(currentSize ==3){
                settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_efefef))
                settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_efefef))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
            }

        }else{
            if(currentSize ==1){
                settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
            if(currentSize ==2){
                settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }
            if(currentSize ==3){
                settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))

                settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
            }

        }

        changeSizeModeListener = {
            mode->
            // 刷新大小
            selectSizeListener(mode)
        }
        tvSmall1.setOnClickListener {

            // Tapping the size that is already selected is ignored, so there is no repeated
            // preference write or callback.
            if(currentSize !=1){
                // The colours depend on the mode: night uses text_efefef for the selected size and
                // text_999999 for the others, and day uses text_level1 and text_c3c3c7.
                if(currentMode==2){
                    settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_efefef))
                    settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_efefef))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                }else if(currentMode ==1){
                    settextMode(tvSmall1,true,ContextCompat.getColor(context,R.color.text_level1))
                    settextMode(tvSmall2,true,ContextCompat.getColor(context,R.color.text_level1))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                }

                // The preference is written before the callback runs, and currentSize is updated
                // after it. Inside the callback, currentSize still holds the old size.
                SPUtil.put("font_size_mode",1)
                // 选择小字体
                changeSizeModeListener.invoke( 1)
                currentSize = 1
            }
        }
        // Works the same way as the small-size handler, with 2 as the selected size.
        tvMiddle1.setOnClickListener {
            if(currentSize !=2){
                if(currentMode==2){
                    settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_efefef))
                    settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_efefef))

                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_999999))
                }else if(currentMode ==1){
                    settextMode(tvMiddle1,true,ContextCompat.getColor(context,R.color.text_level1))
                    settextMode(tvMiddle2,true,ContextCompat.getColor(context,R.color.text_level1))

                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvLarge2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                }

                SPUtil.put("font_size_mode",2)

                // 选择中等字体
                changeSizeModeListener.invoke( 2)
                // Besides changeSizeModeListener, oneSizeModeListener is called here with the
                // value 2.
                oneSizeModeListener(2)
                currentSize = 2
            }
        }
        // Works the same way as the small-size handler, with 3 as the selected size.
        tvLarge1.setOnClickListener {

            if(currentSize !=3){
                if(currentMode==2){
                    settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_efefef))
                    settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_efefef))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_999999))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_999999))
                }else if(currentMode ==1){
                    settextMode(tvLarge1,true,ContextCompat.getColor(context,R.color.text_level1))
                    settextMode(tvLarge2,true,ContextCompat.getColor(context,R.color.text_level1))

                    settextMode(tvMiddle1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvMiddle2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvSmall1,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                    settextMode(tvSmall2,false,ContextCompat.getColor(context,R.color.text_c3c3c7))
                }

                SPUtil.put("font_size_mode",3)

                // 选择大字体
                changeSizeModeListener.invoke( 3)
                // The value passed to oneSizeModeListener here is 2, not 3.
                oneSizeModeListener(2)
                currentSize = 3
            }
        }

        // The popup fills the whole window, so an outside touch only counts outside the root view.
        // A root that covers the screen may never see one.
        val popupWindow = PopupWindow(
            view,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        popupWindow.isOutsideTouchable = true
        // Making the popup focusable lets the back key and outside touches dismiss it, and either
        // one fires the dismiss listener.
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.animationStyle = R.style.PopupWindowStyle
        // update() is called before showAtLocation, so the flags set above are in place when the
        // popup first appears.
        popupWindow.update()
        // The popup is placed at the bottom of the window that holds anchorView. The anchor only
        // supplies the window token, and the position does not depend on where the anchor sits.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        // Tapping close dismisses the popup, and the dismiss listener below calls
        // switchOnOffListener as well, so a close tap reaches that callback from both places. Code
        // that handles the callback should allow for being called more than once.
        imgClose.setOnClickListener {
            popupWindow.dismiss()
            switchOnOffListener.invoke()
        }
        // Any dismissal runs switchOnOffListener, whether it comes from the close icon, an outside
        // touch or the back key. Because of that it runs again after the call made when the popup
        // opened.
        popupWindow.setOnDismissListener {
            // 弹窗消失时
            switchOnOffListener.invoke()
        }
    }
}
