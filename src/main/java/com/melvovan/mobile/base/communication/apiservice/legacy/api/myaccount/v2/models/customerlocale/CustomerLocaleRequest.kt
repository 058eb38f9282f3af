/*
 * Carries currency, language and country codes under matching JSON keys through Jackson; each
 * property is mutable and null until set.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomerLocaleRequest(
    @field:JsonProperty(value = "currencyCode")
    var currencyCode: String? = null,

    @field:JsonProperty(value = "languageCode")
    var languageCode: String? = null,

    @field:JsonProperty(value = "countryCode")
    var countryCode: String? = null
)
