/*
 * Immutable validation result, an error flag plus an optional message, that can travel through a
 * Parcel. writeToParcel stores the flag as an int (1 for true, 0 for false) and then the message,
 * and Creator reads them back in that same order. Every parcel routine reports exceptions to
 * HandleExceptionUtils with the "Login" tag, and the creator methods return null instead of
 * throwing.
 */
package com.melvovan.mobile.login.view.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils

data class ValidateInfo(val hasError: Boolean = false, val errorMessage: String? = null) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeInt(if (hasError) 1 else 0)
            dest.writeString(errorMessage)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", t, "Login")
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ValidateInfo> {
        override fun createFromParcel(parcel: Parcel): ValidateInfo? {
            try {
                // Any nonzero int counts as true, which matches the 1/0 written by writeToParcel.
                return ValidateInfo(parcel.readInt() != 0, parcel.readString())
            } catch (t: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", t, "Login")
                return null
            }
        }

        override fun newArray(size: Int): Array<ValidateInfo?>? {
            try {
                return arrayOfNulls(size)
            } catch (t: Exception) {
                HandleExceptionUtils.handleException("newArray", t, "Login")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateInfo> = Creator()
    }
}
