package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 *
 *Model class - phone code
 *
 */
@Parcelize
data class CallingCodesResponse(
        @SerializedName("CallingCode") val callingCode: String? = null,
        @SerializedName("CountryCode") val countryCode: String? = null) : Parcelable
