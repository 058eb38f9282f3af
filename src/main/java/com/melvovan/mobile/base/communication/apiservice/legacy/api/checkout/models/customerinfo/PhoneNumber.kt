/*
 * Holds the nested phone object of the customer-info response, with string fields keyed e164,
 * countryCode, national and international. Each field is nullable and stays null when its key is
 * absent.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo

import com.fasterxml.jackson.annotation.JsonProperty

data class PhoneNumber(
    @field:JsonProperty("e164")
    val e164: String? = null,
    @field:JsonProperty("countryCode")
    val countryCode: String? = null,
    @field:JsonProperty("national")
    val national: String? = null,
    @field:JsonProperty("international")
    val international: String? = null
)
