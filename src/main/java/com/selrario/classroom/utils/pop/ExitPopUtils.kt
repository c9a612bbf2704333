/*
 * Shows a ConfirmDialog with a close button and two styled buttons; each click runs the matching
 * stored listener and then closes the dialog. Set the listeners before each call to
 * showCommonGreenPop, because they are read only when a button is clicked.
 */
package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.View
import com.selrario.classroom.R
import com.selrario.classroom.widget.ConfirmDialog

/**
 * The listeners live in a singleton and are cleared when the dialog is dismissed, so each show
 * uses only what its caller set for it, and a callback left unset just dismisses.
 */
object ExitPopUtils {
    /**
     * There is one slot per button, so a second setter call replaces the earlier listener.
     */
    private var rightListener: (()->Unit) ?= null
    private var leftListener: (()->Unit) ?= null
    private var closeListener: (()->Unit) ?= null
    fun setRightClickListener(listener: ()->Unit){
        rightListener = listener
    }
    fun setLeftClickListener(listener: ()->Unit){
        leftListener = listener
    }
    fun setCloseClickListener(listener: ()->Unit){
        closeListener = listener
    }

    fun showCommonGreenPop(
        context:Context,
        title:String,
        content:String,
        leftContent:String,
        rightContent:String,
        nightMode:Int
    ) {
        // A new dialog is built on every call; only the listener slots are shared between calls.
        val popDialog = ConfirmDialog(context)
        popDialog.setTitle(title)
        popDialog.setContent(content)
        popDialog.setCloseVisble(View.VISIBLE)
        // Only nightMode 1 picks the first set of background, text and button styles; every other
        // value gets the second set.
        if (nightMode == 1) {
            popDialog.setClBg(
                R.drawable.shape_corner_8_ffffff,
                R.color.text_level1,
                R.color.text_level3
            )
            popDialog.setLeftBtn(leftContent, R.color.base_green, R.drawable.shape_corner_25_e7fbef)
            popDialog.setRightBtn(rightContent, R.color.white, R.drawable.shape_corner_25_base_green)
        } else {
            popDialog.setClBg(R.drawable.shape_corner_8_292b37, R.color.white, R.color.white)
            popDialog.setLeftBtn(
                leftContent,
                R.color.text_green_dark,
                R.drawable.shape_corner_25_8dbbac
            )
            popDialog.setRightBtn(
                rightContent,
                R.color.white,
                R.drawable.shape_corner_25_dark_green
            )
        }
        // The listener runs before dismiss, since the dismiss listener below sets all three slots
        // to null.
        popDialog.setOnCloseClickListener { closeListener?.invoke();popDialog.dismiss() }
        popDialog.setOnLeftClickListener {leftListener?.invoke();popDialog.dismiss() }
        popDialog.setOnRightClickListener { rightListener?.invoke();popDialog.dismiss() }
        popDialog.setOnDismissListener { rightListener = null; leftListener = null; closeListener = null }
        popDialog.show()
    }
}
