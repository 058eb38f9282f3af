/*
 * Holds the popular brands and an error flag for one brand report, read by Gson from camelCase or
 * capitalized names.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.google.gson.annotations.SerializedName

data class CountryReportModel(
    @SerializedName(value = "popularBrands", alternate = ["PopularBrands"])
    val popularBrands: List<PopularBrand>? = null,
    @SerializedName(value = "isErrorOccurred", alternate = ["IsErrorOccurred"])
    val isErrorOccurred: Boolean? = null
)
