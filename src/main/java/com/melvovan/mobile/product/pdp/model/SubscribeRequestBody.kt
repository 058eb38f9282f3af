/*
 * Carries the optional fields of a subscribe request: shipping country, address ids, payment type
 * and token, card alias, delivery and order dates, and product.
 */
package com.melvovan.mobile.product.pdp.model

data class SubscribeRequestBody(
    val shippingCountry: String? = null,
    val billingAddressId: Int? = null,
    val shippingAddressId: Int? = null,
    val shippingAddressUuid: String? = null,
    val paymentAccountType: String? = null,
    val paymentTokenId: String? = null,
    val creditCardAliasId: String? = null,
    val targetDeliveryDate: String? = null,
    val orderDate: String? = null,
    val product: ProductBody? = null
)
