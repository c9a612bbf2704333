/*
 * Builds three score posters from an exam card and its report list, shows them in a gallery-style
 * banner, and lets the user share or save the poster on screen as a bitmap. setData fills
 * shareList according to exam_subject_type, then posts initBanner with a 200 ms delay, and
 * initBanner runs only if the fragment's view exists at that moment. The banner adapter and page
 * listener keep clBg pointing at the background layout of the current page. Each button renders
 * clBg through ShareManager.viewToBitmap, then shares it to the chosen platform or saves it with
 * ImageUtil.
 */
package com.selrario.classroom.model.exam.fragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.KeyAndValueBean
import com.selrario.classroom.model.exam.adapter.WordPosterAdapter
import com.selrario.classroom.model.exam.adapter.WordPosterHolder
import com.selrario.classroom.model.exam.bean.ExamCardBean
import com.selrario.classroom.model.exam.bean.ExamReportBean
import com.selrario.classroom.model.exam.bean.ExamShareReportBean
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.fragment_word_poster.*

class WordPosterFragment : BaseFragment(), View.OnClickListener {

    // Supplies the layout whose synthetic views (the tv_share_ buttons and bannerLayout1) are
    // referenced throughout this class.
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_word_poster
    }

    // Left empty because poster data arrives from outside through setData.
    override fun initData() {

    }

    // Only wires the buttons here, because the banner is built later by initBanner once setData
    // has supplied content.
    override fun initView() {
        initListener()
    }

    // Null until initBanner casts bannerLayout1; the cast throws ClassCastException if that view
    // is not a Banner.
    private var banner: Banner<ExamShareReportBean, WordPosterAdapter<ExamShareReportBean>>? = null
    // Wraps shareList itself, so it shows whatever setData last put into that list.
    private var bannerAdapter: WordPosterAdapter<ExamShareReportBean>? = null
    // Holds three posters after setData for type "1", "2" or "3", and is left empty for any other
    // type.
    val shareList = mutableListOf<ExamShareReportBean>()
    //当前选中页面背景
    private var clBg: ConstraintLayout? = null
    // Routes all five buttons to onClick, which tells them apart by view id.
    private fun initListener() {
        tv_share_chat.setOnClickListener(this)
        tv_share_qq.setOnClickListener(this)
        tv_share_weibo.setOnClickListener(this)
        tv_share_friend.setOnClickListener(this)
        tv_share_pic.setOnClickListener(this)
    }

    // Latest arguments passed to setData.
    private var bean: ExamCardBean? = null
    private var reportList: List<ExamReportBean>? = null

    private fun initBanner() {
        // Screen width in pixels, converted to dp on the next line so the gallery arithmetic below
        // works in dp.
        val dm = DensityUtil.getScreenWidth(context)
        val width = DensityUtil.px2dip(context, dm.toFloat())
        banner = bannerLayout1 as Banner<ExamShareReportBean, WordPosterAdapter<ExamShareReportBean>>
        banner?.run {
            // Half of the width left after a 300 dp page and 40 dp are taken out; for example,
            // 1080 px at density 3 is 360 dp, and (360 - 40 - 300) / 2 = 10.
            setBannerGalleryEffect((width - 40 - 300) / 2, 20)
        }
        banner?.run {
            // Ties the banner to the host activity's lifecycle.
            addBannerLifecycleObserver(activity)
            setBannerRound(DensityUtil.dip2px(context, 8f).toFloat())
            // With auto-loop off, the page changes only when the user swipes, so onPageSelected is
            // the only thing that moves clBg.
            isAutoLoop(false)
            indicator = CircleIndicator(activity)
            bannerAdapter = object : WordPosterAdapter<ExamShareReportBean>(shareList, context) {
                override fun onBindView(
                    holder: WordPosterHolder?,
                    data: ExamShareReportBean?,
                    position: Int,
                    size: Int
                ) {
                    // The null check means only the first bind of page 0 sets clBg, so a later
                    // rebind of page 0 cannot override a page the user already selected.
                    super.onBindView(holder, data, position, size)
                    //未滑动时当前页为第一页
                    if (clBg == null && position == 0) clBg = data?.clbg
                }
            }
            setAdapter(bannerAdapter)
        }
        // Only onPageSelected does any work; the scroll callbacks are no-ops.
        banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Before any swipe clBg is the first page's, set when that page is bound.
            override fun onPageSelected(position: Int) {
                //当前选中海报的背景
                clBg = shareList[position].clbg
            }


        })
    }

    // Every branch renders clBg to a bitmap and acts only when its width is above zero, so an
    // empty render is neither shared nor saved.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_share_chat -> {
                // Records the share event before checking that WeChat is installed, so the event
                // is logged even when the toast is shown instead.
                umShareReord()
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                    val conversionBitmap =
                        ShareManager.viewToBitmap(clBg)
                    if (conversionBitmap.width > 0) {
                        ShareManager.shareBitmap(requireContext(), conversionBitmap, SHARE_MEDIA.WEIXIN)
                    }
                } else {
                    ToastUtils.showToastSafe("请先下载微信")
                }

            }
            // Saving logs no share event and needs no installed app, and any exception from
            // saveFile becomes a toast pointing to storage permission.
            R.id.tv_share_pic -> {
                val conversionBitmap =
                    ShareManager.viewToBitmap(clBg)
                if (conversionBitmap.width > 0) {
                    try {
                        ImageUtil.saveFile(requireContext(), conversionBitmap)
                        ToastUtils.showToastSafe("保存图片成功")
                    } catch (e: Exception) {
                        ToastUtils.showToastSafe("保存失败，请检查存储权限")
                    }
                }
            }
            // Same flow as the chat button, but it targets WEIXIN_CIRCLE.
            R.id.tv_share_friend -> {
                umShareReord()
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                    val conversionBitmap =
                        ShareManager.viewToBitmap(clBg)
                    if (conversionBitmap.width > 0) {
                        ShareManager.shareBitmap(
                            requireContext(),
                            conversionBitmap,
                            SHARE_MEDIA.WEIXIN_CIRCLE
                        )
                    }
                } else {
                    ToastUtils.showToastSafe("请先下载微信")
                }

            }
            // Checks for the QQ client instead of WeChat before sharing to SHARE_MEDIA.QQ.
            R.id.tv_share_qq -> {
                umShareReord()
                if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {
                    val conversionBitmap =
                        ShareManager.viewToBitmap(clBg)
                    if (conversionBitmap.width > 0) {
                        ShareManager.shareBitmap(requireContext(), conversionBitmap, SHARE_MEDIA.QQ)
                    }
                } else {
                    ToastUtils.showToastSafe("请先下载QQ")
                }

            }
            // Checks for Weibo and shares to SHARE_MEDIA.SINA.
            R.id.tv_share_weibo -> {
                umShareReord()
                if (JudgeApplicationIsExistUtils.isWeiboIAvilible(requireContext())) {
                    val conversionBitmap =
                        ShareManager.viewToBitmap(clBg)
                    if (conversionBitmap.width > 0) {
                        ShareManager.shareBitmap(
                            requireContext(),
                            conversionBitmap,
                            SHARE_MEDIA.SINA
                        )
                    }
                } else {
                    ToastUtils.showToastSafe("请先下载微博")
                }

            }
        }
    }

    /**
     * 分享埋点
     * 成绩海报分享
     */
    private fun umShareReord() {
        // Sends the fixed score-poster share label to the analytics helper together with the
        // current context.
        UmengEvent.recordShare("成绩海报分享", requireContext())
    }

    /**
     * 根据考试科目类型(1、2、3)生成分享海报数据
     */
    fun setData(bean: ExamCardBean, reportList: List<ExamReportBean>) {
        // Stores the inputs before building posters; every branch below reads reportList[0], so an
        // empty reportList throws IndexOutOfBoundsException.
        this.bean = bean
        this.reportList = reportList
        // Clearing first makes a repeated call replace the posters instead of adding three more.
        shareList.clear()
        // One row list is shared by all three posters of a call, so all three display identical
        // rows.
        var list = mutableListOf<KeyAndValueBean>()
        list.clear()
        // Each known type adds three posters that differ only in background, in the order bg3,
        // bg2, bg1.
        when (bean.exam_subject_type) {
            "1" -> {
                // Type "1" shows only the exam time row, and its headline value comes from the
                // first report's result.
                list.add(KeyAndValueBean("考试时间", bean.exam_at.toString()))
                //海报数量默认为3
                shareList.add(
                    ExamShareReportBean(
                        "1",
                        R.mipmap.exam_poster_bg3,
                        bean.exam_subject_name.toString(),
                        reportList[0].result.toString(),
                        list
                    )
                )
                shareList.add(
                    ExamShareReportBean(
                        "1",
                        R.mipmap.exam_poster_bg2,
                        bean.exam_subject_name.toString(),
                        reportList[0].result.toString(),
                        list
                    )
                )
                shareList.add(
                    ExamShareReportBean(
                        "1",
                        R.mipmap.exam_poster_bg1,
                        bean.exam_subject_name.toString(),
                        reportList[0].result.toString(),
                        list
                    )
                )
            }
            "2" -> {
                // Type "2" reads its four rows from extend_score, and a null extend_score turns
                // each row's value into the text "null"; its headline uses score, not result.
                list.add(KeyAndValueBean("听力", reportList[0].extend_score?.cet_listen_score.toString()))
                list.add(KeyAndValueBean("阅读", reportList[0].extend_score?.cet_read_score.toString()))
                list.add(
                    KeyAndValueBean(
                        "写作和翻译",
                        reportList[0].extend_score?.cet_write_translation_score.toString()
                    )
                )
                list.add(KeyAndValueBean("口语成绩", reportList[0].extend_score?.cet_exam_level.toString()))
                //海报数量默认为3
                shareList.add(
                    ExamShareReportBean(
                        "2",
                        R.mipmap.exam_poster_bg3,
                        bean.exam_subject_name.toString(),
                        reportList[0].score.toString(),
                        list
                    )
                )
                shareList.add(
                    ExamShareReportBean(
                        "2",
                        R.mipmap.exam_poster_bg2,
                        bean.exam_subject_name.toString(),
                        reportList[0].score.toString(),
                        list
                    )
                )
                shareList.add(
                    ExamShareReportBean(
                        "2",
                        R.mipmap.exam_poster_bg1,
                        bean.exam_subject_name.toString(),
                        reportList[0].score.toString(),
                        list
                    )
                )
            }
            "3" -> {
                // Type "3" adds one row per report whose is_share is 1, as subject name to score;
                // for example, three reports with two flagged give two rows, plus the province row
                // added next.
                for (i in reportList.indices) {
                    if (reportList[i].is_share == 1) {
                        list.add(
                            KeyAndValueBean(
                                reportList[i].subject_name,
                                reportList[i].score.toString()
                            )
                        )
                    }
                }
                // The province comes from the first report's extend_score, whether or not that
                // report was flagged for sharing.
                list.add(KeyAndValueBean("考试省份", reportList[0].extend_score?.tqc_exam_province.toString()))
                shareList.add(
                    ExamShareReportBean(
                        "3",
                        R.mipmap.exam_poster_bg3,
                        bean.exam_subject_name.toString(),
                        reportList[0].result.toString(),
                        list
                    )
                )
                shareList.add(
                    ExamShareReportBean(
                        "3",
                        R.mipmap.exam_poster_bg2,
                        bean.exam_subject_name.toString(),
                        reportList[0].result.toString(),
                        list
                    )
                )
                shareList.add(
                    ExamShareReportBean(
                        "3",
                        R.mipmap.exam_poster_bg1,
                        bean.exam_subject_name.toString(),
                        reportList[0].result.toString(),
                        list
                    )
                )
            }
        }
        // The delayed post gives the view time to exist; if the fragment has no view after 200 ms,
        // no banner is built, and each call to setData posts its own initBanner.
        BackgroundTasks.getInstance().postDelayed({ if (view != null) initBanner() }, 200)
    }

}
