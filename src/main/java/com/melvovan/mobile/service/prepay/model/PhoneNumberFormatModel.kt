/*
 * Gson-mapped lookup tables: each listed country code maps to a string list, and each numeric
 * dialing prefix maps to one string.
 */
package com.melvovan.mobile.service.prepay.model

import com.google.gson.annotations.SerializedName

data class PhoneNumberFormatModel(
    val country: Country,
    val phone: Phone
) {
    data class Country(
        @SerializedName("US") val US: List<String>,
        @SerializedName("RU") val RU: List<String>,
        @SerializedName("UA") val UA: List<String>,
        @SerializedName("KZ") val KZ: List<String>
    )

    /**
     * JSON keys are digit strings, so the Kotlin names spell them out; Gson may leave these
     * non-null properties null when a key is absent.
     */
    data class Phone(
        @SerializedName("1") val one: String,
        @SerializedName("7") val seven: String,
        @SerializedName("380") val threeEightZero: String
    )
}
