/*
 * Carries a promo progress bar's code, message, optional ratio and tooltip across Android Parcels.
 * writeToParcel emits the fields in a fixed order, and Creator.createFromParcel reads them back in
 * that same order. Exceptions on either side are passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PromoProgressbar(
    val code: String? = null,
    val message: String? = null,
    val ratio: Int? = null,
    val tooltip: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(code)
            dest.writeString(message)
            // presence flag first, then the value itself
            if (ratio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ratio)
            }
            dest.writeString(tooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PromoProgressbar> {
        override fun createFromParcel(parcel: Parcel): PromoProgressbar? {
            return try {
                // Arguments are evaluated left to right, so the reads follow the write order. A 0
                // flag gives a null ratio and reads no value; for example, flag 1 then 42 gives
                // ratio 42.
                PromoProgressbar(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<PromoProgressbar?>? {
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
        val CREATOR: Parcelable.Creator<PromoProgressbar> = Creator()
    }
}
