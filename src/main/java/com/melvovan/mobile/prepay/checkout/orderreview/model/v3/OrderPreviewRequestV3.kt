/*
 * Maps the checkout's OrderPreviewInfo into an OrderPreviewRequestV3. The data class keeps every
 * field nullable, and the extension function fills it by turning string ids into Ints and a string
 * flag into a Boolean, leaving several fields unset. Any exception during mapping is reported and
 * yields null, so callers must handle a null request.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.v3

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo

/**
 * Every property defaults to null except enableSplitShipment, which defaults to true only when its
 * argument is omitted.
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



fun OrderPreviewInfo.toOrderPreviewRequest(): OrderPreviewRequestV3? {
    try {
        // toIntOrNull turns a non-numeric id into null instead of throwing, and gift card ids
        // convert one by one, so ["5","x"] gives [5, null]. calculateWithoutRestrictedItems is
        // true only for the exact string "true", and false otherwise, including when null.
        // enableSplitShipment is passed null explicitly, which overrides its default of true.
        val requestData = OrderPreviewRequestV3(
            billingAddressId = billingAddressId,
            boxberryInfoId = boxberryInfoId?.toIntOrNull(),
            calculateWithoutRestrictedItems = calculateWithoutRestrictedItems == "true",
            createEmailBindingToken = createEmailBindingToken,
            creditCardId = creditCardId?.toIntOrNull(),
            filterByShippingServiceType = filterOutLocker,
            giftCardIds = giftCardIds?.map { it.toIntOrNull() },
            needPriceChangeNotification = needPriceChangeNotification,
            paymentAccountId = paymentAccountId,
            paymentType = paymentTypeString,
            realtimeProduct = emptyList(),
            referralCode = null,
            shippingAddressId = shippingAddressId,
            shippingServiceId = shippingServiceId?.toIntOrNull(),
            shipppingAddress = null,
            skipShippingValidation = null,
            xDeviceId = null,
            enableSplitShipment = null
        )
        return requestData
    } catch (exception: Exception) {
        // Reports the failure, tagged with the function name and "Checkout", before null is
        // returned.
        HandleExceptionUtils.handleException("toOrderPreviewRequest", exception, "Checkout")
        return null
    }
}
