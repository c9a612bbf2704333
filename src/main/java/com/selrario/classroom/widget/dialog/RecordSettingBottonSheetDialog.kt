/*
 * Shows a bottom sheet of playback settings for recorded video, reading each setting from SPUtil
 * when the views are set up and writing it back on every switch click. Continuous play and
 * single-item loop share one stored record_play_mode value, "0" for neither, "1" for continuous
 * and "2" for loop, so turning one on turns the other off. Each mode change is also pushed to
 * SuperPlayerGlobalConfig, and so is background play. The subtitle switch instead reports its new
 * state through the listener passed to setChangeSubtitleSwitchListener, so callers that want that
 * report must set the listener before the user taps the switch.
 */
package com.selrario.classroom.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.base.BaseBottomSheetDialog
import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig
import com.selrario.classroom.utils.SPUtil

class RecordSettingBottonSheetDialog : BaseBottomSheetDialog() {

    /**
     * Called with the new subtitle state after it is saved; when null, a change is only saved.
     */
    private var changeSubtitleSwitchListener: ((Boolean) -> Unit)? = null

    private var recordPlayMode: String = "0"//"播放模式播放完毕连续播放|播放完毕单个循环播放"
    private var netAutoPlay = false
    private var recordBackgroundAutoPlay = false
    private var hasSubtitle = false
    private var isOpenSubtitle = false

    /**
     * Both are derived from recordPlayMode, and at most one of them is true, because each switch
     * clears the other when it is turned on.
     */
    private var continuePlay = false
    private var loopPlay = false

    override fun setupViews(rootView: View) {
        netAutoPlay = SPUtil.getBoolean("net_auto_play")
        recordPlayMode = SPUtil.getString("record_play_mode", "0")
        recordBackgroundAutoPlay = SPUtil.getBoolean("record_background_auto_play")
        hasSubtitle = SPUtil.getBoolean("has_subtitle")
        isOpenSubtitle = SPUtil.getBoolean("subtitle_is_open",true)

        // A stored value other than "0", "1" or "2" matches no branch, so both flags keep their
        // current values (false on first setup) and both switches start off.
        when (recordPlayMode) {
            "0" -> {
                continuePlay = false
                loopPlay = false
            }
            "1" -> {
                continuePlay = true
                loopPlay = false
            }
            "2" -> {
                continuePlay = false
                loopPlay = true
            }
        }

        getView().findViewById<Switch>(R.id.switch_continue_play).isChecked = continuePlay
        getView().findViewById<Switch>(R.id.switch_loop_play).isChecked = loopPlay

        // The flags, not the switch's checked state, decide the branch. For example, with "2"
        // stored, tapping this sets continuePlay, clears loopPlay and unchecks its switch, then
        // saves "1".
        getView().findViewById<Switch>(R.id.switch_continue_play).setOnClickListener {
            if (continuePlay){
                continuePlay = false
                SPUtil.put("record_play_mode", "0")
                SuperPlayerGlobalConfig.getInstance().playMode = "0"
            }else{
                continuePlay = true
                loopPlay = false
                getView().findViewById<Switch>(R.id.switch_loop_play).isChecked = loopPlay
                SPUtil.put("record_play_mode", "1")
                SuperPlayerGlobalConfig.getInstance().playMode = "1"
            }
        }

        // This works like the continuous-play handler: turning loop off saves "0", and turning it
        // on clears continuous play and saves "2".
        getView().findViewById<Switch>(R.id.switch_loop_play).setOnClickListener {
            if (loopPlay){
                loopPlay = false
                SPUtil.put("record_play_mode", "0")
                SuperPlayerGlobalConfig.getInstance().playMode = "0"
            }else{
                loopPlay = true
                continuePlay = false
                getView().findViewById<Switch>(R.id.switch_continue_play).isChecked = continuePlay
                SPUtil.put("record_play_mode", "2")
                SuperPlayerGlobalConfig.getInstance().playMode = "2"
            }
        }

        getView().findViewById<Switch>(R.id.switch_no_wifi).isChecked = netAutoPlay
        // The handler flips the field rather than reading the switch, so it relies on the field
        // matching the checked state set just above.
        getView().findViewById<Switch>(R.id.switch_no_wifi).setOnClickListener{
            netAutoPlay = !netAutoPlay
            SPUtil.put("net_auto_play",netAutoPlay)
        }

        getView().findViewById<Switch>(R.id.switch_background_play).isChecked = recordBackgroundAutoPlay
        getView().findViewById<Switch>(R.id.switch_background_play).setOnClickListener{
            recordBackgroundAutoPlay = !recordBackgroundAutoPlay
            SPUtil.put("record_background_auto_play",recordBackgroundAutoPlay)
            SuperPlayerGlobalConfig.getInstance().backgroudPlay = recordBackgroundAutoPlay
        }

        // Without subtitles, the switch is hidden and the image shows in its place, so no click
        // handler is attached and the saved subtitle_is_open value is left as it is.
        if (hasSubtitle){
            getView().findViewById<Switch>(R.id.switch_subtitle).visibility = View.VISIBLE
            getView().findViewById<ImageView>(R.id.iv_cannot_switch).visibility = View.GONE
            getView().findViewById<TextView>(R.id.tv_subtitle_tips).setText("同步视频显示字幕")

            getView().findViewById<Switch>(R.id.switch_subtitle).isChecked = isOpenSubtitle
            getView().findViewById<Switch>(R.id.switch_subtitle).setOnClickListener{
                isOpenSubtitle = !isOpenSubtitle
                SPUtil.put("subtitle_is_open",isOpenSubtitle)
                changeSubtitleSwitchListener?.invoke(isOpenSubtitle)
            }
        }else{
            getView().findViewById<TextView>(R.id.tv_subtitle_tips).setText("此视频不支持字幕显示")
            getView().findViewById<Switch>(R.id.switch_subtitle).visibility = View.GONE
            getView().findViewById<ImageView>(R.id.iv_cannot_switch).visibility = View.VISIBLE
        }



        rootView.findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    fun setChangeSubtitleSwitchListener(listener: ((Boolean) -> Unit)?) {
        changeSubtitleSwitchListener = listener
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_record_setting
    }

}
