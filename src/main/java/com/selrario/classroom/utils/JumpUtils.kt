/*
 * Turns navigation requests into screen changes: it starts activities, posts tab-switch events,
 * opens WeChat mini programs and QQ groups, and shows popups. Server-supplied Params go through
 * jump2, which first checks login and then branches on type and page. In-app URLs are split into a
 * page path and a JSON param, and splitParms or splitParms2 map each path to one activity. The
 * jumpArticleDetail overloads all end in one method that picks a web view or the native article
 * screen. The object keeps only one piece of state, currentChild, which isJumpMin resets and then
 * fills on each call.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.selrario.classroom.R
import com.selrario.classroom.activity.ClassRemindActivity
import com.selrario.classroom.activity.CourseSearchResActivity
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.activity.OrderDetailActivity
import com.selrario.classroom.activity.RefundDetailActivity
import com.selrario.classroom.activity.TabActivity
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.bean.ArticleDetailBean
import com.selrario.classroom.bean.ArticleGroupBean
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.Customer
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.bean.OfficialAccount
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.bean.Params
import com.selrario.classroom.bean.QqGroup
import com.selrario.classroom.bean.jumpbean.CourseDetailKey
import com.selrario.classroom.bean.jumpbean.MainKey
import com.selrario.classroom.bean.jumpbean.MessageListKey
import com.selrario.classroom.bean.jumpbean.OrderDetailKey
import com.selrario.classroom.bean.jumpbean.SearchKey
import com.selrario.classroom.bean.jumpbean.TeamDetailKey
import com.selrario.classroom.bean.jumpbean.Urikey
import com.selrario.classroom.bean.jumpbean.VideoKey
import com.selrario.classroom.model.blackbean.activity.BlackBeanOrderDetailActivity
import com.selrario.classroom.model.blackbean.activity.InviteFriendBuyCourseActivity
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelTwoActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.activity.CoursesDetailCenterActivity
import com.selrario.classroom.model.exam.activity.ExamCardListActivity
import com.selrario.classroom.model.help.activity.HelpCourseDetailActivity
import com.selrario.classroom.model.help.activity.HelpMainActivity
import com.selrario.classroom.model.home.activity.CoursesClassifyActivity
import com.selrario.classroom.model.home.activity.NoticeCenterActivity
import com.selrario.classroom.model.home.activity.NoticeListActivitiy
import com.selrario.classroom.model.information.activity.ArticleGroupActivity
import com.selrario.classroom.model.information.activity.InformationDetailActivity
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.luckbag.activity.AwardDetailActivity
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity
import com.selrario.classroom.model.mine.activity.AwardRecordListActivity
import com.selrario.classroom.model.mine.activity.CouponListActivity
import com.selrario.classroom.model.mine.activity.FeedBackActivity
import com.selrario.classroom.model.mine.activity.IDPhotoActivity
import com.selrario.classroom.model.mine.activity.KefuHelpActivity
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity
import com.selrario.classroom.model.mine.activity.SettingActivity
import com.selrario.classroom.model.mycourses.activity.ReserveActivity
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.model.question.activity.QuestionCenterActivity
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.model.schoolinfo.activity.EnterSchoolStepOneActivity
import com.selrario.classroom.model.search.activity.MainSearchActivity
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.XWebView2Activity
import com.selrario.classroom.web.XWebViewActivity
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.wxapi.WeChatUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus

/**
 * A singleton, so callers reach every method without an instance, and currentChild is shared by
 * all of them.
 */
object JumpUtils {
    /**
     * Written and read only inside isJumpMin, which sets it to null at the start of each call, so
     * a value never carries over from an earlier lookup.
     */
    private var currentChild: Children? = null

    /**
     * Same as jump2 with no root view, so an official_account jump falls back to the activity
     * window's decor view.
     */
    fun jump(it: Params, mContext: Context, activity: Activity) {
        jump2(it, mContext, activity, null)
    }

    /**
     * Handles at most one target per call: a login gate first, then a branch on type ("app", "h5",
     * "mini", "qq_group", "official_account"). Any other type does nothing. mroot is used only by
     * the official_account branch, as the anchor for its popup.
     */
    fun jump2(it: Params, mContext: Context, activity: Activity, mroot: View?) {
        // Only the string "1" triggers the gate. When it passes, the login screen opens and the
        // requested target is dropped, not queued for after login.
        if (it.is_login == "1" && !SPUtil.getBoolean("is_login")) {
            //需要登录
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        } else {
            // For "app", the page string selects the activity, and value carries the id that is
            // put in the extra. Each branch matches an exact page string, and unmatched pages fall
            // through to the final toast.
            if (it.type == "app") {
                if (it.page == "order") {
                    mContext.startActivity(Intent(mContext, OrderMainActivity::class.java))
                } else if (it.page == "groupOrder") {
                    mContext.startActivity(Intent(mContext, OrderMainActivity::class.java))
                } else if (it.page == "courseDetail") {
                    // value must parse as an Int for the course_id extra. Compare courseGroup
                    // below, which passes the raw string as course_ids.
                    mContext.startActivity(Intent(mContext, CoursesDetailActivity::class.java).apply {
                        putExtra("course_id", it.value?.toInt())
                    })
                } else if (it.page == "courseGroup") {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            CoursesDetailCenterActivity::class.java
                        ).apply {
                            putExtra("course_ids", it.value)
                            putExtra("title", it.title)
                        })
                } else if (it.page == "home") {
                    mContext.startActivity(Intent(mContext, TabActivity::class.java))
                } else if (it.page == "noticeDetail") {
                    // This page opens nothing; it only closes the calling activity, so the user
                    // returns to whatever is under it.
                    activity.finish()
                } else if (it.page == "user") {
                    // In this branch the event is posted before TabActivity is started, which is
                    // the reverse of the tabbar path in splitParms.
                    val intent = Intent(mContext, TabActivity::class.java)
                    EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MINE))
                    mContext.startActivity(intent)
                } else if (it.page == "timetable") {  //课表
                    val intent = Intent(mContext, TabActivity::class.java)
                    EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MY_STUDY))
                    mContext.startActivity(intent)
                } else if (it.page == "orderRefundDetail") {  //退款详情
                    mContext.startActivity(
                        Intent(
                            mContext,
                            RefundDetailActivity::class.java
                        ).apply {
                            putExtra("order_id", it.value)
                        })
                } else if (it.page == "orderDetail") {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            OrderDetailActivity::class.java
                        ).apply {
                            putExtra("order_id", it.value)
                        })
                } else if (it.page == "groupOrderDetail") {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            OrderDetailActivity::class.java
                        ).apply {
                            putExtra("order_id", it.value)
                        })
                } else if (it.page == "coupon") {  //优惠券列表
                    mContext.startActivity(Intent(mContext, CouponListActivity::class.java))
                } else if (it.page == "course/notice") { //开课提醒
                    mContext.startActivity(Intent(mContext, ClassRemindActivity::class.java))
                } else if (it.page == "course/free") { //免费课
                    mContext.startActivity(Intent(mContext, HelpMainActivity::class.java))
                } else if (it.page == "third/bind") { //绑定微信
                    mContext.startActivity(Intent(mContext, AccountSecurityActivity::class.java))
                } else if (it.page == "order/group/list") {   //订单列表
                    mContext.startActivity(
                        Intent(
                            mContext,
                            OrderMainActivity::class.java
                        )
                    )
                } else if (it.page == "help") {  //客服中心
                    mContext.startActivity(Intent(mContext, KefuHelpActivity::class.java))
                } else if (it.page == "feedback/list") { //意见反馈列表
                    mContext.startActivity(Intent(mContext, FeedBackActivity::class.java))
                } else if (it.page == "setting") { //设置
                    mContext.startActivity(Intent(mContext, SettingActivity::class.java))
                } else if (it.page == "school") { //学校页面
                    mContext.startActivity(
                        Intent(
                            mContext,
                            EnterSchoolStepOneActivity::class.java
                        )
                    )
                } else if (it.page == "reserve") {
                    mContext.startActivity(Intent(mContext, ReserveActivity::class.java))
                } else if (it.page == "teamDetail") {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            HelpCourseDetailActivity::class.java
                        ).apply {
                            // The record id travels as an Int here, while splitParms passes
                            // TeamDetailKey.id for the same extra.
                            putExtra("team_buy_record_id", it.value?.toInt())
                        })
                } else if (it.page == "teamHome") {//学霸团首页
                    mContext.startActivity(Intent(mContext, HelpMainActivity::class.java))
                } else if (it.page == "beanOrderDetail") {
                    val intent = Intent(mContext, BlackBeanOrderDetailActivity::class.java)
                    intent.putExtra("bean_order_id", it.value.toInt())
                    mContext.startActivity(intent)//黑豆订单详情
                }else if (it.page == "courseSecondCategory") {//课程分类二级界面
                    // extend_val picks the screen. Only "0" opens CoursesClassifyActivity, and any
                    // other value, null included, opens the level-two screen. Both get value as an
                    // Int catalog_id.
                    if (it.extend_val == "0") {
                        val intent = Intent(mContext, CoursesClassifyActivity::class.java)
                        intent.putExtra("catalog_id", it.value.toInt())
                        mContext.startActivity(intent)
                    } else {
                        val intent = Intent(mContext, CoursesClassifyLevelTwoActivity::class.java)
                        intent.putExtra("catalog_id", it.value.toInt())
                        mContext.startActivity(intent)
                    }


                }  else if (it.page == "award_record") {//我的中奖记录
                    mContext.startActivity( Intent(mContext, AwardRecordListActivity::class.java))
                }else if (it.page == "ID_photo") {//学生证生成 照片设置页面
                    mContext.startActivity( Intent(mContext, IDPhotoActivity::class.java))
                }else if (it.page == "exam_card") {//准考证
                    mContext.startActivity( Intent(mContext, ExamCardListActivity::class.java))
                }else if (it.page == "luckyBagOrderDetail") {
                val intent = Intent(mContext, AwardDetailActivity::class.java)
                // Unlike the other id extras in this method, the winning record id is passed as
                // the raw string.
                intent.putExtra("lucky_bag_winning_record_id", it.value)
                mContext.startActivity(intent)//福袋中奖详情
            }
                else if (it.page == "articleGroup") {// 跳转文章合集详情
                mContext.startActivity(Intent(mContext, ArticleGroupActivity::class.java).apply {
                    putExtra("article_ids", it.value)
                    putExtra("title", it.title)
                })
            } else if (it.page == "articleDetail") {   // 跳转文章详情
                // Goes through the Params overload, so jump_type and jump_url decide between the
                // web view and the native article screen.
                jumpArticleDetail(mContext, it)
            } else {
                    // Reached for any "app" page not listed above, so a new page string shows this
                    // toast until a branch is added for it.
                    ToastUtils.showToastSafe("请升级APP查看完整功能~")
                }
            } else if (it.type == "h5") {
                //先截取出地址是不是跳应用内容的地址
                if ((it.page ?: "").startsWith("https://xhkt-app/")) {
                    // The whole URL is passed on. splitParms removes the prefix by length and
                    // reads the JSON after "?param=".
                    splitParms(it.page ?: "", mContext)
                } else {
                    //判断是否是题库地址
                    if ((it.page ?: "").contains("http")) {
                        if ((it.page ?: "").contains("question")) {
                            mContext.startActivity(
                                Intent(
                                    mContext,
                                    QuestionCenterActivity::class.java
                                )
                            )
                            return
                        }


                    }
                    //一般的h5跳转
                    mContext.startActivity(Intent(mContext, XWebViewActivity::class.java).apply {
                        // Pages without "http" also end up here, so the web view gets whatever
                        // string page holds.
                        putExtra("url", it.page)
                    })
                }
            } else if (it.type == "mini") {
                //跳转到微信小程序
                val iwxapi = WeChatUtil.regToWx(mContext)
                // The client is registered before the install check, so the toast path still calls
                // regToWx.
                val isWXAppInstalled = iwxapi?.isWXAppInstalled
                if (!isWXAppInstalled!!) {
                    ToastUtils.showToastSafe("您还未安装微信客户端")
                    return
                }
                // extend_val is passed first and page second, so for "mini" these fields carry the
                // mini-program values rather than a screen name.
                WeChatUtil.miniProgram(iwxapi, it.extend_val, it.page)
            } else if (it.type == "qq_group") {
                //跳转到qq群
                if (it.qq_group != null) {
                    // Empty strings stand in for a missing key or group number, and the join is
                    // still attempted.
                    JudgeApplicationIsExistUtils.joinQQGroup(
                        mContext,
                        it.qq_group?.android_key ?: "",
                        it.qq_group?.group_no ?: ""
                    )
                }
            } else if (it.type == "official_account") {
                // An explicit root from jump2 takes precedence over the window's decor view. If
                // both are null, no popup is shown.
                var root = mroot
                if (root == null) {
                    //未传入根视图时取窗口的根视图
                    root = activity.window?.decorView
                }
                if (root != null) {

                    // service_param takes priority over official_account. When both are null the
                    // jump does nothing.
                    if (it.service_param != null) {
                        var type = it.value
                        // A non-empty service_param.type overrides value. For example, type ""
                        // with value "2" still shows the consulting popup, and type "1" with value
                        // "2" shows the official-account popup.
                        if (it.service_param?.type?.isEmpty() == false) {
                            type = it.service_param?.type ?: type
                        }
                        // Only "2" selects showZiXunPop, and every other value, null included,
                        // shows the official-account popup.
                        if (type == "2") {
                            CommonPopUtils.showZiXunPop(
                                mContext,
                                root,
                                it.service_param?.wx_qrcode,
                                it.service_param?.id
                            )
                        } else {
                            CommonPopUtils.showOfficialAccountsPop(
                                mContext,
                                root,
                                it.service_param?.wx_qrcode,
                                it.service_param?.id
                            )
                        }
                    } else if (it.official_account != null) {
                        // The id is turned into a string with toString(), so a null id reaches the
                        // popup as the text "null".
                        CommonPopUtils.showOfficialAccountsPop(
                            mContext,
                            root,
                            it.official_account?.account_qrcode,
                            it.official_account?.id.toString()
                        )
                    }

                }
            }
        }
    }

    /**
     * All article jumps end here. The external web view is used only when jumpType is 1 and
     * jumpUrl is non-empty. For example, jumpType 1 with an empty URL still opens
     * InformationDetailActivity with articleId.
     */
    fun jumpArticleDetail(
        mContext: Context,
        articleId: Int?,
        jumpType: Int = 0,
        jumpUrl: String = "",
        title: String = ""
    ) {
        if (jumpType == 1 && !TextUtils.isEmpty(jumpUrl)) {
            //跳转到外链
            val intent = Intent(
                mContext,
                XWebView2Activity::class.java
            )
            intent.putExtra("url", jumpUrl)
            intent.putExtra("title", title)
            mContext.startActivity(intent)
        } else {
            //跳转到内链
            val intent = Intent(mContext, InformationDetailActivity::class.java)
            // articleId may be null, for example when a Params value is not numeric. It is still
            // put into the intent as a nullable Int.
            intent.putExtra("article_id", articleId)
            mContext.startActivity(intent)
        }
    }

    fun jumpArticleDetail(mContext: Context, params: Params) {
        // A value that is not numeric becomes a null id rather than throwing, so the internal
        // screen opens without a usable article_id.
        jumpArticleDetail(
            mContext,
            params.value?.toIntOrNull() ,
            params.jump_type,
            params.jump_url,
            params.title ?: ""
        )
    }

    /**
     * A null bean returns without opening anything. The ArticleGroupBean and ArticleDetailBean
     * overloads below follow the same rule, taking id, jump_type, jump_url and title from their
     * bean.
     */
    fun jumpArticleDetail(mContext: Context, article: ArticleBean?) {
        if (article == null) return
        jumpArticleDetail(
            mContext,
            article.id,
            article.jump_type,
            article.jump_url,
            article.title
        )
    }

    fun jumpArticleDetail(mContext: Context, article: ArticleGroupBean?) {
        if (article == null) return
        jumpArticleDetail(
            mContext,
            article.id,
            article.jump_type,
            article.jump_url,
            article.title
        )
    }

    fun jumpArticleDetail(mContext: Context, article: ArticleDetailBean?) {
        if (article == null) return
        jumpArticleDetail(
            mContext,
            article.id,
            article.jump_type,
            article.jump_url,
            article.title
        )
    }

    /**
     * Expects a URL that starts with the 17-character prefix, with an optional "?param=" followed
     * by JSON. Each page check below is a separate if, but page holds one string, so at most one
     * route runs. A return on a failed parse ends the whole method.
     */
    fun splitParms(url: String, mContext: Context) {
        val list = url.split("?param=")
        var page = ""
        var params = ""
        // 17 为前缀 "https://xhkt-app/" 的长度
        if (list.size == 1) {
            page = list.get(0).substring(17)
        }
        // params is used as it is, without URL decoding; splitParms2 decodes it.
        if (list.size == 2) {
            page = list.get(0).substring(17)
            params = list.get(1)
        }

        if (page == "tabbar") {
            mContext.startActivity(Intent(mContext, TabActivity::class.java))

            // TabActivity is started before the index event is posted. Index 0 to 4 map to MyEvent
            // 4, 2, 5, 6 and 3, and any other index posts nothing. Empty params make Gson return
            // null here, and then no event is posted.
            val bean = GsonUtil.GsonToBean(params, MainKey::class.java) ?: return
            if (bean.index == 0) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MAIN))
            }
            if (bean.index == 1) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MY_STUDY))
            }
            if (bean.index == 2) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_QUESTION))
            }
            if (bean.index == 3) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
            }
            if (bean.index == 4) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MINE))

            }

        }
        // A null bean and a blank keyword are treated the same way and open the plain search
        // screen. Only a non-empty keyword goes straight to the results screen.
        if (page == "search") {
            val bean = GsonUtil.GsonToBean(params, SearchKey::class.java)
            if (TextUtils.isEmpty(bean?.keyword)) {
                mContext.startActivity(
                    Intent(
                        mContext,
                        MainSearchActivity::class.java
                    )
                )
            } else {
                val intent = Intent(
                    mContext,
                    CourseSearchResActivity::class.java
                ).apply {
                    putExtra("content", bean?.keyword)
                }
                mContext.startActivity(intent)

            }

        }
        if (page == "message") {
            mContext.startActivity(Intent(mContext, NoticeCenterActivity::class.java))
        }
        if (page == "message/list") {
            val intent = Intent(mContext, NoticeListActivitiy::class.java)
            // The intent is built before the parse, but a null bean returns before the activity
            // starts, so nothing opens.
            val bean = GsonUtil.GsonToBean(params, MessageListKey::class.java) ?: return
            intent.putExtra("type", bean.type)
            mContext.startActivity(intent)
        }
        if (page == "order/list") {
            mContext.startActivity(
                Intent(
                    mContext,
                    OrderMainActivity::class.java
                )
            )
        }
        if (page == "order/group/list") {
            mContext.startActivity(
                Intent(
                    mContext,
                    OrderMainActivity::class.java
                )
            )
        }
        if (page == "order/detail") {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, OrderDetailKey::class.java) ?: return
            intent.putExtra("order_id", bean.id)
            mContext.startActivity(intent)
        }
        if (page == "coupon") {
            mContext.startActivity(Intent(mContext, CouponListActivity::class.java))
        }
        if (page == "course/detail") {
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, CourseDetailKey::class.java) ?: return
            intent.putExtra("course_id", bean.id)
            mContext.startActivity(intent)
        }
        if (page == "course/video") {
            val intent = Intent(mContext, RecordVideoActivity::class.java)
            // The flag is written before the parse, so it is set to "0" even when the params fail
            // to parse and the video screen never opens.
            SPUtil.put("is_from_download_center", "0")
            val bean = GsonUtil.GsonToBean(params, VideoKey::class.java) ?: return
            intent.putExtra("cid", bean.courseId)
            intent.putExtra("cat_id", bean.catId)
            intent.putExtra("sec_id", bean.secId)
            mContext.startActivity(intent)
        }
        if (page == "course/live") {
            val intent = Intent(mContext, LiveVideoBlackActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, VideoKey::class.java) ?: return
            intent.putExtra("cid", bean.courseId)
            intent.putExtra("cat_id", bean.catId)
            intent.putExtra("sec_id", bean.secId)
            mContext.startActivity(intent)
        }
        if (page == "login") {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        }
        if (page == "qq/group") {
            // The QQ key and group number are read from OrderPayResultBean, not a dedicated key
            // class, so the JSON must use its android_key and group_no fields.
            val bean = GsonUtil.GsonToBean(params, OrderPayResultBean::class.java) ?: return
            JudgeApplicationIsExistUtils.joinQQGroup(
                mContext,
                bean.android_key,
                bean.group_no
            )
        }
        if (page == "userinfo/edit") {
            mContext.startActivity(
                Intent(
                    mContext,
                    PersonInfoSettingActivity::class.java
                )
            )
        }
        if (page == "third/bind") {
            mContext.startActivity(
                Intent(
                    mContext,
                    AccountSecurityActivity::class.java
                )
            )
        }
        if (page == "bean/inviteFriend") {
            mContext.startActivity(
                Intent(
                    mContext,
                    InviteFriendBuyCourseActivity::class.java
                )
            )
        }
        if (page == "team/detail") {
            val intent = Intent(mContext, HelpCourseDetailActivity::class.java)
            // Requires params; if the parse gives null, the method returns without opening the
            // team detail screen.
            val bean = GsonUtil.GsonToBean(params, TeamDetailKey::class.java) ?: return
            intent.putExtra("team_buy_record_id", bean.id)
            mContext.startActivity(intent)
        }

    }

    //分割传过来的跳转
    fun splitParms2(url: String, mContext: Context) {
        // Routes the same pages as splitParms with three differences: the prefix is 7 characters,
        // params are URL-decoded, and course/detail stores share codes. It also adds an
        // invite-friends web route for an empty page.
        val list = url.split("?param=")
        var page = ""
        var params = ""
        if (list.size == 1) {
            // Drops the first 7 characters, so the part before "?param=" must be at least that
            // long. A part of exactly 7 characters leaves page empty.
            page = list.get(0).substring(7, list.get(0).length)
        }
        if (list.size == 2) {
            page = list.get(0).substring(7, list.get(0).length)
            // Decoding turns %-escapes in the JSON into characters before Gson reads it. If UTF-8
            // is reported as unsupported, params becomes empty and every route that needs params
            // returns without opening anything.
            params = try {
                URLDecoder.decode(list.get(1), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
        }

        if (page == "tabbar") {
            mContext.startActivity(Intent(mContext, TabActivity::class.java))

            // As in splitParms, TabActivity starts before the event is posted. Indexes outside 0
            // to 4 post nothing, and empty params return before any event is posted.
            val bean = GsonUtil.GsonToBean(params, MainKey::class.java) ?: return
            if (bean.index == 0) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MAIN))
            }
            if (bean.index == 1) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MY_STUDY))
            }
            if (bean.index == 2) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_QUESTION))
            }
            if (bean.index == 3) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_WELFARE))
            }
            if (bean.index == 4) {
                EventBus.getDefault().post(MyEvent(MyEvent.JUMP_MINE))

            }

        }
        if (page == "search") {
            val bean = GsonUtil.GsonToBean(params, SearchKey::class.java)
            if (TextUtils.isEmpty(bean?.keyword)) {
                mContext.startActivity(
                    Intent(
                        mContext,
                        MainSearchActivity::class.java
                    )
                )
            } else {
                val intent = Intent(
                    mContext,
                    CourseSearchResActivity::class.java
                ).apply {
                    putExtra("content", bean?.keyword)
                }
                mContext.startActivity(intent)

            }

        }
        if (page == "message") {
            mContext.startActivity(Intent(mContext, NoticeCenterActivity::class.java))
        }
        if (page == "message/list") {
            val intent = Intent(mContext, NoticeListActivitiy::class.java)
            val bean = GsonUtil.GsonToBean(params, MessageListKey::class.java) ?: return
            intent.putExtra("type", bean.type)
            mContext.startActivity(intent)
        }
        if (page == "order/list") {
            mContext.startActivity(
                Intent(
                    mContext,
                    OrderMainActivity::class.java
                )
            )
        }
        if (page == "order/group/list") {
            mContext.startActivity(
                Intent(
                    mContext,
                    OrderMainActivity::class.java
                )
            )
        }
        if (page == "order/detail") {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, OrderDetailKey::class.java) ?: return
            intent.putExtra("order_id", bean.id)
            mContext.startActivity(intent)
        }
        if (page == "coupon") {
            mContext.startActivity(Intent(mContext, CouponListActivity::class.java))
        }
        if (page == "course/detail") {
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, CourseDetailKey::class.java) ?: return
            intent.putExtra("course_id", bean.id)
            // The two share codes are kept mutually exclusive: storing one clears the other. If
            // both are present, the promotion code is written last, so it wins and the invite code
            // ends up empty.
            if (!TextUtils.isEmpty(bean.inviteCode)) {
                SPUtil.put("share_user_invite_code", bean.inviteCode)
                SPUtil.put("share_user_promotion_code", "")
            }
            if (!TextUtils.isEmpty(bean.promotionCode)) {
                SPUtil.put("share_user_promotion_code", bean.promotionCode)
                SPUtil.put("share_user_invite_code", "")
            }

            mContext.startActivity(intent)
        }
        if (page == "course/video") {
            val intent = Intent(mContext, RecordVideoActivity::class.java)
            SPUtil.put("is_from_download_center", "0")
            val bean = GsonUtil.GsonToBean(params, VideoKey::class.java) ?: return
            intent.putExtra("cid", bean.courseId)
            intent.putExtra("cat_id", bean.catId)
            intent.putExtra("sec_id", bean.secId)
            mContext.startActivity(intent)
        }
        if (page == "course/live") {
            val intent = Intent(mContext, LiveVideoBlackActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, VideoKey::class.java) ?: return
            intent.putExtra("cid", bean.courseId)
            intent.putExtra("cat_id", bean.catId)
            intent.putExtra("sec_id", bean.secId)
            mContext.startActivity(intent)
        }
        if (page == "login") {
            mContext.startActivity(Intent(mContext, LoginActivity::class.java))
        }
        if (page == "qq/group") {
            val bean = GsonUtil.GsonToBean(params, OrderPayResultBean::class.java) ?: return
            JudgeApplicationIsExistUtils.joinQQGroup(
                mContext,
                bean.android_key,
                bean.group_no
            )
        }
        if (page == "userinfo/edit") {
            mContext.startActivity(
                Intent(
                    mContext,
                    PersonInfoSettingActivity::class.java
                )
            )
        }
        if (page == "third/bind") {
            mContext.startActivity(
                Intent(
                    mContext,
                    AccountSecurityActivity::class.java
                )
            )
        }
        if (page == "bean/inviteFriend") {
            mContext.startActivity(
                Intent(
                    mContext,
                    InviteFriendBuyCourseActivity::class.java
                )
            )
        }
        if (page == "team/detail") {
            val intent = Intent(mContext, HelpCourseDetailActivity::class.java)
            val bean = GsonUtil.GsonToBean(params, TeamDetailKey::class.java) ?: return
            intent.putExtra("team_buy_record_id", bean.id)
            mContext.startActivity(intent)
        }
        // Only reached when the part before "?param=" was exactly 7 characters and the decoded
        // params contain the invite path. The params are then read as Urikey JSON, and its uri is
        // loaded in the web view.
        if (page == "" && params.contains("inviteFriends/home?from=app")) {
            //跳转到邀请好友页面
            val bean = GsonUtil.GsonToBean(params, Urikey::class.java)
            val intent = Intent(mContext, XWebViewActivity::class.java)
            intent.putExtra("url", bean.uri)
            mContext.startActivity(intent)
        }

    }

    /**
     * Shows a two-button dialog. The left button only closes it, and the right button copies
     * groupNo to the clipboard before closing.
     */
    private fun showEnterGroupPop(context: Context, groupNo: String) {
        val dialog = ConfirmDialog(context)
        dialog.setTitle("加入QQ群")
        dialog.setContent("QQ群号:$groupNo")
        dialog.setLeftBtn("关闭", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        dialog.setRightBtn("复制群号", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            // The copy happens before dismiss, so the dialog stays up until the clipboard write
            // has returned.
            KeyboardUtils.copyToClipboard(context, groupNo)
            dialog.dismiss()
        }
        dialog.show()
    }

    //在缓存的题库分类中查找对应 id 的子分类
    fun isJumpMin(questionCategoryId: Int): Children? {
        // Cleared first so that a lookup with no match returns null rather than the result of a
        // previous call.
        currentChild = null
        // Reads the cached question category JSON and parses it as QuestionListBean. A null or
        // empty list leaves currentChild null.
        var jsonObjectStr = SPUtil.getString("question_category")
        val bean = GsonUtil.GsonToBean(jsonObjectStr, QuestionListBean::class.java)
        bean.list?.let {
            if (it.size > 0) {
                // Scans every child of every entry without stopping early, so if several children
                // share the id, the last one found is returned.
                for (i in it.indices) {
                    // An entry with null children has no child to match.
                    for (ii in it.get(i).children.orEmpty().indices) {
                        if (it.get(i).children?.get(ii)?.id == questionCategoryId) {
                            currentChild = it.get(i).children?.get(ii)
                        }

                    }
                }
            }
        }

        // Returns the shared field rather than a local, so the result also stays in currentChild
        // until the next call.
        return currentChild
    }


}
