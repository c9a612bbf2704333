/*
 * Pulls the first match of one of two fixed patterns out of free text, returning an empty string
 * rather than null when the input is null or nothing matches.
 */
package com.selrario.classroom.utils

import java.util.regex.Pattern

/**
 * 正则提取：文本中的链接、搜索结果中 <em> 标记的关键词
 */
object RegexUitls {

    /**
     * The character class has no whitespace or CJK characters, so the match stops at the space or
     * Chinese text after a link.
     */
    private val URL = Pattern.compile("https?://[\\w\\-._~:/?#\\[\\]@!$&'()*+,;=%]+")
    /**
     * Lazy group, so the first closing tag ends the capture.
     */
    private val EM = Pattern.compile("<em>(.*?)</em>")

    /**
     * 取文本中的第一个 http(s) 链接，例如 "复制链接 https://a.com/courseDetail/1?ic=x 打开" -> "https://a.com/courseDetail/1?ic=x"；
     * 没有链接时返回空字符串
     */
    @JvmStatic
    fun getUrl(content: String?): String {
        if (content == null) return ""
        val matcher = URL.matcher(content)
        return if (matcher.find()) matcher.group() else ""
    }

    /** 取第一个 <em>…</em> 中的文字，例如 "a<em>bc</em>d" -> "bc"；没有时返回空字符串 */
    @JvmStatic
    fun extractEmContent(content: String?): String {
        if (content == null) return ""
        val matcher = EM.matcher(content)
        return if (matcher.find()) matcher.group(1) ?: "" else ""
    }
}
