/*
 * Binds the two row types of the level-two category screen into a multi-type list. A
 * TYPE_COURSE_CLASSIFY_ALL row builds three parts from one AllMainBean: a banner carousel, a
 * hot-course section whose layout depends on device type and item count, and a grid of
 * subcategories. A TYPE_COURSE_CLASSIFY row shows one course group's title and courses. Nested
 * lists get fresh adapters and layout managers on every bind. Their clicks start
 * CoursesClassifyLevelThreeActivity or CoursesDetailActivity, record a UmengEvent, or are
 * forwarded to the listener set through setOnChildClickListener.
 */
package com.selrario.classroom.model.classify.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelThreeActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.ClassifyModelAdapter
import com.selrario.classroom.model.home.adapter.CoursesCommon2Adapter
import com.selrario.classroom.model.home.adapter.CoursesHotHorAdapter
import com.selrario.classroom.model.home.adapter.CoursesHotHorMoreAdapter
import com.selrario.classroom.model.home.adapter.CoursesHotVerAdapter
import com.selrario.classroom.model.home.adapter.CoursesHotVerMoreAdapter
import com.selrario.classroom.model.home.bean.AllMainBean
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.UmengEvent
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * mData becomes the base adapter's item list; activity is the context for starting screens, the
 * banner lifecycle, Glide and one of the tablet checks.
 */
class ClassifyLevelTwoMultAdapter(mData: List<MultMainBean>, val activity: FragmentActivity) :
    BaseMultiItemQuickAdapter<MultMainBean, BaseViewHolder>(mData) {

    /**
     * These hold whatever adapters the latest bind assigned; each bind replaces them rather than
     * reusing earlier ones.
     */
    private lateinit var adapter: ClassifyModelAdapter
    private lateinit var hotVerAdapter: CoursesHotVerAdapter
    private lateinit var hotVerMoreAdapter: CoursesHotVerMoreAdapter
    private lateinit var hotHorAdapter: CoursesHotHorAdapter
    private lateinit var hotHorMoreAdapter: CoursesHotHorMoreAdapter
    /**
     * Set by setOnChildClickListener and invoked from course clicks in TYPE_COURSE_CLASSIFY rows;
     * while null, those clicks do nothing.
     */
    private var childClickListener: ((cateId: Int, courseId: Int) -> Unit)? = null
    private var todayLiveClickListener: ((Int, Int) -> Unit)? = null

    /**
     * Each item type maps to its layout; convert later switches on the same constants.
     */
    init {
        addItemType(MultMainBean.TYPE_COURSE_CLASSIFY_ALL, R.layout.item_courses_classify_all)
        addItemType(MultMainBean.TYPE_COURSE_CLASSIFY, R.layout.item_courses_home_classify)
    }

    /**
     * A null item matches no branch of the when, so nothing is bound.
     */
    override fun convert(helper: BaseViewHolder, item: MultMainBean?) {
        when (item?.getItemType()) {
            MultMainBean.TYPE_COURSE_CLASSIFY_ALL -> {
                val bean: AllMainBean? = item?.mainBean?.allMainBean
                bean?.let { itmBean ->
                    //轮播图
                    if ((itmBean.bannerBeans?.size ?: 0) > 0) {
                        helper.getView<ConstraintLayout>(R.id.cl_banner).visibility = View.VISIBLE
                        var bannerLayout = helper.getView<com.youth.banner.Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.banner)
                        initBanner(bannerLayout, itmBean.bannerBeans as MutableList<BannerBean>)
                    }

                    //热门推荐
                    val hotView = helper.getView<RecyclerView>(R.id.recyclerView_hot_courses)
                    val hotLayout = helper.getView<LinearLayoutCompat>(R.id.ll_classify_hot_courses)
                    // A null or empty hot list hides the whole hot section, so from here on the
                    // count is at least 1.
                    if ((itmBean.hotCourseBeans?.size ?: 0) == 0) {
                        hotLayout.visibility = View.GONE
                    } else {
                        hotLayout.visibility = View.VISIBLE
                        // On a tablet, 1 item gives a single vertical list, 2 items a two-column
                        // grid, and 3 or more a horizontal scroller. On a phone, an even count
                        // such as 4 gives a two-column grid of 2 rows, and an odd count such as 3
                        // gives a vertical list.
                        var isI8 : Boolean = DeviceUtil.isTablet(mContext)
                        if (isI8) {
                            //i8
                            if ((itmBean.hotCourseBeans?.size ?: 0) == 1) {//item为1个，竖式
                                hotVerAdapter = CoursesHotVerAdapter(itmBean.hotCourseBeans)
                                hotView.adapter = hotVerAdapter
                                hotView.layoutManager = LinearLayoutManager(mContext)
                                // Every hot-course click handler opens CoursesDetailActivity with
                                // the course_id at the clicked position in itmBean.hotCourseBeans,
                                // the same list the adapter was built from.
                                hotVerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                                        intent.putExtra("course_id", itmBean.hotCourseBeans?.get(position)?.course_id)
                                        activity?.startActivity(intent)
                                    }
                                })
                            } else if ((itmBean.hotCourseBeans?.size ?: 0) == 2) {//item为2个，两列
                                hotVerAdapter = CoursesHotVerAdapter(itmBean.hotCourseBeans)
                                hotView.adapter = hotVerAdapter
                                hotView.layoutManager = GridLayoutManager(mContext, 2)
                                hotVerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                                        intent.putExtra("course_id", itmBean.hotCourseBeans?.get(position)?.course_id)
                                        activity?.startActivity(intent)
                                    }
                                })
                            } else {//其余，横向滑动
                                // Three or more tablet items scroll sideways in one row using the
                                // separate CoursesHotVerMoreAdapter.
                                var layoutManager =
                                    LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                                hotVerMoreAdapter = CoursesHotVerMoreAdapter(itmBean.hotCourseBeans)
                                hotView.adapter = hotVerMoreAdapter
                                hotView.layoutManager = layoutManager
                                hotVerMoreAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                                        intent.putExtra("course_id", itmBean.hotCourseBeans?.get(position)?.course_id)
                                        activity?.startActivity(intent)
                                    }
                                })
                            }
                        } else {
                            //手机
                            if ((itmBean.hotCourseBeans?.size ?: 0) % 2 == 0) {//item偶数个显示横式(默认)
                                // An even phone count uses the horizontal-card adapter in two
                                // columns, so every grid row is full.
                                hotHorAdapter = CoursesHotHorAdapter(itmBean.hotCourseBeans)
                                hotView.adapter = hotHorAdapter
                                hotView.layoutManager = GridLayoutManager(mContext, 2)
                                hotHorAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                                        intent.putExtra("course_id", itmBean.hotCourseBeans?.get(position)?.course_id)
                                        activity?.startActivity(intent)
                                    }
                                })
                            } else {//否则显示竖式
                                hotVerAdapter = CoursesHotVerAdapter(itmBean.hotCourseBeans)
                                hotView.adapter = hotVerAdapter
                                hotView.layoutManager = LinearLayoutManager(mContext)
                                hotVerAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                        val intent = Intent(activity, CoursesDetailActivity::class.java)
                                        intent.putExtra("course_id", itmBean.hotCourseBeans?.get(position)?.course_id)
                                        activity?.startActivity(intent)
                                    }
                                })
                            }
                        }
                    }

                    //分类列表
                    val classifyView = helper.getView<RecyclerView>(R.id.recyclerView_classify)
                    // The subcategory grid is shown only when children is non-empty, and a fresh
                    // ClassifyModelAdapter is bound each time.
                    if ((itmBean.children?.size ?: 0) > 0) {
                        classifyView.visibility = View.VISIBLE
                        adapter = ClassifyModelAdapter(itmBean.children)
                        // Tablets use 8 columns and phones 4; for example, 10 children on a phone
                        // lay out as rows of 4, 4 and 2.
                        if (DeviceUtil.isTablet(activity!!)){
                            classifyView.layoutManager = GridLayoutManager(activity, 8)
                        } else {
                            classifyView.layoutManager = GridLayoutManager(activity, 4)
                        }
                        classifyView.adapter = adapter
                        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                                //分类点击事件----------------------------
                                var intent = Intent(activity, CoursesClassifyLevelThreeActivity::class.java)
                                // The level-three screen receives the child's name, and its id as
                                // course_category_id, read by click position from the same
                                // children list.
                                intent.putExtra("name", itmBean.children?.get(position)?.name)
                                intent.putExtra("course_category_id", itmBean.children?.get(position)?.id)
                                activity?.startActivity(intent)
                                // The category event is recorded after the screen starts, with 0
                                // and an empty name as fallbacks when the child or its fields are
                                // null.
                                UmengEvent.recordCategory(itmBean.children?.get(position)?.id?:0,itmBean.children?.get(position)?.name?:"",activity)
                            }
                        })
                    }
                }
            }
            MultMainBean.TYPE_COURSE_CLASSIFY -> {
                // The holder position is captured once at bind time, so course clicks report the
                // position the row had when it was bound.
                val childPos = helper.position
                val classifyTitle = helper.getView<TextView>(R.id.textView_title_name)
                val bean = item?.mainBean?.homeCourse
                if (bean != null) {
                    classifyTitle.text = bean.name
                    val childCourseRecycler = helper.getView<RecyclerView>(R.id.recycler_view_child)
                    // A new CoursesCommon2Adapter is created for bean.courses on every bind;
                    // tablets show it in two columns, phones in one.
                    val adapter = CoursesCommon2Adapter(bean.courses)
                    childCourseRecycler.adapter = adapter
                    if (DeviceUtil.isTablet(mContext)) {
                        childCourseRecycler.layoutManager = GridLayoutManager(mContext,2)
                    } else {
                        childCourseRecycler.layoutManager = LinearLayoutManager(mContext)
                    }
                    // The click is forwarded to childClickListener rather than handled here; its
                    // second argument is the index the child adapter reports for the tapped
                    // course.
                    adapter.setOnItemClickListener{
                        _,view,courseId->
                        childClickListener?.invoke(childPos,courseId)
                    }
                    // Registers the title area as a child click view, so its taps reach this
                    // adapter's item-child click listener.
                    helper.addOnClickListener(R.id.cl_classify_title)
                }
            }
        }
    }
    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnChildClickListener(childListener: ((cateId: Int, courseId: Int) -> Unit)) {
        this.childClickListener = childListener
    }

    //接收List<BannerBean>数据集
    private fun initBanner(bannerLayout1: com.youth.banner.Banner<BannerBean, BannerImage2Adapter<BannerBean>>, bannerBeanList: MutableList<BannerBean>) {
        // Sets up the carousel each time a banner row is bound: gallery spacing, lifecycle,
        // rounded corners, a circle indicator and an adapter over bannerBeanList. Its click
        // listener jumps through JumpUtils with the item's params and records a banner event only
        // when the item has an id, using an empty page when params.page is null.
        bannerLayout1.setBannerGalleryEffect(4, 12);
        // Ties the banner to the activity's lifecycle.
        bannerLayout1.addBannerLifecycleObserver(activity)
        bannerLayout1.setBannerRound(DensityUtil.dip2px(bannerLayout1.context, 8f).toFloat())
        bannerLayout1.setIndicator(CircleIndicator(activity))
        bannerLayout1.setAdapter(object : BannerImage2Adapter<BannerBean>(bannerBeanList,mContext) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerBean,
                position: Int,
                size: Int
            ) {
                // Each image URL is the stored picture_prefix string followed by img_url; for
                // example, prefix P/ and img_url a.png load P/a.png. Failed loads show
                // default_load_pic.
                Glide.with(activity)
                    .load(SPUtil.getString("picture_prefix") + data.img_url)
                    .error(R.mipmap.default_load_pic)
                    .into(holder.imageView)
            }
        })
        //设置点击事件
        bannerLayout1.setOnBannerListener { data, position ->
            JumpUtils.jump(data.params, bannerLayout1.context,activity)
            //广告统计 友盟统计
            data.id?.let {id->
                UmengEvent.recordBanner(
                    id,
                    data.name,
                    "\u4e8c\u7ea7\u7c7b\u76ee\u5e7f\u544a",
                    data.params.page?:"",
                    data.style,
                    mContext,
                    data.location
                )
            }
        }
    }
}
