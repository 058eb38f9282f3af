/*
 * Moshi request model built around a required token. The billing address, phone and
 * store-for-future-use flag are optional and default to null when not supplied.
 */
package com.garvatro.components.core.network.model.request

import com.garvatro.components.interfaces.model.BillingAddressNetworkEntity
import com.garvatro.components.interfaces.model.PhoneNetworkEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Source(
    @Json(name = "token")
    val token: String,
    @Json(name = "billing_address")
    val billingAddress: BillingAddressNetworkEntity? = null,
    @Json(name = "phone")
    val phone: PhoneNetworkEntity? = null,
    @Json(name = "store_for_future_use")
    val storeForFutureUse: Boolean? = null
)
