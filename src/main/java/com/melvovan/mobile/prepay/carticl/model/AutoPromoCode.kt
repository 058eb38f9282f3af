/*
 * Holds an optional promo code and message and parcels them by hand: writeToParcel writes code
 * then message, and the nested Creator reads them back in that same order.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class AutoPromoCode(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable {
    /**
     * Any exception while writing is reported under the Checkout label instead of being thrown.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(code)
            dest.writeString(message)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AutoPromoCode> {
        override fun createFromParcel(parcel: Parcel): AutoPromoCode? {
            return try {
                // The read order must match writeToParcel, code first and then message, and either
                // value may be null.
                AutoPromoCode(parcel.readString(), parcel.readString())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                // On failure this returns null instead of throwing.
                null
            }
        }

        override fun newArray(size: Int): Array<AutoPromoCode?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoPromoCode> = AutoPromoCode.Creator()
    }
}
