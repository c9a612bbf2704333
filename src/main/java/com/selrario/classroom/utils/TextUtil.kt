/*
 * Caches two DIN typefaces after their first load and builds small display strings for chapter
 * titles and search results.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.graphics.Typeface

/**
 * 文字相关：DIN 数字字体、章节序号、搜索结果关键词截取
 */
object TextUtil {

    /**
     * Cached for the process; the default fallback is cached too, so a failed asset load is not
     * retried.
     */
    private var mediumDin: Typeface? = null
    private var boldDin: Typeface? = null

    /** assets/fonts/DIN-Medium.otf，读取失败时用系统默认字体 */
    fun getMediumDin(context: Context?): Typeface {
        mediumDin?.let { return it }
        val typeface = loadFont(context, "fonts/DIN-Medium.otf") ?: Typeface.DEFAULT
        mediumDin = typeface
        return typeface
    }

    /** assets/fonts/DIN-Bold.otf，读取失败时用系统默认粗体 */
    fun getBoldDin(context: Context?): Typeface {
        boldDin?.let { return it }
        val typeface = loadFont(context, "fonts/DIN-Bold.otf") ?: Typeface.DEFAULT_BOLD
        boldDin = typeface
        return typeface
    }

    private fun loadFont(context: Context?, path: String): Typeface? {
        return try {
            // A null context throws here and is caught like any asset error, giving null.
            Typeface.createFromAsset(context!!.assets, path)
        } catch (e: Exception) {
            null
        }
    }

    /** 章节序号前缀，例如 1 -> "第1章 " */
    fun orderNum(num: Int): String = "第${num}章 "

    /**
     * 搜索结果标题较长时，截掉关键词前面过长的部分，保证关键词能显示出来：
     * 关键词（含 <em> 标记）前超过 10 个字时，只保留前面 10 个字并以“...”开头；保留 <em> 标记供高亮
     */
    fun getKeywordContext(content: String, keyword: String): String {
        if (keyword.isEmpty()) return content
        val index = content.indexOf("<em>$keyword")
        // Also covers a keyword that is not found (index -1). Example: a keyword tag at index 15
        // keeps the text from index 5, prefixed with "...".
        if (index <= 10) return content
        return "..." + content.substring(index - 10)
    }
}
