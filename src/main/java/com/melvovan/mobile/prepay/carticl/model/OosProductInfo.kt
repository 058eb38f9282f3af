/*
 * Holds a product's id, name, image, price and part number, plus two nullable flow flags, and
 * writes them to an Android Parcel so the object can be passed between components. The Creator
 * rebuilds it by reading the same fields in the same order, so any field that is added or moved
 * must change on both sides together.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable

data class OosProductInfo(
    val pid: Int? = null,
    val productName: String? = null,
    val imageUrl: String? = null,
    val price: String? = null,
    val partNumber: String? = null,
    var similarFlow: Boolean? = false,
    var allOptionsFlow: Boolean? = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pid)
        }
        dest.writeString(productName)
        dest.writeString(imageUrl)
        dest.writeString(price)
        dest.writeString(partNumber)
        // Each nullable Boolean takes two ints: a presence flag, then 1 or 0, so true writes 1, 1
        // and null writes only 0.
        if (similarFlow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (similarFlow == true) 1 else 0)
        }
        if (allOptionsFlow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allOptionsFlow == true) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<OosProductInfo> {
        override fun createFromParcel(parcel: Parcel): OosProductInfo {
            // Nullable values are preceded by a presence flag (0 = null)
            return OosProductInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OosProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OosProductInfo> = Creator()
    }
}
