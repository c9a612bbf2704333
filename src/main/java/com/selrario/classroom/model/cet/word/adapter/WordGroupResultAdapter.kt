/*
 * Lists the words in a group with phonetic, comma-joined meanings, a collect icon and an
 * answer-state badge, and plays the word's audio when the sound icon is tapped. The voice choice
 * is read from SPUtil once, when the adapter is built, so a later change to word_voice_mode only
 * applies to a new adapter. Audio goes through the shared MediaPlayerSingleton. Collect taps are
 * passed to the adapter's child-click listener for the screen to handle.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil

/**
 * explain: 题组内容列表adapter
 */

class WordGroupResultAdapter(mData: MutableList<WordBean>) :
    BaseAdapter<WordBean, BaseViewHolder>(R.layout.item_word_group_result, mData) {

    /**
     * A value of 2 selects british_audio, and any other value selects american_audio.
     */
    private var voiceType = SPUtil.getInt("word_voice_mode", 2)

    override fun onBindData(helper: BaseViewHolder, item: WordBean) {
        val tvWord = helper.getView<TextView>(R.id.tv_word)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        //声音
        val ivSound = helper.getView<ImageView>(R.id.iv_cover)
        //是否收藏
        val ivCollect = helper.getView<ImageView>(R.id.iv_collect)
        //英音
        helper.setText(R.id.tv_british, item.british)
        //单词
        tvWord.text = item.word
        //词意数组
        helper.setText(R.id.tv_translation, item.translation.joinToString(","))
        //是否收藏
        if (item.is_collect == 1) {
            ivCollect.setImageResource(R.mipmap.question_collect_select)
        } else {
            ivCollect.setImageResource(R.mipmap.question_collect_unselect_day)
        }
        //是否作题
        if (item.is_answer == 0) {
            // An is_answer of 0 means the word was never attempted, so it gets a grey word and a
            // grey "未作题" badge whatever last_answer holds.
            tvWord.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            tvState.setBackgroundResource(R.drawable.shape_corner_8_word_undo)
            tvState.text = "未作题"
        } else {
            // For attempted words, a last_answer of 0 marks the latest try as wrong and shows the
            // running wrong_number, e.g. "错误3次". Any other value shows the word in green as
            // mastered.
            if (item.last_answer == 0) {
                tvWord.setTextColor(ContextCompat.getColor(mContext, R.color.base_red5))
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.base_red5))
                tvState.setBackgroundResource(R.drawable.shape_corner_8_word_error)
                tvState.text = "错误${item.wrong_number}次"
            } else {
                tvWord.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tvState.setBackgroundResource(R.drawable.shape_corner_8_word_right)
                tvState.text = "已掌握"
            }
        }

        //点击发音播放
        ivSound.setOnClickListener {
            // Setting the animation resource first is what makes the drawable an
            // AnimationDrawable, and the cast below depends on it.
            ivSound.setImageResource(R.drawable.animation_word_play)
            //获取动画对象
            (ivSound.drawable as AnimationDrawable).start()

            // The player singleton is obtained with the application context, not the row's
            // context.
            val mContext = MyApplication.getContext()
            //初始化声音播放控制类
            val mediaPlayerSingleton = MediaPlayerSingleton.getInstance(mContext)
            //是否是英音
            if (voiceType == 2) {
                mediaPlayerSingleton.prepareAsync(item.british_audio)
            } else {
                mediaPlayerSingleton.prepareAsync(item.american_audio)

            }
            // Playback starts from the prepare listener, so start is called once asynchronous
            // preparation reports completion.
            mediaPlayerSingleton.setPrepareListener {
                mediaPlayerSingleton.start()
            }
        }
        // Registers the collect icon so its taps reach the adapter's child-click listener instead
        // of being handled here.
        helper.addOnClickListener(R.id.iv_collect)
    }
}
