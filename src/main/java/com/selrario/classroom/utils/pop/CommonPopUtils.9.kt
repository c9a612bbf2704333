package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.utils.SPUtil
import kotlin.jvm.internal.Ref

object CommonPopUtils {
    /**
     * Must be assigned before any size option is clicked; calling it while uninitialized throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeSizeModeListener: (Int) -> Unit

    // Click handler of the large font size option in the question setting popup:
    // recolours the size options for the current mode, stores size 3 and notifies the listener.
    private fun applySizeSelection(
        currentSize: Ref.IntRef,
        currentMode: Ref.IntRef,
        tvSmall1: TextView,
        mContext: Context,
        tvSmall2: TextView,
        tvMiddle1: TextView,
        tvMiddle2: TextView,
        tvLarge1: TextView,
        tvLarge2: TextView,
        view: View
    ) {
        // Re-selecting size 3 does nothing: no recolouring, no stored value and no listener call
        // happen when it is already current.
        if (currentSize.element != 3) {
            // Only modes 1 and 2 have a colour scheme; any other mode skips recolouring but still
            // stores and reports size 3.
            if (currentMode.element == 1) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
            } else if (currentMode.element == 2) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            }
            // The size is persisted before the listener runs, so a listener reading
            // "font_size_mode" already sees 3.
            SPUtil.put("font_size_mode", 3)
            changeSizeModeListener(3)
            // The shared ref is updated last so the other option handlers see size 3 as current.
            currentSize.element = 3
        }
    }
}
