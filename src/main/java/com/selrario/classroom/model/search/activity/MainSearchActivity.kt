/*
 * Runs the main search screen: a query typed in the search box is saved to a stored history of at
 * most ten entries and passed to three result fragments shown as tabs in a ViewPager. The history
 * is read back from SPUtil under the key main_search_history and shown as tappable tags. Tapping a
 * tag reruns that query without reordering the history. Two labels below switch between a
 * hot-course list and a hot-article list, which are filled by a network request started in
 * loadData. initPager creates the three fragments during loadViewLayout, so every path that
 * forwards a query depends on that having run first.
 */
package com.selrario.classroom.model.search.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.fancy.rxretrofit.HttpClient
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.adapter.HotSearchAdapter
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.base.MainBaseSearchActivity
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.search.adapter.HotInfoSearchAdapter
import com.selrario.classroom.model.search.fragment.CourseListFragment
import com.selrario.classroom.model.search.fragment.InformationSearchListFragment
import com.selrario.classroom.model.search.fragment.SearchAllFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ClearEditText
import com.selrario.classroom.widget.ConfirmDialog
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_base_search.*

class MainSearchActivity : MainBaseSearchActivity(), MainBaseSearchActivity.ICallBack, View.OnClickListener {

    // These lists back the hot lists. The course click handler indexes hotList by adapter
    // position, so it assumes the adapter shows this list in the same order.
    var hotList = mutableListOf<CourseCommonBean>()
    var articleList = mutableListOf<ArticleBean>()
    var hotAdapter: HotSearchAdapter? = null
    var infoAdapter: HotInfoSearchAdapter? = null

    // records is what the history tag layout displays, and searchHistory reloads it from storage.
    // mSearchHistoryList is the working list that changeSearchHistoryRecord edits before saving.
    private var records: MutableList<String>? = mutableListOf()
    private var mSearchHistoryList: MutableList<String>? = null

    // These are created in initPager. Because they are lateinit, reading any of them before
    // loadViewLayout has run throws.
    private lateinit var searchAllFragment: SearchAllFragment
    private lateinit var courseListFragment: CourseListFragment
    private lateinit var inforListFragment: InformationSearchListFragment
    private val mFragments: MutableList<Fragment> = arrayListOf()
    private var mTitles = mutableListOf<String>()
    private lateinit var pagerAdapter: BasePagerAdapter
    // Holds the last query handed to the fragments. Both searchByContent and a history tag tap set
    // it.
    private var content: String? = null

    // Reloads the stored history first so the edit starts from what is saved. This matters after
    // the clear dialog nulls storage but leaves mSearchHistoryList untouched. It then updates and
    // redraws the tags. A null content throws because of the !!.
    override fun SearchAciton(content: String?) {
        mSearchHistoryList = SPUtil.getList(mContext, "main_search_history", null)
        records = changeSearchHistoryRecord(content!!)
        searchHistory()
    }

    // Stores the query and hands it to all three fragments, so every tab gets the same query,
    // including tabs not on screen.
    override fun searchByContent(content: String) {
        this.content = content
        if (content != null) {
            searchAllFragment.setContent(content)
            courseListFragment.setContent(content)
            inforListFragment.setContent(content)
        }
    }

    override fun loadViewLayout() {
        setHead_title(8)
        // The layout must be set before initRecycleview and initPager touch its synthetic views.
        setContentView(R.layout.activity_base_search)
        setOnClickSearch(this@MainSearchActivity)
        initRecycleview()
        super.loadViewLayout()
        initPager()
        iv_delete_history.setOnClickListener(this)
        back_tv.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        


        initHotBtn()
    }

    private fun initHotBtn() {
        // Hot courses are the selected list when the screen opens.
        checkHotCourse()
        tv_hot.setOnClickListener(this)
        tv_hot_information.setOnClickListener(this)
    }

    // The selected label gets the darker color, size 16 and bold, while the other gets gray, size
    // 14 and normal. Only the matching list stays visible, and checkHotCourse mirrors this.
    private fun checkHotInformation() {
        tv_hot.setTextColor(Color.parseColor("#666666"))
        tv_hot_information.setTextColor(Color.parseColor("#37363B"))
        tv_hot.textSize = 14.0f
        tv_hot_information.textSize = 16.0f
        recycler_view_hot.visibility = View.GONE

        tv_hot.setTypeface(null,Typeface.NORMAL)
        tv_hot_information.setTypeface(null,Typeface.BOLD);
        recycler_view_hot_information.visibility = View.VISIBLE
    }

    private fun checkHotCourse() {
        tv_hot.setTextColor(Color.parseColor("#37363B"))
        tv_hot_information.setTextColor(Color.parseColor("#666666"))
        tv_hot.textSize = 16.0f
        tv_hot_information.textSize = 14.0f

        tv_hot.setTypeface(null,Typeface.BOLD)
        tv_hot_information.setTypeface(null,Typeface.NORMAL);
        recycler_view_hot.visibility = View.VISIBLE
        recycler_view_hot_information.visibility = View.GONE
    }

    override fun loadData() {
        SearchMainHotData()
    }

    private fun initPager() {
        searchAllFragment= SearchAllFragment()
        courseListFragment=CourseListFragment()
        inforListFragment= InformationSearchListFragment()

        // Each fragment's search callback records the current search box text in the history, not
        // a query of its own.
        searchAllFragment.setOnSearchListener {
            SearchAciton(search_edittext.text.toString())
        }
        courseListFragment.setOnSearchListener {
            SearchAciton(search_edittext.text.toString())
        }
        inforListFragment.setOnSearchListener {
            SearchAciton(search_edittext.text.toString())
        }
        // The more callback passes a page index, which becomes the ViewPager's current tab.
        searchAllFragment.setOnMoreClickListener {
            v_pager.currentItem=it
        }
        mFragments.add(searchAllFragment)
        mFragments.add(courseListFragment)
        mFragments.add(inforListFragment)
        // Titles pair with mFragments by index, so both lists must keep the same order.
        mTitles = arrayOf("综合", "课程", "资讯").toMutableList()

        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // A limit equal to the page count keeps all three fragments alive while swiping, so each
        // one keeps the query it was given.
        v_pager.offscreenPageLimit=mTitles.size
        up_tabLayout.setViewPager(v_pager)
        v_pager.currentItem =0
        v_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {




            }

        })


    }




    //初始化热门推荐 RecycleView
    private fun initRecycleview() {

        hotAdapter = HotSearchAdapter(hotList)
        recycler_view_hot.adapter = hotAdapter
        recycler_view_hot.layoutManager = LinearLayoutManager(mContext)
        hotAdapter?.setOnItemClickListener{adapter, view, position ->
            var intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id",hotList[position].id)
            startActivity(intent)
        }


        infoAdapter = HotInfoSearchAdapter(articleList)
        recycler_view_hot_information.adapter = infoAdapter
        recycler_view_hot_information.layoutManager = LinearLayoutManager(mContext)
        infoAdapter?.setOnItemClickListener{ adapter, view, position ->
            var itemData = infoAdapter?.data?.get(position)
            JumpUtils.jumpArticleDetail(mContext,itemData)
        }

    }


    private fun searchHistory() {

        // Only a null stored list hides the history section. A non-null list, even an empty one,
        // keeps it visible.
        records = SPUtil.getList(mContext, "main_search_history", null)
        if (records==null){
            rl_near_search.visibility=View.GONE
        }else{
            rl_near_search.visibility=View.VISIBLE
        }
        id_flowlayout.adapter = object : TagAdapter<String>(records) {
            override fun getView(parent: FlowLayout, position: Int, itemBean: String?): View {
                val inflate =
                    mInflater?.inflate(R.layout.item_flowlayout_search, id_flowlayout, false) as View
                inflate.findViewById<TextView>(R.id.item_flowlayout_tv).text = itemBean



                return inflate
            }

        }

        // A tag tap fills the search box, puts the cursor at the end and sends the query to the
        // fragments. It does not call SearchAciton, so the history order is unchanged.
        id_flowlayout.setOnTagClickListener { _, position, _ ->

            content = records?.get(position)
            search_edittext.setText(content)
            search_edittext.setSelection(content?.length ?: 0)

            if (content != null) {
                searchAllFragment.setContent(content)
                courseListFragment.setContent(content)
                inforListFragment.setContent(content)
            }
            // Returning true marks the tap as handled.
            true
        }
        
    }

    //添加历史记录
    private fun changeSearchHistoryRecord(name: String): MutableList<String>? {

        // The newest entry goes to index 0. Example with [a, b, c]: searching b saves [b, a, c],
        // and searching d saves [d, a, b, c]. With ten entries, a new name first drops the last
        // (oldest) one, so the size stays ten.
        if (mSearchHistoryList == null) {
            mSearchHistoryList = ArrayList()
            mSearchHistoryList!!.add(name)
        } else {
            // A repeated name is moved to the front and saved here. The branch returns early
            // instead of falling through to the save at the end.
            if (mSearchHistoryList!!.contains(name)) {
                mSearchHistoryList!!.remove(name)
                mSearchHistoryList!!.add(0, name)
                SPUtil.putList(mContext, "main_search_history", mSearchHistoryList)
                return mSearchHistoryList
            } else {
                //删除最旧的一条
                if (mSearchHistoryList!!.size == 10) {
                    mSearchHistoryList!!.removeAt(mSearchHistoryList!!.size - 1)
                    mSearchHistoryList!!.add(0, name)
                } else {
                    mSearchHistoryList!!.add(0, name)
                }
            }
        }
        SPUtil.putList(mContext, "main_search_history", mSearchHistoryList)
        return mSearchHistoryList
    }

    private fun SearchMainHotData() {

        // The response goes to SearchMainHotDataCallBack, which receives this activity. loading is
        // the progress view used during the request.
        HttpClient.request(
            loading,
            Api.getInstance().SearchMainHotData(),
            SearchMainHotDataCallBack(this)
        )
    }


    // The color argument is ignored. Both system bars are white and auto dark mode is enabled.
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //完成
            R.id.back_tv -> {
                finish()
            }

            //搜索
            R.id.tv_search -> {
                // Blank input only shows a toast, so nothing is saved or searched.
                if (TextUtils.isEmpty(search_edittext.text.toString())){
                    ToastUtils.showToastSafe("请输入搜索的内容")
                    return
                }
                // The history is saved and redrawn before the query goes to the fragments, and
                // then the keyboard is hidden.
                SearchAciton(search_edittext.text.toString())
                searchByContent(search_edittext.text.toString())
                hideKeyboard(this)

            }
            //清空记录
            R.id.iv_delete_history -> {
                val dialog = ConfirmDialog(mContext)
                dialog.setTitle("确定要删除记录吗")
                dialog.setLeftBtn("取消", R.color.base_gray, R.drawable.shape_corner_25_stroke_gray)
                dialog.setRightBtn("确定", R.color.base_green, R.drawable.shape_corner_25_stroke_green)
                dialog.setOnLeftClickListener {
                    dialog.dismiss()
                }
                dialog.hideContent()
                dialog.setOnRightClickListener {
                    // Clearing stores null, which searchHistory treats as no history. The tag
                    // layout is replaced with a fresh adapter over null records, and the section
                    // is hidden.
                    SPUtil.putList(mContext, "main_search_history", null)
                    records = null
                    id_flowlayout.adapter = OnClickTagAdapter(this, records)
                    rl_near_search.visibility=View.GONE
                    dialog.dismiss()
                }
                dialog.show()
            }
            R.id.tv_hot ->checkHotCourse()

            R.id.tv_hot_information ->checkHotInformation()


        }
    }

    override fun onResume() {
        // Each resume rebuilds the history tags from storage, then focuses the search box and asks
        // for the soft keyboard to stay visible.
        super.onResume()
        //展示历史记录
        searchHistory()
        search_edittext.isFocusable = true //设置输入框可聚集
        search_edittext.isFocusableInTouchMode = true //设置触摸聚焦
        search_edittext.requestFocus() //请求焦点
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        //绑定回车键
        search_edittext.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter only hides the keyboard and is consumed. It does not start a search.
                hideKeyboard(this)
                true
            }else{
                false
            }
        }
    }


    private fun hideKeyboard(activity: Activity) {
        val im = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the focused view's window token. When nothing has focus it falls back to a new
        // unattached EditText, so a null currentFocus is never dereferenced.
        im.hideSoftInputFromWindow(
            (activity.currentFocus ?: EditText(activity)).windowToken,
            0
        )
    }
}
