// Stand-in for RxRetrofit (com.fancy.rxretrofit): the loading state of a screen; a spinner over its content while a request runs.
package com.fancy.rxretrofit.load

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

class Gloading {

    fun wrap(activity: Activity?): Holder = Holder(activity)

    class Holder internal constructor(private val activity: Activity?) {
        private var spinner: ProgressBar? = null

        /** STATUS_LOADING while a request runs, else STATUS_LOAD_SUCCESS. */
        var status = STATUS_LOAD_SUCCESS
            private set

        fun showLoading() {
            status = STATUS_LOADING
            val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            val view = spinner ?: ProgressBar(activity).also { spinner = it }
            if (view.parent == null) {
                content.addView(view, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }

        fun showLoadSuccess() {
            status = STATUS_LOAD_SUCCESS
            val view = spinner ?: return
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_LOAD_SUCCESS = 2

        val mDefault: Gloading by lazy { Gloading() }

        /** Kotlin callers use both Gloading.mDefault and Gloading.getMDefault(). */
        @JvmName("defaultGloading")
        fun getMDefault(): Gloading = mDefault
    }
}
