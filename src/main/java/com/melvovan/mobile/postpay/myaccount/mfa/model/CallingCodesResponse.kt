/*
 * Holds a calling-code and country-code pair that Gson fills from the capitalised payload keys,
 * and lets it travel between Android components as a Parcelable. writeToParcel and the CREATOR
 * companion are the two halves of that round trip and must stay in step field for field. Each
 * parcel method catches exceptions and reports them. A failing write stops partway, while
 * createFromParcel and newArray return null instead of throwing.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The payload keys are capitalised ("CallingCode", "CountryCode").
 */
data class CallingCodesResponse(@SerializedName("CallingCode") val callingCode: String? = null, @SerializedName("CountryCode") val countryCode: String? = null) :
        Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // Field order here must match the read order in createFromParcel: callingCode first,
            // then countryCode.
            parcel.writeString(callingCode)
            parcel.writeString(countryCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                Throwable().stackTrace[0].methodName,
                e, "com.melvovan.mobile.postpay.myaccount.mfa.model"
            )
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcelled contents carry no file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<CallingCodesResponse> {
        override fun createFromParcel(parcel: Parcel): CallingCodesResponse? {
            try {
                // Arguments are evaluated left to right, so the first string read becomes
                // callingCode, matching the write order.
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
                // For example, size 3 yields an array of three nulls for the framework to fill.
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
