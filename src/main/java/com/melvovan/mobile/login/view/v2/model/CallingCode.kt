/*
 * A key/value calling code that can be passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must agree on field order: key first, then value. For
 * example, CallingCode("TW", "+886") is written as "TW" then "+886" and read back in that order.
 * Each parcel method reports exceptions through HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.login.view.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class CallingCode(val key: String? = null, val value: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(key)
            dest.writeString(value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Login")
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<CallingCode> {
        /**
         * Returns null instead of a CallingCode if reading fails.
         */
        override fun createFromParcel(parcel: Parcel): CallingCode? {
            return try {
                CallingCode(parcel.readString(), parcel.readString())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Login")
                null
            }
        }

        /**
         * Returns an array of nulls of the requested size, or null on failure.
         */
        override fun newArray(size: Int): Array<CallingCode?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Login")
                null
            }
        }
    }
}
