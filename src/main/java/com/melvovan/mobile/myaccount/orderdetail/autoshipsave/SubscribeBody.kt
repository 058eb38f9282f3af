/*
 * Carries the optional address, payment, date and product fields sent together as one subscribe
 * request.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import com.google.gson.JsonElement

/**
 * Every field but source defaults to null; source defaults to "OrderPageSubscribe", and
 * customerForm holds untyped Gson JSON.
 */
data class SubscribeBody(
    val shippingCountry: String? = null,
    val shippingAddressId: String? = null,
    val billingAddressId: String? = null,
    val paymentAccountType: String? = null,
    val creditCardAliasId: String? = null,
    val paymentTokenId: String? = null,
    val targetDeliveryDate: String? = null,
    val orderDate: String? = null,
    val product: Product? = null,
    val paymentMethod: AsPaymentMethod? = null,
    val customerForm: JsonElement? = null,
    val autoShipData: String? = null,
    val source: String = "OrderPageSubscribe"
) {
    /**
     * An unset quantity stays null rather than zero.
     */
    data class Product(
        val productId: String? = null,
        val quantity: Int? = null,
        val frequencyId: String? = null
    )
}
