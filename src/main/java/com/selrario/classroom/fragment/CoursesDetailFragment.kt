/*
 * Backs a course detail page with a vertical list of content images, a horizontal strip of
 * teachers and a combined-course panel, all filled through public setters. setImageData refills
 * the image and teacher lists in place and notifies their adapters. setCoursBean and
 * setJointDiscount store the course and discount that the combined-course click later passes on.
 * Tapping an image routes its url: links under the in-app prefix are split into a route name and
 * JSON params and mapped to screens, popups or bus events, and other links open the question
 * center or a web view. The combined-course list is requested only when a non-empty discount is
 * set and the view already exists.
 */
package com.selrario.classroom.fragment

import android.content.Intent
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.activity.CourseSearchResActivity
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.adapter.CourseDetailTeacherAdapter
import com.selrario.classroom.adapter.OnlyImagViewAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.ContentParams
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.Customer
import com.selrario.classroom.bean.JointDiscount
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.bean.jumpbean.CourseDetailKey
import com.selrario.classroom.bean.jumpbean.MainKey
import com.selrario.classroom.bean.jumpbean.MessageListKey
import com.selrario.classroom.bean.jumpbean.OrderDetailKey
import com.selrario.classroom.bean.jumpbean.SearchKey
import com.selrario.classroom.bean.jumpbean.VideoKey
import com.selrario.classroom.model.combinecourse.activity.BuyCombineCourseActivity
import com.selrario.classroom.model.combinecourse.adapter.DetailCombineCourseAdapter
import com.selrario.classroom.model.combinecourse.adapter.DetailCombineCourseSingleAdapter
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.activity.NoticeCenterActivity
import com.selrario.classroom.model.home.activity.NoticeListActivitiy
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity
import com.selrario.classroom.model.mine.activity.CouponListActivity
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import com.selrario.classroom.model.search.activity.MainSearchActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.XWebViewActivity
import com.selrario.classroom.widget.ConfirmDialog
import org.greenrobot.eventbus.EventBus

/**
 * course_id defaults to -1 and is sent unchanged in the combined-course request and the purchase
 * intent; nothing here checks it.
 */
class CoursesDetailFragment(var course_id: Int? = -1) :
    BaseFragment() {

    /**
     * Image rows for adapter; setImageData clears and refills this same list instead of assigning
     * a new one, and both click handlers read it by position.
     */
    var imageUrls: MutableList<ContentParams>? = ArrayList()
    /**
     * Teachers for teacherAdapter, refilled in place by setImageData and read by position when a
     * teacher is tapped.
     */
    var teacherList: MutableList<TeacherBean>? = ArrayList()

    /**
     * Set only through setCoursBean and passed as the bean extra when the combined-course panel is
     * tapped, so it may still be null at that point.
     */
    private var courseBean: Course? = null
    /**
     * Set through setJointDiscount, which may run before initView; kept so initView can replay it
     * and the purchase intent can carry it.
     */
    private var jointDiscount: JointDiscount? = null
    var adapter: OnlyImagViewAdapter? = null
    var teacherAdapter: CourseDetailTeacherAdapter? = null

    var combineAdapter: DetailCombineCourseAdapter? = null
    var combineSingleAdapter: DetailCombineCourseSingleAdapter? = null
    var combineList: MutableList<Course>? = ArrayList()


    override fun getLayoutResourceID(): Int =
        R.layout.fragment_courses_detail

    /**
     * Wires the adapters, click routes and layout managers through view!!, so it needs the
     * inflated view and must run after it exists.
     */
    override fun initView() {
        adapter = OnlyImagViewAdapter(imageUrls)
        // A long press asks before saving, and returning true at the end marks the long click as
        // handled.
        adapter!!.setOnItemLongClickListener { adapter, view, position ->

            var confirmDialog = ConfirmDialog(context)
            confirmDialog.setTitle("是否保存图片到本地?")
            confirmDialog.setLeftBtn(
                "取消",
                R.color.base_gray,
                R.drawable.shape_corner_25_stroke_gray
            )
            confirmDialog.setRightBtn(
                "确定",
                R.color.base_green,
                R.drawable.shape_corner_25_stroke_green
            )
            confirmDialog.setOnLeftClickListener {
                confirmDialog.dismiss()
            }
            // The download url joins the stored picture_prefix with the row's relative img path;
            // an empty img skips the download but still closes the dialog.
            confirmDialog.setOnRightClickListener {
                if (!TextUtils.isEmpty(imageUrls?.get(position)!!.img)) {
                    ImageUtil.donwloadImg(
                        context,
                        SPUtil.getString("picture_prefix") + imageUrls?.get(position)?.img
                    )
                }
                confirmDialog.dismiss()
            }
            confirmDialog.show()
            true
        };

        // Routes a tap by the row's url, with the in-app prefix checked first, then urls naming
        // question, then everything else.
        adapter?.setOnItemClickListener { adapter, view, position ->
            var url = imageUrls?.get(position)!!.url;
            // Rows without a url are display-only, so a tap on them does nothing.
            if (url.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // Only this prefix carries in-app routes; it is 17 characters long, which is why
            // substring(17) below leaves just the route name.
            if (url.startsWith("https://xhkt-app/")) {
                var jump = ""
                var params = ""
                // For example, the prefix followed by course/detail?param= and a JSON object
                // splits into two parts; the first, cut at 17, gives course/detail and the second
                // is the JSON.
                var content = url.split("?param=")
                // With no ?param= the whole remainder is the route and params stays empty; a url
                // holding the marker twice splits into three parts, leaves jump empty and matches
                // no route below.
                if (content.size == 1) {
                    jump = content.get(0).substring(17)
                }
                if (content.size == 2) {
                    jump = content.get(0).substring(17)
                    params = content.get(1)
                }


                // Each route is tested by its own if rather than else-if, but every name differs,
                // so at most one branch runs per tap.
                if (jump == "tabbar") {
                    var intent = Intent(context, TabActivity::class.java)
                    context?.startActivity(intent)

                    // The tab screen is already started before params are parsed, so missing or
                    // unparsable params still land on it, only without an event; an index outside
                    // 0 to 4 posts nothing.
                    var key = GsonUtil.GsonToBean<MainKey>(params, MainKey::class.java) ?: return@setOnItemClickListener
                    if (key.index == 0) {
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MAIN))
                    }
                    if (key.index == 1) {
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MY_STUDY))
                    }
                    if (key.index == 2) {
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_QUESTION))
                    }
                    if (key.index == 3) {
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
                    }
                    if (key.index == 4) {
                        EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MINE))
                    }
                }

                if (jump == "search") {
                    var key = GsonUtil.GsonToBean<SearchKey>(params, SearchKey::class.java)
                    // No keyword, or params that fail to parse, opens the blank search screen;
                    // otherwise the results screen opens with the keyword as its content extra.
                    if (TextUtils.isEmpty(key?.keyword)) {
                        var intent = Intent(context, MainSearchActivity::class.java)
                        context?.startActivity(intent)
                    } else {
                        var intent = Intent(context, CourseSearchResActivity::class.java)
                        intent.putExtra("content", key?.keyword)
                        context?.startActivity(intent)
                    }
                }

                //消息中心
                if (jump == "message") {
                    var intent = Intent(context, NoticeCenterActivity::class.java)
                    context?.startActivity(intent)
                }


                if (jump == "message/list") {
                    // Routes that need params end the tap when parsing yields null, so nothing
                    // opens; the same pattern repeats for the order, course, video, group and
                    // popup routes.
                    var key = GsonUtil.GsonToBean<MessageListKey>(params, MessageListKey::class.java) ?: return@setOnItemClickListener
                    var intent = Intent(context, NoticeListActivitiy::class.java)
                    intent.putExtra("type", key.type)
                    context?.startActivity(intent)
                }

                //订单列表
                if (jump == "order/list") {
                    var intent = Intent(context, OrderMainActivity::class.java)
                    context?.startActivity(intent)
                }

                // Group orders open the same order screen as order/list, with no extra telling the
                // two apart.
                if (jump == "order/group/list") {
                    var intent = Intent(context, OrderMainActivity::class.java)
                    context?.startActivity(intent)
                }

                //订单详情
                if (jump == "order/detail") {
                    var key = GsonUtil.GsonToBean<OrderDetailKey>(params, OrderDetailKey::class.java) ?: return@setOnItemClickListener
                    var intent = Intent(context, OrderDetailActivity::class.java)
                    intent.putExtra("order_id", key.id)
                    context?.startActivity(intent)
                }

                //优惠券列表
                if (jump == "coupon") {
                    var intent = Intent(context, CouponListActivity::class.java)
                    context?.startActivity(intent)
                }

                //课程详情
                if (jump == "course/detail") {
                    var key = GsonUtil.GsonToBean<CourseDetailKey>(params, CourseDetailKey::class.java) ?: return@setOnItemClickListener
                    var intent = Intent(context, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", key.id)
                    context?.startActivity(intent)
                }

                //录播
                if (jump == "course/video") {

                    var intent = Intent(context, RecordVideoActivity::class.java)
                    // The download-center flag is written before the params are checked, so it is
                    // reset to 0 even when parsing fails and no screen opens.
                    SPUtil.put("is_from_download_center", "0")
                    var key = GsonUtil.GsonToBean<VideoKey>(params, VideoKey::class.java) ?: return@setOnItemClickListener
                    intent.putExtra("cid", key.courseId)
                    intent.putExtra("cat_id", key.catId)
                    intent.putExtra("sec_id", key.secId)
                    context?.startActivity(intent)
                }

                //直播
                if (jump == "course/live") {
                    // Live courses take the same three ids as recorded ones, read from the same
                    // VideoKey shape.
                    var intent = Intent(context, LiveVideoBlackActivity::class.java)
                    var key = GsonUtil.GsonToBean<VideoKey>(params, VideoKey::class.java) ?: return@setOnItemClickListener
                    intent.putExtra("cid", key.courseId)
                    intent.putExtra("cat_id", key.catId)
                    intent.putExtra("sec_id", key.secId)
                    context?.startActivity(intent)
                }

                //登录
                if (jump == "login") {
                    var intent = Intent(context, LoginActivity::class.java)
                    context?.startActivity(intent)
                }

                //贴片跳转QQ群
                if (jump == "qq/group") {
                    // The payment-result bean is used here only as a holder for android_key and
                    // group_no.
                    var back = GsonUtil.GsonToBean<OrderPayResultBean>(
                        params,
                        OrderPayResultBean::class.java
                    ) ?: return@setOnItemClickListener

                    JudgeApplicationIsExistUtils.joinQQGroup(
                        requireContext(), back.android_key, back.group_no
                    )
                }

                //完善资料
                if (jump == "userinfo/edit") {
                    var intent = Intent(context, PersonInfoSettingActivity::class.java)
                    context?.startActivity(intent)
                }

                //第三方绑定
                if (jump == "third/bind") {
                    var intent = Intent(context, AccountSecurityActivity::class.java)
                    context?.startActivity(intent)
                }

                //跳转自媒体官方服务公告号二维码
                if (jump == "jump/officialAndService") {
                    var back = GsonUtil.GsonToBean<Customer>(params, Customer::class.java) ?: return@setOnItemClickListener
                    // Type 1 shows the official-account popup and type 2 the consulting popup,
                    // both anchored on rootView with the QR code and id; any other type does
                    // nothing.
                    if (back.type == "1") {
                        CommonPopUtils.showOfficialAccountsPop(
                            context,
                            this.rootView,
                            back.wx_qrcode,
                            back.id
                        )
                    } else if (back.type == "2") {
                        CommonPopUtils.showZiXunPop(context, this.rootView, back.wx_qrcode, back.id)
                    }
                }
            } else if (url.contains("http") && url.contains("question")) {
                var intent = Intent(context, QuestionCenterActivity::class.java)
                context?.startActivity(intent)
            } else {
                val intent = Intent(context, XWebViewActivity::class.java)
                intent.putExtra("url", url)
                context?.startActivity(intent)
            }
        }

        view!!.findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)
        view!!.findViewById<RecyclerView>(R.id.recycler_view)
            .setLayoutManager(LinearLayoutManager(context))

        // Teachers scroll horizontally in a separate list from the images.
        teacherAdapter = CourseDetailTeacherAdapter(teacherList)
        view!!.findViewById<RecyclerView>(R.id.recycler_view_teacher).setAdapter(teacherAdapter)
        view!!.findViewById<RecyclerView>(R.id.recycler_view_teacher)
            .setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )

        // The tapped teacher is read from teacherList, the list setImageData refills, so the popup
        // shows the current data.
        teacherAdapter?.setOnItemClickListener { adapter, view, position ->
            CommonPopUtils.showTeacherIntroPop(context, rootView, teacherList!![position]);
        }

        // A logged-out user is sent to login instead; the purchase screen gets course_id,
        // courseBean and jointDiscount as they stand at tap time.
        view!!.findViewById<ConstraintLayout>(R.id.cl_combine_course).setOnClickListener {
            if (!SPUtil.getBoolean("is_login")) {
                startActivity(Intent(context, LoginActivity::class.java))
                return@setOnClickListener
            }
            var intent = Intent(context, BuyCombineCourseActivity::class.java)
            intent.putExtra("course_id", course_id)
            intent.putExtra("bean", courseBean)
            intent.putExtra("jointDiscount", jointDiscount)
            startActivity(intent)
        }
        setJointDiscount(jointDiscount) // a discount handed in before this page had its view
    }

    /**
     * Nothing is loaded here; the page waits for its setters to supply data.
     */
    override fun initData() {

    }

    private var groupNo = ""

    /**
     * Posts course_id to the joint course list endpoint; the response goes to a callback object
     * holding this fragment, and loading comes from BaseFragment. requireContext means it must
     * only run while attached.
     */
    private fun jointCourseList() {
        var jsonObject = JSONObject()
        jsonObject.put("course_id", course_id)
        HttpClient.request(
            loading,
            Api.getInstance().jointCourseList(jsonObject),
            CoursesDetailFragmentJointCourseListClosure(this, requireContext())
        )
    }


    /**
     * Replaces the page's content images and teachers and refreshes both lists; callable before
     * initView, in which case the adapters are still null and only the lists change.
     */
    fun setImageData(
        content: MutableList<ContentParams>?,
        teacherList: MutableList<TeacherBean>?
    ) {
        // A null content list keeps the current images and teachers; on audited devices it only
        // appends the refund image, without clearing first.
        if (content == null) {
            if (AuditUtil.isOppoDevices && AuditUtil.isOppoAudit()) {
                imageUrls?.add(
                    ContentParams(
                        "system/refund_explain_img.png",
                        ""
                    )
                )
                adapter?.notifyDataSetChanged()
            }
            return
        }
        // Non-null content replaces the images wholesale, and the refund image is appended after
        // it, so when present it is the last row.
        imageUrls?.clear()
        imageUrls?.addAll(content)
        if (AuditUtil.isOppoDevices && AuditUtil.isOppoAudit()) {
            imageUrls?.add(
                ContentParams(
                    "system/refund_explain_img.png",
                    ""
                )
            )
        }
        // teacherList is cleared even when the new list is null, so a null teachers argument
        // empties the strip.
        this.teacherList?.clear()
        if (teacherList != null) this.teacherList?.addAll(teacherList)
        teacherAdapter?.notifyDataSetChanged()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only stores the bean; nothing is redrawn, and the value is read later by the combined-course
     * click.
     */
    fun setCoursBean(courseBean: Course?) {
        this.courseBean = courseBean
    }

    fun setJointDiscount(jointDiscount: JointDiscount?) {
        this.jointDiscount = jointDiscount;
        // A null discount or null params counts as size 0, so no combined-course request is made
        // in either case. The list is asked for once the page has its view (initView asks again).
        val size: Int = jointDiscount?.params?.size ?: 0
        if (size > 0 && view != null) {
            jointCourseList()
        }
    }

}
