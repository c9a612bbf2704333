/*
 * Declares the Retrofit endpoints the app calls for home data, writing and translation practice,
 * listening and reading sections, real exam papers and English word study. Each method only
 * describes a request: Retrofit generates the implementation and returns an unexecuted Call, which
 * the caller must execute or enqueue. GET methods pass a fastjson JSONObject as a query map, so
 * each key and value becomes a query parameter. POST and PUT methods send the JSONObject as the
 * request body. Every response is wrapped in BaseModle, with BaseListBean around list results and
 * Void where the call returns no data.
 */
package com.selrario.classroom.net

import com.alibaba.fastjson.JSONObject
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.cet.common.bean.CetPricticeRecordBean
import com.selrario.classroom.model.cet.common.bean.HomeStudyDataBean
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.model.cet.listenread.bean.ListenReadMainBean
import com.selrario.classroom.model.cet.listenread.bean.ListenReadRecordBean
import com.selrario.classroom.model.cet.listenread.bean.ListenReadSectionProgressBean
import com.selrario.classroom.model.cet.singlesentence.bean.ListenSentenceSectionBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceGroupQuestionBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceRecordBean
import com.selrario.classroom.model.cet.topic.RealExamBean
import com.selrario.classroom.model.cet.topic.bean.RealExamRecordBean
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.CetWordPlanBean
import com.selrario.classroom.model.cet.word.bean.CollectionBean
import com.selrario.classroom.model.cet.word.bean.WordAnswerRecordBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.model.cet.word.bean.WordGroupBean
import com.selrario.classroom.model.cet.word.bean.WordGroupProgressBean
import com.selrario.classroom.model.cet.word.bean.WordMainBean
import com.selrario.classroom.model.cet.word.bean.WordMainStudyData
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.model.cet.writetran.WriteTranBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash are resolved against the base URL configured for the Retrofit
 * instance, so they keep any path segment that URL carries.
 */
interface CetApiService {

    /**
     * A JSONObject works as a query map because fastjson's JSONObject implements Map<String,
     * Object>. An empty object sends no query parameters, and a key mapped to null makes Retrofit
     * reject the request when it is built.
     */
    @GET("v1/home/course/recommend")
    fun homeCourseRecommend(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<CourseCommonBean>>>

    @GET("v1/home/category/list")
    fun homeCategoryList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<NameAndIdBean>>>

    /**
     * Takes no parameters, so the result varies only with request headers such as the
     * Authorization token that HeaderInterceptor adds.
     */
    @GET("v1/home/study/data")
    fun homeStudyData(): Call<BaseModle<HomeStudyDataBean>>


    @GET("v1/write/translate/section/second/list")
    fun writeTranslateSectionSecondList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WriteTranBean>>>

    /**
     * Returns the same ListenReadGroupQuestionBean list type as the listening and reading question
     * endpoints, so writing and translation questions use that model too.
     */
    @GET("v1/write/translate/group/question")
    fun writeTranslateGroupQuestion(@QueryMap jsonObject: JSONObject):  Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    /**
     * Shares its path with listenSpecialSectionSecondGroupQuestion, which uses GET, so the HTTP
     * method alone tells the two requests apart. The response type is the SingleSentenceRecordBean
     * that listenSentenceSectionRecord also returns.
     */
    @POST("v1/listen/special/section/group/question")
    fun submitListenSentenceQuestion(@Body jsonObject: JSONObject):  Call<BaseModle<SingleSentenceRecordBean>>

    @GET("v1/listen/special/section/second/list")
    fun listenSpecialSectionSecondList(@QueryMap jsonObject: JSONObject): Call<BaseModle<ListenSentenceSectionBean>>

    @GET("v1/listen/special/section/group/question")
    fun listenSpecialSectionSecondGroupQuestion(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<SingleSentenceGroupQuestionBean>>>

    @GET("v1/listen/special/section/record")
    fun listenSentenceSectionRecord(@QueryMap jsonObject: JSONObject): Call<BaseModle<SingleSentenceRecordBean>>

    @GET("v1/listen/real/exam/explain")
    fun listenRealExamExplain(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    /**
     * Posts to the path that listenReadExamQuestion reads with GET, but it returns a single
     * NameAndIdBean instead of a question list.
     */
    @POST("v1/listen/real/exam/question")
    fun listenRealExamQuestion(@Body jsonObject: JSONObject): Call<BaseModle<NameAndIdBean>>

    @GET("v1/listen/real/exam/record")
    fun listenRealExamRecord(@QueryMap jsonObject: JSONObject): Call<BaseModle<RealExamRecordBean>>

    /**
     * Years come back as plain strings inside BaseListBean, with no dedicated bean.
     */
    @GET("v1/listen/real/exam/year")
    fun listenRealExamYear(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<String>>>

    @GET("v1/listen/real/exam/list")
    fun listenRealExamList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<RealExamBean>>>

    @GET("v1/listen/real/exam/info")
    fun listenRealExamInfo(@QueryMap jsonObject: JSONObject): Call<BaseModle<RealExamBean>>

    @GET("v1/listen/read/exam/wrong/list")
    fun listenReadExamWrongList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    @GET("v1/listen/read/exam/collect/list")
    fun listenReadExamCollectList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    @GET("v1/listen/read/exam/record")
    fun listenReadExamRecord(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<CetPricticeRecordBean>>>

    /**
     * Despite the listen-read name, this reads v1/listen/real/exam/question, the same path
     * listenRealExamQuestion posts to.
     */
    @GET("v1/listen/real/exam/question")
    fun listenReadExamQuestion(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    /**
     * GET counterpart of listenSectionGroupQuestion below. Both use one path, and only the method
     * and the return type differ.
     */
    @GET("v1/listen/section/group/question")
    fun listenReadSectionGroupQuestion(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    @POST("v1/listen/section/group/question")
    fun listenSectionGroupQuestion(@Body jsonObject: JSONObject): Call<BaseModle<NameAndIdBean>>

    /**
     * Targets v1/user, outside the listening paths. Because the data part is typed Void, only
     * BaseModle's own fields carry information back.
     */
    @POST("v1/user")
    fun modifyUserInfo(@Body jsonObject: JSONObject):Call<BaseModle<Void>>

    @GET("v1/listen/read/explain")
    fun listenReadExplain(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadGroupQuestionBean>>>

    /**
     * Returns a CollectionBean, the same type englishWordCollect returns for words.
     */
    @POST("v1/listen/read/collect")
    fun listenReadCollect(@Body jsonObject: JSONObject): Call<BaseModle<CollectionBean>>

    @POST("v1/listen/read/reset")
    fun listenReadReset(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    @GET("v1/listen/read/record")
    fun listenReadReport(@QueryMap jsonObject: JSONObject): Call<BaseModle<ListenReadRecordBean>>

    /**
     * Uses PUT, like the word status and plan updates, and returns no data.
     */
    @PUT("v1/listen/read/status")
    fun changelistenReadStatus(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    @GET("v1/listen/read/study/data")
    fun listenReadStudyData(@QueryMap jsonObject: JSONObject): Call<BaseModle<ListenReadMainBean>>


    @GET("v1/listen/read/section/hot")
    fun listenReadSectionHot(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadSectionProgressBean>>>

    /**
     * The section list reuses WordBookBean from the word module, while the hot list and the
     * second-level list return ListenReadSectionProgressBean.
     */
    @GET("v1/listen/read/section/list")
    fun listenReadSectionList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordBookBean>>>
    @GET("v1/listen/read/section/second/list")
    fun listenReadSectionSecondList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<ListenReadSectionProgressBean>>>

    /**
     * post请求-
     */
    @POST("v1/english/word")
    fun englishWord(@Body jsonObject: JSONObject): Call<BaseModle<WordRecordBean>>

    /**
     * post请求-
     */
    @POST("v1/english/word/reset")
    fun englishWordReset(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    @GET("v1/english/word/study/data")
    fun englishWordStudyData(@QueryMap jsonObject: JSONObject): Call<BaseModle<WordMainStudyData>>

    /**
     * GET counterpart of commitEnglishWordCollocation, which posts to the same path and receives a
     * WordRecordBean.
     */
    @GET("v1/english/word/collocation")
    fun englishWordCollocation(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordGroupBean>>>

    /**
     * post请求-
     */
    @POST("v1/english/word/collocation")
    fun commitEnglishWordCollocation(@Body jsonObject: JSONObject): Call<BaseModle<WordRecordBean>>

    /**
     * post请求-
     */
    @POST("v1/english/word/collocation/reset")
    fun englishWordCollocationReset(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    /**
     * 词组进度-
     */
    @GET("v1/english/word/collocation/progress")
    fun englishWordCollocationProgress(@QueryMap jsonObject: JSONObject): Call<BaseModle<WordGroupProgressBean>>

    /**
     * 词组列表-
     */
    @GET("v1/english/word/collocation/list")
    fun englishWordCollocationList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordBean>>>

    @GET("v1/english/word/data")
    fun englishWordData(@QueryMap jsonObject: JSONObject): Call<BaseModle<WordMainBean>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path part
     * of the base URL. englishWordCollectList does the same. englishWordGroupListOld uses the
     * relative path without the new segment and returns the same CetWordBean.
     */
    @GET("/v1/english/word/new/group/list")
    fun englishWordGroupList(@QueryMap jsonObject: JSONObject): Call<BaseModle<CetWordBean>>

    /**
     * 旧版-单词-分组列表
     */
    @GET("v1/english/word/group/list")
    fun englishWordGroupListOld(@QueryMap jsonObject: JSONObject): Call<BaseModle<CetWordBean>>

    /**
     * 单词全部列表-
     */
    @GET("v1/english/word/total/list")
    fun englishWordTotalList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordBean>>>

    /**
     * Unlike englishWordTotalList, this reads the word list path, but both return a BaseListBean
     * of WordBean.
     */
    @GET("v1/english/word/list")
    fun englishWordList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordBean>>>

    /**
     * 单词收藏-
     */
    @POST("v1/english/word/collect")
    fun englishWordCollect(@Body jsonObject: JSONObject): Call<BaseModle<CollectionBean>>

    /**
     * 单词收藏列表-
     */
    @GET("/v1/english/word/collect/list")
    fun englishWordCollectList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordBean>>>

    /**
     * put请求-重置重学-
     */
    @PUT("v1/english/word/relearn")
    fun englishWordReLearn(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    /**
     * put请求-掌握状态设置-
     */
    @PUT("v1/english/word/status")
    fun exchangeEnglishWordStatus(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    /**
     * put请求-修改单词学习方案-
     */
    @PUT("v1/english/word/user/plan")
    fun settingEnglishWordUserPlan(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    /**
     * Matches settingEnglishWordUserPlan in path, verb, body and response type, so either method
     * sends the same request.
     */
    @PUT("v1/english/word/user/plan")
    fun englishWordUsePlan(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    @PUT("v1/english/word/section")
    fun exchangeEnglishWordSection(@Body jsonObject: JSONObject): Call<BaseModle<Void>>

    /**
     * The plan for a word section comes back as a single CetWordPlanBean, while the section list
     * below returns WordBookBean entries.
     */
    @GET("v1/english/word/section/plan")
    fun englishWordSectionPlan(@QueryMap jsonObject: JSONObject): Call<BaseModle<CetWordPlanBean>>

    @GET("v1/english/word/section/list")
    fun englishWordSectionList(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordBookBean>>>

    /**
     * Review words come back as a CetWordBean, the same model the group list endpoints return.
     */
    @GET("v1/english/review/word")
    fun englishReviewWord(@QueryMap jsonObject: JSONObject): Call<BaseModle<CetWordBean>>

    /**
     * 提交复习
     */
    @POST("v1/english/submit/word")
    fun englishSubmitWord(@Body jsonObject: JSONObject): Call<BaseModle<WordRecordBean>>

    /**
     * 提交错词复习
     */
    @POST("v1/english/submit/word/wrongReview")
    fun submitWordWrongReview(@Body jsonObject: JSONObject): Call<BaseModle<Void>>


    /**
     * Returns a list of WordAnswerRecordBean entries. The report below returns one WordRecordBean,
     * the type englishWord and englishSubmitWord also return.
     */
    @GET("v1/english/word/answer/record")
    fun englishWordAnswerRecord(@QueryMap jsonObject: JSONObject): Call<BaseModle<BaseListBean<WordAnswerRecordBean>>>

    @GET("v1/english/word/answer/report")
    fun englishWordAnswerReport(@QueryMap jsonObject: JSONObject): Call<BaseModle<WordRecordBean>>
}
