/*
 * Switches a question-settings popup to the large font size, code 3. It recolours six size buttons
 * to suit the current display mode, saves 3 under "font_size_mode", tells an optional listener,
 * and then writes 3 back into the caller's size holder. The size and mode arrive as Ref.IntRef
 * holders, so callers such as click handlers share one mutable value with this code.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import kotlin.jvm.internal.Ref

object CommonPopUtils {

    /**
     * Receives the new size code. This file only ever passes it 3.
     */
    private lateinit var changeSizeModeListener : (Int) -> Unit

    /**
     * 题目设置：切换为大号字体，并按当前显示模式刷新各字号按钮的颜色
     *
     * @param currentSize 当前字号，3 为大号
     * @param currentMode 当前显示模式（1 或 2）
     */
    private fun applyQuestionSettingSelection(currentSize:Ref.IntRef,currentMode:Ref.IntRef,tvSmall1: TextView,context: Context,tvSmall2: TextView,tvMiddle1: TextView,tvMiddle2: TextView,tvLarge1: TextView,tvLarge2: TextView,view:View)
    {
        // If the size is already 3, nothing is recoloured, saved or reported, so repeated taps on
        // the large button do nothing.
        if (currentSize.element == 3) return
        // A mode other than 1 or 2 skips the recolouring but still saves the size, notifies the
        // listener and updates it.
        when (currentMode.element) {
            // Mode 1: the four small and middle buttons get text_c3c3c7 with false, and the two
            // large buttons get text_level1 with true.
            1 -> {
                settextMode(
                    tvSmall1,
                    false,
                    ContextCompat.getColor(context, R.color.text_c3c3c7)
                )
                settextMode(
                    tvSmall2,
                    false,
                    ContextCompat.getColor(context, R.color.text_c3c3c7)
                )
                settextMode(
                    tvMiddle1,
                    false,
                    ContextCompat.getColor(context, R.color.text_c3c3c7)
                )
                settextMode(
                    tvMiddle2,
                    false,
                    ContextCompat.getColor(context, R.color.text_c3c3c7)
                )
                settextMode(
                    tvLarge1,
                    true,
                    ContextCompat.getColor(context, R.color.text_level1)
                )
                settextMode(
                    tvLarge2,
                    true,
                    ContextCompat.getColor(context, R.color.text_level1)
                )
            }

            // Mode 2 follows the same pattern, with text_999999 for unselected buttons and
            // text_efefef for the large ones.
            2 -> {
                settextMode(
                    tvSmall1,
                    false,
                    ContextCompat.getColor(context, R.color.text_999999)
                )
                settextMode(
                    tvSmall2,
                    false,
                    ContextCompat.getColor(context, R.color.text_999999)
                )
                settextMode(
                    tvMiddle1,
                    false,
                    ContextCompat.getColor(context, R.color.text_999999)
                )
                settextMode(
                    tvMiddle2,
                    false,
                    ContextCompat.getColor(context, R.color.text_999999)
                )
                settextMode(
                    tvLarge1,
                    true,
                    ContextCompat.getColor(context, R.color.text_efefef)
                )
                settextMode(
                    tvLarge2,
                    true,
                    ContextCompat.getColor(context, R.color.text_efefef)
                )
            }
        }
        // The size is saved before the listener is called.
        SPUtil.put("font_size_mode", 3)
        // The listener is lateinit, so it is notified only once a listener has been assigned.
        if (::changeSizeModeListener.isInitialized) changeSizeModeListener.invoke(3)
        // This is set last. The next call then sees 3 and returns early.
        currentSize.element = 3
    }


}
