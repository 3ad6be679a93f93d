/*
 * Parcelable wrapper around an image path or URL.
 */
package com.rennetec.iii.ui.utils

import android.os.Parcel
import android.os.Parcelable

data class ImageAttachment(val url: String) : Parcelable {

    /**
     * 0 when url starts with "http", so http and https URLs count as remote, and 1 for anything
     * else, such as a file path.
     */
    var local: Int = if (url.startsWith("http")) 0 else 1

    /**
     * Only url goes into the parcel, so local is recomputed on restore; a null string is read as
     * empty, which gives local 1.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageAttachment> {
        override fun createFromParcel(parcel: Parcel): ImageAttachment {
            return ImageAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ImageAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
