/*
 * Bottom sheet that shows one note's title, text, like and view counts and teacher, with a close
 * button and a like toggle. setupViews binds the views, and setNoteInfo fills them. setNoteInfo
 * reads the liked state from SuperPlayerGlobalConfig, and the toggle writes it back there before
 * notifying the listener and dismissing.
 */
package com.selrario.classroom.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selrario.classroom.thirdext.superplayer.SuperPlayerGlobalConfig
import com.selrario.classroom.thirdext.superplayer.model.NoteDetailBean
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseBottomSheetDialog
import com.selrario.classroom.utils.ImageUtil

class VideoNoteBottonSheetDialog : BaseBottomSheetDialog(), View.OnClickListener {

    /**
     * Receives the new liked state after each toggle; while null, no one is told.
     */
    private var changeLikeStatusListener: ((Boolean) -> Unit)? = null
    private var tvName: TextView? = null
    private var tvContent: TextView? = null
    private var tvLikeCount: TextView? = null
    private var tvViewCount: TextView? = null
    private var tvLike: TextView? = null
    private var tvTeacherName: TextView? = null
    private var ivHead: ImageView? = null
    private var ivLike: ImageView? = null

    /**
     * Mirrors SuperPlayerGlobalConfig.isLikeNote and is refreshed from it in setNoteInfo.
     */
    private var isLike = false
    /**
     * Set from the response only; the like toggle does not change it.
     */
    private var likeCount = 0

    override fun getLayoutResource() = R.layout.dialog_video_note

    override fun setupViews(rootView: View) {
        // initListener looks up the close icon and the like area through view rather than
        // rootView.
        initListener()
        tvName = rootView.findViewById(R.id.tv_name)
        tvContent = rootView.findViewById(R.id.tv_content)
        tvLikeCount = rootView.findViewById(R.id.tv_like_count)
        tvViewCount = rootView.findViewById(R.id.tv_view_count)
        tvLike = rootView.findViewById(R.id.tv_like)
        tvTeacherName = rootView.findViewById(R.id.tv_teacher_name)
        ivHead = rootView.findViewById(R.id.iv_head)
        ivLike = rootView.findViewById(R.id.iv_like)
    }

    private fun initListener() {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.cl_like).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.cl_like -> {
                // The config is written before the listener runs, so a listener that reads
                // SuperPlayerGlobalConfig already sees the new state.
                isLike = !isLike
                SuperPlayerGlobalConfig.getInstance().isLikeNote = isLike
                changeLikeStatus()
                changeLikeStatusListener?.invoke(isLike)
                dismiss()
            }
        }
    }

    /**
     * The views stay null until setupViews runs; if this is called earlier, the safe calls skip
     * every view update, though isLike is still read from the config.
     */
    fun setNoteInfo(response: NoteDetailBean) {
        // The liked state comes from the global config, not from the response.
        isLike = SuperPlayerGlobalConfig.getInstance().isLikeNote
        changeLikeStatus()
        likeCount = response.like_count
        tvName?.text = response.name
        tvContent?.text = response.content
        tvLikeCount?.text = likeCount.toString()
        tvViewCount?.text = response.view_count.toString()
        // The same like count is shown in both tvLikeCount and tvLike.
        tvLike?.text = likeCount.toString()
        tvTeacherName?.text = response.TeacherBean().nickname
        ImageUtil.LoadImage(context, response.TeacherBean().avatar, ivHead)
    }

    private fun changeLikeStatus() {
        if (isLike) {
            ivLike?.setImageResource(R.mipmap.icon_like)
        } else {
            ivLike?.setImageResource(R.mipmap.icon_dislike)
        }
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnChangeLikeStatusListener(changeLikeStatusListener: ((Boolean) -> Unit)?) {
        this.changeLikeStatusListener = changeLikeStatusListener
    }
}
