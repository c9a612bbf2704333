/*
 * Searches exam items by keyword, lists the results and keeps a most-recent-first search history
 * in shared preferences under the key "computer_real_exam_search_history". Pressing tv_search
 * calls SearchAciton to update the stored history, then searchByContent, which saves the keyword
 * in content and sends the request. A tapped history tag searches directly and leaves the history
 * order unchanged. The results list is shared with the adapter and refilled in place, and tapping
 * a result opens CompterPracticeDetailActivity with that row's ids.
 */
package com.selrario.classroom.model.question.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseSearchActivity
import com.selrario.classroom.model.question.adapter.ComputerRealExamSearchResAdapter
import com.selrario.classroom.model.question.bean.ComputerRealExamSearchBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.android.synthetic.main.activity_real_exam_search.*

import unnamed.MyCallBack

class ComputerRealExamSearchActivity: BaseSearchActivity(), BaseSearchActivity.ICallBack, View.OnClickListener {
    /**
     * Snapshot of the stored history shown as tags; null means nothing is stored.
     */
    private var records: List<String>? = ArrayList()
    /**
     * Working copy of the history, reloaded from preferences in SearchAciton before each change so
     * edits start from the stored order.
     */
    private var mSearchHistoryList: MutableList<String>? = null
    private var content: String? = null
    /**
     * Given to the adapter once in initRecycleview; searches clear and refill this same instance,
     * so the adapter never needs a new list.
     */
    var list: MutableList<ComputerRealExamSearchBean> = ArrayList()
    var adapter: ComputerRealExamSearchResAdapter? =null




    override fun loadData() {
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * setContentView must run before any synthetic view property such as recycler_view or
     * iv_delete_history is touched.
     */
    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_real_exam_search)
        setOnClickSearch(this)
        initRecycleview()
        super.loadViewLayout()
        searchHistory()
        iv_delete_history.setOnClickListener(this)
        back_tv.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        ll_hot.visibility = View.GONE
    }


    /**
     * 搜索请求
     */
    private fun questionRealExamSearch() {
        val jsonObject = JSONObject()
        // Always asks for page 1, so each search replaces the previous results and no further
        // pages are loaded.
        jsonObject["page"] = 1
        jsonObject["keyword"] = content


        HttpClient.request(
            loading,
            Api.getInstance().questionRealExamSearch(jsonObject),
            object : MyCallBack<BaseListBean<ComputerRealExamSearchBean>>(this) {

                override fun onSuccess(response: BaseListBean<ComputerRealExamSearchBean>?) {
                    // Clear then add keeps the adapter's reference valid; notifyDataSetChanged
                    // then redraws, and an empty result falls back to the empty view.
                    list.clear()
                    list.addAll(response?.list!!)
                    adapter?.notifyDataSetChanged()

                }
            }
        )

    }




    private fun initRecycleview() {
        adapter = ComputerRealExamSearchResAdapter(list)
        recycler_view.adapter = adapter
        // The empty layout is inflated with the recycler's parent as its container.
        adapter?.setEmptyView(
            R.layout.view_custom_empty_search,
            recycler_view.parent as ViewGroup
        )
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, CompterPracticeDetailActivity::class.java)
            // The row is read from the adapter's data, which is the same list filled by the
            // search. Type 3 is passed as a fixed value.
            intent.putExtra("real_exam_id", this@ComputerRealExamSearchActivity.adapter?.getData()?.get(position)?.real_exam_id)
            intent.putExtra("real_exam_group_id", this@ComputerRealExamSearchActivity.adapter?.getData()?.get(position)?.real_exam_group_id)
            intent.putExtra("type", 3)
            startActivity(intent)
        }
    }


    /**
     * 搜索历史
     */
    private fun searchHistory() {
        // With a null default, a missing entry returns null and hides the history section, while a
        // stored empty list still leaves it visible.
        records = SPUtil.getList(mContext, "computer_real_exam_search_history", null)
        if (records == null) {
            rl_near_search.visibility = View.GONE
        } else {
            rl_near_search.visibility = View.VISIBLE

        }
        id_flowlayout.adapter = object : TagAdapter<String>(records) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val view = mInflater?.inflate(
                    R.layout.item_flowlayout_search, id_flowlayout, false
                )
                val tv = view!!.findViewById<TextView>(R.id.tv_items)
                tv.text = s
                return view
            }
        }
        // Puts the tag text into the box with the cursor at the end and searches it. Returning
        // true marks the tap as handled.
        id_flowlayout.setOnTagClickListener { view, position, parent ->
            content = view.findViewById<TextView>(R.id.tv_items)?.text?.toString()
            search_edittext.setText(content)
            search_edittext.setSelection(content?.length ?: 0)
            questionRealExamSearch()
            true
        }
    }

    /**
     * Moves name to the front and saves the list. For example, [a, b, c] with b gives [b, a, c]. A
     * new name added to a list of exactly 10 drops the last entry first, so the cap stays at 10.
     * If no list exists yet, it starts as [name]. Both the repeat path and the new-name path write
     * to preferences before returning.
     */
    private fun changeSearchHistoryRecord(name: String): List<String>? {
        if (mSearchHistoryList == null) {
            mSearchHistoryList = ArrayList()
            mSearchHistoryList!!.add(0, name)
        } else {
            if (!mSearchHistoryList!!.contains(name)) {
                if (mSearchHistoryList!!.size == 10) {
                    mSearchHistoryList!!.removeAt(mSearchHistoryList!!.size - 1)
                    mSearchHistoryList!!.add(0, name)
                } else {
                    mSearchHistoryList!!.add(0, name)
                }
            } else {
                mSearchHistoryList!!.remove(name)
                mSearchHistoryList!!.add(0, name)
                SPUtil.putList(mContext, "computer_real_exam_search_history", mSearchHistoryList)
                return mSearchHistoryList
            }
        }
        SPUtil.putList(mContext, "computer_real_exam_search_history", mSearchHistoryList)
        return mSearchHistoryList
    }

    override fun SearchAciton(content: String?) {
        mSearchHistoryList = SPUtil.getList(mContext, "computer_real_exam_search_history", null)
        // content must be non-null. onClick only calls this after checking that the text is not
        // empty.
        records = changeSearchHistoryRecord(content!!)
    }

    override fun searchByContent(content: String) {
        // questionRealExamSearch reads the keyword from the field, so it has to be stored first.
        this.content= content
        questionRealExamSearch()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_delete_history -> {
                var dialog = ConfirmDialog(mContext)
                dialog.setTitle("确定要删除记录吗")
                dialog.setLeftBtn(
                    "取消",
                    R.color.base_gray,
                    R.drawable.shape_corner_25_stroke_gray
                )
                dialog.setRightBtn(
                    "确定",
                    R.color.base_green,
                    R.drawable.shape_corner_25_stroke_green
                )
                dialog.setOnLeftClickListener { dialog.dismiss() }
                dialog.hideContent()
                // Confirming removes the stored history, then rebinds the flow layout to a null
                // list so no tags remain, and hides the section.
                dialog.setOnRightClickListener {
                    SPUtil.putList(mContext, "computer_real_exam_search_history", null)
                    records = null
                    id_flowlayout.adapter = object : TagAdapter<String>(records) {
                        override fun getView(parent: FlowLayout, position: Int, s: String): View {
                            val view = mInflater?.inflate(
                                R.layout.item_flowlayout_search, id_flowlayout, false
                            )
                            val tv = view!!.findViewById<TextView>(R.id.tv_items)
                            tv.text = s
                            return view
                        }
                    }
                    rl_near_search.visibility = View.GONE
                    dialog.dismiss()
                }
                dialog.show()
            }
            R.id.back_tv -> {
                finish()
            }
            R.id.tv_search -> {
                // Only a truly empty box is rejected; whitespace-only text still goes through to
                // history and search.
                if (TextUtils.isEmpty(search_edittext.text.toString())) {
                    ToastUtils.showToastSafe("请输入搜索的内容")
                    return
                }
                // History is saved before the request is sent, so a keyword is recorded even if
                // the search fails.
                SearchAciton(search_edittext.text.toString())
                searchByContent(search_edittext.text.toString())
                hideKeyboard(this@ComputerRealExamSearchActivity)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        //自动弹出键盘
        search_edittext.isFocusable = true
        search_edittext.isFocusableInTouchMode = true
        search_edittext.requestFocus()
        // Runs on every resume, so the keyboard reappears whenever the screen returns to the
        // front.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Enter only closes the keyboard and does not start a search. The check looks only at the
        // key code, so both the press and the release are consumed.
        search_edittext.setOnKeyListener(View.OnKeyListener { v, keyCode, event -> //修改回车键功能
            if (keyCode == KeyEvent.KEYCODE_ENTER) {

                hideKeyboard(this@ComputerRealExamSearchActivity)
                true
            } else {
                false
            }
        })
    }

    //隐藏键盘的方法
    private fun hideKeyboard(activity: Activity) {
        // Uses the focused view's window token, or a new unattached EditText when nothing has
        // focus.
        val keyboard =
            activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(
            (activity.currentFocus ?: EditText(activity)).windowToken,
            0
        )
    }

}
