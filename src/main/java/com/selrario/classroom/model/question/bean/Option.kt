/*
 * Holds one answer option of a question and passes it between Android components as a Parcelable.
 * writeToParcel writes the eight fields in declaration order, and CREATOR reads them back in that
 * same order, so a new field must go at the same position in both.
 */
package com.selrario.classroom.model.question.bean

import android.os.Parcel
import android.os.Parcelable

data class Option(
    var img: String? = "",  //图片
    var text: String = "", //文字
    var answer: String? = "",  //对应的答案
    var fontSize:Int = 1,
    var result: String? = "2",//批改结果
    var isSelect:Boolean = false,
    var translation:String = "",//基本题解
    var type:String = ""//题目题型
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(text)
        parcel.writeString(answer)
        parcel.writeInt(fontSize)
        parcel.writeString(result)
        // The Boolean travels as an int, 1 when selected and 0 otherwise, and reads back as true
        // for any nonzero value.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(translation)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // The non-null String fields are read with !!, which throws if the parcel holds null
            // there.
            return Option(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

}
