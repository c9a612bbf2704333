/*
 * Shows a titled group of articles fetched by id, with a top bar that fades in on scroll and a
 * share button. loadViewLayout wires the click and scroll listeners and binds the adapter to the
 * shared list. loadData then reads the intent extras and the cached config, sets both titles and
 * requests the articles. The success callback refills list in place and rebuilds stringIds, which
 * onClick prefers over the raw extra when building the share link.
 */
package com.selrario.classroom.model.information.activity

import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ArticleGroupBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.information.adapter.ArticleGroupAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

import unnamed.MyCallBack

class ArticleGroupActivity : BaseActivity(), View.OnClickListener {

    /**
     * Parsed in loadData from the "config_bean" preference; its h5_domain prefixes the share URL,
     * so the URL starts with "null" if no config was cached.
     */
    private var configBean: ConfigBean? = null
    private var json: String? = null
    private var articleIdsStr: String = "";
    private var titleStr: String = "";

    var adapter: ArticleGroupAdapter? = null

    /**
     * The adapter holds this same instance, so it is refilled with clear and addAll rather than
     * reassigned, which would leave the adapter showing the old list.
     */
    var list: MutableList<ArticleGroupBean> = mutableListOf()

    /**
     * Comma-joined ids of the last loaded articles; stays empty until a request succeeds.
     */
    var stringIds: String = ""

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same label so the time spent on this page is
        // tracked.
        MobclickAgent.onPageStart("资讯组合页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("资讯组合页")
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_article_group)
        setHead_title(8)
        // Listeners and the adapter are set up here, before loadData fills the titles and starts
        // the request.
        initLister()
        initRecycleView()
    }


    private fun initLister() {
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share2).setOnClickListener(this)

        // Fade in the top bar between 100 and 200 px of scroll
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { _, _, scrollY, _, _ ->

            if (scrollY < 100) {
                findViewById<View>(R.id.view_bg).visibility = View.GONE
                findViewById<TextView>(R.id.tv_title2).visibility=View.GONE
            } else {
                findViewById<View>(R.id.view_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title2).visibility=View.VISIBLE
                if (scrollY < 200) {
                    // Dividing by 100f keeps this in floating point: scrollY 150 gives 1 - 50/100
                    // = 0.5, so alpha goes from 0 at 100 px toward 1 near 200 px.
                    val t = 1 - (200 - scrollY) / 100f
                    findViewById<View>(R.id.view_bg).alpha = t
                    findViewById<TextView>(R.id.tv_title2).alpha=t
                } else {
                    findViewById<View>(R.id.view_bg).alpha = 1f
                    findViewById<TextView>(R.id.tv_title2).alpha=1f
                }
            }

        }

    }

    private fun initRecycleView() {
        // Only load-more style use remains; the list is loaded once and pull-to-refresh is off.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        adapter = ArticleGroupAdapter(list)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
        adapter?.setOnItemClickListener { _, _, position ->
            val bean = adapter?.data?.get(position) ?: return@setOnItemClickListener
            JumpUtils.jumpArticleDetail(mContext, bean)

        }
    }


    override fun loadData() {
        // Missing extras become empty strings, so the request is still sent, with an empty
        // article_ids.
        articleIdsStr = intent?.getStringExtra("article_ids") ?: ""
        titleStr = intent?.getStringExtra("title") ?: ""
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        findViewById<TextView>(R.id.tv_title).text = titleStr
        findViewById<TextView>(R.id.tv_title2).text=titleStr
        homeAdArticleGroup()
    }

    private fun homeAdArticleGroup() {
        val jsonObject = JSONObject()
        jsonObject.put("article_ids", articleIdsStr)
        HttpClient.request(
            loading,
            Api.getInstance().homeAdArticleGroup(jsonObject),
            object : MyCallBack<BaseListBean<ArticleGroupBean>?>(this) {
                override fun onSuccess(result: BaseListBean<ArticleGroupBean>?) {
                    val data = result?.list
                    list.clear()
                    list.addAll(data!!)
                    stringIds = ""
                    // Every id but the last gets a trailing comma, e.g. ids 3, 7, 9 give "3,7,9";
                    // list.size equals data.size here because list was just refilled from data.
                    for (i in data.indices) {
                        stringIds =
                            "$stringIds${if (i == list.size - 1) list[i].id.toString() else "${list[i].id},"}"
                    }
                    adapter?.notifyDataSetChanged()

                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_share2 -> {
                // Falls back to the ids passed in the intent when no load has succeeded yet.
                val id = if (stringIds.isNotEmpty()) {
                    stringIds
                } else {
                    articleIdsStr
                }
                // The ids and the title both go through base64Encode before being placed in the
                // query string.
                val h5Url =
                    "${configBean?.h5_domain}articleGroup?id=${base64Encode(id)}&title=${
                        base64Encode(
                            titleStr
                        )
                    }&from=/home"
                CommonPopUtils.showSharePop(
                    mContext,
                    findViewById(R.id.layout_base),
                    "分享",
                    titleStr,
                    h5Url,
                    "学好技能，顺带考证"
                )
            }
            R.id.iv_back2->{
                finish()
            }

        }
    }

    private fun base64Encode(value: String): String {
        // toByteArray uses UTF-8, so non-ASCII titles are encoded as their UTF-8 bytes; NO_WRAP
        // keeps the output free of line breaks.
        return Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
    }

    override fun initImmersionBar(statusBarColor: Int) {
        // Ignores the statusBarColor argument and always uses a transparent status bar with dark
        // icons and a white navigation bar.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

}
