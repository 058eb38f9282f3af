/*
 * Parcelable note holding a nullable message and a nullable list of reason strings. Its writer and
 * Creator share one field order.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable

data class UnavailNote(val message: String? = null, val reasons: List<String>? = null): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        // writeStringList accepts null, and createStringArrayList then returns null, so a missing
        // reason list survives the round trip.
        dest.writeStringList(reasons)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnavailNote> {
        override fun createFromParcel(parcel: Parcel): UnavailNote {
            return UnavailNote(parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<UnavailNote?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailNote> = Creator()
    }
}
