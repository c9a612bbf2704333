/*
 * WebViewClient for InformationDetailActivity that sends each navigation to activity.openInBrowser
 * instead of loading it in place. After a page finishes, it injects the image click handler and,
 * 100 ms later, copies the view's measured height into the web_view layout params.
 */
package com.selrario.classroom.model.information.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.selrario.classroom.R

import im.delight.android.webview.AdvancedWebView

class InformationDetailActivityInitWebViewClosure(private val activity: InformationDetailActivity) : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            activity.openInBrowser(url)
            // Returning true tells the WebView the URL was handled, so it does not load the page
            // itself.
            return true
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        activity.openInBrowser(url)
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // 在页面加载完成后调用 JavaScript
        activity.injectImageClickHandler() // 注入自定义点击事件处理函数

        // 使用 view.postDelayed() 来获取 WebView 的高度
        view.postDelayed({
            val height = view.height

            // 设置 WebView 的高度
            val layoutParams = activity.findViewById<AdvancedWebView>(R.id.web_view).layoutParams
            layoutParams.height = height
            activity.findViewById<AdvancedWebView>(R.id.web_view).layoutParams = layoutParams
        }, 100)


    }
}
