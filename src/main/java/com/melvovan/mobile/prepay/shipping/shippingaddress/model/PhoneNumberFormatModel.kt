/*
 * Phone formatting data read by Gson; the nested types copy the JSON object keys, with country
 * codes mapped to string lists and numeric prefixes mapped to single strings.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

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

    data class Phone(
        @SerializedName("1") val one: String,
        @SerializedName("7") val seven: String,
        @SerializedName("380") val threeEightZero: String
    )
}
