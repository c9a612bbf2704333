/*
 * Reads a WebVTT or SRT subtitle file from disk and turns each timed cue into a Subtitle with
 * start and end times in seconds. Both public parsers follow the same flow: read the whole file,
 * scan it with a regex, convert each timestamp pair with the matching helper, and collect the cues
 * in file order. A missing file yields an empty list. An exception during matching yields the cues
 * collected so far.
 */
package com.selrario.classroom.thirdext.superplayer.model.utils

import com.orhanobut.logger.Logger
import com.selrario.classroom.thirdext.superplayer.ui.bean.Subtitle
import java.io.File
import java.util.regex.Pattern

object SubtitleParser {

    fun parseVtt(filePath: String): MutableList<Subtitle> {
        val subtitles = mutableListOf<Subtitle>()

        val file = File(filePath)
        if (!file.exists()) return subtitles
        val content = file.readText()
        Logger.e("SubtitleParser  content = $content")

        // 用正则匹配WebVTT字幕块
        try {
            // Groups 1 and 2 capture the start and end stamps. Group 3 lazily takes the cue text
            // up to the next blank line or the end of input.
            val pattern =
                Pattern.compile("(\\d{2}:\\d{2}:\\d{2}.\\d{3})\\s-->\\s(\\d{2}:\\d{2}:\\d{2}.\\d{3})\\r?\\n([\\s\\S]*?)(?=\\r?\\n\\r?\\n|$)")
            val matcher = pattern.matcher(content)
            while (matcher.find()) {
                val startTime = matcher.group(1)
                val endTime = matcher.group(2)
                // Line breaks inside a multi-line cue are removed without adding a space, so
                // "Hello\nworld" becomes "Helloworld".
                val text = matcher.group(3)?.trim()?.replace("\n", "") ?: ""
                val startInSec = parseTimeToSeconds(startTime)
                val endInSec = parseTimeToSeconds(endTime)
                subtitles.add(Subtitle(startInSec, endInSec, text))
            }
        } catch (e: Exception) {
        }

        return subtitles
    }

    fun parseSrt(filePath: String): MutableList<Subtitle> {
        val subtitles = mutableListOf<Subtitle>()

        val file = File(filePath)
        if (!file.exists()) return subtitles
        val content = file.readText()

        // 用正则匹配srt字幕块
        try {
            // Same shape as the VTT pattern, but a comma must come before the milliseconds.
            val pattern =
                Pattern.compile("(\\d{2}:\\d{2}:\\d{2},\\d{3})\\s-->\\s(\\d{2}:\\d{2}:\\d{2},\\d{3})\\r?\\n([\\s\\S]*?)(?=\\r?\\n\\r?\\n|$)")
            val matcher = pattern.matcher(content)
            while (matcher.find()) {
                val startTime = matcher.group(1)
                val endTime = matcher.group(2)
                val text = matcher.group(3)?.trim()?.replace("\n", "") ?: ""
                val startInSec = parseSrtTimeToSeconds(startTime)
                val endInSec = parseSrtTimeToSeconds(endTime)
                subtitles.add(Subtitle(startInSec, endInSec, text))
            }
        } catch (e: Exception) {
        }

        return subtitles
    }

    /**
     * Example: 01:02:03.500 gives 3600 + 120 + 3 + 0.5 = 3723.5. A stamp without three colon parts
     * or a dot makes the indexing or toInt throw, and the caller's try block catches it.
     */
    private fun parseTimeToSeconds(time: String): Float {
        val parts = time.split(":")
        val seconds = parts[2].split(".")[0].toInt()
        val milliseconds = parts[2].split(".")[1].toInt()
        val minutes = parts[1].toInt()
        val hours = parts[0].toInt()
        return (hours * 3600 + minutes * 60 + seconds + milliseconds / 1000.0f).toFloat()
    }

    /**
     * Same arithmetic, but the seconds part is split on a comma, so 00:00:01,250 gives 1.25.
     */
    private fun parseSrtTimeToSeconds(time: String): Float {
        val parts = time.split(":")
        val seconds = parts[2].split(",")[0].toInt()
        val milliseconds = parts[2].split(",")[1].toInt()
        val minutes = parts[1].toInt()
        val hours = parts[0].toInt()
        return (hours * 3600 + minutes * 60 + seconds + milliseconds / 1000.0f).toFloat()
    }
}
