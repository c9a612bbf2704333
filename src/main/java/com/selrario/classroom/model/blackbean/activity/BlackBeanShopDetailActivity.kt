/*
 * Shows one bean-priced goods item, loaded by the id passed in the intent, and lets the user go on
 * to an order screen when their cached bean balance covers the price. loadViewLayout sets up the
 * layout, the click and scroll listeners, and an image list bound to contentUrls. loadData then
 * reads the cached user detail and starts the goods request. A successful response fills the text
 * views, refills contentUrls in place for the list, and sets up the banner with its page counter.
 * The confirm click compares the cached balance against the price saved from that response.
 */
package com.selrario.classroom.model.blackbean.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.adapter.ImageAdapter
import com.selrario.classroom.adapter.OnlyImagView2Adapter
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import unnamed.MyCallBack

class BlackBeanShopDetailActivity : BaseActivity(), View.OnClickListener {

    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_bean_shop_detail)
        initListener()
        initRecycleView()
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        // The title bar is hidden below 100 px and becomes fully opaque from 200 px. For example,
        // scrollY 150 gives alpha 1 - 50/100 = 0.5, and scrollY 100 makes it visible at alpha 0.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // the title bar fades in while scrolling from 100 to 200 px
            if (scrollY < 100) {
                findViewById<ConstraintLayout>(R.id.cl_shop_title).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.cl_shop_title).visibility = View.VISIBLE
                if (scrollY < 200) {
                    findViewById<ConstraintLayout>(R.id.cl_shop_title).alpha = 1f - ((200 - scrollY) / 100f)
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_shop_title).alpha = 1f
                }
            }
        })
    }

    private fun initRecycleView() {
        // The adapter holds the same list object as contentUrls, so the response handler must
        // refill this list rather than replace it, or the list would not update. The property
        // initializer has already set it by the time this runs.
        adapter = OnlyImagView2Adapter(contentUrls!!)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(mContext)
    }

    var adapter: OnlyImagView2Adapter? = null

    private var detailBean: UserDetailBean? = null
    private var json: String? = null
    /**
     * -1 is kept when the intent has no "bean_goods_id" extra, and it is still sent in the
     * request.
     */
    private var beanGoodsId: Int = -1
    var goodsInfo: BeanGoods? = null
    var contentUrls: MutableList<String>? = ArrayList()
    /**
     * detailBean is built from the JSON cached under "user_detail"; the confirm check treats a
     * null bean or a null balance as 0.
     */
    override fun loadData() {
        json = SPUtil.getString("user_detail")
        detailBean = GsonUtil.GsonToBean(json, UserDetailBean::class.java)
        beanGoodsId = intent.getIntExtra("bean_goods_id", -1)
        getBeanGoodsInfo()
    }

    private fun getBeanGoodsInfo() {
        val params = JSONObject()
        params["bean_goods_id"] = beanGoodsId
        HttpClient.request(
            loading,
            Api.getInstance().beanGoodsInfo(params),
            object : MyCallBack<BeanGoods>(mContext) {
                // A null response leaves every view unchanged and goodsInfo null.
                override fun onSuccess(response: BeanGoods?) {
                    response?.run {
                        goodsInfo = this
                        findViewById<TextView>(R.id.tv_name).text = this.title
                        findViewById<TextView>(R.id.tv_name2).text = this.title
                        findViewById<TextView>(R.id.tv_stocks).text = "剩余" + this.stocks + "件"
                        findViewById<TextView>(R.id.tv_bean_count).text = this.beans
                        findViewById<TextView>(R.id.tv_bean_count).typeface =
                            Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
                        findViewById<TextView>(R.id.tv_sales).text = "已兑" + this.sales + "件"
                        // The counter starts on the first banner page, so five images show "1/5".
                        findViewById<TextView>(R.id.tv_current_page).text = "1/" + this.images.size
                        // Clearing before addAll keeps old content images from piling up, and the
                        // notify call makes the already-bound list redraw.
                        contentUrls?.clear()
                        contentUrls?.addAll(this.content)
                        adapter?.notifyDataSetChanged()
                        // Auto-looping is off, so pages change only when the user swipes. The
                        // banner is tied to this activity's lifecycle.
                        findViewById<Banner<String, ImageAdapter>>(R.id.banner).addBannerLifecycleObserver(this@BlackBeanShopDetailActivity)
                            .isAutoLoop(false)
                            .setAdapter(ImageAdapter(this.images))
                        findViewById<Banner<String, ImageAdapter>>(R.id.banner).addOnPageChangeListener(object :
                            OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // position counts from 0, so the third of five images shows "3/5".
                            // this@run is the response object, so the total stays the response's
                            // image count.
                            override fun onPageSelected(position: Int) {
                                findViewById<TextView>(R.id.tv_current_page).text =
                                    (position + 1).toString() + "/" + this@run.images.size
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                    }

                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_back2 -> {
                finish()
            }
            R.id.tv_confirm -> {
                // A null beans value on goodsInfo counts as a price of 0. For example, a balance
                // of 50 against a price of 80 shows the low-balance toast, and a balance of 80
                // opens the order screen.
                if ((detailBean?.balance_beans?:0) >= (this.goodsInfo?.beans?.toInt()?:0)){
                    var intent = Intent(this, BlackBeanOrderBuyActivity::class.java)
                    // The order screen receives the whole goods object under the "bean" key.
                    intent.putExtra("bean",goodsInfo)
                    startActivity(intent)
                }else{
                    ToastUtils.showToastSafe("黑豆余额不足还不能兑换哦~")
                }
            }
        }
    }
}
