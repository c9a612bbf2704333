/*
 * Formats an option as its answer, a period and its text, so answer A with text apple gives
 * "A.apple".
 */
package com.selrario.classroom.model.cet.listenread.fragment

import com.selrario.classroom.model.cet.listenread.bean.OptionsTranslation

internal object WordMeanChildFragmentShowParsingContentOptionTextClosure : (OptionsTranslation) -> CharSequence {
    override fun invoke(it: OptionsTranslation): CharSequence = "${it.answer}.${it.text}"
}
