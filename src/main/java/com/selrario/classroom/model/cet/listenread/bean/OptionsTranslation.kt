/*
 * Carries an option's text and answer between Android components as a Parcelable. The parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.selrario.classroom.model.cet.listenread.bean

import android.os.Parcel
import android.os.Parcelable

data class OptionsTranslation(
    var text: String,
    var answer: String? =""
) : Parcelable {
    /**
     * The !! throws a NullPointerException if the parcel holds null where text is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsTranslation> {
        override fun createFromParcel(parcel: Parcel): OptionsTranslation {
            return OptionsTranslation(parcel)
        }

        override fun newArray(size: Int): Array<OptionsTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
