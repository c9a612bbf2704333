/*
 * Shows a replay video's danmaku list, fetched in pages from the server and fetched again from
 * page 1 whenever the sort order flips. A danmaku on/off flag, stored in SPUtil under
 * "danmaku_is_open", drives the status icon and the send-hint text. The flag can be flipped from
 * the icon, from the send popup or by a CHANGE_DANMAKU_STATUS EventBus event, and each of these
 * paths then calls the host's status callback. The host passes in the video through setVideoId,
 * gets seek times from double-clicked rows and text from the send popup, and pushes live items in
 * with addOneBarrage.
 */
package com.selrario.classroom.record.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListImmFragment
import com.selrario.classroom.model.danmu.DanmakuBean
import com.selrario.classroom.model.mine.activity.FeedBackActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.record.adapter.LiveReplayDanmukuAdapter
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

import unnamed.MyCallBack

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveReplayDanmakuListFragment : BaseListImmFragment<DanmakuBean>(), View.OnClickListener {

    private lateinit var adapter: LiveReplayDanmukuAdapter

    override fun initView() {
        // The guard lets initView run more than once, since EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setPaging(true)
        // The adapter is built on mDatas, the list the base class pages into.
        adapter = LiveReplayDanmukuAdapter(mDatas)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_expand_status -> {
                    // Flips only the tapped row's expand flag and redraws just that row.
                    this.adapter.data[position].isExpand = !this.adapter.data[position].isExpand
                    this.adapter.notifyItemChanged(position)
                }
            }
        }
        // The double-clicked row's time is cut to an Int and sent to the seek callback; if no
        // callback is set, nothing happens.
        adapter.setOnDoubleClickListener{ time ->
            seekToTimeListener?.let {
                it(time.toInt())
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_content)

        initListener()
        initReport()

        // Reads the preference again so a value saved since this fragment was built shows at once.
        danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open",true)
        showDanmukuStatus()
    }

    private fun initListener(){
        requireView().findViewById<TextView>(R.id.tv_sort).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_sort).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_danmaku_status).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_danmaku_open).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_report).setOnClickListener(this)
    }

    private fun initReport() {
        AuditUtil.run {
            // The report icon is toggled only when both the device check and the audit check hold.
            if (isHuaweiOrHonorDevices && isHuaweiAudit()) {
                toggleView( requireView().findViewById(R.id.iv_report),true)
            }
        }
    }

    private fun showDanmukuStatus(){
        // Only updates the view; it neither saves the flag nor notifies anyone.
        if(danmakuIsOpen){
            requireView().findViewById<ImageView>(R.id.iv_danmaku_status).setImageResource(R.mipmap.icon_danmaku_open_gray)
            requireView().findViewById<TextView>(R.id.tv_send).text = "点我发弹幕~"
        }else{
            requireView().findViewById<ImageView>(R.id.iv_danmaku_status).setImageResource(R.mipmap.icon_danmaku_close_gray)
            requireView().findViewById<TextView>(R.id.tv_send).text = "弹幕已关闭"
        }
    }

    /**
     * Flips and redraws only, with no preference write and no callback, unlike the click and event
     * paths.
     */
    fun changeDanmukuStatus(){
        danmakuIsOpen = !danmakuIsOpen
        showDanmukuStatus()
    }

    fun showEmpty(){
        requireView().findViewById<View>(R.id.view_empty).visibility = View.VISIBLE
    }

    fun hideEmpty(){
        requireView().findViewById<View>(R.id.view_empty).visibility = View.GONE
    }

    override fun getLayoutResourceID(): Int = R.layout.fragment_live_replay_danmaku_list

    override fun getRefreshLayoutID(): Int = R.id.mRefreshLayout

    override fun getRecyclerViewID(): Int = R.id.mRecycleView

    override fun getItemLayoutId(): Int = 0

    /**
     * Zero means no video has been chosen, so initData skips the fetch.
     */
    var videoId = 0

    private var sort = "desc"

    /**
     * Defaults to true when no value has been saved.
     */
    var danmakuIsOpen = SPUtil.getBoolean("danmaku_is_open",true)

    override fun initData() {
        if(videoId != 0){
            getVideoBarrages()
        }
    }

    /**
     * A null id is ignored. Otherwise the send bar and sort bar are shown and the current page is
     * fetched, and currentPage is not reset here.
     */
    fun setVideoId(videoId: Int?) {
        videoId?.let {
            this.videoId = videoId
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_danmaku_open).visibility = View.VISIBLE
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_select_type).visibility = View.VISIBLE
            getVideoBarrages()
        }
    }

    /**
     * Hides both bars and resets paging to page 1, so the next setVideoId starts from the first
     * page.
     */
    fun clearVideoBarrages() {
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_danmaku_open).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_select_type).visibility = View.GONE
        currentPage = 1
        mDatas?.clear()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * Asks for up to 1000 items per page in the current sort. The response's list and limit go to
     * the base class's onSuccessProcessData, and a null response passes two nulls.
     */
    private fun getVideoBarrages() {
        val param = JSONObject().apply {
            this["page"] = currentPage
            this["video_id"] = videoId
            this["limit"] = 1000
            this["sort"] = sort
        }
        val videoBarrages = Api.getInstance().getVideoBarrages(param)
        HttpClient.request(loading,videoBarrages,object : MyCallBack<BaseListBean<DanmakuBean>>(requireActivity()){
            override fun onSuccess(response: BaseListBean<DanmakuBean>?) {
                onSuccessProcessData(response?.list,response?.limit)
            }
        })
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when(viewId){
            R.id.iv_danmaku_status -> {
                danmakuIsOpen = !danmakuIsOpen
                SPUtil.put("danmaku_is_open",danmakuIsOpen)
                showDanmukuStatus()
                changeDanmukuStatusListener?.let {
                    it()
                }
            }
            // Each tap flips between "desc" and "asc" and swaps the icon. It clears the data and
            // goes back to page 1 before fetching, so pages from the old order are not mixed with
            // the new.
            R.id.iv_sort, R.id.tv_sort ->{
                if(sort == "desc"){
                    sort = "asc"
                    requireView().findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.live_replay_sort_asc)
                    currentPage = 1
                    mDatas?.clear()
                    getVideoBarrages()
                }else{
                    sort = "desc"
                    requireView().findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.live_replay_sort_des)
                    currentPage = 1
                    mDatas?.clear()
                    getVideoBarrages()
                }
            }
            R.id.ll_danmaku_open ->{
                // The popup opens with the current flag, and its toggle repeats the icon path:
                // flip, save, redraw, notify.
                CommonPopUtils.showSendDanmakuPop(requireContext(),requireView().findViewById<ConstraintLayout>(R.id.mroot),danmakuIsOpen)
                CommonPopUtils.setChangeDanmukuStatusListener {
                    danmakuIsOpen = !danmakuIsOpen
                    SPUtil.put("danmaku_is_open",danmakuIsOpen)
                    showDanmukuStatus()
                    changeDanmukuStatusListener?.let { it() }
                }
                CommonPopUtils.setSendClickListener {
                    // Null text from the popup is dropped; any other text goes to the host's send
                    // callback.
                    it?.let {
                        this.sendBarrageListener?.let { listener -> listener(it) }
                    }
                }
            }
            R.id.iv_report -> {
                startActivity(Intent(context, FeedBackActivity::class.java))
            }
        }
    }

    /**
     * With "desc" the newest item sits at the top, so a new item goes in at index 0. For example,
     * a list of 5 gets the new item at 0 and the others move to 1–5.
     */
    fun addOneBarrage(bean: DanmakuBean){
        if(sort == "desc"){
            adapter.data.add(0,bean)
            adapter.notifyItemInserted(0)
        }else{
            adapter.data.add(bean)
            // In ascending order the new item is appended at the end, so its position is size - 1
            // once added; that is the index passed here.
            adapter.notifyItemInserted(adapter.data.size - 1)
        }
    }

    /**
     * Host callbacks stay null until their setters run, and every call site skips a null callback.
     */
    private var changeDanmukuStatusListener: (() -> Unit)? = null

    private var sendBarrageListener:((String)->Unit)? = null

    private var seekToTimeListener:((Int)-> Unit)? = null

    fun setSeekToTimeListener(childListener: ((Int) -> Unit)?) {
        seekToTimeListener = childListener
    }

    fun setSendBarrageListener(childListener: ((String) -> Unit)?) {
        sendBarrageListener = childListener
    }

    fun setChangeDanmukuStatusListener(childListener: (() -> Unit)?) {
        changeDanmukuStatusListener = childListener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // An event flips, redraws and notifies, but it does not write the preference.
        if (event.type == MyEvent.CHANGE_DANMAKU_STATUS) {
            danmakuIsOpen = !danmakuIsOpen
            showDanmukuStatus()
            changeDanmukuStatusListener?.let {
                it()
            }
        }
    }

    
}
