/*
 * Binds each replay danmaku row: video timestamp, send time, a two-colour "name: content" line,
 * and a nested list of the replies held in recover. Colours depend on whether the message is the
 * user's own (isMe) and whether it is pinned (is_top), which also picks the row background. The
 * reply list shows only its first entry unless isExpand is set. The toggle icon is registered as a
 * child click. A double tap on the video time passes video_time to the listener set through
 * setOnDoubleClickListener.
 */
package com.selrario.classroom.record.adapter

import android.graphics.Color
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.danmu.DanmakuBean
import com.selrario.classroom.utils.SpanUtil

class LiveReplayDanmukuAdapter(mData: List<DanmakuBean>?) :
    BaseAdapter<DanmakuBean, BaseViewHolder>(R.layout.item_live_replay_danmuku, mData) {
    /**
     * Set through setOnDoubleClickListener; while it is null, double taps are ignored. It is read
     * when the tap happens, so setting it after rows are bound still takes effect.
     */
    private var doubleClickListener: ((Long) -> Unit)? = null

    override fun onBindData(helper: BaseViewHolder, item: DanmakuBean) {
        val tvVideoTime = helper.getView<TextView>(R.id.tv_video_time)
        val viewLine = helper.getView<View>(R.id.view_line)
        val llContent = helper.getView<LinearLayoutCompat>(R.id.ll_content)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvSendTime = helper.getView<TextView>(R.id.tv_send_time)
        val ivExpandStatus = helper.getView<ImageView>(R.id.iv_expand_status)
        val recyclerViewRecoder = helper.getView<RecyclerView>(R.id.recycler_view_recover)


        if (item.is_top == 1) {
            llContent.setBackgroundResource(R.drawable.shape_corner_12_fff9f2)
        } else {
            llContent.setBackgroundResource(R.drawable.shape_corner_12_f6f6f6)
        }

        // Own messages show a fixed label instead of the nickname, so the nickName.length + 1
        // split below ends just past that label's colon.
        val nickName: String
        if (item.isMe == 1) {
            nickName = "我"
        } else {
            nickName = item.nickname
        }


        // The name part takes one colour for own messages and another for everyone else. The
        // content colour depends only on is_top.
        if (item.isMe == 1) {
            if (item.is_top == 1) {
                tvContent.text = nickName + ": " + item.content
                SpanUtil.setContentColorSpan(
                    tvContent,
                    nickName + ": " + item.content,
                    nickName.length + 1,
                    Color.parseColor("#0AD192"),
                    Color.parseColor("#B44200"),
                )
            } else {
                tvContent.text = nickName + ": " + item.content
                SpanUtil.setContentColorSpan(
                    tvContent,
                    nickName + ": " + item.content,
                    nickName.length + 1,
                    Color.parseColor("#0AD192"),
                    Color.parseColor("#333333"),
                )
            }
        } else {
            if (item.is_top == 1) {
                tvContent.text = nickName + ": " + item.content
                SpanUtil.setContentColorSpan(
                    tvContent,
                    nickName + ": " + item.content,
                    nickName.length + 1,
                    Color.parseColor("#888888"),
                    Color.parseColor("#B44200"),
                )
            } else {
                tvContent.text = nickName + ": " + item.content
                SpanUtil.setContentColorSpan(
                    tvContent,
                    nickName + ": " + item.content,
                    nickName.length + 1,
                    Color.parseColor("#888888"),
                    Color.parseColor("#333333"),
                )
            }

        }


        tvSendTime.text = item.send_time
        tvVideoTime.text = com.selrario.classroom.utils.TimeUtil.formattedHoursMinutesSeconds(item.video_time)
        val adapter: LiveReplayDanmukuChildAdapter

        // A null or empty recover hides the list, divider and toggle, and the adapter is still
        // built so it can be assigned below. One reply shows without a toggle; more than one shows
        // the toggle.
        if (item.recover.isNullOrEmpty()) {
            recyclerViewRecoder.visibility = View.GONE
            viewLine.visibility = View.GONE
            ivExpandStatus.visibility = View.GONE
            adapter = LiveReplayDanmukuChildAdapter(item.recover)
        } else if (item.recover.size == 1) {
            recyclerViewRecoder.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            ivExpandStatus.visibility = View.GONE
            adapter = LiveReplayDanmukuChildAdapter(item.recover)
        } else {
            recyclerViewRecoder.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
            ivExpandStatus.visibility = View.VISIBLE
            // isExpand is only read here, never changed. Collapsed rows pass take(1), so with
            // three replies only the first is shown, and the arrow image reflects the state.
            if (item.isExpand) {
                adapter = LiveReplayDanmukuChildAdapter(item.recover)
                ivExpandStatus.setImageResource(R.mipmap.arrow_gray_up)
            } else {
                adapter = LiveReplayDanmukuChildAdapter(item.recover.take(1))
                ivExpandStatus.setImageResource(R.mipmap.arrow_gray_down)
            }

        }
        // A new child adapter and layout manager are created on every bind, replacing whatever the
        // recycled row held.
        recyclerViewRecoder.adapter = adapter
        recyclerViewRecoder.layoutManager = LinearLayoutManager(mContext)
        helper.addOnClickListener(R.id.iv_expand_status)
        val gestureDetector = GestureDetectorCompat(mContext, object :
            GestureDetector.SimpleOnGestureListener() {
            // Returning true from onDown lets the detector keep receiving the gesture, which it
            // needs in order to recognise a double tap.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                // 处理双击事件
                doubleClickListener?.invoke(item.video_time.toLong())
                return true
            }
        })

        tvVideoTime.isClickable = true
        tvVideoTime.isFocusable = true

        // Feeds every event to the detector and always returns true. This consumes all touches on
        // the time view, so ordinary click handling on it does not fire.
        tvVideoTime.setOnTouchListener { view, event ->
            gestureDetector.onTouchEvent(event)
            true
        }


    }

    fun setOnDoubleClickListener(doubleClickListener: (Long) -> Unit) {
        this.doubleClickListener = doubleClickListener
    }


}
