/*
 * Shows one course catalog by its id from the launching intent. On load it fetches the menu list,
 * picks the entry whose id matches, shows that entry's ads in a banner, and builds a tab row of
 * "全部" plus one tab per child. A ViewPager2 shows one page per tab, and the tabs and pages are
 * kept in sync in both directions, with each tab's custom text view restyled. A dropdown popup
 * sets a type filter in currentType and passes it on to the pager adapter. The share button builds
 * its link from the cached config's h5_domain and catalogId.
 */
package com.selrario.classroom.model.home.activity

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.fancy.rxretrofit.HttpClient
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.tabs.TabLayout
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.classify.adapter.CoursesClassifyPagerAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import kotlinx.android.synthetic.main.activity_courses_classify.*

import unnamed.MyCallBack

class CoursesClassifyActivity : BaseActivity(), OnTabSelectListener {

    private var mPopWindow: CustomPopWindow? = null
    /**
     * Holds the last type filter passed to changeType: -1 for 综合, 1 for free, 0 for paid. The
     * popup uses it to colour the current choice when it reopens.
     */
    private var currentType= -1
    private var json: String ?=null
    private var configBean: ConfigBean?=null
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * mTitles and tabIds are parallel lists, so index i names tab i and pager page i. Index 0 is
     * "全部", which carries the parent catalog's own id.
     */
    var mTitles: MutableList<String> = ArrayList()
    var tabIds: MutableList<Int> = ArrayList()
    private var catalogName: String ?=null
    var catalogId=0
    /**
     * Holds the menu entry whose id equals catalogId. It stays null until getMenu succeeds, and
     * also when no entry matches.
     */
    var bean: MainCourseClassifyBean?=null
    private var pagerAdapter: BasePagerAdapter?=null
    var pageAdapter:CoursesClassifyPagerAdapter?=null

    override fun loadViewLayout() {
        setContentView(R.layout.activity_courses_classify)
        // Defaults to 0 when the extra is absent.
        catalogId=intent.getIntExtra("catalog_id",0)
        catalogName=intent.getStringExtra("catalog_name")
        json= SPUtil.getString("config_bean")
        configBean=GsonUtil.GsonToBean(json,ConfigBean::class.java)
        ib_right.visibility= View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        ib_right.setOnClickListener {

        // Built at click time from the catalogId read above. For example, catalogId 12 gives
        // h5_domain followed by "courseClassify?id=12".
        val url =configBean?.h5_domain+"courseClassify?id="+catalogId
             CommonPopUtils.showSharePop(mContext, findViewById<RelativeLayout>(R.id.layout_base), "分享","示例学堂$catalogName" , url,"学好技能，顺带考证")
        }
        ll_type.setOnClickListener {
            showMorePop()
        }
    }

    override fun loadData() {
        getMenu()
    }

    fun initBanner(){
          // A null bean also lands here, because bean?.ads is then null.
          if (bean?.ads.isNullOrEmpty()){
              banner.visibility=View.GONE
          }else {
              // the synthetic view is star-projected, the adapter needs the concrete types
              @Suppress("UNCHECKED_CAST")
              val bannerView = banner as Banner<BannerBean, BannerImageAdapter<BannerBean>>
              bannerView.addBannerLifecycleObserver(this)//添加生命周期观察者
              bannerView.setBannerRound(DensityUtil.dip2px(bannerView.context, 8f).toFloat())
              bannerView.setIndicator(CircleIndicator(this))
              bannerView.setAdapter(object : BannerImageAdapter<BannerBean>(bean?.ads) {
                  override fun onBindView(
                      holder: BannerImageHolder,
                      data: BannerBean,
                      position: Int,
                      size: Int
                  ) {
                      // Stored img_url values are relative, so the image address is the cached
                      // picture_prefix followed by img_url.
                      Glide.with(this@CoursesClassifyActivity).load(SPUtil.getString("picture_prefix") + data.img_url)
                          .into(holder.imageView)
                  }
              })
              // A tap navigates according to the ad's params, then records an analytics event
              // built from the same ad's fields.
              bannerView.setOnBannerListener { data, position ->
                  val context=bannerView.context
                  JumpUtils.jump(data.params,context,this)
                  UmengEvent.recordBanner(data.id,data.name,"二级类目广告",data.params.page?:"",data.style,mContext,data.location)
              }
          }
    }
    private fun getMenu() {
        HttpClient.request(Api.getInstance().getMenu(),
            object : MyCallBack<BaseListBean<MainCourseClassifyBean>>(this) {
                override fun onSuccess(response: BaseListBean<MainCourseClassifyBean>?) {
                    // The full menu list is cached under this key before it is filtered down to
                    // one catalog.
                    SPUtil.put("mune_list_cache", GsonUtil.GsonString(response?.list))
                    response?.list?.let {
                      // Every entry is scanned with no break, so if several share catalogId the
                      // last one wins.
                      for (i in 0 until it.size){
                          if (it[i].id==catalogId){
                              title=it[i].name
                              bean=it[i]
                          }
                      }
                  }
                    // Runs only after the scan, because initBanner reads bean.ads.
                    initBanner()
                    title=bean?.name
                    mTitles.add(0,"全部")
                    // If no catalog matched, the "全部" tab falls back to id 0.
                    tabIds.add(0,bean?.id?:0)

                    val tab: TabLayout.Tab = up_tabLayout.newTab()
                    tab.setCustomView(R.layout.tab_item_new)
                    val tv: TextView? = tab.customView?.findViewById(R.id.tab_text)
                    tv?.text = "全部"
                    up_tabLayout.addTab(tab)
                    // The "全部" tab starts in the selected style to match the pager's first page,
                    // index 0.
                    setTabSelect(tv!!)
                    // This is true only when bean exists and has no children. For a null bean the
                    // safe calls below skip the loop anyway, so the tabs are "全部" plus each child
                    // in order.
                    val boolean=bean?.children.isNullOrEmpty()&&bean!=null
                  if (!boolean){
                      bean?.children?.size?.let {
                          for (i in 0 until it){
                              mTitles.add(bean!!.children!![i].name)
                              tabIds.add(bean!!.children!![i].id)
                              val tabTwo: TabLayout.Tab = up_tabLayout.newTab()
                              tabTwo.setCustomView(R.layout.tab_item_new)
                              val tvTwo: TextView? = tabTwo.customView?.findViewById(R.id.tab_text)
                              tvTwo?.text = bean!!.children!![i].name
                              up_tabLayout.addTab(tabTwo)
                              // Each child tab starts in the unselected style.
                              setTabUnSelect(tvTwo!!)
                          }
                      }
                  }
                    pageAdapter= CoursesClassifyPagerAdapter(this@CoursesClassifyActivity)
                     pageAdapter?.setTabTitle(mTitles)
                      pageAdapter?.setTabIds(tabIds)
                    // The adapter is attached only after mTitles and tabIds are fully built, so
                    // the page count and ids match the tabs.
                    v_pager.adapter = pageAdapter
                    // ViewPager2 keeps this many pages on each side of the current one, so every
                    // page stays created. mTitles always holds at least "全部" here, so the limit is
                    // at least 1.
                    v_pager.offscreenPageLimit = mTitles.size//设置缓存的adapter数量
                    v_pager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
                        // Swipes and programmatic moves both land here. Every tab is restyled, so
                        // only the tab at position shows the selected look; for example, moving to
                        // page 2 turns tab 2 green and all the others white.
                        override fun onPageSelected(position: Int) {
                            Logger.e("position --> $position")
                            val count = up_tabLayout.tabCount
                            for (i in 0 until count) {
                                val tab = up_tabLayout.getTabAt(i)
                                val tv: TextView? = tab?.customView?.findViewById(R.id.tab_text)
                                if (i == position) {
                                    tv?.let { setTabSelect(it) }
                                } else {
                                    tv?.let { setTabUnSelect(it) }
                                }
                            }
                        }
                    })
                    up_tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            val position = tab?.position ?: 0
                            // Tapping a tab jumps the pager without animation, and that jump
                            // triggers onPageSelected above, which restyles the tabs.
                            v_pager.setCurrentItem(position, false)
                        }
                        override fun onTabUnselected(tab: TabLayout.Tab?) {}
                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })

                }
            })

    }

    /**
     * Gives the selected look: white text on the green rounded background. Size and weight are the
     * same as in setTabUnSelect, so only colour and background differ between the two states.
     */
    fun setTabSelect(textView: TextView) {
        textView.isSelected = true
        textView.textSize = 15f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        textView.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        textView.invalidate()
    }

    fun setTabUnSelect(textView: TextView) {
        textView.isSelected = false
        textView.textSize = 15f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        textView.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
        textView.invalidate()
    }

    /**
     * These OnTabSelectListener callbacks do nothing; tab handling goes through the TabLayout
     * listener registered in getMenu.
     */
    override fun onTabSelect(position: Int) {
    }

    override fun onTabReselect(position: Int) {
    }


    /**
     * Inflates a new popup on every call and highlights the current filter. Each option records
     * its type, forwards it to the pager adapter, closes the popup and updates the tv_type label.
     */
    private fun showMorePop() {
        val red = LayoutInflater.from(mContext).inflate(R.layout.pop_type_more, null)
        val tvZonghe = red.findViewById<TextView>(R.id.tv_zonghe)
        val tvFree = red.findViewById<TextView>(R.id.tv_free)
        val tvPay = red.findViewById<TextView>(R.id.tv_pay)
        // The values map to the options as set by the click handlers below: 0 is paid and 1 is
        // free. Any unknown value falls back to 综合.
        when (currentType) {
            -1 ->selectZonghe(tvZonghe, tvFree, tvPay)
            0 ->selectPay(tvZonghe, tvFree, tvPay)
            1 ->selectFree(tvZonghe, tvFree, tvPay)
            else ->selectZonghe(tvZonghe, tvFree, tvPay)
        }
        tvZonghe.setOnClickListener {
            selectZonghe(tvZonghe, tvFree, tvPay)
            currentType = -1
            pageAdapter?.changeType(-1)
            mPopWindow?.dissmiss()
            tv_type.text = "综合"
        }
        tvFree.setOnClickListener {
            selectFree(tvZonghe, tvFree, tvPay)
            currentType = 1
            pageAdapter?.changeType(1)
            mPopWindow?.dissmiss()
            tv_type.text = "免费"
        }
        tvPay.setOnClickListener {
            selectPay(tvZonghe, tvFree, tvPay)
            currentType = 0
            pageAdapter?.changeType(0)
            mPopWindow?.dissmiss()
            tv_type.text = "付费"
        }
        // The popup is 60 by 157 dp, opens below ll_type and closes on an outside touch. The
        // handlers above read mPopWindow only when clicked, so it is assigned by then.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(DensityUtil.dip2px(mContext, 60f),DensityUtil.dip2px(mContext, 157f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setView(red)
            .create()
            .showAsDropDown(ll_type, 0, 0, Gravity.CENTER)

    }
    /**
     * Each of these three helpers gives base_green to exactly one of the three options and
     * text_level1 to the other two.
     */
    private fun selectPay(tvZonghe: TextView, tvFree: TextView, tvPay: TextView) {
        tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tvFree.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
    }
    private fun selectFree(tvZonghe: TextView, tvFree: TextView, tvPay: TextView) {
        tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tvFree.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
    }
    private fun selectZonghe(tvZonghe: TextView, tvFree: TextView, tvPay: TextView) {
        tvZonghe.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tvFree.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
    }
}
