/*
 * No-argument callback that does nothing, kept as one shared object because it holds no state.
 */
package com.selrario.classroom.model.cet.word.fragment

internal object WordPricticeFragmentInitListenerPlayEndClosure :
    Function0<Unit> {
    override fun invoke() {
        // 无操作
    }
}
