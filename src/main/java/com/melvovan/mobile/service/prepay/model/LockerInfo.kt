/*
 * Passes a pickup point's seven nullable strings through an Android Parcel. writeToParcel writes
 * them in declaration order and Creator.createFromParcel reads them back in that same order, so
 * the two lists must change together. Exceptions on either side go to HandleExceptionUtils instead
 * of propagating.
 */
package com.melvovan.mobile.service.prepay.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 提货点
 */
data class LockerInfo(
    val pickupBoxitStorePhone: String?,
    val pickupRoute: String?,
    val pickupStationDesc: String?,
    val pickupStationCode: String?,
    val pickupBoxitType: String?,
    val pickupName: String?,
    val pickupId: String?
) : Parcelable {
    /**
     * If a write throws, the parcel keeps only the strings written before it, and the reader will
     * then misalign.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(pickupBoxitStorePhone)
            dest.writeString(pickupRoute)
            dest.writeString(pickupStationDesc)
            dest.writeString(pickupStationCode)
            dest.writeString(pickupBoxitType)
            dest.writeString(pickupName)
            dest.writeString(pickupId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Service")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockerInfo> = Creator()
    }

    class Creator : Parcelable.Creator<LockerInfo> {
        override fun createFromParcel(parcel: Parcel): LockerInfo? {
            return try {
                // Reads are positional, so reordering constructor parameters would swap values,
                // for example pickupName with pickupId.
                LockerInfo(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Service")
                // A failed read yields null, so code unparcelling a LockerInfo may receive null.
                null
            }
        }

        override fun newArray(size: Int): Array<LockerInfo?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
                // Returns null instead of an array when allocation throws.
                null
            }
        }
    }
}
