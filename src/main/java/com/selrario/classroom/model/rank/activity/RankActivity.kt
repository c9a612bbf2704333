/*
 * Shows a study-time ranking screen with a header card for the current user, a three-place podium
 * and a scrolling list for everyone from fourth place down. Each load, and each switch between the
 * two tabs, posts the current type to the study-rank endpoint, and the success callback redraws
 * all three areas from the one response. The type field and the last received user rank are shared
 * state: the tab handlers write the type before requesting, and the share button reads the stored
 * user rank.
 */
package com.selrario.classroom.model.rank.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.rank.adapter.RankAdapter
import com.selrario.classroom.model.rank.bean.RankBean
import com.selrario.classroom.model.rank.bean.UserRank
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.pop.SharePopUtils

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.activity_rank.*

import unnamed.MyCallBack

class RankActivity : BaseActivity(), View.OnClickListener {


    /**
     * Sent as the request's "type" value, so it must be set before userStudyRank runs, as the tab
     * handlers do.
     */
    private var type: Int = 0// 0 左侧标签 1 右侧标签

    /**
     * Holds the last non-null user rank from a response. The share button does nothing until one
     * has arrived, and a later response without a user rank leaves the old value in place.
     */
    var userRank: UserRank? = null

    private val mList = mutableListOf<UserRank>()

    /**
     * Assigned in initRecycleview during loadViewLayout, so it must not be touched before the
     * layout is loaded.
     */
    lateinit var adapter: RankAdapter;

    /**
     * The content view is set first because the synthetic view references used by the init methods
     * resolve against this layout.
     */
    override fun loadViewLayout() {
        setContentView(R.layout.activity_rank)
        initView()
        initListener()

        initRecycleview()
    }

    private fun initView() {
        setHead_title(8)

    }

    private fun initListener() {
        iv_back.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        cl_left.setOnClickListener(this)
        cl_right.setOnClickListener(this)
    }

    private fun initRecycleview() {
        adapter = RankAdapter(mList)
        recycler_view.adapter = adapter

        // The empty layout is added to the recycler view's parent, so it shows whenever the
        // adapter has no rows, for example when fewer than four users rank.
        adapter.setEmptyView(R.layout.view_custom_empty_record, recycler_view.parent as ViewGroup)
        recycler_view.layoutManager = LinearLayoutManager(mContext);
    }


    /**
     * Each load asks for the ranking of whichever tab is selected, which starts as the left one.
     */
    override fun loadData() {
        userStudyRank()
    }


    /**
     * Builds a one-key JSON body from the current type and hands it to HttpClient with the loading
     * view. Only onSuccess is overridden, so on any other outcome the screen keeps what it showed
     * before.
     */
    private fun userStudyRank() {

        val jsonObject = JSONObject().apply {
            this["type"] = type
        }

        HttpClient.request(
            loading, Api.getInstance().userStudyRank(jsonObject),
            object : MyCallBack<RankBean>(this) {
                override fun onSuccess(response: RankBean?) {
                    // The header card is updated only when the response carries a user rank.
                    // Otherwise the previous header stays on screen.
                    response?.user_rank?.let {
                        userRank = response?.user_rank
                        // A rank of 0 is shown as "-" with no ring or decoration. Ranks 1 to 3 get
                        // their own ring drawable and decoration image. Any other rank shows only
                        // the number, and the ring and decoration are cleared so that a podium
                        // style from an earlier response does not linger.
                        when (it.rank) {
                            0 -> {
                                findViewById<TextView>(R.id.tv_my_rank).text = "-"
                                cl_circle_bg.background = null
                                findViewById<ImageView>(R.id.iv_decorate).visibility = View.GONE
                            }
                            1 -> {
                                cl_circle_bg.setBackgroundResource(R.drawable.shape_corner_25_stroke_ffc750)
                                findViewById<TextView>(R.id.tv_my_rank).text =
                                    it.rank.toString()
                                findViewById<ImageView>(R.id.iv_decorate).setBackgroundResource(R.mipmap.rank_first_decorate)
                                findViewById<ImageView>(R.id.iv_decorate).visibility = View.VISIBLE
                            }
                            2 -> {
                                findViewById<TextView>(R.id.tv_my_rank).text =
                                    it.rank.toString()
                                cl_circle_bg.setBackgroundResource(R.drawable.shape_corner_25_stroke_f0c5da)
                                findViewById<ImageView>(R.id.iv_decorate).setBackgroundResource(R.mipmap.rank_second_decorate)
                                findViewById<ImageView>(R.id.iv_decorate).visibility = View.VISIBLE
                            }
                            3 -> {
                                findViewById<TextView>(R.id.tv_my_rank).text =
                                    it.rank.toString()
                                cl_circle_bg.setBackgroundResource(R.drawable.shape_corner_25_stroke_ffe6bb)
                                findViewById<ImageView>(R.id.iv_decorate).setBackgroundResource(R.mipmap.rank_third_decorate)
                                findViewById<ImageView>(R.id.iv_decorate).visibility = View.VISIBLE
                            }
                            else -> {
                                findViewById<TextView>(R.id.tv_my_rank).text =
                                    it.rank.toString()
                                cl_circle_bg.background = null
                                findViewById<ImageView>(R.id.iv_decorate).visibility = View.GONE
                            }
                        }


                        ImageUtil.LoadImage(
                            mContext,
                            it.avatar,
                            findViewById<CircleImageView>(R.id.iv_my_head)
                        )

                        findViewById<TextView>(R.id.tv_my_nick).text =
                            it.nickname.toString()
                        findViewById<TextView>(R.id.tv_my_study_time).text =
                            TimeUtil.timeToHourOrMin(it.study_time_total).toString()
                    }

                    // All three podium slots are reset to placeholder names, zero-minute times and
                    // the default head image before filling. A tab whose list is shorter than the
                    // last one therefore leaves no stale podium entries. This runs even when the
                    // list is null.
                    findViewById<TextView>(R.id.tv_first_name).text = "昵称"
                    findViewById<TextView>(R.id.tv_second_name).text = "昵称"
                    findViewById<TextView>(R.id.tv_third_name).text = "昵称"
                    findViewById<TextView>(R.id.tv_first_study_time).text = "0分钟"
                    findViewById<TextView>(R.id.tv_second_study_time).text = "0分钟"
                    findViewById<TextView>(R.id.tv_third_study_time).text = "0分钟"
                    findViewById<CircleImageView>(R.id.iv_head_first).setImageResource(R.mipmap.person_center_head)
                    findViewById<CircleImageView>(R.id.iv_head_second).setImageResource(R.mipmap.person_center_head)
                    findViewById<CircleImageView>(R.id.iv_head_third).setImageResource(R.mipmap.person_center_head)

                    // A null list skips this whole block, so the adapter keeps its previous rows.
                    // An empty list clears the rows, matches no branch, and after the notify shows
                    // the empty view.
                    response?.list?.let {
                        adapter.data.clear()
                        when {
                            // With one entry, only the first podium slot is filled, and that entry
                            // is also added to the adapter.
                            it.size == 1 -> {
                                findViewById<TextView>(R.id.tv_first_name).text = it[0].nickname
                                findViewById<TextView>(R.id.tv_first_study_time).text =
                                    TimeUtil.timeToHourOrMin(it[0].study_time_total).toString()
                                ImageUtil.LoadImage(
                                    mContext,
                                    it[0].avatar,
                                    findViewById<CircleImageView>(R.id.iv_head_first)
                                )
                                adapter.data.addAll(it)
                            }
                            // With two entries, the first two podium slots are filled, and both
                            // entries are also added to the adapter.
                            it.size == 2 -> {
                                findViewById<TextView>(R.id.tv_first_name).text = it[0].nickname
                                findViewById<TextView>(R.id.tv_first_study_time).text =
                                    TimeUtil.timeToHourOrMin(it[0].study_time_total).toString()
                                ImageUtil.LoadImage(
                                    mContext,
                                    it[0].avatar,
                                    findViewById<CircleImageView>(R.id.iv_head_first)
                                )

                                findViewById<TextView>(R.id.tv_second_name).text = it[1].nickname
                                findViewById<TextView>(R.id.tv_second_study_time).text =
                                    TimeUtil.timeToHourOrMin(it[1].study_time_total).toString()
                                ImageUtil.LoadImage(
                                    mContext,
                                    it[1].avatar,
                                    findViewById<CircleImageView>(R.id.iv_head_second)
                                )

                                adapter.data.addAll(it)
                            }
                            // With three or more entries, the first three go to the podium and
                            // only the rest reach the list. For example, a list of 5 shows indices
                            // 0 to 2 on the podium and adds indices 3 and 4, so the list has 2
                            // rows. A list of exactly 3 adds an empty sublist, so the empty view
                            // appears.
                            it.size > 2 -> {
                                findViewById<TextView>(R.id.tv_first_name).text = it[0].nickname
                                findViewById<TextView>(R.id.tv_first_study_time).text =
                                    TimeUtil.timeToHourOrMin(it[0].study_time_total).toString()
                                ImageUtil.LoadImage(
                                    mContext,
                                    it[0].avatar,
                                    findViewById<CircleImageView>(R.id.iv_head_first)
                                )

                                findViewById<TextView>(R.id.tv_second_name).text = it[1].nickname
                                findViewById<TextView>(R.id.tv_second_study_time).text =
                                    TimeUtil.timeToHourOrMin(it[1].study_time_total).toString()
                                ImageUtil.LoadImage(
                                    mContext,
                                    it[1].avatar,
                                    findViewById<CircleImageView>(R.id.iv_head_second)
                                )


                                findViewById<TextView>(R.id.tv_third_name).text = it[2].nickname
                                findViewById<TextView>(R.id.tv_third_study_time).text =
                                    TimeUtil.timeToHourOrMin(it[2].study_time_total).toString()
                                ImageUtil.LoadImage(
                                    mContext,
                                    it[2].avatar,
                                    findViewById<CircleImageView>(R.id.iv_head_third)
                                )
                                //前3个处理完

                                adapter.data.addAll(it.subList(3, it.size))

                            }
                        }
                        // One full refresh after clearing and refilling keeps the list in step
                        // with the data changed directly above.
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }


    /**
     * The color argument is not used. The status bar is always transparent with dark text, and the
     * navigation bar is always white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)  //状态栏颜色，不写默认透明色
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)        //状态栏字体是深色，不写默认为亮色
            .init()
        //必须调用方可沉浸式
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

            R.id.iv_share -> {
                // Passes the stored user rank and the current type to the share popup. Nothing
                // opens before the first response that carried a user rank.
                userRank?.let { SharePopUtils.showStudyRankPop(mContext, layout_base, it, type) }
            }

            // Each tab handler first sets the type, then swaps the tab background and the two text
            // colours, then requests again. The type must change before userStudyRank, because the
            // request body is built from it. Tapping the tab that is already selected still sends
            // a new request.
            R.id.cl_left -> {
                type = 0
                cl_left.setBackgroundResource(R.mipmap.rank_tab_bg)
                cl_right.background = null
                tv_left.setTextColor(Color.parseColor("#37363B"))
                tv_right.setTextColor(Color.parseColor("#80A39B"))
                userStudyRank()
            }
            R.id.cl_right -> {
                type = 1
                cl_left.background = null
                cl_right.setBackgroundResource(R.mipmap.rank_tab_bg)
                tv_left.setTextColor(Color.parseColor("#80A39B"))
                tv_right.setTextColor(Color.parseColor("#37363B"))
                userStudyRank()
            }

        }
    }


}
