/*
 * Runs a search from the text in search_edittext in two ways: typing starts a debounced search 300
 * ms after the last change, and pressing Enter searches at once through the registered callback
 * and then the subclass. loadViewLayout wires both listeners, so the layout must already hold
 * search_edittext, up_tabLayout and v_pager when it runs.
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
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.widget.ClearEditText

abstract class MainBaseSearchActivity : BaseActivity() {
    protected var mInflater: LayoutInflater? = null

    /**
     * Set through setOnClickSearch; while it is null, pressing Enter runs no search at all.
     */
    private var mCallBack: ICallBack? = null
    open fun setOnClickSearch(CallBack: ICallBack?) {
        mCallBack = CallBack
    }

    interface ICallBack {
        fun SearchAciton(key: String?)
    }

    override fun loadViewLayout() {
        mInflater = LayoutInflater.from(mContext)
        initSearch()
    }

    /**
     * Shared by the text watcher, so each keystroke can cancel the pending searchRunnable before
     * posting it again.
     */
    var handler = Handler()
    var searchRunnable = Runnable {
        val key = findViewById<ClearEditText>(R.id.search_edittext).text.toString()
        // The text is not trimmed here, so text of only spaces still shows the tabs and reaches
        // searchByContent.
        if (key.isNotEmpty()) {
            findViewById<SlidingTabLayout>(R.id.up_tabLayout).visibility = View.VISIBLE
            findViewById<ViewPager>(R.id.v_pager).visibility = View.VISIBLE
            searchByContent(key)
        } else {
            findViewById<SlidingTabLayout>(R.id.up_tabLayout).visibility = View.GONE
            findViewById<ViewPager>(R.id.v_pager).visibility = View.GONE
        }
    }

    /**
     * 搜索
     */
    private fun initSearch() {
        findViewById<ClearEditText>(R.id.search_edittext).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                handler.removeCallbacks(searchRunnable)
                // Debounce: typing "abc" quickly posts and cancels twice, so only one search, for
                // "abc", runs 300 ms after the last key.
                handler.postDelayed(searchRunnable, 300)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        findViewById<ClearEditText>(R.id.search_edittext).setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (mCallBack != null) {
                    if (TextUtils.isEmpty(findViewById<ClearEditText>(R.id.search_edittext).text.toString().trim { it <= ' ' })) {
                        Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show()
                        return@setOnKeyListener false
                    }
                    // Both calls get trimmed text, so "  math " is searched as "math".
                    mCallBack!!.SearchAciton(findViewById<ClearEditText>(R.id.search_edittext).text.toString().trim())
                    searchByContent(findViewById<ClearEditText>(R.id.search_edittext).text.toString().trim())
                }
                // Returning false leaves the Enter event unconsumed, whether or not a search ran.
                return@setOnKeyListener false
            }
            false
        }
    }

    protected abstract fun searchByContent(keyWorld: String)
}
