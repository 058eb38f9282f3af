/*
 * Groups the values needed to place an order into one immutable value. Every property is nullable
 * and defaults to null, so a caller passes by name only the fields that apply and leaves the rest
 * null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

/**
 * As a data class, two instances with equal field values compare equal, and copy(...) returns a
 * new instance with the named fields replaced and all others kept.
 */
data class PlaceOrderModel(
    val accountType: String? = null,
    val billingAddressId: String? = null,
    val boxberryInfoId: String? = null,
    val creditCardId: String? = null,
    val expectedOrderTotal: String? = null,
    val externalAffiliate: String? = null,
    val externalPaymentType: Int? = null,
    val hostUrl: String? = null,
    val sendProductReview: Boolean? = null,
    val shippingAddressId: String? = null,
    val shippingAddress: ShippingAddress? = null,
    val shippingServiceId: String? = null,
    val threatMetrixId: String? = null,
    val browserInfo: String? = null,
    val paymentAccountId: String? = null,
    val paymentSubType: String? = null,
    val paymentAuthenticationToken: String? = null,
    val calculateWithoutRestrictedItems: Boolean? = null,
    val clientDetails: ClientDetails? = null,
    val giftCardIds: List<String>? = null
)
