/*
 * Bundles one word group's progress: a collocation entry, its list of word items and the study
 * counts.
 */
package com.selrario.classroom.model.cet.word.bean

/**
 * All three fields are nullable and have no defaults, so callers must pass each one and check it
 * for null before use.
 */
data class WordGroupProgressBean(
    /**
     * collocation : {"answer_number":0,"category_en":"四级短语","category_zh":"重点短语","list":[],"right_number":0,"right_ratio":0,"section_title":"大学英语四级词汇","title":"cause for"}
     * list : [{"answer_number":0,"choice_index":0,"content":"honest paper","context":""}]
     * study : {"answer_number":13,"right_number":5,"right_ratio":38,"total_number":50,"wrong_number":8}
     */

    var collocation: Collocation?,
    var list: List<WordBean>?,
    var study: Study?
)
