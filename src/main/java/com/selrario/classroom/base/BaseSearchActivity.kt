/*
 * Base activity for a search screen. Typing into search_edittext triggers a delayed
 * searchByContent, while the Enter key searches at once and also notifies the ICallBack registered
 * through setOnClickSearch. The layout must contain search_edittext and recycler_view, since both
 * are looked up by id each time these handlers run.
 */
package com.selrario.classroom.base

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.widget.ClearEditText

abstract class BaseSearchActivity : BaseActivity() {

    /**
     * Shared by the text watcher and searchRunnable, so a pending search can be cancelled and
     * posted again.
     */
    var handler = Handler()
    private var mCallBack: ICallBack? = null
    protected var mInflater: LayoutInflater? = null

    fun setOnClickSearch(mCallBack: ICallBack?) {
        this.mCallBack = mCallBack
    }

    interface ICallBack {
        fun SearchAciton(content: String?)
    }

    protected override fun loadViewLayout() {
        mInflater = LayoutInflater.from(mContext)
        initSearch()
    }

    private fun initSearch() {

        findViewById<ClearEditText>(R.id.search_edittext).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Keys pressed 100 ms apart reset the timer each time, so only one search runs, 300 ms
            // after the last change.
            override fun afterTextChanged(editable: Editable) {
                // 先去掉Handler中的回调
                handler.removeCallbacks(searchRunnable)
                // 然后重新发出一个300毫秒后执行的回调
                handler.postDelayed(searchRunnable, 300)

            }
        })
        // Enter is handled only on key-down and only after setOnClickSearch has supplied a
        // callback; without one, Enter starts no search here.
        findViewById<ClearEditText>(R.id.search_edittext).setOnKeyListener { _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN && mCallBack != null) {

                // Text that is empty after trimming spaces and control characters shows a prompt
                // instead of searching.
                if (android.text.TextUtils.isEmpty(findViewById<ClearEditText>(R.id.search_edittext).text.toString().trim { it <= ' ' })) {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show()
                } else {
                    mCallBack!!.SearchAciton(findViewById<ClearEditText>(R.id.search_edittext).text.toString().trim())
                    searchByContent(findViewById<ClearEditText>(R.id.search_edittext).text.toString().trim())
                }
                // Returns false even after handling, so the key event is not consumed and still
                // reaches the default handling.
                return@setOnKeyListener false
            }
            return@setOnKeyListener false
        }
    }

    /**
     * An empty field hides the result list instead of searching, and non-empty text is passed
     * untrimmed, unlike on the Enter path.
     */
    var searchRunnable: Runnable = Runnable {
        val content = findViewById<ClearEditText>(R.id.search_edittext).text.toString()

        if (content.length > 0) {
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            searchByContent(content)
        } else {
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        }
    }

    protected abstract fun searchByContent(content: String)


}
