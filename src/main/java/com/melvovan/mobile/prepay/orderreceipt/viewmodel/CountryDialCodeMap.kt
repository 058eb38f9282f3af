package com.melvovan.mobile.prepay.orderreceipt.viewmodel

import com.melvovan.mobile.commons.utils.PhoneNumberUtils

/**
 * Dial code (without "+") of a country, read as `countryDialCodeMap[countryIso]`, e.g. "1" for
 * "US" and "81" for "JP"; null for a null or unknown country. Backed by the calling-code table of
 * [PhoneNumberUtils].
 */
object CountryDialCodeMap {
    operator fun get(countryIso: String?): String? =
        countryIso?.let { PhoneNumberUtils.getCountryCode(it) }?.toString()
}

val countryDialCodeMap: CountryDialCodeMap = CountryDialCodeMap
