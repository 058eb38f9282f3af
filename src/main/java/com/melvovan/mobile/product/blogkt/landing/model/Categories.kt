/*
 * Parcelable wrapper around a nullable list of Category items, written and read by hand.
 * writeToParcel and the parcel constructor must stay mirror images, in the same order, and each
 * item goes through Category's own write method and CREATOR. An empty list is written as 1 then 0
 * and comes back empty, not null.
 */
package com.melvovan.mobile.product.blogkt.landing.model

import android.os.Parcel
import android.os.Parcelable

data class Categories(
    val data: List<Category>?
) : Parcelable {
    // A leading 0 marks a null list; otherwise a 1, the size and the items follow.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { Category.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (data == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(data.size)
        // The items are written in list order, which is the order the constructor rebuilds them
        // in.
        for (category in data) {
            category.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Categories> {
            override fun createFromParcel(parcel: Parcel): Categories {
                return Categories(parcel)
            }

            override fun newArray(size: Int): Array<Categories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
