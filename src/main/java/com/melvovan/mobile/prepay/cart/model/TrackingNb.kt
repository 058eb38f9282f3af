/*
 * Holds a tracking number and its URL and lets them pass through an Android Parcel. Both strings
 * are written in order and read back in that order by Creator. The !! on each read makes a missing
 * string throw, and that exception is caught, reported under "Checkout" and turned into a null
 * result.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class TrackingNb(
    val trackNb: String,
    val trackURL: String,
): Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingNb> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(trackNb)
            dest.writeString(trackURL)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::writeToParcel.name, e, "Checkout")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TrackingNb> {
        override fun createFromParcel(parcel: Parcel): TrackingNb? {
            return try {
                TrackingNb(
                    trackNb = parcel.readString()!!,
                    trackURL = parcel.readString()!!
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::createFromParcel.name, e, "Checkout")
                null
            }
        }

        /**
         * Allocates a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<TrackingNb?>? {
            return try {
                arrayOfNulls<TrackingNb?>(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(::newArray.name, e, "Checkout")
                null
            }
        }
    }
}
