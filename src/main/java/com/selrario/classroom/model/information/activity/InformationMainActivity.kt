/*
 * Shows article categories as tabs over a ViewPager2. loadViewLayout sets the layout, reads an
 * optional ArticleDetailTag from the intent extra "tag" and wires clicks and tab selection.
 * loadData then requests the categories, and ArticleCategoryCallBack fills tabNameList and
 * articleList, builds pagerAdapter and picks currentIndex and childIndex from the tag. The
 * internal fields are state shared with that callback. setTabSelect and setTabUnSelect are the
 * styling used by the callback, by ArticlePageChangeCallback and by the tab listener here.
 */
package com.selrario.classroom.model.information.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.fancy.rxretrofit.HttpClient
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ArticleCategoryBean
import com.selrario.classroom.bean.ArticleDetailTag
import com.selrario.classroom.model.information.adapter.InfoTabPagerAdapter
import com.selrario.classroom.model.search.activity.MainSearchActivity
import com.selrario.classroom.net.Api

class InformationMainActivity  : BaseActivity(), View.OnClickListener {
    /**
     * Null unless the intent carried a tag; when set, the category callback selects the tab whose
     * tags contain its article_tag_id.
     */
    internal var tag: ArticleDetailTag? = null
    internal var currentIndex = 0
    internal var childIndex = 0
    /**
     * Assigned only in ArticleCategoryCallBack.onSuccess; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pagerAdapter: InfoTabPagerAdapter

    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_information_main)

        if (intent.getSerializableExtra("tag")!=null){
            tag = intent.getSerializableExtra("tag") as ArticleDetailTag
        }

        initListener()
    }


    private fun initListener(){
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_search).setOnClickListener(this)
        findViewById<TabLayout>(R.id.up_tabLayout).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                updataTab(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    internal val tabNameList:MutableList<String> = ArrayList()
    internal val articleList:MutableList<ArticleCategoryBean> = ArrayList()
    /**
     * Styles the tapped tab as selected and the rest as unselected, as ArticlePageChangeCallback
     * does on swipes. Indices with no tab or no custom view give null and are skipped.
     */
    private fun updataTab(position:Int) {
        val tabCount = findViewById<TabLayout>(R.id.up_tabLayout).tabCount
        for (i in 0..tabCount) {
            val customView = findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)?.customView
            val tab_text = customView?.findViewById<TextView>(R.id.tab_text)
            if (i == position) {
                if (tab_text != null) {
                    setTabSelect(tab_text)
                }
            } else {
                if (tab_text != null) {
                    setTabUnSelect(tab_text)
                }
            }
        }
    }


    override fun loadData() {
        articleCategory()
    }


    private fun articleCategory() {
        val observable = Api.instance.articleCategory()
        HttpClient.request(observable,ArticleCategoryCallBack(this))
    }



    @SuppressLint("WrongConstant")
    fun setTabSelect(textView: TextView) {
            textView.isSelected = true //被选中
            textView.textSize = 18f
            // Typeface.create with the current typeface keeps the family and changes only the
            // style; the size of 18 versus 16 and the color levels mark the selected tab.
            textView.typeface = Typeface.create(textView.typeface, Typeface.BOLD)//设置字体样式
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            textView.invalidate()

    }


    @SuppressLint("WrongConstant")
    fun setTabUnSelect(textView: TextView) {
        textView.isSelected = false //未被选中
        textView.textSize = 16f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)//设置字体样式
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level2))
        textView.invalidate()
    }


    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }


    override fun onClick(v: View?) {
        // A null view maps to 0, which matches neither id, so nothing happens.
        when(v?.id ?: 0){
            R.id.iv_back -> finish()
            R.id.ll_search->{
                val intent = Intent(this,MainSearchActivity::class.java)
                startActivity(intent)
            }
        }
    }

}
