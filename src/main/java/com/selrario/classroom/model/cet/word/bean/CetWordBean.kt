/*
 * Holds a word list with a current index and a total count, and flattens them into a Parcel so
 * CREATOR can rebuild an equal bean.
 */
package com.selrario.classroom.model.cet.word.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CetWordBean(
    var current_index: Int = 0,
    var list: MutableList<WordBean> = mutableListOf(),
    var total_number: Int = 10
) : Parcelable {

    /**
     * Fields go out in a fixed order (index, list size, items, total) that createFromParcel reads
     * back; changing one side without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current_index)
        // list is written as its size followed by each item's own parcel data
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CetWordBean> {
        override fun createFromParcel(parcel: Parcel): CetWordBean {
            val currentIndex = parcel.readInt()
            val size = parcel.readInt()
            val list = ArrayList<WordBean>(size)
            // When size is 0 the loop is skipped and an empty list is rebuilt.
            for (i in 0 until size) {
                // This relies on WordBean's creator reading back exactly what its writeToParcel
                // wrote, or total_number below is misread.
                list.add(WordBean.CREATOR.createFromParcel(parcel))
            }
            val totalNumber = parcel.readInt()
            return CetWordBean(currentIndex, list, totalNumber)
        }

        override fun newArray(size: Int): Array<CetWordBean?> {
            return arrayOfNulls(size)
        }
    }

}
