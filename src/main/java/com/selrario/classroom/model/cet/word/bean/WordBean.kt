/*
 * Holds one word-quiz record and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in constructor order, and the Parcel constructor reads them back
 * in that same order. A field added, removed or reordered in one place must change in the other
 * too. Options go inline as a count followed by each Option's own fields.
 */
package com.selrario.classroom.model.cet.word.bean

import android.os.Parcel
import android.os.Parcelable
import com.selrario.classroom.model.question.bean.Option

/**
 * user_answer is the only parameter without a default, so every caller must pass it, even if only
 * as null.
 */
data class WordBean(
    var american: String = "[əkˈseləreɪt]",
    var american_audio: String = "cet/word/accelerate-2.mp3",
    var british: String = "[əkˈseləreɪt]",
    var british_audio: String = "",
    var example: String = "",
    var example_translation: String = "",
    var is_collect: Int = 1,
    var is_learned: Int = 1,
    var level: Int = 0,
    var options: MutableList<Option> = mutableListOf(),
    var question_id: Int = 0,
    var id: String? = "0",
    var right_answer: MutableList<String> = mutableListOf(),
    var section_id: Int = 1,
    var type: Int = 1,
    var translation: MutableList<String> = mutableListOf(),
    var wrong: Int = 1,
    var wrong_number: Int = 0,
    var is_answer: Int = 1,
    var last_answer: Int = 1,
    var result: Int = 2,
    var word: String = "accelerate",
    var isShowParsing: Boolean = false,
    var user_answer: MutableList<String>?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. For the String fields,
     * readString().toString() turns a null into the text "null" rather than null; id is the only
     * string kept nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<Option>().apply {
            // options are written without class names, so read them back through the creator
            repeat(parcel.readInt()) {
                // The count read just before, such as 3, decides how many Options are rebuilt one
                // after another from the current parcel position.
                this.add(Option.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt() != 0,
        parcel.createStringArrayList(),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(american)
        parcel.writeString(american_audio)
        parcel.writeString(british)
        parcel.writeString(british_audio)
        parcel.writeString(example)
        parcel.writeString(example_translation)
        parcel.writeInt(is_collect)
        parcel.writeInt(is_learned)
        parcel.writeInt(level)
        // The size goes before the elements so the reader knows how many Options follow; an empty
        // list writes only 0.
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(question_id)
        parcel.writeString(id)
        parcel.writeStringList(right_answer)
        parcel.writeInt(section_id)
        parcel.writeInt(type)
        parcel.writeStringList(translation)
        parcel.writeInt(wrong)
        parcel.writeInt(wrong_number)
        parcel.writeInt(is_answer)
        parcel.writeInt(last_answer)
        parcel.writeInt(result)
        parcel.writeString(word)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isShowParsing) 1 else 0)
        // user_answer may be null; createStringArrayList on the reading side returns null for a
        // list written as null.
        parcel.writeStringList(user_answer)
    }

    /**
     * Android looks up CREATOR to rebuild WordBean instances; newArray returns an all-null array
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<WordBean> {
        override fun createFromParcel(parcel: Parcel): WordBean {
            return WordBean(parcel)
        }

        override fun newArray(size: Int): Array<WordBean?> {
            return arrayOfNulls(size)
        }
    }

}
