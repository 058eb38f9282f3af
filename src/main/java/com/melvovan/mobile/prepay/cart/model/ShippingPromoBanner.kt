/*
 * Carries a shipping promotion's code, message, ratio, tooltip and dollar gap so the promotion can
 * pass through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Creator behind CREATOR reads them back in that same order, so the two must change together.
 * Exceptions in either direction go to HandleExceptionUtils tagged "Checkout" instead of
 * propagating.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ShippingPromoBanner(
    val code: String? = null,
    val message: String? = null,
    val ratio: Int? = null,
    val tooltip: String? = null,
    val gapInUSD: Double? = null
): Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingPromoBanner> = Creator()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(code)
            dest.writeString(message)
            // nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
            if (ratio == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeInt(ratio)
            }

            dest.writeString(tooltip)
            if (gapInUSD == null){
                dest.writeInt(0)
            }else{
                dest.writeInt(1)
                dest.writeDouble(gapInUSD)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::writeToParcel.name, e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShippingPromoBanner> {
        /**
         * Reads in the order writeToParcel wrote: a flag int of 0 means the number is null, and
         * any other flag means the value follows. For example, ratio 5 is read as 1 and then 5. On
         * any exception the method returns null.
         */
        override fun createFromParcel(parcel: Parcel): ShippingPromoBanner? {
            return try {
                ShippingPromoBanner(
                    code = parcel.readString(),
                    message = parcel.readString(),
                    ratio = if (parcel.readInt() == 0) null else parcel.readInt(),
                    tooltip = parcel.readString(),
                    gapInUSD = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::createFromParcel.name, e, "Checkout")
                null
            }
        }

        override fun newArray(size: Int): Array<ShippingPromoBanner?>? {
            return try {
                arrayOfNulls<ShippingPromoBanner?>(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::newArray.name, e, "Checkout")
                null
            }
        }
    }
}
