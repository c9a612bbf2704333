/*
 * Declares the Retrofit contract for the app's HTTP backend. Each abstract method maps one verb
 * and path to a typed call, and Retrofit builds the request from the annotations at runtime.
 * Callers pass loosely typed fastjson JSONObject maps. These become query parameters through
 * @QueryMap or a serialized request body through @Body. Nearly every method returns a Call
 * wrapping a BaseModle of the expected bean, with a BaseListBean inside for most list endpoints.
 * Nothing here holds state: each returned Call carries one request and is run once by execute or
 * enqueue, and paths resolve against the base URL, the host root, or, in one case, an absolute
 * URL.
 */
package com.selrario.classroom.net

import com.alibaba.fastjson.JSONObject
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.AddressIdBean
import com.selrario.classroom.bean.ArticleBean
import com.selrario.classroom.bean.ArticleCategoryBean
import com.selrario.classroom.bean.ArticleDetailBean
import com.selrario.classroom.bean.ArticleGroupBean
import com.selrario.classroom.bean.AvailableBean
import com.selrario.classroom.bean.AvatarBean
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.BundleBean
import com.selrario.classroom.bean.CityAreaBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CouponBean
import com.selrario.classroom.bean.CouponInfo
import com.selrario.classroom.bean.Course
import com.selrario.classroom.bean.CourseBean
import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.CourseDetailBean
import com.selrario.classroom.bean.CourseOrderBean
import com.selrario.classroom.bean.CourseShareInfo
import com.selrario.classroom.bean.CourseStudyDetailBean
import com.selrario.classroom.bean.EvaluateBean
import com.selrario.classroom.bean.EvaluateTagBean
import com.selrario.classroom.bean.EvaluateTotalBean
import com.selrario.classroom.bean.ExchangeCourseResBean
import com.selrario.classroom.bean.ExpressBean
import com.selrario.classroom.bean.GroupBuyBean
import com.selrario.classroom.bean.GroupOrderBean
import com.selrario.classroom.bean.HomeBannerPopBean
import com.selrario.classroom.bean.HomeCategoryCoursesBean
import com.selrario.classroom.bean.HomeCourse
import com.selrario.classroom.bean.HomeCoursesBean
import com.selrario.classroom.bean.HomeTabCategoryBean
import com.selrario.classroom.bean.ImageBean
import com.selrario.classroom.bean.ImageUrlBean
import com.selrario.classroom.bean.IsSignAgreementBean
import com.selrario.classroom.bean.LiveCalendarBean
import com.selrario.classroom.bean.LiveCalendarCourseBean
import com.selrario.classroom.bean.LiveCourseBean
import com.selrario.classroom.bean.LiveFloatBean
import com.selrario.classroom.bean.LiveRoomInfo
import com.selrario.classroom.bean.LoginInfo
import com.selrario.classroom.bean.LuckyBag
import com.selrario.classroom.bean.MainBannerBean
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.bean.Material
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.bean.MyOrderDetailBean
import com.selrario.classroom.bean.MyOrderRefundDetailBean
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.bean.NoticeBean
import com.selrario.classroom.bean.NoticeReadTypeBean
import com.selrario.classroom.bean.OrderBean
import com.selrario.classroom.bean.OrderDetailBean
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.bean.OrderStatusBean
import com.selrario.classroom.bean.RecordIdBean
import com.selrario.classroom.bean.RenewCourseBean
import com.selrario.classroom.bean.ScanUserBean
import com.selrario.classroom.bean.SearchAllBean
import com.selrario.classroom.bean.SecretCoupon
import com.selrario.classroom.bean.ThirdBindInfo
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.bean.VideoAddBean
import com.selrario.classroom.bean.VideoBean
import com.selrario.classroom.bean.VideoInfo
import com.selrario.classroom.bean.WaitPayBean
import com.selrario.classroom.model.blackbean.bean.AvailableTimesBean
import com.selrario.classroom.model.blackbean.bean.BeanCoin
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.model.blackbean.bean.BeanOrderBean
import com.selrario.classroom.model.blackbean.bean.BeanOrderIdBean
import com.selrario.classroom.model.blackbean.bean.BlackBeanOrderDetailBean
import com.selrario.classroom.model.blackbean.bean.BlackBeanRecord
import com.selrario.classroom.model.blackbean.bean.BlackBeanTask
import com.selrario.classroom.model.blackbean.bean.CheckinBean
import com.selrario.classroom.model.blackbean.bean.CheckinListBean
import com.selrario.classroom.model.blackbean.bean.UserBlackBeanLogInfo
import com.selrario.classroom.model.blackbean.bean.courseInviteBean
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.model.combinecourse.bean.CombineOrderPayResultBean
import com.selrario.classroom.model.companion.bean.CompainionPracticeBean
import com.selrario.classroom.model.companion.bean.CompanionInfoBean
import com.selrario.classroom.model.companion.bean.CompanionQuestionListBean
import com.selrario.classroom.model.companion.bean.CompanionWordListBean
import com.selrario.classroom.model.danmu.DanmakuBean
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.model.exam.bean.ExamReportBean
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import com.selrario.classroom.model.help.bean.TeamBuyHomeBean
import com.selrario.classroom.model.help.bean.TeamBuyRecordBean
import com.selrario.classroom.model.help.bean.TeamBuyRecordDetailBean
import com.selrario.classroom.model.help.bean.TeamBuyRecordIdBean
import com.selrario.classroom.model.home.bean.TodayLiveListBean
import com.selrario.classroom.model.luckbag.bean.LuckyBagIdBean
import com.selrario.classroom.model.luckbag.bean.LuckyBagListBean
import com.selrario.classroom.model.luckbag.bean.LuckyBagOrderBean
import com.selrario.classroom.model.luckbag.bean.LuckyBagWinningBean
import com.selrario.classroom.model.mine.bean.FeedBackRecordBean
import com.selrario.classroom.model.mine.bean.PhotoSizeBean
import com.selrario.classroom.model.mycourses.bean.ReserveBean
import com.selrario.classroom.model.mystudy.bean.StudyDataBean
import com.selrario.classroom.model.question.bean.ComputerGroupQuestionBean
import com.selrario.classroom.model.question.bean.ComputerRealExamBean
import com.selrario.classroom.model.question.bean.ComputerRealExamSearchBean
import com.selrario.classroom.model.question.bean.PopupAdList
import com.selrario.classroom.model.question.bean.QuestionChestBean
import com.selrario.classroom.model.question.bean.QuestionCollectionExamBean
import com.selrario.classroom.model.question.bean.QuestionDisorderBean
import com.selrario.classroom.model.question.bean.QuestionExamBeam
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.model.question.bean.QuestionMainBean
import com.selrario.classroom.model.question.bean.QuestionRankBean
import com.selrario.classroom.model.question.bean.QuestionRecordBean
import com.selrario.classroom.model.question.bean.QuestionReportBean
import com.selrario.classroom.model.question.bean.QuestionSignBean
import com.selrario.classroom.model.question.bean.TopicBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo
import com.selrario.classroom.model.rank.bean.RankBean
import com.selrario.classroom.model.schoolinfo.bean.UserTagBean
import com.selrario.classroom.model.schoolinfo.bean.YearLevelBean
import com.selrario.classroom.model.study.bean.StudyReportBean
import com.selrario.classroom.record.bean.LivePlayBackMsgBean
import com.selrario.classroom.thirdext.superplayer.model.NoteDetailBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

interface ApiService {
    //注销账号
    @DELETE("v1/account/close")
    fun accountClose(): Call<BaseModle<Void>>

    //恢复账号
    @POST("v1/account/restore")
    fun accountRestore(): Call<BaseModle<Void>>

    //活动-组团购买-申请新纪录
    @POST("v1/activity/team/buy/apply")
    fun activityTeamBuyApply(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<TeamBuyRecordIdBean>>

    //活动-组团购买-首页
    @GET("v1/activity/team/buy/home")
    fun activityTeamBuyHome(): Call<BaseModle<TeamBuyHomeBean>>

    //活动-组团购买-参团
    @POST("v1/activity/team/buy/join")
    fun activityTeamBuyJoin(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>


    //活动-组团购买-记录详情
    @GET("v1/activity/team/buy/record")
    fun activityTeamBuyRecord(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TeamBuyRecordDetailBean>>

    //活动-组团购买-记录列表
    @GET("v1/activity/team/buy/record/list")
    fun activityTeamBuyRecordList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<TeamBuyRecordBean>>>

    //拼团记录
    @GET("v1/activity/group/buy/record")
    fun groupBuyRecord(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<GroupBuyBean>>

    //广告点击记录
    @POST("v1/ad/click")
    fun adClick(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    /**
     * Takes no parameters and returns a single MainBannerBean rather than a list, so any set of
     * ads has to sit inside that bean. Like every method here, it only builds a Call, and nothing
     * is sent until the caller runs it. A Call can be executed or enqueued once; a second attempt
     * throws IllegalStateException, so a retry needs clone().
     */
    @GET("v1/home/ads")
    fun adList(): Call<BaseModle<MainBannerBean>>


    /**
     * Fetches the system configuration with a plain GET and no query. The reply is parsed into
     * ConfigBean inside BaseModle. A non-2xx HTTP status still yields a Response, with a null body
     * and an errorBody. Only transport or parsing failures reach onFailure or are thrown from
     * execute.
     */
    @GET("v1/sys/config")
    fun getConFigInfo(): Call<BaseModle<ConfigBean>>

    //首页接口
    //家首页分类
    @GET("v1/menu")
    fun getMenu(): Call<BaseModle<BaseListBean<MainCourseClassifyBean>>>

    //首页-广场-我的试卷-新增
    @POST("v1/exam/card")
    fun addExamCard(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-广场-报告-新增
    @POST("v1/exam/report")
    fun addExamReport(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //用户地址新增
    @POST("v1/user/address")
    fun addUserAddress(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<AddressIdBean>>

    //文章分类
    @GET("v1/article/category")
    fun articleCategory(): Call<BaseModle<BaseListBean<ArticleCategoryBean>>>

    //文章评论
    @POST("v1/article/comment")
    fun articleComment(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<UserArticleComment>>

    //文章评论点赞
    @PUT("v1/article/comment/like")
    fun articleCommentLike(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<UserArticleComment>>

    //文章评论回复列表
    @GET("v1/article/comment/replyList")
    fun articleCommentReplyList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<UserArticleComment>>>

    //文章评论列表
    @GET("v1/article/comments")
    fun articleComments(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<UserArticleComment>>>

    //文章详情
    @GET("v1/article/detail")
    fun articleDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<ArticleDetailBean>>

    //文章点赞
    @PUT("v1/article/like")
    fun articleLike(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<UserArticleComment>>

    //文章主页
    @GET("v1/article/index")
    fun articleMain(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ArticleBean>>>

    //文章搜索列表
    @GET("v1/article/search/list")
    fun articleSearchList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ArticleBean>>>

    //一键登录
    @POST("v1/auth/oneClick/login")
    fun authOneClickLogin(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<LoginInfo>>

    //扫描二维码确认登录
    @POST("v1/auth/qrcode/scan")
    fun authQrcodeScan(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<ScanUserBean>>

    /**
     * Unlike authQrcodeScan just above, this path begins with a slash. Retrofit therefore resolves
     * it from the host root and drops any path segment the base URL carries, so under a prefixed
     * base URL the two calls reach different trees. The JSONObject is written as the request body
     * by the converter registered on the Retrofit instance. With BaseModle<Void>, only the wrapper
     * fields of the reply are used.
     */
    @POST("/v1/auth/qrcode/scan/confirm")
    fun authQrcodeScanConfirm(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-黑豆-豆粒余量
    @GET("v1/bean/available/times")
    fun beanAvailableTimes(): Call<BaseModle<AvailableTimesBean>>

    //首页-黑豆-签到
    @PUT("v1/bean/checkin")
    fun beanCheckin(): Call<BaseModle<CheckinBean>>

    //首页-黑豆-签到列表
    @GET("v1/bean/checkin/list")
    fun beanCheckinList(): Call<BaseModle<CheckinListBean>>

    //首页-黑豆-精选活动
    @GET("v1/coin/list")
    fun beanCoinList():Call<BaseModle<BaseListBean<BeanCoin>>>

    //首页-黑豆-商品详情
    @GET("v1/bean/goods/info")
    fun beanGoodsInfo(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BeanGoods>>

    //首页-黑豆-商品列表
    @GET("v1/bean/goods/list")
    fun beanGoodsList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<BeanGoods>>>

    //首页-黑豆-下单
    @POST("v1/bean/order")
    fun beanOrder(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<BeanOrderIdBean>>

    //首页-黑豆-订单详情
    @GET("v1/bean/order/detail")
    fun beanOrderDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BlackBeanOrderDetailBean>>

    //首页-黑豆-订单列表
    @GET("v1/bean/order/list")
    fun beanOrderList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<BeanOrderBean>>>

    //查询订单状态
    @GET("v1/bean/order/status")
    fun beanOrderStatus(
    ): Call<BaseModle<BaseListBean<OrderStatusBean>>>


    // 首页-黑豆-确认收货
    @POST("v1/bean/order/confirm")
    fun orderConfirm(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-黑豆-领取
    @POST("v1/bean/task/batchReceive")
    fun beanTaskBatchReceive(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-黑豆-任务列表
    @GET("v1/bean/task/list")
    fun beanTaskList(): Call<BaseModle<BaseListBean<BlackBeanTask>>>

    //首页-黑豆-领取
    @POST("v1/bean/task/receive")
    fun beanTaskReceive(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-黑豆-领取记录
    @GET("v1/bean/task/record")
    fun beanTaskRecord(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<BlackBeanRecord>>>

    //首页-黑豆-我的黑豆-信息
    @GET("v1/bean/userBeanLog/info")
    fun beanUserBeanLogInfo(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<UserBlackBeanLogInfo>>>

    //首页-做题-做题计划-题目信息
    @GET("v1/brushQuestion/chest")
    fun brushQuestionChest(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionChestBean>>

    //首页-做题-做题计划-开宝箱
    @GET("v1/brushQuestion/open/chest")
    fun brushQuestionOpenChest(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionChestBean>>

    //修改手机号
    @POST("v1/change/phone")
    fun changePhone(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<BundleBean>>

    /**
     * Returns the user's common function entries as BannerBean items inside BaseListBean. Its path
     * also starts with a slash, so it is resolved from the host root and not under the base URL's
     * path. The same holds for authQrcodeScanConfirm, liveGroupMessage, liveSendMessage,
     * topUpSchoolSearch and userAddressList.
     */
    @GET("/v1/user/common/functions")
    fun commonFunctions(): Call<BaseModle<BaseListBean<BannerBean>>>

    /**
     * Query parameters come from the JSONObject entries. Retrofit turns each key into a query name
     * and each value's toString into its text, so a nested JSONObject or JSONArray value is sent
     * as JSON text. A null value makes Retrofit throw IllegalArgumentException while building the
     * request, so absent keys must be left out rather than set to null. An empty map sends no
     * query at all.
     */
    @GET("v1/companion/study/detail")
    fun companionStudyDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CompanionInfoBean>>


    /**
     * Reads the practice list as CompainionPracticeBean items, with the bean name spelled as
     * declared. Any paging depends entirely on the keys the caller puts in the map, which this
     * method passes through unchanged.
     */
    @GET("v1/companion/study/exerciseList")
    fun companionStudyExerciseList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CompainionPracticeBean>>>

    /**
     * This method and companionStudyExplainWord call the same GET path and differ only in the
     * declared result type. The converter maps the reply onto CompanionQuestionListBean here and
     * onto CompanionWordListBean there. The caller picks the method according to the content it
     * expects.
     */
    @GET("v1/companion/study/explain")
    fun companionStudyExplainQuestion(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CompanionQuestionListBean>>

    /**
     * Same endpoint as companionStudyExplainQuestion above, declared with the word-list bean.
     * Given identical query maps, the two methods send identical requests, so any difference
     * between the two kinds of content has to be selected by the parameters the caller supplies.
     */
    @GET("v1/companion/study/explain")
    fun companionStudyExplainWord(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CompanionWordListBean>>

    /**
     * Shares its path with companionStudyWordList below. The pair mirrors the explain pair above:
     * one method per result bean, with the query map deciding what the server sends back.
     */
    @GET("v1/companion/study/question/list")
    fun companionStudyQuestionList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CompanionQuestionListBean>>

    /**
     * Posts the caller's JSON body and reads the reply as NameAndIdBean, the same bean the subject
     * lists and school searches further down return. It is the only companion call here that
     * returns that type.
     */
    @POST("v1/companion/study/submit")
    fun companionStudySubmit(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<NameAndIdBean>>

    /**
     * Same GET path as companionStudyQuestionList, with CompanionWordListBean as the result. The
     * two send identical requests when given identical maps.
     */
    @GET("v1/companion/study/question/list")
    fun companionStudyWordList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CompanionWordListBean>>

    /**
     * Posts a JSON body and keeps only the wrapper of the reply. Success or failure has to be
     * judged from the BaseModle fields and the HTTP status, since there is no data bean.
     */
    @POST("v1/companion/study/writeExperience")
    fun companionStudyWriteExperience(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    /**
     * Unlike the other companion posts, it returns CollectionBean from the word package instead of
     * Void. The caller therefore receives a bean in the reply, not only the wrapper.
     */
    @POST("v1/companion/study/collectQuestion")
    fun listenCompanionStudyCollectQuestion(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<CollectionBean>>

    /**
     * Fetches stored group messages for a live session as LivePlayBackMsgBean items. Because of
     * the leading slash, moving the base URL under a path prefix would move the relative calls in
     * this interface but leave this one at the host root.
     */
    @GET("/v1/live/group/message")
    fun liveGroupMessage(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<LivePlayBackMsgBean>>>


    //直播悬浮窗
    @GET("v1/live/floatingWindow")
    fun liveFloatingWindow(): Call<BaseModle<BaseListBean<LiveFloatBean>>>

    //直播详情
    @GET("v1/live/detail")
    fun liveDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<VideoBean>>

    //直播在线上报
    @POST("v1/live/online/report")
    fun userLiveOnlineReport(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    /**
     * Reads the coupon for a course pop-up as a single SecretCoupon, not a list. The query map
     * selects which course the server looks at.
     */
    @GET("v1/course/popup/coupon")
    fun getSecretCoupon(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<SecretCoupon>>


    /**
     * Returns a VideoInfo for a course campaign. liveDetail, videoDetail and videoPlay return
     * VideoBean, which is a different type, so code built for one result cannot take the other
     * unchanged.
     */
    @GET("v1/course/campaign/video")
    fun courseCampaignVideo(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<VideoInfo>>

    //附加资料
    @GET("v1/course/additional/data")
    fun courseAdditionalData(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<VideoAddBean>>

    //判断课程是否可购买
    @GET("v1/course/available")
    fun courseAvailable(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<AvailableBean>>

    //章节目录
    @GET("v1/course/catalogues")
    fun courseCatalogues(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseCatalogBean>>>

    //可下载目录
    @GET("v1/course/catalogues/download")
    fun courseCataloguesDownload(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseCatalogBean>>>

    //首页-直播课-分类热门课程
    
    @GET("v1/course/category/hot/course")
    fun courseCategoryHotCourse(
        @QueryMap jsonObject: JSONObject
    ):Call<BaseModle<BaseListBean<CourseCommonBean>>>

    /**
     * Lists a category's courses as HomeCourse items. courseCategoryHotCourse just above returns
     * CourseCommonBean from a neighbouring path, so code that handles one list cannot take the
     * other without conversion.
     */
    @GET("v1/course/category/list")
    fun courseCategoryList(
        @QueryMap jsonObject: JSONObject
    ):Call<BaseModle<BaseListBean<HomeCourse>>>

    //课程优惠券
    @POST("v1/course/coupon")
    fun courseCoupon(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //课程详情
    @GET("v1/course/detail")
    fun courseDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CourseDetailBean>>

    //课程评价标签
    @GET("v1/course/evaluate/tags")
    fun CourseEvaluateTags(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<EvaluateTotalBean>>

    //用户评论数量产出
    @GET("v1/course/evaluate/list")
    fun courseEvaluateList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<EvaluateBean>>>

    //首页-直播课-热门课程
    @GET("v1/home/hot/courses")
    fun courseHot(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseBean>>>

    //邀请有礼课程列表
    @GET("v1/course/invite/list")
    fun courseInviteList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<courseInviteBean>>>

    //课程列表
    @GET("v1/course/list")
    fun courseList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    //课程划码
    @POST("v1/course/reserve")
    fun courseReserve(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //课程搜索
    @GET("v1/course/search")
    fun courseSearch(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    //全局搜索
    @GET("v1/search/all")
    fun courseSearchAll(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<SearchAllBean>>

    //搜索热词
    @GET("v1/course/search/hot")
    fun courseSearchHot(): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    //搜索列表
    @GET("v1/course/search/list")
    fun courseSearchList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    //搜索联想列表
    @GET("v1/course/search/suggest")
    fun courseSearchSuggest(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<String>>>


    /**
     * Despite its capitalized name, this is an ordinary interface method. It calls v1/search/hot,
     * a different path from the v1/course/search/hot of courseSearchHot. It parses the reply into
     * HomeCategoryCoursesBean, the same type homeCategoryCourses returns.
     */
    @GET("v1/search/hot")
    fun SearchMainHotData():Call<BaseModle<HomeCategoryCoursesBean>>

    //邀请有礼分享图
    @GET("v1/course/share/info")
    fun courseShareInfo(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CourseShareInfo>>

    //首页-广场-我的问题-删除提问
    @DELETE("v1/article/comment")
    fun deleteArticle(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-广场-我的试卷-删除
    @DELETE("v1/exam/card")
    fun deleteExamCard(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-广场-报告-删除
    @DELETE("v1/exam/report")
    fun deleteExamReport(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //题目记录删除
    @HTTP(method = "DELETE", path = "v1/question/record", hasBody = true)
    fun deleteQuestionRecord(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //删除收藏错题
    @DELETE("v1/question/wrong")
    fun deleteQuestionWrong(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //用户地址删除
    @DELETE("v1/user/address")
    fun deleteUserAddress(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //课程预约删除
    @DELETE("v1/user/course/reserve")
    fun deleteUsercourseReserve(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //评论标签
    @GET("v1/evaluate/tags")
    fun evaluateTag(): Call<BaseModle<BaseListBean<EvaluateTagBean>>>

    //首页-广场-我的试卷-列表
    @GET("v1/exam/card/list")
    fun examCardList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ExamCardBean>>>

    //首页-广场-报告-新增
    @POST("v1/exam/report")
    fun examReport(): Call<BaseModle<TeamBuyHomeBean>>

    //查询试卷报告列表
    @GET("v1/exam/report")
    fun queryExamReport(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ExamReportBean>>>

    //首页-广场-考试科目
    @GET("v1/exam/subject/list")
    fun examSubjectList(): Call<BaseModle<BaseListBean<ExamSubjectBean>>>

    //二维码活动
    @GET("v1/activity/coupon")
    fun getCouponDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<CouponInfo>>

    //题目精练
    @GET("v1/question/answer")
    fun questionAnanswer(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TopicBean>>

    //答题记录
    @GET("v1/question/answer/record")
    fun questionAnanswerRecord(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<QuestionRecordBean>>>

    //查询用户教材版本
    @GET("v1/question/category")
    fun questionCategory(): Call<BaseModle<QuestionListBean>>

    //选择教材版本
    @PUT("v1/question/category")
    fun questionCategory(@QueryMap map: JSONObject): Call<BaseModle<Void>>

    //提交收藏错题
    @POST("v1/question/collect")
    fun questionCollect(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //题目练习-答题详情
    @GET("v1/question/collect/info")
    fun questionCollectInfo(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TopicBean>>

    //查看适配课程
    @GET("v1/question/course")
    fun questionCourse(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    //查看推荐课程
    @GET("v1/question/course/recommend")
    fun questionCourseRecommend(): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    //首页-做题-搅乱-模块列表
    @GET("v1/question/disorder/progresses")
    fun questionDisorderProgresses(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionDisorderBean>>

    //首页-做题-搅乱记录
    @POST("v1/question/disorder/sheet")
    fun questionDisorderSheet(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<RecordIdBean>>

    //首页-做题-搅乱-题目列表
    @GET("v1/question/disorder/total/list")
    fun questionDisorderTotalList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TopicBean>>

    //首页-做题-真题列表
    @GET("v1/question/exams")
    fun questionExamList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<QuestionExamBeam>>>

    //首页-做题-错题-专项训练
    @GET("v1/question/fallibility/progresses")
    fun questionFallibilityProgresses(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionDisorderBean>>

    //首页-做题-错题-试卷部分记录
    @POST("v1/question/fallibility/sheet")
    fun questionFallibilitySheet(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<RecordIdBean>>

    //首页-做题-错题-错题-题目列表
    @GET("v1/question/fallibility/total/list")
    fun questionFallibilityTotalList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TopicBean>>

    //反馈问题提交
    @POST("v1/question/feedback")
    fun questionFeedback(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //反馈问题列表
    @GET("v1/question/feedback")
    fun questionFeedbackRecord(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<FeedBackRecordBean>>>

    //做题轮播广告
    @GET("v1/question/home/ad/popup")
    fun questionHomeAdPopup(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<PopupAdList>>

    //首页-做题
    @GET("v1/question/home/data")
    fun questionHomeData(): Call<BaseModle<QuestionMainBean>>

    //首页-做题-学习日历
    @GET("v1/question/learn/calendar")
    fun questionLearnCalendar(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionSignBean>>

    //题目列表详情
    @GET("v1/question/list")
    fun questionList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TopicBean>>

    //首页-做题-题卡-排行榜
    @GET("v1/question/ranking/list")
    fun questionRankingList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionRankBean>>

    //查询上机题试卷详情
    @GET("v1/question/realExam/detail")
    fun questionRealExamDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ComputerGroupQuestionBean>>>

    //查询上机题试卷列表
    @GET("v1/question/realExam/list")
    fun questionRealExamList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ComputerRealExamBean>>>

    //搜索上机题试卷列表
    @GET("v1/question/realExam/search")
    fun questionRealExamSearch(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<ComputerRealExamSearchBean>>>

    //首页-做题-录题
    @GET("v1/question/report")
    fun questionReport(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionReportBean>>

    //首页-做题-章节练习-删除答题记录
    @DELETE("v1/question/reset")
    fun questionReset(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-做题-章节练习-收藏列表
    @GET("v1/question/section/collect")
    fun questionSectionCollect(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<UserQuestionInfo>>>

    //首页-做题-章节练习-章节列表
    @GET("v1/question/section/list")
    fun questionSectionList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<UserQuestionInfo>>>

    //首页-做题-章节练习-错题列表
    @GET("v1/question/section/wrong")
    fun questionSectionWrong(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<UserQuestionInfo>>>

    //题目数据提交
    @POST("v1/question/sheet")
    fun questionSheet(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<RecordIdBean>>

    //收藏科目
    @GET("v1/question/subject/collect")
    fun questionSubjectCollect(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //做题科目列表
    @GET("v1/question/subject/list")
    fun questionSubjectList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //用户上次做题科目
    @GET("v1/question/subject/user")
    fun questionSubjectUser(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //查询做题科目
    @GET("v1/question/subject/wrong")
    fun questionSubjectWrong(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //首页-排版刷科目进度总数
    @GET("v1/question/winnow/progresses/total")
    fun questionWinnowProgressesTotal(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<QuestionDisorderBean>>

    //首页-排版-刷记录
    @POST("v1/question/winnow/sheet")
    fun questionWinnowSheet(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<RecordIdBean>>

    //首页-排版刷选科目
    @GET("v1/question/winnow/subject")
    fun questionWinnowSubject(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //做题历史列表
    @GET("v1/question/winnow/total/list")
    fun questionWinnowTotalList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<TopicBean>>

    /**
     * The annotation holds a full URL, so Retrofit ignores the base URL for this call and sends it
     * to that host as written. It still goes through the same OkHttpClient, its interceptors and
     * the same converters. The query map is appended to that URL. The reply is parsed as
     * BaseModle<JSONObject>, and a body the converter cannot read in that shape is reported as a
     * failure rather than a result.
     */
    @GET("https://www.dmoe.cc/random.php")
    fun randomImage(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<JSONObject>>

    //修改用户信息
    @PUT("v1/user")
    fun modifyUser(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //用户地址修改
    @PUT("v1/user/address")
    fun modifyUserAddress(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //头像上传
    @Multipart
    @POST("v1/user/avatar")
    fun modifyUserAvatar(
        @Part file: MultipartBody.Part
    ): Call<BaseModle<AvatarBean>>

    //修改直播课程
    @PUT("v1/user/timetables/switch")
    fun userTimetablesSwitch(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    /**
     * Takes no arguments. The request holds only the path plus anything the client itself adds,
     * and the reply keeps only the BaseModle wrapper.
     */
    @GET("v1/logout")
    fun logout(): Call<BaseModle<Void>>

    //精选抽奖活动
    @GET("v1/luckyBag")
    fun luckyBag(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<LuckyBagIdBean>>

    //抽奖活动弹幕
    @PUT("v1/luckyBag/barrage")
    fun luckyBagBarrage(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>


    //奖品列表.
    @GET("v1/luckyBag/list")
    fun luckyBagList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<LuckyBagListBean>>


    //提交领取奖品订单
    @POST("v1/luckyBag/order")
    fun luckyBagOrder(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>


    //获取指定订单的信息
    @GET("v1/luckyBag/order/info")
    fun luckyBagOrderInfo(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<LuckyBagOrderBean>>

    //修改中奖订单手机号
    @PUT("v1/luckyBag/order/address")
    fun luckyBagOrderAddress(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    // 提交确认帮TA完成中奖礼品配置
    @PUT("v1/luckyBag/order/confirm")
    fun luckyBagOrderConfirm(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //查询中奖详情
    @GET("v1/luckyBag/winning")
    fun luckyBagWinning(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<LuckyBagWinningBean>>

    //查询中奖列表
    @GET("v1/luckyBag/winning/list")
    fun luckyBagWinningList(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<BaseListBean<LuckyBag>>>

    //参与抽奖活动类似拼团
    @PUT("v1/luckyBag")
    fun joinLuckyBag(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //修改试卷状态
    @PUT("v1/exam/card")
    fun modifyExamCard(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //首页-做题-更新每日题目量
    @PUT("v1/question/everyday/number")
    fun modifyQuestionEverydayNumber(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>


    @PUT("v1/order/address")
    fun orderAddress(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<Void>>


    //下单是否签约课程协议
    @GET("v1/order/course/agreement/sign")
    fun orderCourseAgreementSign(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<IsSignAgreementBean>>

    //查询订单详情
    @GET("v1/order/detail")
    fun orderDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<MyOrderDetailBean>>

    //兑换课程
    @POST("v1/order/exchange/course")
    fun exchangeCourse(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<ExchangeCourseResBean>>
    

    //下单0元
    @POST("v1/order/free")
    fun orderFree(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<OrderPayResultBean>>

    /**
     * Places a group-buy order. Like orderPayment and orderPaymentAgain, it returns a
     * CourseOrderBean, so code that continues to payment can treat all three results the same way.
     */
    @POST("v1/order/groupBuy")
    fun orderGroupBuy(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<CourseOrderBean>>

    //创建支付订单
    @POST("v1/order/payment")
    fun orderPayment(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<CourseOrderBean>>


    //重新支付
    @POST("v1/order/payment/again")
    fun orderPaymentAgain(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<CourseOrderBean>>


    //取消支付异常的特殊订单
    @POST("v1/order/payment/cancel")
    fun orderPaymentCancel(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //异步确认支付是否成功
    @POST("v1/order/payment/confirm")
    fun orderPaymentConfirm(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<Void>>

    //查询支付明细
    @GET("v1/order/payment/detail")
    fun orderPaymentDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<OrderDetailBean>>

    //查询支付状态
    @GET("v1/order/payment/status")
    fun orderPaymentStatus(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<OrderPayResultBean>>

    /**
     * Queries the waiting-payment state as a WaitPayBean. Nothing in this interface enforces an
     * order between this call, the payment calls and the status queries. Each is an independent
     * request that the caller sequences.
     */
    @GET("v1/order/payment/wait")
    fun orderPaymentWait(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<WaitPayBean>>

    //订单退款详情
    @GET("v1/order/refund/detail")
    fun orderRefundDetail(
        @QueryMap jsonObject: JSONObject
    ): Call<BaseModle<MyOrderRefundDetailBean>>

    //登录
    @POST("v1/login")
    fun login(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<LoginInfo>>

    //手机号登录
    @POST("v1/login/register")
    fun loginRegister(@Body json: JSONObject): Call<BaseModle<LoginInfo>>

    //刷新登录信息
    @GET("v1/refresh")
    fun refresh(@QueryMap jsonObject: JSONObject): Call<BaseModle<LoginInfo>>



    /**
     * Returns grouped article ads for the home page as ArticleGroupBean items. The keys in the
     * query map select what comes back.
     */
    @GET("v1/home/ad/article/group")
    fun homeAdArticleGroup(@QueryMap jsonObject: JSONObject):Call<BaseModle<BaseListBean<ArticleGroupBean>>>

    /**
     * Same shape as homeAdArticleGroup but returns CourseCommonBean items, the element type most
     * course lists in this interface use.
     */
    @GET("v1/home/ad/course/group")
    fun homeAdCourseGroup(@QueryMap jsonObject: JSONObject):Call<BaseModle<BaseListBean<CourseCommonBean>>>

    /**
     * Returns one HomeBannerPopBean for the home pop-up, not a list. Its content is chosen by the
     * query map.
     */
    @GET("v1/home/banner/popup")
    fun homeBannerPopup(@QueryMap jsonObject: JSONObject):Call<BaseModle<HomeBannerPopBean>>

    /**
     * Returns HomeCategoryCoursesBean, the same type as SearchMainHotData, for the home category
     * that the query map selects.
     */
    @GET("v1/home/category/courses")
    fun homeCategoryCourses(@QueryMap jsonObject: JSONObject):Call<BaseModle<HomeCategoryCoursesBean>>

    /**
     * Takes no parameters, so the home course set depends only on the server and the request's
     * headers.
     */
    @GET("v1/home/courses")
    fun homeCourses():Call<BaseModle<HomeCoursesBean>>

    /**
     * Fetches the home tab categories as one HomeTabCategoryBean rather than a BaseListBean, so
     * any list sits inside that bean.
     */
    @GET("v1/home/tab/category")
    fun homeTabCategory():Call<BaseModle<HomeTabCategoryBean>>

    /**
     * Returns today's live sessions as TodayLiveListBean. No date is sent, so the server decides
     * which day counts as today.
     */
    @GET("v1/home/today/live")
    fun homeTodayLive(): Call<BaseModle<TodayLiveListBean>>


    /**
     * Returns the available identity photo sizes as PhotoSizeBean items. It takes no input.
     */
    @GET("v1/identityPhoto/size")
    fun identityPhotoSize(): Call<BaseModle<BaseListBean<PhotoSizeBean>>>



    //判断用户第三方是否被绑定
    @GET("v1/user/third/bind")
    fun isUserThirdBind(): Call<BaseModle<ThirdBindInfo>>

    //联报课程列表
    @GET("v1/joint/course/list")
    fun jointCourseList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<Course>>>

    /**
     * Creates the payment for a joint course order and returns the same CourseOrderBean as
     * single-course payment. Its result is checked through jointOrderPaymentStatus below, which
     * uses a different bean from orderPaymentStatus.
     */
    @POST("v1/joint/order/payment")
    fun jointOrderPayment(
        @Body jsonObject: JSONObject
    ): Call<BaseModle<CourseOrderBean>>

    /**
     * Reports the joint order's payment result as CombineOrderPayResultBean, whereas
     * orderPaymentStatus uses OrderPayResultBean. A caller polling after jointOrderPayment needs
     * this method to get the matching type.
     */
    @GET("v1/joint/order/payment/status")
    fun jointOrderPaymentStatus(@QueryMap jsonObject: JSONObject):Call<BaseModle<CombineOrderPayResultBean>>

    /**
     * Sends a message to a live room. Its leading slash roots the path at the host. Its data is a
     * Boolean, which the caller reads from BaseModle in addition to checking the HTTP status.
     */
    @POST("/v1/live/send/message")
    fun liveSendMessage(@Body jsonObject: JSONObject): Call<BaseModle<Boolean>>

    //获取区划树
    @GET("v1/area/tree")
    fun getAreaTree(@QueryMap jsonObject: JSONObject):Call<BaseModle<List<CityAreaBean>>>


    /**
     * Fetches the live room details for the query as one LiveRoomInfo.
     */
    @GET("v1/user/live/room")
    fun userLiveRoom(@QueryMap jsonObject: JSONObject): Call<BaseModle<LiveRoomInfo>>

    /**
     * Lists live timetable entries as LiveCourseBean items. This is separate from userTimetables,
     * which returns MyCourseBean from a different path.
     */
    @GET("v1/user/live/timetables")
    fun userLiveTimetables(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<LiveCourseBean>>>

    //变更战鸽课程
    @GET("v1/user/live/calendar/course")
    fun userLiveCalendarCourse(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<TodayCourseBean>>>

    //变更直播课程
    @GET("v1/user/live/calendar")
    fun userLiveCalendar(@QueryMap jsonObject: JSONObject):Call<BaseModle<BaseListBean<LiveCalendarBean>>>

    //变更直播课程
    @GET("v1/user/live/calendar/courses")
    fun userLiveCalendarCourses(): Call<BaseModle<BaseListBean<LiveCalendarCourseBean>>>

    //消息提醒
    @GET("v1/user/notice/list")
    fun userNoticeList(@QueryMap jsonObject: JSONObject):Call<BaseModle<BaseListBean<NoticeBean>>>

    //未读消息数目
    @GET("v1/user/notice/unread")
    fun userNoticeUnreadNum():Call<BaseModle<NoticeReadTypeBean>>

    //消息通知
    @PUT("v1/user/notice")
    fun userNotice(@Body jsonObject: JSONObject):Call<BaseModle<Void>>

    //提交题目收藏
    @POST("v1/question/realExam/collect")
    fun questionRealExamCollect(@Body jsonObject: JSONObject):Call<BaseModle<Void>>

    //首页-做题-真题-获取收藏列表
    @GET("v1/question/realExam/collect")
    fun getQuestionRealExamCollect(@QueryMap jsonObject: JSONObject):Call<BaseModle<BaseListBean<QuestionCollectionExamBean>>>

    //首页-订单评价
    @POST("v1/user/order/evaluate")
    fun userOrderEvaluate(@Body jsonObject: JSONObject):Call<BaseModle<Void>>

    //历史订单
    @GET("v1/user/order/historical/list")
    fun userOrderHistoricalList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<OrderBean>>>

    //我的订单
    @GET("v1/user/order/list")
    fun userOrderList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<OrderBean>>>

    //订单状态列表
    @GET("v1/user/order/status")
    fun userOrderStatusList(): Call<BaseModle<BaseListBean<OrderStatusBean>>>

    //历史拼团订单
    @GET("v1/user/order/group/historical/list")
    fun userOrderGroupHistoricalList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<GroupOrderBean>>>

    //当前拼团订单
    @GET("v1/user/order/group/list")
    fun userOrderGroupList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<GroupOrderBean>>>

    //拼团订单状态列表
    @GET("v1/user/order/group/status")
    fun userGrouporderStatusList(): Call<BaseModle<BaseListBean<OrderStatusBean>>>

    //运输列表
    @GET("v1/user/order/express/list")
    fun userOrderExpressList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ExpressBean>>>

    //续课订单
    @GET("v1/user/order/renew/list")
    fun userOrderRenewList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<RenewCourseBean>>>

    //重置密码
    @PUT("v1/reset/pwd")
    fun resetPwd(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    /**
     * Multipart upload of one feedback image, answered with an ImageUrlBean. The annotation gives
     * the part no name, so the MultipartBody.Part must carry its own Content-Disposition, as
     * MultipartBody.Part.createFormData builds. The parameter is nullable, and Retrofit skips a
     * null part.
     */
    @Multipart
    @POST("v1/user/feedback/img")
    fun userFeedbackImg(@Part file: MultipartBody.Part?): Call<BaseModle<ImageUrlBean>>

    /**
     * Sends the password fields as a PUT body. The result has no data, so success is read from the
     * BaseModle wrapper and the HTTP status.
     */
    @PUT("v1/user/password")
    fun userPassword(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //获取课程大纲完成情况、签到、战鸽情况等
    @GET("v1/user/course/study/detail")
    fun userCourseStudyDetail(@QueryMap jsonObject: JSONObject): Call<BaseModle<CourseStudyDetailBean>>

    //用户信息
    @GET("v1/user/detail")
    fun userDetail(): Call<BaseModle<UserDetailBean>>

    //提交反馈意见
    @POST("v1/user/feedback")
    fun userFeedback(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //反馈意图列表
    @GET("v1/user/feedback/list")
    fun userFeedbackList(): Call<BaseModle<BaseListBean<FeedBackRecordBean>>>



    //首页-做题-徽章-黄色徽章
    @GET("v1/user/tags")
    fun getUserTags(): Call<BaseModle<UserTagBean>>

    //首页-做题-徽章-徽章更新新
    @POST("v1/user/tags")
    fun userTags(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //地址列表
    @GET("v1/user/address")
    fun userAddress(): Call<BaseModle<AddressBean>>

    //地址列表
    @GET("/v1/user/address/list")
    fun userAddressList(): Call<BaseModle<BaseListBean<AddressBean>>>

    //查看即将到期的优惠券列表
    @GET("v1/user/coupons")
    fun userCoupons(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<CouponBean>>>

    //首页-做题-做题计划-今日计划
    @GET("v1/user/course/popup")
    fun userCourseopup(): Call<BaseModle<TodayCourseBean>>

    //首页-我的学习
    @GET("v1/user/study/data")
    fun userStudyData(): Call<BaseModle<StudyDataBean>>

    //首页-我的学习
    @GET("v1/user/study/last/section")
    fun userStudyLastSection(): Call<BaseModle<CurrentCourseSection>>

    //首页-做题-排行榜
    @GET("v1/user/study/rank")
    fun userStudyRank(@QueryMap jsonObject: JSONObject): Call<BaseModle<RankBean>>

    //报告
    @GET("v1/user/study/report")
    fun userStudyReport(@QueryMap jsonObject: JSONObject): Call<BaseModle<StudyReportBean>>

    //获取本课程播放
    @GET("v1/user/study/section")
    fun userStudySection(@QueryMap jsonObject: JSONObject): Call<BaseModle<CurrentCourseSection>>

    //获取用户备考目标
    @GET("v1/user/studyTargets")
    fun userStudyTargets(): Call<BaseModle<BaseListBean<MainCourseClassifyBean>>>

    //绑定第三方
    @POST("v1/user/third/bind")
    fun userThirdBind(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //第三方用户解绑
    @PUT("v1/user/third/unbind")
    fun userThirdUnbind(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //首页-直播
    @GET("v1/user/timetables")
    fun userTimetables(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<MyCourseBean>>>

    //原早鸟划码
    @GET("v1/user/course/reserve")
    fun usercourseReserve(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ReserveBean>>>

    //列表查询
    @GET("v1/video/courseware")
    fun videoCourseware(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<Material>>>

    //视频详情
    @GET("v1/video/detail")
    fun videoDetail(@QueryMap jsonObject: JSONObject): Call<BaseModle<VideoBean>>

    //根据笔记id获取视频详情对应的笔记
    @GET("v1/video/note")
    fun videoNote(@QueryMap jsonObject: JSONObject): Call<BaseModle<NoteDetailBean>>

    //笔记点赞
    @PUT("v1/video/note/like")
    fun videoNoteLike(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //视频播放
    @GET("v1/video/play")
    fun videoPlay(@QueryMap jsonObject: JSONObject): Call<BaseModle<VideoBean>>


    //获取弹幕消息列表API.
    @GET("v1/video/barrage/list")
    fun getVideoBarrageList(@QueryMap jsonObject: JSONObject): Call<BaseModle<Array<DanmakuBean>>>


    //获取赛值后的弹幕消息列表API.
    @GET("v1/video/barrages")
    fun getVideoBarrages(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<DanmakuBean>>>

    //发送弹幕
    @POST("v1/video/send/barrage")
    fun videoSendBarrage(@Body jsonObject: JSONObject): Call<BaseModle<Void>>



    //更改学习进度为已完成
    @POST("v1/video/study/finish")
    fun videoStudyFinish(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //视频学习
    @POST("v1/video/study")
    fun videoStudy(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //声网断流通知
    @POST("v1/video/study/report")
    fun videoStudyReport(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    //记录播放时长
    @POST("v1/video/study/time")
    fun videoStudyTime(@Body jsonObject: JSONObject): Call<BaseModle<Void>>


    /**
     * Searches majors and returns NameAndIdBean items, the same element type as the school search
     * below, so both results can go through the same handling.
     */
    @GET("v1/school/major/search")
    fun topUpMajorSearch(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //高考志愿方案
    @GET("v1/topUp/school/major/plan")
    fun topUpSchoolMajorPlan(@QueryMap jsonObject: JSONObject): Call<BaseModle<Void>>

    //学校搜索
    @GET("/v1/school/search")
    fun topUpSchoolSearch(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    //学年
    @GET("v1/school/year/level")
    fun topUpYearLevel(): Call<BaseModle<YearLevelBean>>




    /**
     * Unlike the other methods, the result is Call<String> with no BaseModle wrapper. Reading it
     * needs a converter that can turn the body into a String, because Retrofit's built-in
     * converters do not. The annotation names the part file, and its content type comes from the
     * RequestBody. A null argument makes Retrofit skip the part.
     */
    @Multipart
    @POST("upload")
    fun uploadFile(
        @Part("file") file: RequestBody?
    ): Call<String>
    @Multipart
    @POST("WX_URL") //上传表单和文件到微信的接口路径
    fun uploadGatherInfo(@PartMap params: Map<String, RequestBody>, @Part files: List<MultipartBody.Part>): Call<ResponseBody>

    //点击注册接口
    @POST("v1/register")
    fun register(@Body json: JSONObject): Call<BaseModle<LoginInfo>>

    //发送短信给用户
    @POST("v1/sendSms")
    fun sendSms(@Body json: JSONObject): Call<BaseModle<Void>>

    //三方登录回调接口
    @POST("v1/third/login")
    fun thirdLogin(@Body json: JSONObject): Call<BaseModle<LoginInfo>>

    //自动抠图
    @POST("v1/third/party/segment/portrait")
    fun segmentPortrait(@Body json: JSONObject): Call<BaseModle<ImageBean>>


}
