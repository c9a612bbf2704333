/*
 * Shows a replay's chat messages in step with the playback position. liveGroupMessage fetches the
 * room's messages once into list, which originList then points to. Each onTimeChange call moves
 * messages whose send_time has been reached from unShowList into showList, the list the adapter
 * displays. A backward seek of more than 10 rebuilds showList from scratch; otherwise new messages
 * are appended and the view either follows them to the bottom or shows tv_more. The scroll
 * listener and tv_more's click hide that indicator once the bottom is reached.
 */
package com.selrario.classroom.record.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.record.BaseVideoActivity
import com.selrario.classroom.record.adapter.LiveChatAdapter
import com.selrario.classroom.record.bean.LivePlayBackMsgBean
import com.selrario.classroom.widget.LinearLayoutManagerWrapper
import kotlinx.android.synthetic.main.fragment_live_chat.*
import unnamed.MyCallBack
import kotlin.math.abs

/**
 * 回看 聊天信息
 */
class LiveChatFragment : BaseFragment(), BaseVideoActivity.TimeChangeListener, View.OnClickListener {

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_live_chat
    }

    var adapter: LiveChatAdapter? = null
    override fun initData() {

    }

    /**
     * Last position passed to onTimeChange, kept to detect backward seeks.
     */
    private var preTime = 0L

    var list: MutableList<LivePlayBackMsgBean> = ArrayList()
    private var list2: MutableList<LivePlayBackMsgBean> = ArrayList()
    var originList: MutableList<LivePlayBackMsgBean> = ArrayList()
    private var showList: MutableList<LivePlayBackMsgBean> = ArrayList()
    var unShowList: MutableList<LivePlayBackMsgBean> = ArrayList()
    override fun initView() {

        // The adapter holds the showList instance itself, so every change to showList must be
        // followed by a notify call.
        adapter = LiveChatAdapter(showList)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManagerWrapper(context)
        adapter?.setEmptyView(
            R.layout.view_custom_live_msg_loading,
            recycler_view
        )
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reaching the bottom by hand means no unseen messages remain below, so the
                    // indicator is dropped.
                    if (!recycler_view.canScrollVertically(1))
                        tv_more.visibility = View.GONE
                }
            }

        })
        tv_more.setOnClickListener(this)
    }

    fun setLiveRoomId(live_room_id: Int, tv_live_msg_num: TextView) {
        liveGroupMessage(live_room_id, tv_live_msg_num)
    }

    private fun liveGroupMessage(live_room_id: Int, tv_num_view: TextView) {
        val obj = JSONObject()
        obj["live_room_id"] = live_room_id
        HttpClient.request(Api.getInstance().liveGroupMessage(obj), object :
            MyCallBack<BaseListBean<LivePlayBackMsgBean>>(requireActivity()) {
            override fun onSuccess(o: BaseListBean<LivePlayBackMsgBean>?) {
                o?.list?.let {
                    // Results are appended rather than replacing earlier ones, so a second call to
                    // setLiveRoomId adds to messages already loaded.
                    list.addAll(it)
                    tv_num_view.text = it.size.toString()
                    if (it.isEmpty()) {
                        adapter?.setEmptyView(
                            R.layout.view_custom_empty_live_msg,
                            recycler_view
                        )
                    } else {
                        adapter?.setEmptyView(
                            R.layout.view_custom_nothing,
                            recycler_view
                        )
                    }

                }

                // originList becomes the same instance as list, not a copy.
                originList = list
                unShowList.clear()
                // If a tick arrived before this response, isFirst is already false, so later ticks
                // append these messages through the filter branch.
                unShowList.addAll(list)
            }
        })
    }

    private var isFirst = true
    override fun onTimeChange(current: Long, duration: Long) {
        if (preTime > current) {// 拖动
            // Example: preTime 5000 and current 4980 differ by 20, so the next step rebuilds; a
            // drop of 10 or less is treated as normal playback.
            if (abs(preTime - current) > 10) {
                isFirst = true
            }
        }
        preTime = current
        if (isFirst) {
            showList.clear()
            unShowList.clear()
            unShowList.addAll(list)
            // messages before the one sent exactly at the current time
            val index = originList.binarySearch { it.send_time.compareTo(current) }
            // binarySearch needs originList sorted by send_time; a negative index yields an empty
            // list here.
            val list2 = if (index >= 0) originList.subList(0, index) else emptyList()
            showList.addAll(list2)
            unShowList.removeAll(list2)
            adapter?.notifyDataSetChanged()
            isFirst = false
        } else {
            // Example: at current 120, messages sent at 118 and 120 are taken, and one sent at 121
            // waits for a later tick.
            val chatList = unShowList.filter {
                it.send_time <= current
            }
            if (chatList.isNotEmpty()) {
                unShowList.removeAll(chatList)
                val positionStart = showList.size
                showList.addAll(chatList)
                // A true result means the user has scrolled up, so the position is kept and
                // tv_more signals the new messages.
                if (recycler_view.canScrollVertically(1)) {
                    adapter?.notifyItemRangeInserted(positionStart, chatList.size)
                    tv_more.visibility = View.VISIBLE
                } else {
                    tv_more.visibility = View.GONE
                    // With no adapter this scrolls to position 0.
                    recycler_view.scrollToPosition((adapter?.itemCount ?: 1) - 1)
                    adapter?.notifyItemRangeInserted(positionStart, chatList.size)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_more -> {
                recycler_view.scrollToPosition((adapter?.itemCount ?: 1) - 1)
                tv_more.visibility = View.GONE
            }
        }
    }
}
