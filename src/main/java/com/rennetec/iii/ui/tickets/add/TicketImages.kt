/*
 * Carries an image URL and an int flag between Android components as a Parcelable, writing and
 * reading the two fields in the same order.
 */
package com.rennetec.iii.ui.tickets.add

import android.os.Parcel
import android.os.Parcelable

data class TicketImages(val url: String, val local: Int) : Parcelable {
    /**
     * A null string read back becomes an empty url.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(local)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketImages> {
        override fun createFromParcel(parcel: Parcel): TicketImages {
            return TicketImages(parcel)
        }

        override fun newArray(size: Int): Array<TicketImages?> {
            return arrayOfNulls(size)
        }
    }
}
