/*
 * Carries four optional discount strings that Gson maps from matching JSON keys, and writes and
 * rebuilds them through an Android Parcel.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountBreakdown(
    @SerializedName("couponCode") val couponCode: String? = null,
    @SerializedName("codeDiscounts") val codeDiscounts: String? = null,
    @SerializedName("productDiscounts") val productDiscounts: String? = null,
    @SerializedName("comboDiscounts") val comboDiscounts: String? = null
) : Parcelable {

    /**
     * Writes the four fields in declaration order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(codeDiscounts)
        parcel.writeString(productDiscounts)
        parcel.writeString(comboDiscounts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountBreakdown> {
        override fun createFromParcel(parcel: Parcel): DiscountBreakdown {
            // Reads the strings back by position into the constructor parameters; a field written
            // as null is read back as null.
            return DiscountBreakdown(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscountBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
