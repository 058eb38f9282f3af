package com.melvovan.mobile.prepay.checkout.orderreview.model.v3

/**
 * Request body for an order preview; every field defaults to null so unset values can be left out,
 * except enableSplitShipment, which defaults to true unless the caller passes false or null.
 */
data class OrderPreviewRequestV3(
    val billingAddressId: String? = null,
    val boxberryInfoId: Int? = null,
    val calculateWithoutRestrictedItems: Boolean? = null,
    val createEmailBindingToken: Boolean? = null,
    val creditCardId: Int? = null,
    val filterByShippingServiceType: Boolean? = null,
    val giftCardIds: List<Int?>? = null,
    val needPriceChangeNotification: Boolean? = null,
    val paymentAccountId: String? = null,
    val paymentType: String? = null,
    val realtimeProduct: List<RealtimeProduct?>? = null,
    val referralCode: String? = null,
    val shippingAddressId: String? = null,
    val shippingServiceId: Int? = null,
    val shipppingAddress: ShipppingAddress? = null,
    val skipShippingValidation: Boolean? = null,
    val xDeviceId: String? = null,
    val enableSplitShipment: Boolean? = true,
)
