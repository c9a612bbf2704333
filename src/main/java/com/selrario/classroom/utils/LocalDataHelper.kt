/*
 * Supplies fixed UI data: option letters A to Z by index, playback speed choices, feedback and
 * question-error categories, course filters and sort orders, ID-photo background colors and share
 * channels. Each of these is a new list built on every call. The second LocalData argument is the
 * value a choice stands for: a submitted type code, a filter value such as -1 for no is_free
 * limit, or, for share channels, a drawable resource id. Only the first course filter entry uses
 * the longer constructor, whose last argument is true. Two functions instead map numeric type
 * codes to labels.
 */
package com.selrario.classroom.utils

import com.selrario.classroom.R
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.model.mine.bean.PhotoBgBean

/**
 * 本地固定数据：选项字母、倍速、反馈类型、筛选条件、分享渠道等
 * 每次调用都返回新列表，调用方可以直接改其中的 selected
 */
object LocalDataHelper {

    /** 选项序号 A-Z，按下标给选项编号 */
    fun selectOption(): MutableList<String> = ('A'..'Z').map { it.toString() }.toMutableList()

    /** 听力练习倍速，name 与播放速度 Float.toString() 一致 */
    fun listenReadSpeedList(): MutableList<LocalData> = speedList()

    /** 单句精听倍速 */
    fun singleSentenceSpeedList(): MutableList<LocalData> = speedList()

    /**
     * Speeds are paired with ids 1 to 5 in order, so "1.0" has id 2. Both speed lists use this
     * builder but get separate instances.
     */
    private fun speedList(): MutableList<LocalData> =
        mutableListOf("0.75", "1.0", "1.25", "1.5", "1.75").mapIndexed { i, s -> LocalData(s, i + 1) }.toMutableList()

    /** 真题题型名称：1 听力，2 词汇理解，3 仔细阅读，4 长篇阅读，5 写作，6 翻译 */
    fun realExamType(type: Int): String = when (type) {
        // Codes outside 1 to 6 fall to the empty-string branch.
        1 -> "听力"
        2 -> "词汇理解"
        3 -> "仔细阅读"
        4 -> "长篇阅读"
        5 -> "写作"
        6 -> "翻译"
        else -> ""
    }

    /** 伴学练习题型：5 作文，6 作文评测，7 单词，8 多选题，其他为单选、判断、填空 */
    fun companionStudyType(type: Int): String = when (type) {
        // Every code other than 5 to 8, including 0 and negative codes, maps to the combined
        // single-choice label.
        5 -> "作文"
        6 -> "作文评测"
        7 -> "单词"
        8 -> "多选题"
        else -> "单选/判断/填空"
    }

    /** 意见反馈类型，id 为提交的 type */
    fun feedBackType(): MutableList<LocalData> = mutableListOf(
        LocalData("功能建议", 1),
        LocalData("课程问题", 2),
        LocalData("系统Bug", 3),
        LocalData("其他建议", 4),
        LocalData("投诉", 5)
    )

    /** 题目纠错类型，id 为提交的错误标签 */
    fun questionFeedBackType(): MutableList<LocalData> = mutableListOf(
        LocalData("含有错别字", 1),
        LocalData("题目不完整", 2),
        LocalData("解析不正确", 3),
        LocalData("答案不正确", 4),
        LocalData("图片不存在", 5),
        LocalData("其他错误", 6)
    )

    /** 课程目录筛选：0 全部，1 直播，2 录播，3 资料，4 课后练习 */
    fun courseType(): MutableList<LocalData> = mutableListOf(
        LocalData("全部", 0, 0, 0, "", true),
        LocalData("直播", 1),
        LocalData("录播", 2),
        LocalData("资料", 3),
        LocalData("课后练习", 4)
    )

    /** 邀请购课筛选：是否免费，id 为 is_free（-1 不限） */
    fun coursePayType(): MutableList<LocalData> = mutableListOf(
        LocalData("全部", -1),
        LocalData("免费", 1),
        LocalData("付费", 0)
    )

    /** 邀请购课排序：1 综合，2 热卖，3 价格升序，4 价格降序 */
    fun courseOrderType(): MutableList<LocalData> = mutableListOf(
        LocalData("综合排序", 1),
        LocalData("热卖", 2),
        LocalData("价格升序", 3),
        LocalData("价格降序", 4)
    )

    /** 证件照背景：1 红，2 蓝，3 白 */
    fun coursePhotoType(): MutableList<PhotoBgBean> = mutableListOf(
        PhotoBgBean(1, "#D9001B", "#D9001B"),
        PhotoBgBean(2, "#008FE4", "#008FE4"),
        PhotoBgBean(3, "#FFFFFF", "#FFFFFF")
    )

    /** 分享渠道，name 决定点击后的分享方式，id 为图标 */
    fun companionShareBean(): MutableList<LocalData> = mutableListOf(
        LocalData("微信", R.mipmap.share_weixin),
        LocalData("朋友圈", R.mipmap.share_pyq),
        LocalData("QQ", R.mipmap.qq_icon),
        LocalData("QQ空间", R.mipmap.share_qzone),
        LocalData("微博", R.mipmap.share_weibo),
        LocalData("复制链接", R.mipmap.share_copy_link)
    )
}
