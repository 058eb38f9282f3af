/*
 * Holds optional language and currency codes that Jackson binds from JSON keys of the same names.
 */
package com.melvovan.mobile.service.myaccount

import com.fasterxml.jackson.annotation.JsonProperty

data class Defaults(
    @field:JsonProperty("languageCode")
    val languageCode: String? = null,
    @field:JsonProperty("currencyCode")
    val currencyCode: String? = null
)
