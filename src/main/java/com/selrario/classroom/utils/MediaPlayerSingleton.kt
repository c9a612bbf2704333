/*
 * Keeps one process-wide MediaPlayer wrapper that plays audio from an http URL, or from a relative
 * path joined to a stored prefix. Callers get it through getInstance, load a source with prepare
 * or prepareAsync, then drive it with start, pause, resume and stop. prepareAsync reports
 * readiness and completion through the listeners set on the wrapper. After release, the released
 * flag turns every control call into a no-op, and the singleton is cleared so the next getInstance
 * creates a fresh player. Playback speed lives in a field and reaches the player through its
 * playback parameters.
 */
package com.selrario.classroom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.text.TextUtils
import android.widget.TextView

import java.io.IOException

/**
 * 音频播放
 */
@SuppressLint("StaticFieldLeak")
class MediaPlayerSingleton private constructor(context: Context) {

    /**
     * Holding only the application context keeps the singleton from retaining an Activity.
     */
    private val appContext = context.applicationContext

    private var prepareListener: (() -> Unit)? = null

    private var playEndListener: (() -> Unit)? = null

    private var released = false

    /**
     * 播放速度
     */
    private var speed = 1F

    fun setPrepareListener(listener: () -> Unit) {
        prepareListener = listener
    }

    fun setPlayEndListener(listener: () -> Unit) {
        playEndListener = listener
    }

    /**
     * 加载MediaPlayer
     */
    internal var mediaPlayer = MediaPlayer()


    //-----------------------------------------------------------------------
    // 单例
    //=======================================================================
    companion object {
        @Volatile
        private var inst: MediaPlayerSingleton? = null
        // Double-checked locking: the volatile read skips the lock once the instance exists, and
        // the second check inside synchronized stops two threads from each building a player.
        fun getInstance(context: Context): MediaPlayerSingleton {
            return inst ?: synchronized(this) {
                inst
                    ?: MediaPlayerSingleton(context).also { inst = it }
            }
        }
    }

    //-----------------------------------------------------------------------
    // 播放控制
    //=======================================================================
    fun prepare(path: String) {
        if (released) return
        try {
            if (TextUtils.isEmpty(path)) {
                return
            }
            var str = path
            // Any path not beginning with http is treated as relative and joined to the
            // picture_prefix preference value.
            if (!str.startsWith("http") && !str.startsWith("https")) {
                str = SPUtil.getString("picture_prefix") + str
            }

            mediaPlayer.run {
                if (isPlaying) {
                    stop()
                }
                // reset returns the player to its idle state, which setDataSource requires;
                // prepare then blocks until the source is ready.
                reset()
                setDataSource(str)
                prepare()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun prepareAsync(path: String) {
        if (released) return
        try {
            if (TextUtils.isEmpty(path)) {
                return
            }
            var str = path
            if (!str.startsWith("http") && !str.startsWith("https")) {
                str = SPUtil.getString("picture_prefix") + str
            }

            mediaPlayer.also {
                if (it.isPlaying) it.stop()
                it.reset()
                it.setDataSource(str)
                it.prepareAsync()
                // The listener fields are read when each callback fires, so a listener set after
                // this call is still invoked.
                it.setOnPreparedListener {
                    prepareListener?.invoke()
                }
                it.setOnCompletionListener {
                    playEndListener?.invoke()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun start() {
        if (released) return

        mediaPlayer.also {
            it.start()
        }
    }

    fun pause() {
        if (released) return

        mediaPlayer.also {
            if (it.isPlaying)
                it.pause()
        }
    }

    fun resume() {
        if (released) return

        mediaPlayer.also {
            if (!it.isPlaying)
                it.start()
        }
    }

    fun stop() {
        if (released) return

        mediaPlayer.also {
            if (it.isPlaying)
                it.stop()
        }
    }

    fun release() {
        released = true

        mediaPlayer.run {
            release()
        }
        // Clearing inst makes the next getInstance build a new player, while this released
        // instance keeps ignoring calls.
        inst = null
    }

    fun isPlaying(): Boolean {
        if (released) return false
        // isPlaying can throw IllegalStateException in some player states; that case is reported
        // as not playing.
        try {
            mediaPlayer.run {
                return isPlaying
            }
        } catch (e: IllegalStateException) {
            return false
        }
    }

    /**
     * 播放速度
     */
    fun changeSpeed(tv_speed: TextView) {
        // Speeds cycle in steps of 0.25: starting from 1.0 they go 1.25, 1.5, 1.75, then 1.75
        // resets to 0.5 and rises to 0.75, then 1.0.
        if (speed == 1.75f) {
            speed = 0.5f
        }
        speed += 0.25f
        tv_speed.text = ("${speed}x")
        setSpeed()
    }

    fun sentenceChangeSpeed(tv_speed: TextView, speeds: Float) {
        speed = speeds
        tv_speed.text = ("${speed}x")
        // Applying a non-zero speed also starts playback, so a player that was not playing is
        // paused again afterwards.
        if (isPlaying()) {
            setSpeed()
        } else {
            setSpeed()
            mediaPlayer.pause()
        }
    }

    fun getSpeed(): Float {
        return speed
    }

    fun setSpeed() {
        // Only positive speeds are applied; NaN, zero or negative values leave the player
        // unchanged.
        if (speed.isNaN() || speed <= 0) return

        val params = mediaPlayer.playbackParams
        params.run {
            setSpeed(speed)
            // The params object is assigned back to the player, which applies the new speed.
            mediaPlayer.playbackParams = params
        }
    }

    fun initSpeed() {
        speed = 1f
    }

}
