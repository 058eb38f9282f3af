/*
 * Gson reads each field under either its camelCase or its capitalized JSON name;
 * AllTrendReportModel looks up both maps by a date range key.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.google.gson.annotations.SerializedName

data class BrandReportModel(
    @SerializedName(value = "countryCode", alternate = ["CountryCode"])
    val countryCode: String? = null,
    @SerializedName(value = "countryReport", alternate = ["CountryReport"])
    val countryReport: Map<String, CountryReportModel>? = null,
    @SerializedName(value = "globalReport", alternate = ["GlobalReport"])
    val globalReport: Map<String, CountryReportModel>? = null
)
