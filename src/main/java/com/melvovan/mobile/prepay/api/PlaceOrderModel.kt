/*
 * Groups the optional values used to place an order into one immutable object. Every property is
 * nullable and defaults to null, so a caller passes only the values that apply, by name.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

/**
 * Being a data class, equality, hashing and copy cover every constructor property.
 * copy(shippingAddressId = "x") yields a new instance that differs in that one field only. Note
 * that expectedOrderTotal is held as a String rather than a number.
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
    val giftCardIds: List<String>? = null,
    val realtimeProducts: List<RealtimeProduct>? = null,
    val nationalIdNumber: String? = null,
    val enableSplitShipment: Boolean? = null
)
