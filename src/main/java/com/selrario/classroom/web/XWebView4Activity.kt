/*
 * Loads a URL from the launch intent into a WebView and, when the user taps confirm, reads exam
 * results out of the loaded page with injected JavaScript. getDivClass classifies the page by a
 * tag in its headings and stores a label in type, which getTypeData uses to pick a scraper. CET
 * pages are read element by element into cet4Map or cet6Map, while list pages are split into
 * AddExamReportBean entries and narrowed into matchList by exam card. Each scraper ends in a
 * CommonPopUtils popup whose listener closure receives this activity, and addExamReport posts a
 * card and report list to the server. Every scraper reads the live DOM, so the page must have
 * loaded before confirm is tapped.
 */
package com.selrario.classroom.web

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.exam.bean.AddExamReportBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.pop.CommonPopUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The activity handles its own clicks; only the confirm bar registers it as listener.
 */
class XWebView4Activity : BaseActivity(), View.OnClickListener {
    private var strUrl: String? = null
    private var webView: WebView? = null
    private var pbBar: ProgressBar? = null
    private var mTitle: String? = null
    /**
     * Sent with the first load and again with every link that MyWebViewClient reroutes.
     */
    private var extraHeaders: Map<String, String>? = null
    /**
     * Pending file-chooser callbacks, answered and cleared by resetUploadMessage.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Exam cards taken from the intent's "list" extra and handed to the CET popup.
     */
    private var myExamCardList: MutableList<String> = ArrayList()
    /**
     * Entries sharing one exam card, rebuilt by each list parser and shown by the computer and
     * teacher popups.
     */
    internal var matchList: MutableList<AddExamReportBean> = ArrayList<AddExamReportBean>()
    /**
     * The card the last list parse chose for matchList.
     */
    private var recExamCard: String = ""
    /**
     * Card supplied by the caller; parsed entries carrying it are preferred and are the only ones
     * handed to the list save closures.
     */
    private var transExamCard: String? = ""
    /**
     * Label set by getDivClass; getTypeData matches it against the same literal strings, so the
     * two must change together.
     */
    private var type: String = "none"
    /**
     * Set true by a list parser when some parsed card equals transExamCard, which makes matchList
     * use that card rather than the first one found.
     */
    private var isContainMyExamCard: Boolean = false

    private var llConfirm: LinearLayoutCompat? = null
    private var rootView: RelativeLayout? = null

    override fun loadViewLayout() {
        setContentView(R.layout.activity_webview4)
        initView()
    }

    /**
     * Binds views, reads the launch extras and starts the load; with no intent it returns right
     * after wiring the click listener, leaving the WebView empty.
     */
    fun initView() {
        pbBar = findViewById(R.id.pb_bar)
        rootView = findViewById(R.id.rl_root)
        webView = findViewById(R.id.mWebView)
        llConfirm = findViewById(R.id.ll_confirm)
        llConfirm?.setOnClickListener(this)

        val intent = intent
        if (intent == null)
            return

        mTitle = intent.getStringExtra("title")
        strUrl = intent.getStringExtra("url")
        transExamCard = intent.getStringExtra("trans_exam_card")
        myExamCardList = intent.getSerializableExtra("list") as MutableList<String>

        // A title from the intent wins; otherwise onPageFinished copies the page's own title.
        if (!TextUtils.isEmpty(mTitle)) {
            title = mTitle
        }

        if (pbBar != null)
            // Matches the 0 to 100 range that onProgressChanged reports.
            pbBar!!.max = 100

        // Loading starts before androidCallJs so the delayed script runs against this page.
        settingWebView(strUrl)
        androidCallJs()
    }

    private fun androidCallJs() {
        // Calls the page's updateUserToken() about 500 ms later, giving the page time to define
        // it; the returned value is ignored.
        webView!!.postDelayed({
            webView?.evaluateJavascript("updateUserToken()", null)
        }, 500)
    }


    private fun settingWebView(url: String?) {
        webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val webSettings = webView!!.getSettings()
        // Lets page scripts open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowFileAccess(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSavePassword(false)
        // Every load goes to the network, so scraped scores come from a fresh copy of the page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webView!!.requestFocus()
        webSettings.setUseWideViewPort(true)
        webSettings.setLoadWithOverviewMode(true)
        webView!!.setWebChromeClient(MyWebChromeClient())
        webView!!.setWebViewClient(MyWebViewClient())
        // Exposes the bridge to page scripts as window.JsCall; registering it before loadUrl lets
        // the first page use it.
        webView!!.addJavascriptInterface(JsJavaBridge(this, webView), "JsCall")
        // Both clients are set before this call, so progress, title and link handling already
        // apply to the first page.
        webView!!.loadUrl(url, extraHeaders)

    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.ll_confirm -> {
                saveScore()
            }

        }
    }

    /**
     * Entry point for the confirm bar; the actual save happens later in the popup listener chosen
     * after scraping.
     */
    internal fun saveScore() {
        getDivClass()
    }

    /**
     * Gathers the text of every .title-classA element joined by ", " and looks for an exam tag in
     * it. The value arrives JSON-encoded with surrounding quotes, which the contains checks
     * ignore. Tags are tested in the order CET4, CET6, NTCE, NCRE, so text holding both (CET4) and
     * (CET6) counts as CET4. Example: a heading containing "(NCRE)" sets the computer-exam label
     * and leads to getNcreList. With no tag, a no-report popup appears and its right button gets a
     * retry closure.
     */
    private fun getDivClass() {
        webView!!.evaluateJavascript(
                "(function() { " +
                        "  var listItems = document.querySelectorAll('.title-classA'); " +
                        "  var textArray = []; " +
                        "   for(var i = 0; i < listItems.length; i++) { " +
                        "      textArray.push(listItems[i].textContent); " +
                        "  } " +
                        "  return textArray.join(', '); " +
                        "})()"
        ) { result ->
            if (result != null) {
                Logger.e("webview  --> " + "class: " + result)
                if (result.contains("(CET4)")) {
                    type = "英语四级"
                    getTypeData()
                } else if (result.contains("(CET6)")) {
                    type = "英语六级"
                    getTypeData()
                } else if (result.contains("(NTCE)")) {
                    type = "中小学教师资格考试"
                    getTypeData()
                } else if (result.contains("(NCRE)")) {
                    type = "全国计算机等级考试"
                    getTypeData()
                } else {
                    type = "没有类型"
                    CommonPopUtils.showNoExamReportPop(mContext, rootView!!)
                    CommonPopUtils.setRightClickListener(XWebView4ActivityDivClassRetryClosure(this))
                }
            } else {
                Logger.e("webview  --> " + " No list items found.")
            }
        }
    }

    /**
     * Dispatches on the label set by getDivClass; any other value, including the initial "none",
     * does nothing.
     */
    private fun getTypeData() {
        when (type) {
            "英语四级" -> {
                getCet4Id()
            }

            "英语六级" -> {
                getCet6Id()
            }

            "中小学教师资格考试" -> {
                getNtceList()
            }

            "全国计算机等级考试" -> {
                getNcreList()
            }

            else -> {

            }
        }
    }

    /**
     * Logs the page's complete markup, delivered as one JSON-encoded string.
     */
    private fun getHtml() {
        webView!!.evaluateJavascript("(function() { return document.documentElement.outerHTML; })()") { html ->
            if (html != null) {
                Logger.e("webview  --> " + "html = " + html)
            } else {
                Logger.e("webview  --> " + "Failed to get HTML.")
            }
        }
    }


    /**
     * Filled from JavaScript callbacks, so the LinkedHashMap order is the order in which results
     * arrive.
     */
    var cet6Map: MutableMap<String, String> = LinkedHashMap()
    var cet4Map: MutableMap<String, String> = LinkedHashMap()
    var computerMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Maps popup labels to element ids and reads each element's innerHTML in its own
     * evaluateJavascript call. The map is cleared first so a retry never mixes in values from an
     * earlier run. HashMap iteration ignores the put order, so calls go out in hash order. Each
     * value is stored JSON-encoded; a total of 425, for example, is kept with its quotes.
     */
    private fun getCet4Id() {
        val idList = HashMap<String, String>()
        cet4Map.clear()
        idList.put("准考证号码", "ZKZH")
        idList.put("总分", "SCORE")
        idList.put("学校", "XX")
        idList.put("学校2", "KS_SSXXMC")
        idList.put("听力", "SCO_LC")
        idList.put("阅读", "SCO_RD")
        idList.put("写作和翻译", "SCO_WT")
        idList.put("等级", "KY_SCO")
        for (entry in idList.entries) {
            val key = entry.key
            val value = entry.value
            webView!!.evaluateJavascript(
                    "(function() { " +
                            "return document.getElementById('" + value + "').innerHTML; " +
                            "})()"
            ) { result ->
                if (result != null) {
                    // A missing element makes the script fail, and the WebView reports that as the
                    // text "null", not as a Kotlin null, so the key is still stored.
                    cet4Map.put(key, result)

                    Logger.e("webview  --> " + "Value by CET4ID: " + result)
                } else {
                    Logger.e("webview  --> " + "No value found for the given ID.")
                }
            }
        }
        // Checks the map about 200 ms later, once the callbacks have had time to arrive. Only card
        // number, total, listening and reading are required. A key that is still absent because
        // its callback has not run, or one holding the text "null", leads to the no-report popup
        // with a retry closure. Otherwise the score popup shows the map, and the save listener
        // receives idList and this activity.
        BackgroundTasks.getInstance().postDelayed(Runnable {
            if (cet4Map["准考证号码"] == null || cet4Map["总分"] == null || cet4Map["听力"] == null || cet4Map["阅读"] == null) {
                CommonPopUtils.showNoExamReportPop(mContext, rootView!!)
                CommonPopUtils.setRightClickListener(XWebView4ActivityCet4IdRetryClosure(this))
            } else if (cet4Map["准考证号码"] == "null" || cet4Map["总分"] == "null" || cet4Map["听力"] == "null" || cet4Map["阅读"] == "null"){
                CommonPopUtils.showNoExamReportPop(mContext, rootView!!)
                CommonPopUtils.setRightClickListener(XWebView4ActivityCet4IdRetryClosure(this))
            } else {
                CommonPopUtils.showCetPop(mContext, rootView!!, cet4Map, myExamCardList)
                CommonPopUtils.setSavaExamListener(XWebView4ActivityCet4IdSaveClosure(idList,this))
            }

            Logger.e("webview  --> " + "Value by CET6Map: " + cet4Map)
        }, 200)


    }

    /**
     * Same steps as getCet4Id, but it writes into cet6Map and wires the CET6 retry and save
     * closures.
     */
    private fun getCet6Id() {
        val idList = HashMap<String, String>()
        cet6Map.clear()
        idList.put("准考证号码", "ZKZH")
        idList.put("总分", "SCORE")
        idList.put("学校", "XX")
        idList.put("学校2", "KS_SSXXMC")
        idList.put("听力", "SCO_LC")
        idList.put("阅读", "SCO_RD")
        idList.put("写作和翻译", "SCO_WT")
        idList.put("等级", "KY_SCO")
        for (entry in idList.entries) {
            val key = entry.key
            val value = entry.value
            webView!!.evaluateJavascript(
                    "(function() { " +
                            "return document.getElementById('" + value + "').innerHTML; " +
                            "})()"
            ) { result ->
                if (result != null) {
                    cet6Map.put(key, result)

                    Logger.e("webview  --> " + "Value by CET6ID: " + result)
                } else {
                    Logger.e("webview  --> " + "No value found for the given ID.")
                }


            }
        }
        BackgroundTasks.getInstance().postDelayed(Runnable {

            if (cet6Map["准考证号码"] == null || cet6Map["总分"] == null || cet6Map["听力"] == null || cet6Map["阅读"] == null) {
                CommonPopUtils.showNoExamReportPop(mContext, rootView!!)
                CommonPopUtils.setRightClickListener(XWebView4ActivityCet6IdRetryClosure(this))
            } else if (cet6Map["准考证号码"] == "null" || cet6Map["总分"] == "null" || cet6Map["听力"] == "null" || cet6Map["阅读"] == "null"){
                CommonPopUtils.showNoExamReportPop(mContext, rootView!!)
                CommonPopUtils.setRightClickListener(XWebView4ActivityCet6IdRetryClosure(this))
            } else {
                CommonPopUtils.showCetPop(mContext, rootView!!, cet6Map, myExamCardList)
                CommonPopUtils.setSavaExamListener(XWebView4ActivityCet6IdSaveClosure(idList,this))
            }

            Logger.e("webview  --> " + "Value by CET6Map: " + cet6Map)
        }, 200)

    }

    /**
     * Gathers the text of every span under .txtUl, joined by ", ". The comma-split count must be a
     * multiple of five before anything is parsed. This also rules out an empty page, whose ""
     * splits into a single piece. Example: two entries give ten spans, ten pieces and two beans. A
     * span whose own text contains a comma shifts the count and can suppress the popup.
     */
    private fun getNcreList() {
        webView!!.evaluateJavascript(
                "(function() { " +
                        "  var listItems = document.querySelectorAll(' .txtUl span'); " +
                        "  var textArray = []; " +
                        "   for(var i = 0; i < listItems.length; i++) { " +
                        "      textArray.push(listItems[i].textContent); " +
                        "  } " +
                        "  return textArray.join(', '); " +
                        "})()"
        ) { result ->
            if (result != null) {
                val strings = result.split(",").toTypedArray()

                // The page lists five fields per computer exam entry
                if (strings.size % 5 == 0) {
                    // Quotes from the JSON encoding are removed so they don't end up in the first
                    // subject or the last card.
                    parseStringToComputerExamResults(result.replace("\"", ""))
                    // Only entries carrying the caller's card go to the save closure, while the
                    // popup shows all of matchList.
                    var xList =  ArrayList<AddExamReportBean>()
                    for (i in matchList) {
                        if (i.exam_card == transExamCard)
                        xList.add(i)
                    }
                    CommonPopUtils.showComputerPop(mContext, rootView!!, matchList, isContainMyExamCard)
                    CommonPopUtils.setSavaExamListener(XWebView4ActivityNcreListSaveClosure(this, xList))
                }

                Logger.e("webview  --> " + "computer List items: " + result)
            } else {
                Logger.e("webview  --> " + " No list items found.")
            }
        }
    }

    /**
     * Same flow as getNcreList, but limited to spans inside .ntcebscj-con, with thirteen pieces
     * per entry. The popup appears only when the regex parser selects at least one entry.
     */
    private fun getNtceList() {
        webView!!.evaluateJavascript(
                "(function() { " +
                        "  var listItems = document.querySelectorAll('.ntcebscj-con .txtUl span'); " +
                        "  var textArray = []; " +
                        "   for(var i = 0; i < listItems.length; i++) { " +
                        "      textArray.push(listItems[i].textContent); " +
                        "  } " +
                        "  return textArray.join(', '); " +
                        "})()"
        ) { result ->
            if (result != null) {
                val strings = result.split(",").toTypedArray()
                // The page lists thirteen fields per teacher exam entry
                if (strings.size % 13 == 0 && parseStringToTeacherExamResults(result).isNotEmpty()) {
                    var xList =  ArrayList<AddExamReportBean>()
                    for (i in matchList) {
                        if (i.exam_card == transExamCard)
                            xList.add(i)
                    }
                    CommonPopUtils.showTeacherPop(mContext, rootView!!, matchList, isContainMyExamCard)
                    CommonPopUtils.setSavaExamListener(XWebView4ActivityNtceListSaveClosure(this, xList))

                }
                Logger.e("webview  --> " + "Ntce List items: " + result)
            } else {
                Logger.e("webview  --> " + " No list items found.")
            }
        }
    }

    /**
     * Reads its element ids the same way as getCet4Id but only logs each value; nothing is stored.
     */
    private fun getNcreId() {
        val idList = HashMap<String, String>()
        idList.put("准考证号码", "tit-sfz")
        idList.put("总分", "SCORE")
        idList.put("学校", "KS_SSXXMC")
        idList.put("听力", "SCO_LC")
        idList.put("阅读", "SCO_RD")
        idList.put("写作和翻译", "SCO_WT")
        idList.put("等级", "KY_SCO")
        for (entry in idList.entries) {
            val value = entry.value
            webView!!.evaluateJavascript(
                    "(function() { " +
                            "return document.getElementById('" + value + "').innerHTML; " +
                            "})()"
            ) { result ->
                if (result != null) {
                    Logger.e("webview  --> " + "Value by NcreID: " + result)
                } else {
                    Logger.e("webview  --> " + "No value found for the given ID.")
                }
            }
        }
    }

    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Links without "appquery" are loaded here with extraHeaders and reported as handled.
         * Links containing it return false, and the WebView loads them itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            if (!url.contains("appquery")) {
                view.loadUrl(url, extraHeaders)
                return true
            }

            return false
        }


        /**
         * Uses the page title only when the intent supplied none.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (TextUtils.isEmpty(mTitle)) {
                title = view.title
            }
            CookieManager.getInstance().getCookie(url)
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Mirrors load progress on the bar and hides the bar once progress reaches 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (pbBar != null) {
                pbBar!!.progress = newProgress
                if (newProgress == 100) {
                    pbBar!!.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        // javaScript 弹窗
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            //拦截JS的警告框
            result.confirm()
            // Returning true after confirm() tells the WebView the alert is handled, so no dialog
            // appears and the page script continues at once.
            return true

        }
    }

    /**
     * Delivers null to any pending file-chooser callback and then clears it, so each callback is
     * answered at most once.
     */
    private fun resetUploadMessage() {
        if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }

        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    override fun back(v: View) {
        this.finish()
    }

    /**
     * Builds {"exam_card": examCard, "report": reportList}, sends it through Api.addExamReport,
     * and hands the response to a closure holding the context.
     */
    internal fun addExamReport(
            examCard: String?,
            reportList: List<AddExamReportBean>?
    ) {
        val params = JSONObject()
        params.put("exam_card", examCard)
        params.put("report", reportList)
        val request = Api.getInstance().addExamReport(params)
        HttpClient.request(request, XWebView4ActivityAddExamReportClosure(mContext))
    }


    override fun loadData() {

    }

    /**
     * Back first steps through the WebView's history and falls through to the activity only when
     * there is nothing left to go back to.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Child views are removed before destroy, then the field is nulled so later null checks skip
     * the released view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (webView != null) {
            webView!!.removeAllViews()
            webView!!.destroy()
            webView = null
        }
    }

    /**
     * Turns back on the JavaScript that onStop turned off, so page scripts run only between
     * onResume and onStop.
     */
    override fun onResume() {
        super.onResume()
        if (webView != null) {
            webView!!.getSettings().setJavaScriptEnabled(true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (webView != null) {
            webView!!.getSettings().setJavaScriptEnabled(false)
        }
    }

    /**
     * Sets both bars to white with automatic dark icons; fitsSystemWindows keeps content from
     * drawing under the status bar.
     */
    override fun initImmersionBar(statusColorId: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .navigationBarColor(R.color.white)
                .init()
    }

    /**
     * Parses the joined teacher-exam text with a regex that expects the page's literal label words
     * between values, thirteen comma-separated pieces per entry. Groups 1 and 2 are the subject
     * halves around the first hyphen, 4 is the result, 5 the score, 6 the card, 7 the expiry and 8
     * the province. Groups 3 and 9 are matched but not kept.
     */
    private fun parseStringToTeacherExamResults(input: String?): List<AddExamReportBean> {
        val results: MutableList<AddExamReportBean> = mutableListOf()
        val pattern = Pattern.compile(
                "([^,]+?)-([^,]+?), ([^,]+?), ([^,]+?), 报告分, ([^,]+?), 准考证号, ([^,]+?), 有效期限, ([^,]+?), 考试省份, ([^,]+?), 受到疫情影响, ([^,]+?)"
        )
        var data: String? = input
        // Removes the JSON-encoding quotes so the first subject and last field match cleanly.
        data = data?.replace("\"","")?.trim()
        val matcher: Matcher = pattern.matcher(data)

        while (matcher.find()) {
            val entry = AddExamReportBean()
            var group1 = matcher.group(1)
            var group2 = matcher.group(2)
            entry.subject_name = ((group1 + "-" + group2)
                    .replace("\"",""))
            var group6 = matcher.group(6)
            entry.exam_card = group6
            // "--" means no score and becomes 0; any other non-numeric text throws
            // NumberFormatException.
            var group5 = if (matcher.group(5) =="--") 0 else  matcher.group(5).toInt()
            entry.score = group5
            var group4 = matcher.group(4)
            entry.result = group4
            var group7 = matcher.group(7)
            entry.tqc_exam_expired = group7
            var group8 = matcher.group(8)
            entry.tqc_exam_province = group8
            results.add(entry)
        }

        // If any parsed card equals transExamCard, that card becomes recExamCard.
        for (i in 0..results.size - 1) {
            if (transExamCard == results[i].exam_card) {
                isContainMyExamCard = true;
                recExamCard = results[i].exam_card;
            }

        }

        // matchList holds every entry with the chosen card, either the caller's card or else the
        // first entry's. Example: cards [A, B, A] with transExamCard B give [second entry]; with
        // transExamCard C they give the first and third entries.
        matchList.clear()
        if (isContainMyExamCard) {

            for (i in 0..results.size - 1) {
                if (results[i].exam_card == recExamCard)
                    matchList.add(results[i]);
            }
        } else if (results.isNotEmpty()) {
            recExamCard = results[0].exam_card;
            for (i in 0..results.size - 1) {
                if (results[i].exam_card == recExamCard)
                    matchList.add(results[i]);
            }
        }
        // Returns the shared matchList field, so the caller's isNotEmpty check tests the selected
        // entries, not every parsed one.
        return matchList
    }

    /**
     * Reads five pieces per entry: piece 0 is the subject, 2 the result and 4 the card, while 1
     * and 3 are skipped. Integer division drops any trailing partial entry. Example: "Math, a,
     * Pass, b, 123" gives subject "Math", result "Pass" and card "123".
     */
    private fun parseStringToComputerExamResults(input: String): List<AddExamReportBean> {
        val results: MutableList<AddExamReportBean> = mutableListOf()
        val splitData = input.split(",")
        val numberOfEntries = splitData.size / 5

        for (i in 0 until numberOfEntries) {
            val entry = AddExamReportBean()
            entry.subject_name = splitData[5 * i].trim()
            entry.exam_card = splitData[5 * i + 4].trim()
            entry.result = splitData[5 * i + 2].trim()
            results.add(entry)
        }
        // Same card preference as the teacher parser: a match with transExamCard fixes
        // recExamCard.
        for (i in 0..results.size - 1) {
            if (transExamCard == results[i].exam_card) {
                isContainMyExamCard = true;
                recExamCard = results[i].exam_card;
            }
        }

        // results[0] exists here because the caller parses only when the piece count is a positive
        // multiple of five.
        matchList.clear()
        if (isContainMyExamCard) {

            for (i in 0..results.size - 1) {
                if (results[i].exam_card == recExamCard)
                    matchList.add(results[i]);
            }
        } else {
            recExamCard = results[0].exam_card;
            for (i in 0..results.size - 1) {
                if (results[i].exam_card == recExamCard)
                    matchList.add(results[i]);
            }
        }
        return matchList
    }


}
