/*
 * Holds two optional strings, subTitle and text, filled from JSON keys of the same names by Gson
 * and carried between Android components as a Parcelable.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IneligibleReason(
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("text")
    val text: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so both fields are written with no flag; createFromParcel
        // reads them back in this same order, subTitle first.
        dest.writeString(subTitle)
        dest.writeString(text)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IneligibleReason) return false

        if (this.subTitle != other.subTitle) return false
        if (this.text != other.text) return false

        return true
    }

    /**
     * Combines both fields with the usual multiply-by-31 scheme, counting null as 0, so instances
     * that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = subTitle?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IneligibleReason(subTitle=$subTitle, text=$text)"
    }

    companion object CREATOR : Parcelable.Creator<IneligibleReason> {
        override fun createFromParcel(parcel: Parcel): IneligibleReason {
            return IneligibleReason(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IneligibleReason?> {
            return arrayOfNulls(size)
        }

    }
}
