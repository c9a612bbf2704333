/*
 * Shows learned words with phonetic, meanings and a sound button. Depending on the list type set
 * by the screen, it also adds a collect icon or a wrong-count badge. The type and the parsing flag
 * change through setters that rebind the whole list. The voice setting is read from SPUtil once,
 * at construction. Sound taps play British or American audio through the shared
 * MediaPlayerSingleton.
 */
package com.selrario.classroom.model.cet.word.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil

/**
 * explain: 已学单词列表adapter
 */

class WordLearnedAdapter(mData: List<WordBean>?) :
    BaseAdapter<WordBean, BaseViewHolder>(R.layout.item_word_learned, mData) {
    /**
     * Only 4 and 5 change the row: 4 shows the collect icon and 5 shows the wrong count. Other
     * values leave both views as the layout defines them.
     */
    private var type = 0
    private var voiceType = SPUtil.getInt("word_voice_mode", 2)
    private var isShowParsing = true

    override fun onBindData(helper: BaseViewHolder, item: WordBean) {
        //单词
        helper.setText(R.id.tv_word, item.word)
        helper.setText(R.id.tv_british, item.british)
        //声音
        val ivSound = helper.getView<ImageView>(R.id.iv_cover)
        //词意数组
        if (item.translation != null && item.translation.isNotEmpty()) {
            // This is skipped when translation is null or empty, so the view keeps whatever text
            // it already held.
            helper.setText(R.id.tv_translation, item.translation.joinToString(","))
        }
        //解析
        val viewParsing = helper.getView<View>(R.id.view_parsing)
        //是否收藏
        val ivCollect = helper.getView<ImageView>(R.id.iv_collect)
        //错误次数
        val tvErrorNum = helper.getView<TextView>(R.id.tv_error_num)


        //是否显示解析 true显示
        if (isShowParsing) {
            viewParsing.visibility = View.GONE
        } else {
            viewParsing.visibility = View.VISIBLE
        }
        when (type) {
            4 -> {
                ivCollect.visibility = View.VISIBLE
                if (item.is_collect == 1) {
                    ivCollect.setImageResource(R.mipmap.question_collect_select)
                } else {
                    ivCollect.setImageResource(R.mipmap.question_collect_unselect_day)
                }
            }
            5 -> {
                tvErrorNum.visibility = View.VISIBLE
                // Shows the wrong field with an x prefix, so 3 becomes "x3".
                tvErrorNum.text = "x${item.wrong}"
            }
        }
        //点击发音播放
        ivSound.setOnClickListener {
            ivSound.setImageResource(R.drawable.animation_word_play)
            //获取动画对象
            (ivSound.drawable as AnimationDrawable).start()
            val mContext = MyApplication.getContext()
            //初始化声音播放控制类
            val mediaPlayerSingleton = MediaPlayerSingleton.getInstance(mContext)
            // A voiceType of 2 plays british_audio, and any other value plays american_audio.
            if (voiceType == 2) {
                mediaPlayerSingleton.prepareAsync(item.british_audio)
            } else {
                mediaPlayerSingleton.prepareAsync(item.american_audio)

            }
            mediaPlayerSingleton.setPrepareListener {
                mediaPlayerSingleton.start()
            }

        }

        // Collect taps go to the adapter's child-click listener for the screen to handle.
        helper.addOnClickListener(R.id.iv_collect)

    }

    /**
     * Stores the type and rebinds every row so the collect icon or error badge updates at once.
     */
    fun setType(position: Int) {
        this.type = position
        notifyDataSetChanged()
    }
    fun setIsShowParsing(isShowParsing: Boolean) {
        this.isShowParsing = isShowParsing
        notifyDataSetChanged()
    }


}
