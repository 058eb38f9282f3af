package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *
 *Model class - phone code
 *
 */
@Parcelize
data class CallingCodesResponse(
        val CallingCode: String? = null,
        val CountryCode: String? = null) : Parcelable
