/*
 * Formats a translation-mode parsing option as its answer, a dot, then its text, so answer "A" and
 * text "apple" give "A.apple".
 */
package com.selrario.classroom.model.cet.listenread.fragment

import com.selrario.classroom.model.cet.listenread.bean.OptionsTranslation

/**
 * 精读翻译模式解析选项显示
 */
internal object CarefulReadChildFragmentShowParsingContentOptionTextClosure : (OptionsTranslation) -> CharSequence {
    override fun invoke(it: OptionsTranslation): CharSequence {
        return "${it.answer}.${it.text}"
    }
}
