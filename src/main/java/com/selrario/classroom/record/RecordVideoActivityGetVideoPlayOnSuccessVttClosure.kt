/*
 * A no-argument callback that replaces the activity's subtitles with the cues parsed from
 * subtitle.vtt in the app's files directory.
 */
package com.selrario.classroom.record

import com.selrario.classroom.thirdext.superplayer.model.utils.SubtitleParser
import com.selrario.classroom.utils.SPUtil

class RecordVideoActivityGetVideoPlayOnSuccessVttClosure (val activity:RecordVideoActivity): Function0<Unit>{
    override fun invoke() {
        activity.subtitles.clear()
        activity.subtitles = SubtitleParser.parseVtt(activity.getFilesDir().getPath() + "/subtitle.vtt")
        // The flag is written on every run, so an empty parse resets an earlier true value to
        // false.
        if(activity.subtitles.size > 0){
            SPUtil.put("has_subtitle", true)
        } else{
            SPUtil.put("has_subtitle", false)
        }
    }
}
