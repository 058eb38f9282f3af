/*
 * Pairs an optional integer discount type with a discount amount held as text, parsed from JSON by
 * Gson and carried as a Parcelable. The type is written as a presence flag followed by its value,
 * then the amount is written as a string. The Creator reads these values back in the same order.
 * Exceptions are caught and reported under the "Checkout" tag, and a failed read returns null.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class EligibleSimpleDiscountType(
    @SerializedName("discountType")
    val discountType: Int? = null,
    @SerializedName("discountAmount")
    val discountAmount: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            with(dest) {
                // For example, discountType 2 with amount "5" is written as 1, 2, "5", and a null
                // type is written as just 0 before the string.
                if (discountType == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(discountType)
                }
                // No separate flag is needed here, because writeString can record a null string by
                // itself and readString returns it as null.
                writeString(discountAmount)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EligibleSimpleDiscountType?> {
        override fun createFromParcel(parcel: Parcel): EligibleSimpleDiscountType? {
            try {
                // The first readInt is the presence flag; the second runs only when that flag is
                // nonzero.
                return EligibleSimpleDiscountType(
                    discountType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    discountAmount = parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                return null
            }
        }

        override fun newArray(size: Int): Array<out EligibleSimpleDiscountType?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleSimpleDiscountType?> = Creator()
    }
}
