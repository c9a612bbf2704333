/*
 * Runs as a no-argument callback that parses the VTT file at filesDir/subtitle.vtt into the
 * activity's subtitles. It then stores in SPUtil whether at least one subtitle was found.
 */
package com.selrario.classroom.record

import com.selrario.classroom.thirdext.superplayer.model.utils.SubtitleParser
import com.selrario.classroom.utils.SPUtil

internal class LivePlayBackVideoActivityGetVideoPlayOnSuccessVttClosure(private val activity: LivePlayBackVideoActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.subtitles.clear()
        activity.subtitles = SubtitleParser.parseVtt(
            activity.filesDir.path + "/subtitle.vtt"
        )
        if (activity.subtitles.size > 0) {
            SPUtil.put("has_subtitle", true)
        } else SPUtil.put("has_subtitle", false)
    }
}
