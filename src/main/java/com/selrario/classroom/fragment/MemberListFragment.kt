/*
 * Lists a live room's members: the room's admins first, then the members of the IM group, fetched
 * page by page. getMemberInfo is the entry point that stores the room and its Live, shows the
 * admins and schedules the first fetch. nextSeq is the paging cursor that getGroupMemberList reads
 * and overwrites. Refresh resets the cursor to 0 and rebuilds the admin rows before fetching
 * again, and load-more continues only while the cursor is non-zero.
 */
package com.selrario.classroom.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.selrario.classroom.R
import com.selrario.classroom.adapter.MemberAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.Admin
import com.selrario.classroom.bean.Live
import kotlinx.android.synthetic.main.fragment_member_list.view.*
import java.util.Timer
import java.util.TimerTask

class MemberListFragment : BaseFragment() {
    private val memberList = mutableListOf<Admin>()
    private var adapter: MemberAdapter? = null
    private var roomId = ""
    /**
     * 0 requests the first page. After a response it holds the cursor the SDK returned, and 0 then
     * means there are no more pages.
     */
    var nextSeq: Long = 0
    private var live: Live? = null


    override fun initData() {

    }

    override fun getLayoutResourceID(): Int = R.layout.fragment_member_list

    override fun initView() {
        requireView().refresh_layout.setRefreshHeader(ClassicsHeader(activity))
        memberList.clear()
        adapter = MemberAdapter(memberList)
        requireView().recycler_view.adapter = adapter
        requireView().recycler_view.layoutManager = LinearLayoutManager(context)
        requireView().refresh_layout.setOnRefreshListener {
            nextSeq = 0
            adapter?.data?.clear()
            // The admins are re-added before members so that they stay at the top after a refresh.
            live?.admin_list?.let {member->
                if (member.isNotEmpty()) {
                    adapter?.addData(member)
                }
            }
            getGroupMemberList()
        }
        adapter?.setOnLoadMoreListener({
            // A zero cursor means either the first page has not loaded yet or the last page was
            // reached, so no request is sent.
            if (nextSeq != 0L) {
                getGroupMemberList()
            }
        }, requireView().recycler_view)
    }

    fun getMemberInfo(live: Live?) {
        adapter?.data?.clear()
        if (live != null && live.room_id.isNotEmpty()) {
            roomId = live.room_id
            this.live = live
            if (!live.admin_list.isNullOrEmpty()) {
                adapter?.addData(live.admin_list)
            }
            // The first fetch runs one second later on the Timer's background thread, not on the
            // caller's thread.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    getGroupMemberList()
                }
            }, 1000)
        } else {
            // With no room id, only the cleared list is shown and no group request is made.
            adapter?.notifyDataSetChanged()
        }
    }

    fun getGroupMemberList() {
        // The 0 argument is the SDK's member filter. The room id is used as the IM group id, and
        // the page starts at the stored cursor.
        V2TIMManager.getGroupManager().getGroupMemberList(roomId, 0, nextSeq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult?> {
            override fun onSuccess(t: V2TIMGroupMemberInfoResult?) {
                view?.refresh_layout?.finishRefresh()
                nextSeq = t!!.nextSeq

                if (t != null) {
                    for (i in 0 until t.memberInfoList.size) {
                        // Entries with an empty userID are skipped, and each kept member is
                        // appended after the admins.
                        if (!TextUtils.isEmpty(t.memberInfoList[i].userID)) {
                            val userId = t.memberInfoList[i].userID
                            val headUrl = t.memberInfoList[i].faceUrl
                            val nickName = t.memberInfoList[i].nickName
                            val admin = Admin(userId, headUrl, nickName, "")
                            adapter?.addData(admin);
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
                // The list stops loading more only when the SDK returns a zero cursor.
                if (t != null && t.nextSeq == 0L) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.loadMoreComplete()
                }
            }

            override fun onError(code: Int, desc: String?) {
                // Ends the refresh as failed and leaves nextSeq and the load-more state unchanged.
                view?.refresh_layout?.finishRefresh(false)
            }
        })
    }
}
