/*
 * Carries one listening question group across an Android Parcel. writeToParcel writes every field
 * in a fixed order, and CREATOR.createFromParcel reads them back in the same order, so adding,
 * removing or reordering a field means changing both sides together. The question list and the map
 * are each written as a count followed by their elements.
 */
package com.selrario.classroom.model.cet.listenread.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 听力题组 题目
 */
data class ListenReadGroupQuestionBean(

        var content: String = "",

        var id: Int = 0,
        var listen_audio: String = "",
        var title: String = "",
        var question: List<Question> = listOf(),
        var translation: String = "",
        var english_group_id: Int = 0,
        var type: Int = 0,
        var map: MutableMap<String, Int> = LinkedHashMap(),
        var year: String = "",
        var month: String = "",
        var file_number: Int = 0

) : Parcelable {


    /**
     * Returns 0, which declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 写出到上层容器
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //写入字符串类型数据
        parcel.writeString(content)
        //写入int类型数据
        parcel.writeInt(id)
        //写入字符串类型数据
        parcel.writeString(listen_audio)
        //写入字符串类型数据
        parcel.writeString(title)
        //写入对象数集合
        parcel.writeInt(question.size)
        // Each Question writes itself straight after the count, so the read side works only if
        // Question.CREATOR consumes exactly what Question.writeToParcel produced.
        question.forEach {
            it.writeToParcel(parcel, flags)
        }
        //写入字符串类型数据
        parcel.writeString(translation)
        //写入int类型数据
        parcel.writeInt(english_group_id)
        //写入int类型数据
        parcel.writeInt(type)
        //写入map数据
        parcel.writeInt(map.entries.size)
        // Each entry is written as a key string followed by an int value, in the map's iteration
        // order, which is insertion order for the default LinkedHashMap.
        for (entry in map.entries) {
            parcel.writeString(entry.key)
            parcel.writeInt(entry.value)
        }
        //写入字符串类型数据
        parcel.writeString(year)
        //写入字符串类型数据
        parcel.writeString(month)
        //写入int类型数据
        parcel.writeInt(file_number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListenReadGroupQuestionBean> = object : Parcelable.Creator<ListenReadGroupQuestionBean> {
            override fun createFromParcel(parcel: Parcel): ListenReadGroupQuestionBean {
                // The constructor arguments are positional and are read in write order; for
                // example, the second and third strings become listen_audio and title.
                return ListenReadGroupQuestionBean(
                        //获取字符串类型数据
                        parcel.readString()!!,
                        //获取int类型数据
                        parcel.readInt(),
                        //获取字符串类型数据
                        parcel.readString()!!,
                        //获取字符串类型数据
                        parcel.readString()!!,
                        //获取数据集合
                        ArrayList<Question>().apply {
                            // The stored count says how many Questions to read, so a count of 0
                            // gives an empty list.
                            repeat(parcel.readInt()) {
                                add(Question.CREATOR.createFromParcel(parcel))
                            }
                        },
                        //获取字符串类型数据
                        parcel.readString()!!,
                        //获取int类型数据
                        parcel.readInt(),
                        parcel.readInt(),
                        //获取hashmap数据
                        LinkedHashMap<String?, Int>().apply {
                            // The map is rebuilt from key/value pairs; if a key appears twice, the
                            // later put replaces the earlier value.
                            repeat(parcel.readInt()) {
                                put(parcel.readString(), parcel.readInt())
                            }
                        } as MutableMap<String, Int>,
                        //获取字符串类型数据
                        parcel.readString()!!,
                        //获取字符串类型数据
                        parcel.readString()!!,
                        //获取int类型数据
                        parcel.readInt())
            }

            // Returns an array of the requested size filled with nulls, for use when the Parcel
            // reads arrays of this type.
            override fun newArray(size: Int): Array<ListenReadGroupQuestionBean?> {
                return arrayOfNulls(size)
            }


        }
    }

}
