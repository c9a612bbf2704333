/*
 * Runs as a no-argument callback that parses the SRT file at filesDir/subtitle.srt into the
 * activity's subtitles. It then stores in SPUtil whether at least one subtitle was found.
 */
package com.selrario.classroom.record

import com.selrario.classroom.thirdext.superplayer.model.utils.SubtitleParser
import com.selrario.classroom.utils.SPUtil

internal class LivePlayBackVideoActivityGetVideoPlayOnSuccessSrtClosure(private val activity: LivePlayBackVideoActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.subtitles.clear()
        activity.subtitles = SubtitleParser.parseSrt(
            activity.filesDir.path + "/subtitle.srt"
        )
        if (activity.subtitles.size > 0) {
            SPUtil.put("has_subtitle", true)
        } else SPUtil.put("has_subtitle", false)
    }
}
