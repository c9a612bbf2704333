/*
 * Lists past CET exam papers in tabs by year. loadViewLayout stores the category id from the
 * intent, and loadData uses it, so it must run after loadViewLayout. On success loadData builds a
 * tab titled 全部 followed by one tab per year returned, each backed by a RealExamFragment that gets
 * its year and the category id as arguments.
 */
package com.selrario.classroom.model.cet.topic.activity

import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.databinding.ActivityRealExamListBinding
import com.selrario.classroom.model.cet.topic.fragment.RealExamFragment
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

/**
 * 四六级真题：按年份分页签，第一个页签"全部"
 */
class RealExamListActivity : BaseActivity() {
    private lateinit var binding: ActivityRealExamListBinding
    private var categoryId = 0

    override fun loadViewLayout() {
        binding = ActivityRealExamListBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        setTitle("历年真题")
        // Defaults to 0 when the extra is missing.
        categoryId = intent.getIntExtra("category_id", 0)
    }

    override fun loadData() {
        val json = JSONObject()
        json["category_id"] = categoryId
        HttpClient.request(
            Api.getCetInstance().listenRealExamYear(json),
            object : MyCallBack<BaseListBean<String>>(this) {
                override fun onSuccess(response: BaseListBean<String>?) {
                    val titles = mutableListOf("全部")
                    // A null response or list still yields the single 全部 tab.
                    response?.list?.let { titles.addAll(it) }
                    val fragments = titles.map { year ->
                        RealExamFragment().also {
                            it.arguments = Bundle().apply {
                                // For the first tab this is the literal title 全部, not a year, so
                                // the fragment receives the tab title there.
                                putString("exam_year", year)
                                putInt("category_id", categoryId)
                            }
                        }
                    }
                    // No offscreen limit is set, so page retention follows the pager's default.
                    binding.vPager.adapter = BasePagerAdapter(supportFragmentManager, fragments, titles)
                    binding.upTabLayout.setViewPager(binding.vPager)
                }
            })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
