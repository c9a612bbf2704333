/*
 * Binds the rows of a course detail list and turns taps on its intro images into navigation. A
 * teacher row (type 1) fills a horizontal nested list whose taps open an intro popup anchored on
 * the view passed to setRootView. An intro row (type 2) fills a vertical nested list of images,
 * where a long press offers to save the image and a tap routes by the image's url. Urls with the
 * app's own prefix split into a route name and an optional JSON payload, which choose the screen
 * to start and its extras. Other urls open either the question center or the in-app web view.
 */
package com.selrario.classroom.model.course.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.activity.CourseSearchResActivity
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.adapter.CourseDetailTeacherAdapter
import com.selrario.classroom.adapter.OnlyImagViewAdapter
import com.selrario.classroom.bean.ContentParams
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.bean.TeacherBean
import com.selrario.classroom.bean.jumpbean.CourseDetailKey
import com.selrario.classroom.bean.jumpbean.MainKey
import com.selrario.classroom.bean.jumpbean.MessageListKey
import com.selrario.classroom.bean.jumpbean.OrderDetailKey
import com.selrario.classroom.bean.jumpbean.SearchKey
import com.selrario.classroom.bean.jumpbean.VideoKey
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.bean.CourseDetailMultBean
import com.selrario.classroom.model.home.activity.NoticeCenterActivity
import com.selrario.classroom.model.home.activity.NoticeListActivitiy
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity
import com.selrario.classroom.model.mine.activity.CouponListActivity
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import com.selrario.classroom.model.search.activity.MainSearchActivity
import com.selrario.classroom.record.RecordVideoActivity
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
 * 描述：课程详情Adapter
 */
class CourseDetailMultAdapter(mData: List<CourseDetailMultBean<*>>)
    : BaseMultiItemQuickAdapter<CourseDetailMultBean<*>, BaseViewHolder>(mData){
    /**
     * Maps each itemType to its layout; convert fills only types 1 and 2, so a type 0 row shows
     * its layout with nothing bound by this adapter.
     */
    init {
        //添加布局
        addItemType(0, R.layout.item_course_combine)
        addItemType(1, R.layout.item_course_teacher)
        addItemType(2, R.layout.item_course_intro)
    }
    /**
     * Anchor for the teacher popup; setRootView must run before any teacher tap, or reading this
     * lateinit field throws.
     */
    private lateinit var rootView:View

    fun setRootView(rootView: View) {
        this.rootView = rootView
    }

    override fun convert(helper: BaseViewHolder, item: CourseDetailMultBean<*>?) {
        when (item?.itemType) {
            1 -> {
               // For type 1 the payload t must be a list of TeacherBean; the cast checks only that
               // it is a list, not its element type. Each bind builds a new inner adapter and
               // layout manager.
               var techerBeanMutableList= item.t as MutableList<TeacherBean>
                val rcyTeacher=helper.getView<RecyclerView>(R.id.rcy_course_teacher)
                val courseTeacherAdapter=CourseDetailTeacherAdapter(techerBeanMutableList)
                rcyTeacher.adapter=courseTeacherAdapter
                rcyTeacher.layoutManager=LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
                // The tap position indexes the same list the inner adapter shows, so the popup
                // gets the tapped teacher.
                courseTeacherAdapter.setOnItemClickListener { adapter, view, position ->
                   CommonPopUtils.showTeacherIntroPop(mContext,rootView,techerBeanMutableList[position])
                }
            }
            2 -> {
                // For type 2 the payload must be a list of ContentParams, one per image row.
                var contentParamsMutableList= item.t as MutableList<ContentParams>
                val onlyImagViewAdapter= OnlyImagViewAdapter(contentParamsMutableList)
                val rcyIntro=helper.getView<RecyclerView>(R.id.rcy_course_intro)
                // Returning true consumes the long press, so the tap listener below does not also
                // fire for it.
                onlyImagViewAdapter.setOnItemLongClickListener { adapter, view, position ->
                    ConfirmDialog(mContext).apply {
                        setTitle("是否保存图片到本地?")
                        setLeftBtn("取消", R.color.base_gray,R.drawable.shape_corner_25_stroke_gray)
                        setRightBtn("确定",R.color.base_green,R.drawable.shape_corner_25_stroke_green)
                        setOnLeftClickListener {
                            dismiss()
                        }
                        setOnRightClickListener {
                            // The download url is the stored picture_prefix joined with the
                            // relative img path; an empty img skips the download but still closes
                            // the dialog.
                            val bean=contentParamsMutableList[position]
                            if(!TextUtils.isEmpty(bean.img)) {
                                ImageUtil.donwloadImg(mContext, SPUtil.getString("picture_prefix") + bean.img)
                            }
                            dismiss()
                        }
                        show()
                    }
                    true
                }
                onlyImagViewAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean=contentParamsMutableList[position]
                     val url=bean.url
                    // An image with a null or empty url does nothing on tap.
                    if (url.isNullOrEmpty()){
                        return@setOnItemClickListener
                    }
                    if (url.startsWith("https://xhkt-app/")){
                        val token=url.split("?param=")
                        var classify=""
                        var json=""
                        if(token.size==1){
                                classify=token[0].substring(17)
                        }
                        if(token.size==2){
                            classify=token[0].substring(17)
                            json=token[1]
                        }
                        // Each route is a separate if, not else-if; the route names differ, so at
                        // most one block runs per tap.
                        if(classify=="tabbar"){
                            //跳转底部导航页面
                            val intent=Intent(mContext, TabActivity::class.java)
                            // TabActivity starts before the payload is parsed, so a missing or
                            // unparsable payload still opens it, just without a tab event.
                            mContext?.let { mContext.startActivity(intent) }
                            val mainKey= GsonUtil.GsonToBean(json,MainKey::class.java) ?: return@setOnItemClickListener
                            // Index 0 to 4 each post one jump event naming the tab to show; any
                            // other index posts none.
                            if (mainKey.index==0){
                                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MAIN))
                            }
                            if (mainKey.index==1){
                                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MY_STUDY))
                            }
                            if (mainKey.index==2){
                                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_QUESTION))
                            }
                            if (mainKey.index==3){
                                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
                            }
                            if (mainKey.index==4){
                                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MINE))
                            }
                        }
                        if(classify=="search"){
                            // A null parse result or an empty keyword opens the general search
                            // screen; otherwise the keyword goes to the course search result
                            // screen under "content".
                            val searchKey: SearchKey? = GsonUtil.GsonToBean(json,SearchKey::class.java)
                            if (TextUtils.isEmpty(searchKey?.keyword)){
                                val intent=Intent(mContext, MainSearchActivity::class.java)
                                mContext?.let { mContext.startActivity(intent) }
                            }else{
                                //课程搜索
                                val intent=Intent(mContext, CourseSearchResActivity::class.java)
                                intent.putExtra("content",searchKey?.keyword)
                                mContext?.let { mContext.startActivity(intent) }
                            }
                        }
                        if(classify=="message"){
                            //消息中心
                            val intent=Intent(mContext, NoticeCenterActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="message/list"){
                            //消息列表
                            val messageListKey= GsonUtil.GsonToBean(json,MessageListKey::class.java) ?: return@setOnItemClickListener
                            val intent=Intent(mContext, NoticeListActivitiy::class.java)
                            intent.putExtra("type",messageListKey.type)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="order/list"){
                            //订单列表
                            val intent=Intent(mContext, OrderMainActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        // Both order routes open the same order screen with no extras.
                        if(classify=="order/group/list"){
                            //拼团列表
                            val intent=Intent(mContext, OrderMainActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="order/detail"){
                            //订单详情
                            val orderDetailKey= GsonUtil.GsonToBean(json,OrderDetailKey::class.java) ?: return@setOnItemClickListener
                            val intent=Intent(mContext, OrderDetailActivity::class.java)
                            intent.putExtra("order_id",orderDetailKey.id)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="coupon"){
                            //优惠卷
                            val intent=Intent(mContext, CouponListActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="course/detail"){
                            //跳转课程详情
                            val courseDetailKey= GsonUtil.GsonToBean(json,CourseDetailKey::class.java) ?: return@setOnItemClickListener
                            val intent=Intent(mContext, CoursesDetailActivity::class.java)
                            intent.putExtra("course_id",courseDetailKey.id)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="course/video"){
                            //点播课跳转打开视频
                            val intent=Intent(mContext, RecordVideoActivity::class.java)
                            // This flag is written before the payload is checked, so it is set to
                            // "0" even when the route then returns without starting the video.
                            SPUtil.put("is_from_download_center", "0")
                            val videoKey= GsonUtil.GsonToBean(json,VideoKey::class.java) ?: return@setOnItemClickListener
                            intent.putExtra("cid",videoKey.courseId)
                            intent.putExtra("cat_id",videoKey.catId)
                            intent.putExtra("sec_id",videoKey.secId)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="course/live"){
                            //子直播课跳转打开
                            val intent=Intent(mContext, LiveVideoBlackActivity::class.java)
                            // Takes the same payload and extras as course/video but opens the live
                            // screen and leaves the download flag alone.
                            val videoKey= GsonUtil.GsonToBean(json,VideoKey::class.java) ?: return@setOnItemClickListener
                            intent.putExtra("cid",videoKey.courseId)
                            intent.putExtra("cat_id",videoKey.catId)
                            intent.putExtra("sec_id",videoKey.secId)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="login"){
                            //登录
                            val intent=Intent(mContext, LoginActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="qq/group"){
                            //qq群
                            val ppQQGroup= GsonUtil.GsonToBean(json, OrderPayResultBean::class.java) ?: return@setOnItemClickListener
                            val androidKey=ppQQGroup.android_key
                            val groupNo=ppQQGroup.group_no
                            JudgeApplicationIsExistUtils.joinQQGroup(mContext, androidKey, groupNo)
                        }
                        if(classify=="userinfo/edit"){
                            //个人编辑
                            val intent=Intent(mContext, PersonInfoSettingActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                        if(classify=="third/bind"){
                            //绑定第三方账号
                            val intent=Intent(mContext, AccountSecurityActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                    }else{
                        // Outside the prefix, a url containing both "http" and "question" anywhere
                        // opens the question center and the url itself is not passed; any other
                        // url, even one without a scheme, goes to the web view under "url".
                        if (url.contains("http")&&url.contains("question")){
                            val intent=Intent(mContext, QuestionCenterActivity::class.java)
                            mContext?.let { mContext.startActivity(intent) }
                        }else{
                            //跳转WEB
                            val intent=Intent(mContext, XWebViewActivity::class.java)
                            intent.putExtra("url",url)
                            mContext?.let { mContext.startActivity(intent) }
                        }
                    }
                }
                // The adapter and a vertical layout manager are attached after the listeners are
                // set, once per bind.
                rcyIntro.adapter=onlyImagViewAdapter
                rcyIntro.layoutManager=LinearLayoutManager(mContext)
            }
        }
    }
}
