/*
 * Holds one country's customs settings as Gson reads them from JSON, one key per field; a key
 * missing from the JSON leaves its field null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation

import com.google.gson.annotations.SerializedName

data class CustomsInformationResponse(
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("customsData")
    val customsData: Map<String, String>? = null,
    @SerializedName("serviceName")
    val serviceName: String? = null
)
