/*
 * Holds the choices that one order-preview request is built from; every field is read-only except
 * createEmailBindingToken.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.utils.legacy.isAndroidCheckoutUnavailableItemsEnable

/**
 * Every field has a default, so callers name only the fields they set. When
 * calculateWithoutRestrictedItems is left out, the unavailable-items flag is read as each instance
 * is built and stored as the string "true" or "false". quantity defaults to 1.
 */
data class OrderPreviewInfo(
    val shippingAddressId: String? = null,
    val billingAddressId: String? = null,
    val shippingServiceId: String? = null,
    val boxberryInfoId: String? = null,
    val creditCardId: String? = null,
    val paymentAccountId: String? = null,
    val paymentTypeString: String? = null,
    val calculateWithoutRestrictedItems: String? =
        if (isAndroidCheckoutUnavailableItemsEnable()) "true" else "false",
    val giftCardIds: List<String>? = null,
    val productId: String? = null,
    val quantity: Int = 1,
    val needPriceChangeNotification: Boolean = false,
    var createEmailBindingToken: Boolean = false,
    val countryCode: String? = null,
    val filterOutLocker: Boolean? = null,
    /** True for a home delivery order with no pickup address; kept for tracking, not sent. */
    val isAutoShip: Boolean? = null
)
