package com.melvovan.mobile.postpay.myaccount.mfa.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Property names are capitalised and must stay so if they are matched to payload keys by name.
 */
data class CallingCodesResponse(val CallingCode: String? = null, val CountryCode: String? = null) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // Field order here must match the read order in createFromParcel: CallingCode first,
            // then CountryCode.
            parcel.writeString(CallingCode)
            parcel.writeString(CountryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                Throwable().stackTrace[0].methodName,
                e, "com.melvovan.mobile.postpay.myaccount.mfa.model"
            )
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags.
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CallingCodesResponse> {
        /**
         * Returns null when reading fails, so unparcelled entries may be null.
         */
        override fun createFromParcel(parcel: Parcel): CallingCodesResponse? {
            try {
                return CallingCodesResponse(parcel.readString(), parcel.readString())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    Throwable().stackTrace[0].methodName,
                    e, "com.melvovan.mobile.postpay.myaccount.mfa.model"
                )
                return null
            }
        }

        override fun newArray(size: Int): Array<CallingCodesResponse?>? {
            try {
                // Each slot starts as null; size is supplied by the framework.
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    Throwable().stackTrace[0].methodName,
                    e, "com.melvovan.mobile.postpay.myaccount.mfa.model"
                )
                return null
            }
        }
    }
}
