/*
 * Binds the three kinds of home-feed row in a RecyclerView and turns taps in them into screen
 * launches, analytics events or host callbacks. A recommend row fills banners, live-course lists,
 * course lists, a category menu with page dots and an article card. Its inner lists change layout
 * depending on item count and on whether the device is a tablet. A course-group row lists one
 * group's courses and hands taps to the host. A classify row builds a tab strip linked to a
 * ViewPager2 whose height follows its current page. Host callbacks and fields such as tvType and
 * up_tabLayout keep only the state of the last bound row, so changeTab may run only after a
 * classify row has been bound.
 */
package com.selrario.classroom.model.home.adapter

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BannerImage2Adapter
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelThreeActivity
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelTwoActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.activity.CoursesClassifyActivity
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.model.home.bean.RecordMainBean
import com.selrario.classroom.model.information.activity.InformationMainActivity
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.utils.UmengEvent
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * Each row is a MultMainBean whose itemType selects one of the layouts registered in init, and
 * convert fills the row from its mainBean. The activity is kept to start screens, to tie banner
 * lifecycles to it and to build the tab pager.
 */
class MainMultAdapter(
    mData: MutableList<MultMainBean>, internal val activity: FragmentActivity
) : BaseMultiItemQuickAdapter<MultMainBean, BaseViewHolder>(mData) {

    /**
     * Maps each item type constant to its row layout. convert handles the same three constants,
     * and a row whose type matches none of its branches is left as inflated.
     */
    init {
        addItemType(MultMainBean.TYPE_RECOMMEND, R.layout.item_recommend_main)
        addItemType(MultMainBean.TYPE_COURSE_CLASSIFY, R.layout.item_courses_home_classify)
        addItemType(MultMainBean.TYPE_COURSE_CLASSIFY_OTHER, R.layout.item_courses_other)
    }

    /**
     * Most of these hold the inner adapter that convert built most recently. Each rebind replaces
     * the previous one, so they refer to the last bound row rather than to a fixed position.
     */
    private lateinit var adapter: ModelAdapter
    private lateinit var adapter2: ClassifyModelAdapter
    /**
     * Unlike its neighbours this one is nullable, so changeType may run before any classify row is
     * bound; the safe call there then does nothing.
     */
    private  var childAdapter: MainTabChildPagerAdapter?=null
    private lateinit var hotVerAdapter: CoursesHotVerAdapter
    private lateinit var hotHorAdapter: CoursesHotHorAdapter
    private lateinit var freeDoubleAdapter: CoursesHotHorAdapter
    private lateinit var freeSingleAdapter: CoursesCommon2Adapter
    private lateinit var typeOneAdapter: LiveTypeOneAdapter
    private lateinit var typeTwoAdapter: LiveTypeTwoAdapter
    private lateinit var typeThreeAdapter: LiveTypeThreeAdapter
    private lateinit var nearLiveOneAdapter: NearLiveTypeOneAdapter
    private lateinit var nearLiveTwoAdapter: NearLiveTypeTwoAdapter
    private lateinit var nearLiveThreeAdapter: NearLiveTypeThreeAdapter
    private lateinit var hotAdapter: CoursesCommonAdapter
    private lateinit var specialAdapter: FlashSalesAdapter
    /**
     * Set only in the TYPE_COURSE_CLASSIFY_OTHER branch of convert. createTab, changeTab and the
     * page callback all read it, so none of them may run before such a row has been bound.
     */
    private lateinit var up_tabLayout: TabLayout

    /**
     * Label view of the last bound classify row; changeType rewrites its text.
     */
    private var tvType: TextView?=null
    /**
     * Internal, so other code in the same module can read or replace it; setChangeTabListener
     * assigns it.
     */
    internal var changeTabListener: ((type: Int) -> Unit)? = null
    /**
     * If this callback returns true, the menu tap is consumed and convert skips its own navigation
     * and analytics for that tap.
     */
    private var menuClickListener: ((bean: MainCourseClassifyBean) -> Boolean)? = null
    /**
     * Both receive the outer row position and the index of the tapped live item, but only when the
     * tap lands on that item's tv_type child.
     */
    private var todayLiveClickListener: ((position: Int, liveposition: Int) -> Unit)? = null
    private var nearLiveClickListener: ((position: Int, liveposition: Int) -> Unit)? = null

    /**
     * Dispatches on itemType. Each branch looks views up by id in the holder, so each layout must
     * contain the ids its branch asks for. Null items are ignored.
     */
    override fun convert(helper: BaseViewHolder, item: MultMainBean?) {
        if (item == null) return
        when (item.itemType) {
            MultMainBean.TYPE_RECOMMEND -> {
                // Every recommend section below depends on this record. When the record is null,
                // only the category grid and the banner from allMainBean further down get bound.
                val record = item.mainBean.recommend
                if (record != null) {
                    // Read once here and captured by the live-item child callbacks below. They
                    // pass it as their first argument so the host knows which row was tapped.
                    val position = helper.getPosition()
                    // Fills the top banner from record.bannerBeans. The allMainBean block at the
                    // end of this branch may bind the same banner view again.
                    setBanner(helper, record)

                    val bannerLayout2 =
                        helper.getView<Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.bannerLayout2)
                    val clBannerLayout2 = helper.getView<ConstraintLayout>(R.id.clBannerLayout2)
                    // A null or empty centerAd list hides the container. Otherwise the banner gets
                    // rounded 8dp corners, a circle indicator and a lifecycle tied to the
                    // activity.
                    if ((record.centerAd?.size ?: 0) > 0) {
                        clBannerLayout2.visibility = View.VISIBLE
                        bannerLayout2.setBannerGalleryEffect(0, 12)
                        bannerLayout2.addBannerLifecycleObserver(activity)
                        bannerLayout2.setBannerRound(DensityUtil.dip2px(bannerLayout2.context, 8f).toFloat())
                        bannerLayout2.setIndicator(CircleIndicator(activity))
                        bannerLayout2.setAdapter(
                            MainMultAdapterConvertCenterBannerClosure(
                                bannerLayout2, record.centerAd, bannerLayout2.context
                            )
                        )
                        // A tap jumps through JumpUtils using the ad's params and logs the ad
                        // under the same label as the second center banner. A null params.page is
                        // logged as an empty page name.
                        bannerLayout2.setOnBannerListener { data, position ->
                            JumpUtils.jump(data.params, bannerLayout2.context, activity)
                            UmengEvent.recordBanner(
                                data.id,
                                data.name,
                                "首页中部广告",
                                data.params.page ?: "",
                                data.style,
                                activity,
                                data.location
                            )
                        }
                    } else {
                        clBannerLayout2.visibility = View.GONE
                    }


                    val bannerLayout3 =
                        helper.getView<Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.bannerLayout3)
                    val clBannerLayout3 = helper.getView<ConstraintLayout>(R.id.clBannerLayout3)

                    // Same setup as the first center banner, but driven by centerAd2 and its own
                    // adapter closure.
                    if ((record.centerAd2?.size ?: 0) > 0) {
                        clBannerLayout3.visibility = View.VISIBLE
                        bannerLayout3.setBannerGalleryEffect(0, 12)
                        bannerLayout3.addBannerLifecycleObserver(activity)
                        bannerLayout3.setBannerRound(DensityUtil.dip2px(bannerLayout3.context, 8f).toFloat())
                        bannerLayout3.setIndicator(CircleIndicator(activity))
                        bannerLayout3.setAdapter(
                            MainMultAdapterConvertSecondCenterBannerClosure(
                                bannerLayout3, record.centerAd2, bannerLayout3.context
                            )
                        )
                        bannerLayout3.setOnBannerListener { data, position ->
                            JumpUtils.jump(data.params, bannerLayout3.context, activity)
                            UmengEvent.recordBanner(
                                data.id,
                                data.name,
                                "首页中部广告",
                                data.params.page ?: "",
                                data.style,
                                activity,
                                data.location
                            )
                        }
                    } else {
                        clBannerLayout3.visibility = View.GONE
                    }

                    val recyclerViewLive = helper.getView<RecyclerView>(R.id.recycler_view_live)
                    val clTodayLive = helper.getView<ConstraintLayout>(R.id.cl_today_live)
                    val todayLiveBean = record.todayLiveBean

                    val tvHotCourse = helper.getView<TextView>(R.id.tv_hot_course)
                    val recyclerViewHotCourse =
                        helper.getView<RecyclerView>(R.id.recyclerView_hot_courses)

                    val textView2 = helper.getView<TextView>(R.id.textView2)
                    // Only a Huawei or Honor device in audit state gets the alternative section
                    // title; every other case gets the default one.
                    if (AuditUtil.isHuaweiOrHonorDevices) {
                        if (AuditUtil.isHuaweiAudit()) {
                            textView2?.setText("今日课程")
                        } else {
                            textView2?.setText("今日直播")
                        }
                    } else {
                        textView2?.setText("今日直播")
                    }


                    // On tablets, today's live courses and hot courses always use vertical lists,
                    // whatever their counts. Phones pick a layout from the list size further down.
                    if (DeviceUtil.isTablet(mContext)) {
                        if ((todayLiveBean?.size ?: 0) > 0) {
                            clTodayLive.visibility = View.VISIBLE
                        } else {
                            clTodayLive.visibility = View.GONE
                        }
                        // The adapter is built even when the list is null or empty, so the
                        // RecyclerView is reset while its container is hidden.
                        typeThreeAdapter = LiveTypeThreeAdapter(todayLiveBean)
                        recyclerViewLive.layoutManager = LinearLayoutManager(mContext)
                        recyclerViewLive.adapter = typeThreeAdapter
                        typeThreeAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            // Looks up the tapped course in record.todayLiveBean by the inner
                            // position, so the inner adapter must show that list in the same
                            // order.
                            intent.putExtra("course_id", record.todayLiveBean?.get(position)?.course_id)
                            activity.startActivity(intent)
                        }
                        // Here position is the outer row position taken from the holder, not an
                        // inner index; liveposition is the index within today's live list.
                        typeThreeAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                            if (view.id == R.id.tv_type) {
                                todayLiveClickListener?.invoke(position, liveposition)
                            }
                        }

                        hotVerAdapter = CoursesHotVerAdapter(record.hotCourseBeans)
                        recyclerViewHotCourse.adapter = hotVerAdapter
                        recyclerViewHotCourse.layoutManager = LinearLayoutManager(mContext)
                        hotVerAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            intent.putExtra("course_id", record.hotCourseBeans?.get(position)?.course_id)
                            activity.startActivity(intent)
                        }
                    } else {
                        //直播
                        if ((todayLiveBean?.size ?: 0) >= 3) {
                            // Phone layout by count: three or more items scroll horizontally,
                            // exactly two share a two-column grid, one uses a vertical list, and
                            // zero or null hides the section. For example, five items go to
                            // LiveTypeOneAdapter in a horizontal row.
                            clTodayLive.visibility = View.VISIBLE
                            typeOneAdapter = LiveTypeOneAdapter(todayLiveBean)
                            recyclerViewLive.layoutManager =
                                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                            recyclerViewLive.adapter = typeOneAdapter
                            typeOneAdapter.setOnItemClickListener { adapter, view, position ->
                                val intent = Intent(
                                    activity, CoursesDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "course_id", record.todayLiveBean?.get(position)?.course_id
                                )
                                activity.startActivity(intent)
                            }
                            typeOneAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                                if (view.id == R.id.tv_type) {
                                    todayLiveClickListener?.invoke(position, liveposition)
                                }
                            }
                        } else if ((todayLiveBean?.size ?: 0) == 2) {
                            clTodayLive.visibility = View.VISIBLE
                            typeTwoAdapter = LiveTypeTwoAdapter(todayLiveBean)
                            recyclerViewLive.layoutManager = GridLayoutManager(mContext, 2)
                            recyclerViewLive.adapter = typeTwoAdapter
                            typeTwoAdapter.setOnItemClickListener { adapter, view, position ->
                                val intent = Intent(
                                    activity, CoursesDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "course_id", record.todayLiveBean?.get(position)?.course_id
                                )
                                activity.startActivity(intent)
                            }
                            typeTwoAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                                if (view.id == R.id.tv_type) {
                                    todayLiveClickListener?.invoke(position, liveposition)
                                }
                            }
                        } else if ((todayLiveBean?.size ?: 0) == 1) {
                            clTodayLive.visibility = View.VISIBLE
                            typeThreeAdapter = LiveTypeThreeAdapter(todayLiveBean)
                            recyclerViewLive.layoutManager = LinearLayoutManager(mContext)
                            recyclerViewLive.adapter = typeThreeAdapter
                            typeThreeAdapter.setOnItemClickListener { adapter, view, position ->
                                val intent = Intent(
                                    activity, CoursesDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "course_id", record.todayLiveBean?.get(position)?.course_id
                                )
                                activity.startActivity(intent)
                            }
                            typeThreeAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                                if (view.id == R.id.tv_type) {
                                    todayLiveClickListener?.invoke(position, liveposition)
                                }
                            }
                        } else {
                            clTodayLive.visibility = View.GONE
                        }


                        // Even counts, including zero and null, go into a two-column grid; odd
                        // counts go into one vertical list. So a grid never ends with a lone cell.
                        // For example, four courses fill two grid rows, while three are stacked
                        // vertically.
                        if ((record.hotCourseBeans?.size ?: 0) % 2 == 0) {
                            hotHorAdapter = CoursesHotHorAdapter(record.hotCourseBeans)
                            recyclerViewHotCourse.adapter = hotHorAdapter
                            recyclerViewHotCourse.layoutManager = GridLayoutManager(mContext, 2)
                            hotHorAdapter.setOnItemClickListener { adapter, view, position ->
                                val intent = Intent(
                                    activity, CoursesDetailActivity::class.java
                                ).apply {
                                    putExtra(
                                        "course_id", record.hotCourseBeans?.get(position)?.course_id
                                    )
                                }
                                activity.startActivity(intent)
                            }
                        } else {
                            hotVerAdapter = CoursesHotVerAdapter(record.hotCourseBeans)
                            recyclerViewHotCourse.adapter = hotVerAdapter
                            recyclerViewHotCourse.layoutManager = LinearLayoutManager(mContext)
                            hotVerAdapter.setOnItemClickListener { adapter, view, position ->
                                val intent = Intent(
                                    activity, CoursesDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "course_id", record.hotCourseBeans?.get(position)?.course_id
                                )
                                activity.startActivity(intent)
                            }
                        }

                    }

                    // Visibility is set here, after the adapter, and applies to the tablet and
                    // phone layouts alike.
                    if ((record.hotCourseBeans?.size ?: 0) > 0) {
                        tvHotCourse.visibility = View.VISIBLE
                        recyclerViewHotCourse.visibility = View.VISIBLE
                    } else {
                        tvHotCourse.visibility = View.GONE
                        recyclerViewHotCourse.visibility = View.GONE
                    }

                    val nearLiveBean = record.nearLiveBean

                    val recyclerViewNearLive =
                        helper.getView<RecyclerView>(R.id.recycler_view_near_live)
                    val clNearLive = helper.getView<ConstraintLayout>(R.id.cl_near_live)

                    // Near live courses follow the same count rule as today's live courses on
                    // phones, with no tablet special case. Their taps go through
                    // nearLiveClickListener.
                    if ((nearLiveBean?.size ?: 0) >= 3) {
                        clNearLive.visibility = View.VISIBLE
                        nearLiveOneAdapter = NearLiveTypeOneAdapter(nearLiveBean)
                        recyclerViewNearLive.layoutManager =
                            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                        recyclerViewNearLive.adapter = nearLiveOneAdapter
                        nearLiveOneAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            intent.putExtra(
                                "course_id", record.nearLiveBean?.get(position)?.course_id
                            )
                            activity.startActivity(intent)
                        }
                        nearLiveOneAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                            if (view.id == R.id.tv_type) {
                                nearLiveClickListener?.invoke(position, liveposition)
                            }
                        }
                    } else if ((nearLiveBean?.size ?: 0) == 2) {
                        clNearLive.visibility = View.VISIBLE
                        nearLiveTwoAdapter = NearLiveTypeTwoAdapter(nearLiveBean)
                        recyclerViewNearLive.layoutManager = GridLayoutManager(mContext, 2)
                        recyclerViewNearLive.adapter = nearLiveTwoAdapter
                        nearLiveTwoAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            intent.putExtra(
                                "course_id", record.nearLiveBean?.get(position)?.course_id
                            )
                            activity.startActivity(intent)
                        }
                        nearLiveTwoAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                            if (view.id == R.id.tv_type) {
                                nearLiveClickListener?.invoke(position, liveposition)
                            }
                        }
                    } else if ((nearLiveBean?.size ?: 0) == 1) {
                        clNearLive.visibility = View.VISIBLE
                        nearLiveThreeAdapter = NearLiveTypeThreeAdapter(nearLiveBean)
                        recyclerViewNearLive.layoutManager = LinearLayoutManager(mContext)
                        recyclerViewNearLive.adapter = nearLiveThreeAdapter
                        nearLiveThreeAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            intent.putExtra(
                                "course_id", record.nearLiveBean?.get(position)?.course_id
                            )
                            activity.startActivity(intent)
                        }
                        nearLiveThreeAdapter.setOnItemChildClickListener { adapter, view, liveposition ->
                            if (view.id == R.id.tv_type) {
                                nearLiveClickListener?.invoke(position, liveposition)
                            }
                        }
                    } else {
                        clNearLive.visibility = View.GONE
                    }
                    //免费好课
                    val cl_free_good_course = helper.getView<ConstraintLayout>(R.id.cl_free_good_course)
                    val recycler_view_free_good_course =
                        helper.getView<RecyclerView>(R.id.recycler_view_free_good_course)

                    // Hides the free-course section when the list is null or empty; the adapter
                    // below is built either way.
                    if((record.freeGoodCourseBeans?.size?:0) > 0){
                        cl_free_good_course.visibility = View.VISIBLE
                    }else{
                        cl_free_good_course.visibility = View.GONE
                    }
                    // Same parity rule as the phone hot courses: even counts in a two-column grid,
                    // odd counts in a vertical list.
                    if ((record.freeGoodCourseBeans?.size ?: 0) % 2 == 0) {
                        freeDoubleAdapter = CoursesHotHorAdapter(record.freeGoodCourseBeans)
                        recycler_view_free_good_course.adapter = freeDoubleAdapter
                        recycler_view_free_good_course.layoutManager = GridLayoutManager(mContext, 2)
                        freeDoubleAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            intent.putExtra("course_id", record.freeGoodCourseBeans?.get(position)?.course_id)
                            activity.startActivity(intent)
                        }
                    } else {
                        freeSingleAdapter = CoursesCommon2Adapter(record.freeGoodCourseBeans)
                        recycler_view_free_good_course.adapter = freeSingleAdapter
                        recycler_view_free_good_course.layoutManager = LinearLayoutManager(mContext)
                        freeSingleAdapter.setOnItemClickListener { adapter, view, position ->
                            val intent = Intent(
                                activity, CoursesDetailActivity::class.java
                            )
                            intent.putExtra(
                                "course_id", record.freeGoodCourseBeans?.get(position)?.course_id
                            )
                            activity.startActivity(intent)
                        }
                    }

                    //常用模块
                    val recyclerViewClassify = helper.getView<RecyclerView>(R.id.recyclerView)
                    val flMenu = helper.getView<View>(R.id.fl_menu)
                    val llMenuIndicator = helper.getView<LinearLayout>(R.id.ll_menu_indicator)

                    // The menu row shows only when classifyBeans has entries; the new adapter is
                    // also stored in the adapter field.
                    if ((record.classifyBeans?.size ?: 0) > 0) {
                        // Kept in a local so the posted sizing block works on this bind's adapter,
                        // not on the field, which a later bind may replace.
                        val menuAdapter = ModelAdapter(record.classifyBeans)
                        adapter = menuAdapter

                        // Tablets lay out every entry in an eight-column grid with no page dots;
                        // phones scroll horizontally with a dot indicator.
                        if (DeviceUtil.isTablet(activity)) {
                            recyclerViewClassify.layoutManager = GridLayoutManager(activity, 8)
                            llMenuIndicator.visibility = View.GONE
                        } else {
                            recyclerViewClassify.layoutManager =
                                LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                            // Rows get rebound, so old scroll listeners are cleared first; without
                            // this, each bind would add another listener updating the same
                            // indicator.
                            recyclerViewClassify.clearOnScrollListeners()
                            recyclerViewClassify.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    updateMenuIndicator(recyclerView, llMenuIndicator)
                                }
                            })

                            // The width is known only after layout, so sizing waits for a post.
                            // Dividing by 4.5 leaves half an item showing at the edge: 900 px of
                            // usable width gives items 200 px wide. The adapter refreshes only
                            // when that width changes, and the indicator is updated once even
                            // before any scroll.
                            recyclerViewClassify.post {
                                // Fit 4.5 items into the visible width.
                                val availableWidth = recyclerViewClassify.width -
                                    recyclerViewClassify.paddingLeft -
                                    recyclerViewClassify.paddingRight
                                if (availableWidth > 0) {
                                    val perPageWidth = (availableWidth / 4.5f).toInt()
                                    if (menuAdapter.itemWidth != perPageWidth) {
                                        menuAdapter.itemWidth = perPageWidth
                                        menuAdapter.notifyDataSetChanged()
                                    }
                                }
                                updateMenuIndicator(recyclerViewClassify, llMenuIndicator)
                            }
                        }

                        recyclerViewClassify.adapter = menuAdapter
                        // Tap handling runs in order: first the host callback, then navigation
                        // chosen by template_id, then category analytics.
                        menuAdapter.setOnItemClickListener { adapter, view, position ->
                            record.classifyBeans?.getOrNull(position)?.let { clickBean ->
                                if (menuClickListener?.invoke(clickBean) == true) return@setOnItemClickListener
                            }
                            // A template_id of 0 opens CoursesClassifyActivity; any other value
                            // opens the level-two screen. Both receive the catalog id and name.
                            if (record.classifyBeans?.get(position)?.template_id == 0) {
                                var intent = Intent(activity, CoursesClassifyActivity::class.java).apply {
                                    putExtra("catalog_id", record.classifyBeans!![position].id)
                                    putExtra("catalog_name", record.classifyBeans!![position].name)
                                }
                                activity.startActivity(intent)
                            } else {
                                val intent = Intent(activity, CoursesClassifyLevelTwoActivity::class.java).apply {
                                    putExtra("catalog_id", record.classifyBeans!![position].id)
                                    putExtra("catalog_name", record.classifyBeans!![position].name)
                                }
                                activity.startActivity(intent)
                            }

                            // Logged after the screen has been started; a null name is logged as
                            // an empty string.
                            val catalogId = record.classifyBeans!![position].id
                            val catalogName = record.classifyBeans!![position].name
                            UmengEvent.recordCategory(catalogId, catalogName ?: "", activity)

                        }
                        flMenu.visibility = View.VISIBLE
                    } else {
                        flMenu.visibility = View.GONE
                    }

                    val tvLimitCourse = helper.getView<TextView>(R.id.tv_limit_course)
                    val recyclerViewLimitCourses =
                        helper.getView<RecyclerView>(R.id.recyclerView_limit_courses)

                    // Title and list are hidden together when specialCourseBeans is null or empty;
                    // the flash-sales adapter is still set below.
                    if ((record.specialCourseBeans?.size ?: 0) > 0) {
                        tvLimitCourse.visibility = View.VISIBLE
                        recyclerViewLimitCourses.visibility = View.VISIBLE
                    } else {
                        tvLimitCourse.visibility = View.GONE
                        recyclerViewLimitCourses.visibility = View.GONE
                    }
                    specialAdapter = FlashSalesAdapter(record.specialCourseBeans)
                    recyclerViewLimitCourses.layoutManager = LinearLayoutManager(mContext)
                    recyclerViewLimitCourses.adapter = specialAdapter
                    specialAdapter.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(
                            activity, CoursesDetailActivity::class.java
                        ).apply {
                            putExtra(
                                "course_id", record.specialCourseBeans?.get(position)?.course_id
                            )
                        }
                        activity.startActivity(intent)
                    }


                    //资讯模块
                    val clInformation = helper.getView<ConstraintLayout>(R.id.cl_information)
                    val tvSplitTitle = helper.getView<TextView>(R.id.tv_split_title)
                    val tvTitle1 = helper.getView<TextView>(R.id.tv_title1)
                    val tvTitle2 = helper.getView<TextView>(R.id.tv_title2)
                    val tvViews1 = helper.getView<TextView>(R.id.tv_views1)
                    val tvViews2 = helper.getView<TextView>(R.id.tv_views2)
                    val tvLike1 = helper.getView<TextView>(R.id.tv_likes1)
                    val tvLike2 = helper.getView<TextView>(R.id.tv_likes2)
                    val ivIcon1 = helper.getView<ImageView>(R.id.iv_icon1)
                    val ivIcon2 = helper.getView<ImageView>(R.id.iv_icon2)
                    val ivCover1 = helper.getView<ImageView>(R.id.iv_cover1)
                    val ivCover2 = helper.getView<ImageView>(R.id.iv_cover2)
                    val ivInformationBg = helper.getView<ImageView>(R.id.iv_information_bg)
                    val clInformationOne = helper.getView<ConstraintLayout>(R.id.cl_information_one)
                    val clInformationTwo = helper.getView<ConstraintLayout>(R.id.cl_information_two)

                    // The card's height depends on the article count, so its layout params are
                    // edited and then reassigned in the branches below.
                    val layoutParams = clInformation.layoutParams

                    // The section title always opens the information screen, whether or not any
                    // articles are shown.
                    tvSplitTitle.setOnClickListener {
                        val intent = Intent(
                            activity, InformationMainActivity::class.java
                        )
                        activity.startActivity(intent)
                    }
                    //文章
                    if ((record.hotArticleBeans?.size ?: 0) > 1) {
                        clInformation.visibility = View.VISIBLE
                        layoutParams.height = DensityUtil.dip2px(mContext, 196f)
                        clInformation.layoutParams = layoutParams
                        ivInformationBg.setImageResource(R.mipmap.information_bg)
                        tvTitle1.text = record.hotArticleBeans?.get(0)?.title
                        tvTitle2.text = record.hotArticleBeans?.get(1)?.title
                        // Counts are formatted by StringUtils.showMoreThan1W, with 0 used when the
                        // article or the value is missing.
                        tvViews1.text = "${
                            StringUtils.showMoreThan1W(
                                record.hotArticleBeans?.get(0)?.views ?: 0
                            )
                        }"
                        tvViews2.text = "${
                            StringUtils.showMoreThan1W(
                                record.hotArticleBeans?.get(1)?.views ?: 0
                            )
                        }"
                        tvLike1.text = "${
                            StringUtils.showMoreThan1W(
                                record.hotArticleBeans?.get(0)?.likes ?: 0
                            )
                        }"
                        tvLike2.text = "${
                            StringUtils.showMoreThan1W(
                                record.hotArticleBeans?.get(1)?.likes ?: 0
                            )
                        }"
                        ImageUtil.LoadImage(mContext, record.hotArticleBeans?.get(0)?.thumbnail, ivCover1)
                        ImageUtil.LoadImage(mContext, record.hotArticleBeans?.get(1)?.thumbnail, ivCover2)

                        clInformationOne.setOnClickListener {
                            JumpUtils.jumpArticleDetail(
                                activity, record.hotArticleBeans?.get(0)
                            )
                        }
                        clInformationTwo.setOnClickListener {
                            JumpUtils.jumpArticleDetail(
                                activity, record.hotArticleBeans?.get(1)
                            )
                        }
                        // is_top is checked after is_hot, so an article flagged as both ends up
                        // with the top icon.
                        if (record.hotArticleBeans?.get(0)?.is_hot == 1) {
                            ivIcon1.setImageResource(R.mipmap.information_hot)
                        }
                        if (record.hotArticleBeans?.get(1)?.is_hot == 1) {
                            ivIcon2.setImageResource(R.mipmap.information_hot)
                        }
                        if (record.hotArticleBeans?.get(0)?.is_top == 1) {
                            ivIcon1.setImageResource(R.mipmap.information_top)
                        }
                        if (record.hotArticleBeans?.get(1)?.is_top == 1) {
                            ivIcon2.setImageResource(R.mipmap.information_top)
                        }

                    } else if ((record.hotArticleBeans?.size ?: 0) == 1) {
                        clInformation.visibility = View.VISIBLE
                        layoutParams.height = DensityUtil.dip2px(mContext, 125f)
                        clInformation.layoutParams = layoutParams
                        ivInformationBg.setImageResource(R.mipmap.information_bg2)
                        tvTitle1.text = record.hotArticleBeans?.get(0)?.title
                        tvViews1.text = "${record.hotArticleBeans?.get(0)?.views}"
                        tvLike1.text = "${record.hotArticleBeans?.get(0)?.likes}"
                        ImageUtil.LoadImage(mContext, record.hotArticleBeans?.get(0)?.thumbnail, ivCover1)

                        clInformationOne.setOnClickListener {
                            JumpUtils.jumpArticleDetail(
                                activity, record.hotArticleBeans?.get(0)
                            )
                        }
                        if (record.hotArticleBeans?.get(0)?.is_hot == 1) {
                            ivIcon1.setImageResource(R.mipmap.information_hot)
                        }
                        if (record.hotArticleBeans?.get(0)?.is_top == 1) {
                            ivIcon1.setImageResource(R.mipmap.information_top)
                        }
                    } else {
                        clInformation.visibility = View.GONE
                    }
                }


                // Category grid from allMainBean, independent of record: eight columns on tablets,
                // four on phones. A null children list leaves the view untouched; an empty one
                // hides it.
                val allMainBean = item.mainBean.allMainBean
                if (allMainBean != null) {
                    val childs = allMainBean.children
                    if (childs != null) {
                        val recyclerView2 = helper.getView<RecyclerView>(R.id.recyclerView_type2)
                        if (childs.size > 0) {
                            recyclerView2?.visibility = View.VISIBLE
                            adapter2 = ClassifyModelAdapter(childs)
                            if (DeviceUtil.isTablet(activity)) {
                                recyclerView2.layoutManager = GridLayoutManager(activity, 8)
                            } else {
                                recyclerView2.layoutManager = GridLayoutManager(activity, 4)
                            }
                            recyclerView2.adapter = adapter2
                            // Opens the level-three screen with the child's name and id, then logs
                            // the category with 0 and an empty string as defaults for missing
                            // values.
                            adapter2.setOnItemClickListener { adapterGoods, view, position ->
                                var intent = Intent(
                                    activity, CoursesClassifyLevelThreeActivity::class.java
                                ).apply {
                                    putExtra("name", childs[position]?.name)
                                    putExtra("course_category_id", childs[position]?.id)
                                }
                                activity.startActivity(intent)

                                val catalogId = childs[position]?.id ?:0
                                val catalogName = childs[position]?.name ?:""
                                UmengEvent.recordCategory(catalogId, catalogName, activity)

                            }
                        } else {
                            recyclerView2?.visibility = View.GONE
                        }
                    }
                }

                // Runs after setBanner, so a non-empty banner list here replaces the adapter that
                // record.bannerBeans set on the same banner view. An empty list here hides the
                // banner even if record had entries.
                val allBannerBean = item?.mainBean?.allMainBean
                if (allBannerBean != null) {
                    val bannerBeans = allBannerBean.bannerBeans
                    if (bannerBeans != null) {
                        val banner = helper.getView<Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.banner)
                        val clBanner = helper.getView<ConstraintLayout>(R.id.cl_banner)
                        if (bannerBeans.size > 0) {
                            clBanner.visibility = View.VISIBLE
                            initBanner(banner, bannerBeans)
                        } else {
                            clBanner.visibility = View.GONE
                        }

                    }
                }


            }

            // Course-group row: the title comes from homeCourse.name, with a vertical list of its
            // courses below. Course taps are not handled here; childClickListener receives the row
            // position and the course index.
            MultMainBean.TYPE_COURSE_CLASSIFY -> {
                val position = helper.getPosition()
                val tvTitle = helper.getView<TextView>(R.id.tv_title)

                val childCourse = item?.mainBean?.homeCourse
                if (childCourse != null) {
                    tvTitle.text = childCourse.name
                    val recyclerViewChild = helper.getView<RecyclerView>(R.id.recycler_view_child)
                    val childCommonAdapter = CoursesCommon2Adapter(childCourse.courses)
                    recyclerViewChild.setAdapter(childCommonAdapter)
                    recyclerViewChild.layoutManager = LinearLayoutManager(mContext)
                    childCommonAdapter.setOnItemClickListener { adapter, view, childPosition ->
                        childClickListener?.invoke(position, childPosition)
                    }
                    // Registers tv_split_title as a child-view click of this outer adapter, so the
                    // host's item-child listener receives it.
                    helper.addOnClickListener(R.id.tv_split_title)
                }

            }

            // Builds a tab strip and pager for the classify bean whose name equals this item's
            // title. titleList, idList and the tabs are filled in the same order, so a tab index
            // maps to a title and an id.
            MultMainBean.TYPE_COURSE_CLASSIFY_OTHER->{
                // Overwritten each time a row of this type is bound, so changeType only relabels
                // the most recently bound row.
                tvType=helper.getView<TextView?>(R.id.tv_subscribe_live)
                 helper.addOnClickListener(R.id.ll_tab_more)
                val titleList= ArrayList<String>()
                val idList= ArrayList<Int>()
                var treeList:List<MainCourseClassifyBean>?=null
                var tablist =  item.mainBean.recommend?.otherClassifyBeans
                tablist?.let {
                    // Only the first match is used later; a null list or no match leaves the tabs
                    // and pager unbound.
                    treeList  = it.filter {  item.mainBean.title ==it.name }
                }

                if(treeList!=null){

                    if(treeList!!.isNotEmpty()){
                        up_tabLayout = helper.getView(R.id.up_tabLayout)
                        val viewPager = helper.getView<ViewPager2>(R.id.viewpager2)
                        // Existing tabs are removed first so that rebinding the same row does not
                        // duplicate them.
                        up_tabLayout.removeAllTabs()
                        val bean= treeList!![0]
                        // The leading tab takes the parent's id. For example, a parent with
                        // children A and B yields titles [leading title, A, B] and ids [parent, A,
                        // B].
                        titleList.add("全部")
                        idList.add(bean.id)
                        up_tabLayout.addTab(createTab("全部"))
                        bean.children.forEach { tabBean ->
                            titleList.add(tabBean.name)
                            idList.add(tabBean.id)
                            up_tabLayout.addTab(createTab(tabBean.name))
                        }
                        val firstTab= up_tabLayout.getTabAt(0)
                        val firstChild = firstTab?.customView?.findViewById<TextView?>(R.id.tab_text)
                        // createTab styles every new tab as unselected, so the first one is
                        // restyled as selected to match the pager starting on page 0.
                        setTabSelect(firstChild!!)
                        //.下面是关联tab的pager逻
                        childAdapter =  MainTabChildPagerAdapter(activity, MainMultAdapterConvertHeightChangeClosure(viewPager,this))
                        childAdapter!!.setTabTitle(titleList)
                        childAdapter!!.setTabIds(idList)
                        viewPager.adapter =childAdapter

                        // When the pager changes page, every tab is restyled so that only the tab
                        // at the new page looks selected. The pager is then re-measured once that
                        // page has been laid out.
                        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                val tabCount = up_tabLayout.tabCount
                                for (i in 0 until tabCount) {
                                    val tab = up_tabLayout.getTabAt(i)
                                    val tabText = tab?.customView?.findViewById<TextView?>(R.id.tab_text)
                                    if (i == position) {
                                        tabText?.let { setTabSelect(it) }
                                    } else {
                                        tabText?.let { setTabUnSelect(it) }
                                    }
                                }
                                // 在页面切换后调整ViewPager高度
                                viewPager.post {
                                    adjustViewPagerHeight(viewPager)
                                }
                            }
                        })
                        // First height fix, delayed by 1000 ms before the first page is measured.
                        viewPager.postDelayed({
                            adjustViewPagerHeight(viewPager)
                        }, 1000)
                        // Tab taps are handled by a listener built from the pager and this
                        // adapter.
                        up_tabLayout.addOnTabSelectedListener(MainMultAdapterConvertTabSelectClosure(viewPager,this))
                    }


                }
            }
        }
    }

    /**
     * These setters each replace any earlier callback. A callback left null makes the matching tap
     * do nothing.
     */
    fun setChangeTabListener(changeTabListener: (type: Int) -> Unit) {
        this.changeTabListener = changeTabListener
    }

    fun setOnMenuClickListener(listener: (bean: MainCourseClassifyBean) -> Boolean) {
        menuClickListener = listener
    }

    /**
     * Gets the group row position and the tapped course index from TYPE_COURSE_CLASSIFY rows.
     */
    private var childClickListener: ((position: Int, liveposition: Int) -> Unit)? = null

    fun setOnChildClickListener(childListener: (position: Int, liveposition: Int) -> Unit) {
        this.childClickListener = childListener
    }

    fun setOntodayLiveClickListener(todayLiveListener: (position: Int, liveposition: Int) -> Unit) {
        this.todayLiveClickListener = todayLiveListener
    }

    fun setOnNearLiveClickListener(nearLiveListener: (position: Int, liveposition: Int) -> Unit) {
        this.nearLiveClickListener = nearLiveListener
    }


    /**
     * Shows the top banner only when record.bannerBeans is non-empty; otherwise hides its
     * container.
     */
    private fun setBanner(holder: BaseViewHolder, record: RecordMainBean) {
        val banner = holder.getView<Banner<BannerBean, BannerImage2Adapter<BannerBean>>>(R.id.banner)
        val clBanner = holder.getView<ConstraintLayout>(R.id.cl_banner)

        if ((record.bannerBeans?.size ?: 0) > 0) {
            clBanner.visibility = View.VISIBLE
            initBanner(banner, record.bannerBeans)
        } else {
            clBanner.visibility = View.GONE
        }
    }

    /**
     * Gives a banner a gallery effect, rounded 8dp corners, a circle indicator and a lifecycle
     * tied to the activity. Taps jump by the banner's params and are logged under the carousel
     * label. convert calls this for both banner sources.
     */
    private fun initBanner(
        bannerLayout1: Banner<BannerBean, BannerImage2Adapter<BannerBean>>,
        bannerBeanList: List<BannerBean>?
    ) {
        bannerLayout1.setBannerGalleryEffect(4, 12)
        bannerLayout1.addBannerLifecycleObserver(activity)
        bannerLayout1.setBannerRound(DensityUtil.dip2px(bannerLayout1.context, 8f).toFloat())
        bannerLayout1.setIndicator(CircleIndicator(activity))
        bannerLayout1.setAdapter(
            MainMultAdapterInitBannerImageClosure(
                bannerBeanList, this@MainMultAdapter, mContext
            )
        )
        bannerLayout1.setOnBannerListener { data, position ->
            JumpUtils.jump(data.params, bannerLayout1.context, activity)
            UmengEvent.recordBanner(
                data.id,
                data.name,
                "首页轮播广告",
                data.params.page ?: "",
                data.style,
                activity,
                data.location
            )
        }
    }


    /**
     * Selected and unselected tabs share text size and typeface and differ only in text colour,
     * background drawable and the isSelected flag.
     */
    private fun setTabSelect(textView: TextView) {
        textView.isSelected = true
        textView.textSize = 15f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        textView.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        textView.invalidate()
    }

    private fun setTabUnSelect(textView: TextView) {
        textView.isSelected = false
        textView.textSize = 15f
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.text_333333))
        textView.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
        textView.invalidate()
    }
    /**
     * Forwards the type to the current pager adapter, then relabels the last bound row: types 0
     * and 1 each get their own label, and every other value shares a third.
     */
    fun changeType(type:Int){
        childAdapter?.changeType(type)
        if(type==0){
            tvType?.setText("付费")
        }else if(type==1){
            tvType?.setText("免费")
        }else{
            tvType?.setText("综合")
        }
    }
    /**
     * Selecting a tab fires the listener added in convert. Call this only after a classify row has
     * set up_tabLayout.
     */
    fun changeTab(position:Int){
        up_tabLayout.selectTab( up_tabLayout.getTabAt(position))
    }
    /**
     * Inflates the tab_item_new layout, which must contain a tab_text view. Every new tab starts
     * in the unselected style.
     */
    private fun createTab(title: String): TabLayout.Tab {
        val tab =  up_tabLayout.newTab()
        tab.setCustomView(R.layout.tab_item_new)
        val tabText = tab.customView?.findViewById<TextView>(R.id.tab_text)
        tabText?.text = title
        setTabUnSelect(tabText!!)
        return tab
    }

    /**
     * Resizes the pager to fit its current page. ViewPager2 keeps its pages in an inner
     * RecyclerView at child 0. The current item's view is measured at the pager's exact width with
     * unbounded height, and that height becomes the pager's height.
     */
    internal fun adjustViewPagerHeight(viewPager: ViewPager2) {
        try {
            // 获取 ViewPager2 内部的 RecyclerView
            val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return

            // 获取当前页面的 ViewHolder
            val currentViewHolder = recyclerView.findViewHolderForAdapterPosition(viewPager.currentItem)

            // 获取当前页面的 itemView
            val currentView = currentViewHolder?.itemView ?: return

            // 初始化当前视图的测量状态
            currentView.measure(
                View.MeasureSpec.makeMeasureSpec(viewPager.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )

            // 获取测量后的高度
            val targetHeight = currentView.measuredHeight

            // Skips the resize when the page measures to zero or less, so the pager never
            // collapses to nothing.
            if (targetHeight <= 0) return

            // 更新 ViewPager2 的 LayoutParams
            val params = viewPager.layoutParams
            params.height = targetHeight
            viewPager.layoutParams = params
        } catch (e: Exception) {
            // A failure is only printed; the pager keeps its previous height.
            e.printStackTrace()
        }
    }

    /**
     * Page last drawn as active, or -1 when none is. This lets the dots be restyled only when the
     * page actually changes.
     */
    private var menuIndicatorPage = -1

    /**
     * Works out the page count and current page from the horizontal scroll metrics and shows one
     * dot per page.
     */
    private fun updateMenuIndicator(recyclerView: RecyclerView, indicatorContainer: LinearLayout) {
        val viewportWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        val scrollRange = recyclerView.computeHorizontalScrollRange()
        val scrollExtent = recyclerView.computeHorizontalScrollExtent()
        val scrollableWidth = scrollRange - scrollExtent

        // With no room to scroll there is only one page, so the dots are hidden and the cached
        // page is reset.
        if (viewportWidth <= 0 || scrollableWidth <= 0) {
            indicatorContainer.visibility = View.GONE
            menuIndicatorPage = -1
            return
        }

        // Pages = ceil(scrollable / viewport) + 1. Example: a 1000 px viewport with range 2500 and
        // extent 1000 has 1500 px scrollable; ceil(1.5) = 2, giving 3 pages.
        val totalPages = kotlin.math.ceil(scrollableWidth.toDouble() / viewportWidth.toDouble()).toInt() + 1
        if (totalPages <= 1) {
            indicatorContainer.visibility = View.GONE
            menuIndicatorPage = -1
            return
        }

        // Offset divided by viewport width, rounded to the nearest page and clamped. With a 1000
        // px viewport, an offset of 600 gives 0.6 + 0.5 = 1.1, so page 1. The clamp keeps the
        // result within 0 to totalPages - 1.
        val currentPage = (recyclerView.computeHorizontalScrollOffset().toFloat() / viewportWidth.toFloat() + 0.5f).toInt()
            .coerceIn(0, totalPages - 1)
        indicatorContainer.visibility = View.VISIBLE

        // Dots are rebuilt when the page count changes, and the cache is cleared so the new dots
        // receive their active state.
        if (indicatorContainer.childCount != totalPages) {
            buildMenuDots(indicatorContainer, totalPages)
            menuIndicatorPage = -1
        }
        if (menuIndicatorPage == currentPage) return

        applyMenuDotsState(indicatorContainer, currentPage)
        menuIndicatorPage = currentPage
    }

    /**
     * Creates totalPages plain 5dp dots; every dot after the first gets a 4dp start margin.
     */
    private fun buildMenuDots(indicatorContainer: LinearLayout, totalPages: Int) {
        indicatorContainer.removeAllViews()
        val context = indicatorContainer.context
        val normalSize = DensityUtil.dip2px(context, 5f)
        val marginStart = DensityUtil.dip2px(context, 4f)

        repeat(totalPages) { index ->
            val dot = View(context)
            val params = LinearLayout.LayoutParams(normalSize, normalSize).apply {
                if (index > 0) this.marginStart = marginStart
            }
            dot.layoutParams = params
            dot.setBackgroundResource(R.drawable.shape_menu_indicator_normal)
            indicatorContainer.addView(dot)
        }
    }

    /**
     * Widens the dot at currentPage to 18dp with the active drawable and keeps the others at 5dp.
     * Layout params are reassigned only when a width actually changes, which avoids needless
     * layout passes.
     */
    private fun applyMenuDotsState(indicatorContainer: LinearLayout, currentPage: Int) {
        val context = indicatorContainer.context
        val activeWidth = DensityUtil.dip2px(context, 18f)
        val normalWidth = DensityUtil.dip2px(context, 5f)

        for (i in 0 until indicatorContainer.childCount) {
            val dot = indicatorContainer.getChildAt(i)
            val isActive = i == currentPage
            val targetWidth = if (isActive) activeWidth else normalWidth
            val params = dot.layoutParams
            if (params.width != targetWidth) {
                params.width = targetWidth
                dot.layoutParams = params
            }
            dot.setBackgroundResource(
                if (isActive) R.drawable.shape_menu_indicator else R.drawable.shape_menu_indicator_normal
            )
        }
    }
}
