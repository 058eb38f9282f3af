package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.google.gson.annotations.SerializedName

/**
 * One candidate of an address verification answer (AddrVerifyResponse.Matches). The verification
 * service names its fields with a leading capital, as in Input; the status fields tell how well
 * the match fits: dpvConfirmedIndicator (US: Y, D, S, N), serpStatusEx (CA: V, C, N), errorCode
 * (AU) and resultsString, a comma separated list of result codes.
 */
open class MatchAddress(
    @SerializedName("DeliveryAddress")
    val deliveryAddress: String? = null,
    @SerializedName("DeliveryAddress1")
    val deliveryAddress1: String? = null,
    @SerializedName("DeliveryAddress2")
    val deliveryAddress2: String? = null,
    @SerializedName("DeliveryAddress3")
    val deliveryAddress3: String? = null,
    @SerializedName("DeliveryAddress4")
    val deliveryAddress4: String? = null,
    @SerializedName("DeliveryAddress5")
    val deliveryAddress5: String? = null,
    @SerializedName("Address3")
    val addressLine3: String? = null,
    @SerializedName("Locality")
    val locality: String? = null,
    @SerializedName("AdministrativeArea")
    val administrativeArea: String? = null,
    @SerializedName("PostalCode")
    val postalCode: String? = null,
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("CountryName")
    val countryName: String? = null,
    @SerializedName("CountryCode")
    val countryCode: String? = null,
    @SerializedName("DpvConfirmedIndicator")
    val dpvConfirmedIndicator: String? = null,
    @SerializedName("SerpStatusEx")
    val serpStatusEx: String? = null,
    @SerializedName("ErrorCode")
    val errorCode: String? = null,
    @SerializedName("ResultsString")
    val resultsString: String? = null
)
