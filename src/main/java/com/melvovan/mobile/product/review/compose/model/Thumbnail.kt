/*
 * Makes a pair of nullable strings parcelable: writeToParcel writes the type id and then the full
 * path, and the Creator exposed as CREATOR reads them back.
 */
package com.melvovan.mobile.product.review.compose.model

import android.os.Parcel
import android.os.Parcelable

data class Thumbnail(
    val thumbnailTypeId: String? = null,
    val fullPath: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnailTypeId)
        dest.writeString(fullPath)
    }

    class Creator : Parcelable.Creator<Thumbnail> {
        /**
         * Reads must follow the write order, or the two fields would be swapped.
         */
        override fun createFromParcel(source: Parcel): Thumbnail = Thumbnail(
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<Thumbnail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> = Creator()
    }
}
