/*
 * Shows a paged list of CET words in one of three modes taken from the launching intent: learned
 * words, collected words or the wrong-word book. Two dropdowns filter the list, one by unit and
 * one by time order. Every load goes through requestDataByType, which picks an endpoint by type
 * and sends sectionId, currentPage, categoryId and orderby. Changing a dropdown or receiving a
 * refresh event clears the adapter, resets currentPage to 1 and reloads. Tapping a word or the
 * confirm bar stores the loaded words as a CetWordBean in DataHolder under a timestamp key and
 * opens WordPricticeActivity with only that key.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.cet.word.adapter.WordLearnedAdapter
import com.selrario.classroom.model.cet.word.adapter.WordOrderAdapter
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_word_learned.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

class WordLearnedActivity : BaseListActivity<WordBean>(), View.OnClickListener {
    /**
     * Backs the unit dropdown and shares bookList, so a row click changes the same WordBookBean
     * objects the adapter draws.
     */
    lateinit var bookOrderAdapter: WordOrderAdapter
    private lateinit var timeAdapter: WordOrderAdapter
    private var categoryId = 0
    private var subjectId = 0
    /**
     * Position of the tapped word, used as the starting index in practice only when the jump did
     * not come from the confirm bar.
     */
    private var currentIndex = 0
    /**
     * Stays 0 until a unit is picked from the dropdown and is sent as section_id in every list and
     * collect request.
     */
    private var sectionId = 0
    private var type = 0//学习模式，3：已背单词，4：收藏单词，5：错词本(背单词)
    /**
     * Starts true, so parsing is shown; each switch tap flips it and pushes the new value to the
     * adapter.
     */
    private var isChecked = true
    var bookList = mutableListOf<WordBookBean>()
    /**
     * Filled from the server total on each collect-list load and sent to practice as total_number.
     */
    var totalSize = 0
    /**
     * Chooses between the two practice launches: true means review everything from index 0 in mode
     * 7, false means start at the tapped word.
     */
    private var isClickConfirm = false
    private var isShowBookList = false
    private var isShowTimeList = false
    private val timeList = mutableListOf<WordBookBean>()
    /**
     * The default matches the "descending" entry that initTimeOrderData marks as selected, so the
     * first request and the dropdown agree.
     */
    private var orderby = "descending"

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the activity is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        categoryId = intent.getIntExtra("category_id", 0)
        subjectId = intent.getIntExtra("subject_id", 0)
        type = intent.getIntExtra("type", 0)
        setPaging(true)
        initListener()
        // initType only sets the title and the confirm bar, and it must follow reading type from
        // the intent, which it switches on.
        initType()
        initRecycleview()
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
        englishWordSectionList()
        // Must run after initRecycleview, because it calls notifyDataSetChanged on the lateinit
        // timeAdapter, which would throw if not yet assigned.
        initTimeOrderData()
    }

    private fun initType() {
        when (type) {
            // In mode 3 the confirm bar's visibility is left as the layout sets it; modes 4 and 5
            // show it up front.
            3 -> {
                setTitle("已背单词")
                tv_confirm.text = "复习已背单词"
            }

            4 -> {
                setTitle("收藏单词")
                ll_confirm.visibility = View.VISIBLE
                tv_confirm.text = "复习收藏单词"
            }

            5 -> {
                setTitle("错词本")
                ll_confirm.visibility = View.VISIBLE
            }
        }
    }

    private fun initTimeOrderData() {
        // Clearing first keeps repeated calls from adding duplicate entries; exactly two options
        // are added, with descending preselected.
        timeList.clear()
        val timeOrderPositive = WordBookBean().apply {
            title = "时间正序"
            order_by = "ascending"
        }
        val timeOrderReversed = WordBookBean().apply {
            title = "时间倒序"
            order_by = "descending"
            isSelect = true
        }
        timeList.add(timeOrderPositive)
        timeList.add(timeOrderReversed)
        timeAdapter.notifyDataSetChanged()
    }

    lateinit var adapter: WordLearnedAdapter

    private fun initRecycleview() {
        adapter = WordLearnedAdapter(mDatas)
        adapter.setType(type)
        // A row tap records its position and leaves isClickConfirm false, so practice opens in the
        // list's own mode at that word.
        adapter.setOnItemClickListener { _, _, position ->
            currentIndex = position
            isClickConfirm = false
            jumpToPracticeWithCurrentData()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_collect) {
                englishWordCollect(position)
            }
        }
        setAdapter(adapter)

        //选择单元的RecyclerView
        bookOrderAdapter = WordOrderAdapter(bookList)
        bookOrderAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until bookList.size) {
                bookList[i].isSelect = false
            }
            bookList[position].isSelect = true
            bookOrderAdapter.notifyDataSetChanged()
            // The `!!` makes a unit entry with a null id throw here, before anything is cleared or
            // requested.
            sectionId = bookList[position].id!!
            tv_book.text = bookList[position].title
            rl_book.visibility = View.GONE
            isShowBookList = false
            // The old rows are dropped and the page reset to 1 before the request, so results for
            // the new unit do not pile onto those of the old one.
            adapter.data.clear()
            currentPage = 1
            requestDataByType()
        }
        recycler_view_book.layoutManager = LinearLayoutManager(mContext)
        recycler_view_book.adapter = bookOrderAdapter

        //时间排序的RecyclerView
        timeAdapter = WordOrderAdapter(timeList)
        timeAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until timeList.size) {
                timeList[i].isSelect = false
            }
            timeList[position].isSelect = true
            timeAdapter.notifyDataSetChanged()
            // The chosen entry's order_by ("ascending" or "descending") becomes the order sent
            // with every later list request.
            orderby = timeList[position].order_by!!
            tv_time_order.text = timeList[position].title
            rl_time.visibility = View.GONE
            isShowTimeList = false
            adapter.data.clear()
            currentPage = 1
            requestDataByType()
        }
        recycler_view_time.layoutManager = LinearLayoutManager(mContext)
        recycler_view_time.adapter = timeAdapter
    }

    private fun initListener() {
        tv_book.setOnClickListener(this)
        tv_time_order.setOnClickListener(this)
        switch_parsing.setOnClickListener(this)
        ll_confirm.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_word_learned

    override fun getRefreshLayoutID(): Int = R.id.refreshLayout
    override fun getRecyclerViewID(): Int = R.id.recycler_view

    override fun getItemLayoutId(): Int = 0
    /**
     * The paging base class calls this for each load, including refresh and load-more, so all
     * paging follows the current type.
     */
    override fun requestList() {
        requestDataByType()
    }

    private fun requestDataByType() {
        // Mode 3 asks the word-list endpoint for list type 1 and mode 5 asks for list type 2; mode
        // 4 uses the separate collect-list endpoint.
        when (type) {
            3 -> englishWordList(1, false)
            4 -> englishWordCollectList(false)
            5 -> englishWordList(2, false)
        }
    }

    private fun requestAllDataByType() {
        when (type) {
            3 -> englishWordList(1, true)
            4 -> englishWordCollectList(true)
            5 -> englishWordList(2, true)
        }
    }

    private fun jumpToPracticeWithCurrentData() {
        val responseList = adapter.data
        // With nothing loaded, a toast is shown and no practice screen opens.
        if (responseList.isEmpty()) {
            ToastUtils.showToastSafe("暂无可练习的题目")
            return
        }
        // Only the rows loaded so far are copied, while total_number carries the server total, so
        // practice may get fewer words than total_number states.
        val cetWordBean = CetWordBean().apply {
            list.addAll(responseList)
            if (isClickConfirm) {
                total_number = totalSize
                current_index = 0
            } else {
                total_number = totalSize
                current_index = currentIndex
            }
        }
        // The word list goes through DataHolder, and the intent carries only this key, which is
        // unique per millisecond of launch time.
        val key = "WORD_DATA_" + System.currentTimeMillis()
        DataHolder.put(key, cetWordBean)

        val intent1 = Intent(mContext, WordPricticeActivity::class.java)
        // Example: confirm in mode 5 sends studyMode 7 with isErrorBook true; tapping row 4 in
        // mode 3 sends studyMode 3 and current_index 4.
        if (isClickConfirm) {
            intent1.putExtra("studyMode", 7)
            if (type == 5) {
                intent1.putExtra("isErrorBook", true)
            }
        } else {
            intent1.putExtra("studyMode", type)
        }
        intent1.putExtra("data_key", key)
        intent1.putExtra("subject_id", subjectId)
        intent1.putExtra("section_id", sectionId)
        intent1.putExtra("category_id", categoryId)
        intent1.putExtra("order_by", orderby)
        // Sent as currentPage minus one, next to the filters and lazy_load_source, so the practice
        // screen can request further pages with the same filters.
        intent1.putExtra("loaded_page", currentPage - 1)
        intent1.putExtra("lazy_load_source", type)
        startActivity(intent1)
    }

    private fun englishWordList(typeList: Int, isAll: Boolean) {
        val params = JSONObject()
        params["section_id"] = sectionId
        params["page"] = currentPage
        params["category_id"] = categoryId
        // Results are ordered by update time, in the direction chosen in the time dropdown.
        params["order_field"] = "updated_at"
        params["order_by"] = orderby
        params["type"] = typeList
        HttpClient.request(
            loading, Api.getCetInstance().englishWordList(params),
            WordLearnedActivityEnglishWordListClosure(this@WordLearnedActivity, typeList)
        )
    }

    private fun englishWordCollectList(isAll: Boolean) {
        val params = JSONObject()
        params["section_id"] = sectionId
        params["page"] = currentPage
        params["category_id"] = categoryId
        params["order_by"] = orderby
        HttpClient.request(loading, Api.getCetInstance().englishWordCollectList(params), object : MyCallBack<BaseListBean<WordBean>>(this) {
            override fun onSuccess(response: BaseListBean<WordBean>?) {
                // A null response counts as a total of 0, which hides the confirm bar.
                totalSize = response?.total ?: 0
                onSuccessProcessData(response?.list, response?.limit)
                // In the collected mode the review bar stays visible only while the server reports
                // at least one collected word.
                if (totalSize > 0) {
                    ll_confirm.visibility = View.VISIBLE
                } else {
                    ll_confirm.visibility = View.GONE
                }
            }
        })
    }

    private fun getAllWord(baseListBean: BaseListBean<WordBean>?) {
        val response = CetWordBean()
        baseListBean?.list?.apply {
            response.list.addAll(this)
        }
        if (isClickConfirm) {
            response.total_number = response.list.size
            response.current_index = 0
            val key = "WORD_DATA_" + System.currentTimeMillis()
            DataHolder.put(key, response)

            val intent1 = Intent(mContext, WordPricticeActivity::class.java)
            intent1.putExtra("studyMode", 7)
            if (type == 5) {
                intent1.putExtra("isErrorBook", true)
            }
            intent1.putExtra("data_key", key)
            intent1.putExtra("subject_id", subjectId)
            startActivity(intent1)
        } else {
            response.total_number = totalSize
            response.current_index = currentIndex
            val key = "WORD_DATA_" + System.currentTimeMillis()
            DataHolder.put(key, response)

            val intent1 = Intent(mContext, WordPricticeActivity::class.java)
            intent1.putExtra("studyMode", type)
            intent1.putExtra("data_key", key)
            intent1.putExtra("subject_id", subjectId)
            startActivity(intent1)
        }
    }

    private fun englishWordSectionList() {
        val params = JSONObject()
        params["category_id"] = categoryId
        params["subject_id"] = subjectId
        val call = Api.getCetInstance().englishWordSectionList(params)
        HttpClient.request(loading, call, WordLearnedActivityEnglishWordSectionListClosure(this@WordLearnedActivity))
    }

    private fun englishWordCollect(position: Int) {
        val params = JSONObject()
        // The section and question ids come from the tapped row, not from the unit selected in the
        // dropdown.
        params["section_id"] = adapter.data[position]?.section_id
        params["subject_id"] = subjectId
        params["question_id"] = adapter.data[position]?.question_id
        val call = Api.getCetInstance().englishWordCollect(params)
        HttpClient.request(loading, call, object : MyCallBack<CollectionBean>(mContext) {
            override fun onSuccess(response: CollectionBean?) {
                response?.apply {
                    // The server's returned is_collect is written into the row and only that row
                    // is redrawn, so the icon matches the server state.
                    adapter.data[position].is_collect = is_collect
                    adapter.notifyItemChanged(position)
                }
            }
        })
    }

    override fun initImmersionBar(bgColorResId: Int) {
        //状态栏设置黑色图标
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_book -> {
                clickBook()
            }

            R.id.tv_time_order -> {
                clickTime()
            }

            R.id.switch_parsing -> {
                isChecked = !isChecked
                // The switch is set explicitly from isChecked, so the view and the adapter follow
                // the field rather than the widget's own toggle.
                switch_parsing.isChecked = isChecked
                adapter.setIsShowParsing(isChecked)
            }

            R.id.ll_confirm -> {
                // Marks the jump as a full review, so practice starts at index 0 in study mode 7.
                isClickConfirm = true
                jumpToPracticeWithCurrentData()
            }
        }
    }

    private fun clickBook() {
        // Tapping the unit label toggles its dropdown and always closes the time dropdown, so at
        // most one dropdown is open.
        isShowBookList = !isShowBookList
        if (isShowBookList) {
            rl_book.visibility = View.VISIBLE
        } else {
            rl_book.visibility = View.GONE
        }
        rl_time.visibility = View.GONE
        isShowTimeList = false
    }

    private fun clickTime() {
        // The mirror of clickBook: toggles the time dropdown and always closes the unit one.
        isShowTimeList = !isShowTimeList
        if (isShowTimeList) {
            rl_time.visibility = View.VISIBLE
        } else {
            rl_time.visibility = View.GONE
        }
        rl_book.visibility = View.GONE
        isShowBookList = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Only REFRESH_CET_WORD_LIST reloads; it restarts from page 1 with the current unit and
        // order after clearing the shown rows.
        if (event.type == MyEvent.REFRESH_CET_WORD_LIST) {
            currentPage = 1
            adapter.data.clear()
            requestDataByType()
        }
    }

}
