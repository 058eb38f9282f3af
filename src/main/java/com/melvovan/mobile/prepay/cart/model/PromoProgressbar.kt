/*
 * Carries a promotion progress bar's code, message, ratio and tooltip through an Android Parcel.
 * It uses the same scheme as PromoProduct: writeToParcel emits the fields in declaration order,
 * and Creator reads them back in that order. The companion's CREATOR field is what the framework
 * uses to rebuild instances, and every failure is reported with the tag "Checkout".
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PromoProgressbar(
    val code : String? = null,
    val message : String? = null,
    val ratio : Int? = null,
    val tooltip : String? = null
) : Parcelable {
    // The nullable ratio is written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Exceptions are reported and not rethrown; strings written before a failure stay in dest.
        try {
            dest.writeString(code)
            dest.writeString(message)
            // Example: ratio = 75 writes 1 and 75 between message and tooltip, while ratio = null
            // writes only 0.
            ratio?.let {
                dest.writeInt(1)
                dest.writeInt(ratio)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(tooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoProgressbar> {
        override fun createFromParcel(parcel: Parcel): PromoProgressbar? {
            try {
                // A flag of 0 skips the value read, so the final readString still lines up with
                // tooltip.
                return PromoProgressbar(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            // Returned only after a read failure.
            return null
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PromoProgressbar?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }

    }

    companion object {
        /**
         * Must stay a static field named CREATOR for the framework to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PromoProgressbar> = Creator()
    }
}
