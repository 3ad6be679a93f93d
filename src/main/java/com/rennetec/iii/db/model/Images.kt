/*
 * Carries an image url and an int flag across Android parcels. writeToParcel writes url then
 * local, and the secondary constructor must read them in that same order; a null string read back
 * becomes empty.
 */
package com.rennetec.iii.db.model

import android.os.Parcel
import android.os.Parcelable

data class Images(val url: String, val local: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(local)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            return Images(parcel)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
