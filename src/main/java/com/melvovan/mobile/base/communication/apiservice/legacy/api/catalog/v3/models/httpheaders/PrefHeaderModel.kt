/*
 * Carries locale, currency, measurement, store and postal preferences as one Jackson-mapped
 * object, with each field written under a short JSON key.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.httpheaders

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.mobile.base.legacy.classes.Constants

/**
 * currentStore is a val defaulting to "2", so it is fixed at construction. storeId defaults to
 * Constants.StoreId.MELVOVAN.value. Only postalCode has a field-level NON_NULL rule, so it is left
 * out when null.
 */
data class PrefHeaderModel(
    @field:JsonProperty("lac") var languageCode: String? = null,
    @field:JsonProperty("ctc") var countryCode: String? = null,
    @field:JsonProperty("crc") var currencyCode: String? = null,
    @field:JsonProperty("som") var systemOfMeasurement: String? = null,
    @field:JsonProperty("crs") val currentStore: String = "2",
    @field:JsonProperty("storeid") var storeId: Int = Constants.StoreId.MELVOVAN.value,
    @field:JsonProperty("pc") @field:JsonInclude(JsonInclude.Include.NON_NULL) var postalCode: String? = null
)
