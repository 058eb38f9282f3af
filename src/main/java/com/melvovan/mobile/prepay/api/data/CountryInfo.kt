package com.melvovan.mobile.prepay.api.data

import com.google.gson.annotations.SerializedName

/**
 * Country address info from /api/Shipping/countryAddressInfo: the countries where lockers can be
 * chosen, those served by a single locker service, and a default zip code per country code.
 */
data class CountryInfo(
    @SerializedName("lockerCountryList")
    val lockerCountryList: List<String>? = null,
    @SerializedName("oneLockerServiceCountryList")
    val oneLockerServiceCountryList: List<String>? = null,
    @SerializedName("defaultZipCode")
    val defaultZipCode: Map<String, String>? = null,
)
