package com.melvovan.mobile.prepay.checkout.orderreview.model.v3

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderPreviewInfo

/**
 * Maps the preview state into a V3 request, or returns null when building it throws. Id strings
 * that do not parse as integers become null instead of failing, so a bad gift card id leaves a
 * null entry in the list.
 */
fun OrderPreviewInfo.toOrderPreviewRequest(): OrderPreviewRequestV3? {
    try {
        val requestData = OrderPreviewRequestV3(
            addressId = billingAddressId,
            boxBerryId = boxberryInfoId?.toIntOrNull(),
            calculateOffersInNonRestrictedCountry = calculateWithoutRestrictedItems == "true",
            createEmailBindingToken = createEmailBindingToken,
            creditCardId = creditCardId?.toIntOrNull(),
            filterOutLockerServices = filterOutLocker,
            giftCardIds = giftCardIds?.map { it.toIntOrNull() },
            needPriceChangeNotification = needPriceChangeNotification,
            paymentAccountId = paymentAccountId,
            paymentTypeString = paymentTypeString,
            products = emptyList(),
            null,
            shipToAddressId = shippingAddressId,
            shippingId = shippingServiceId?.toIntOrNull(),
            null,
            null,
            null,
            null
        )
        return requestData
    } catch (exception: Exception) {
        // Reports the failure under the "Checkout" tag before giving up, so callers only see null.
        HandleExceptionUtils.handleException("toOrderPreviewRequest", exception, "Checkout")
        return null
    }
}
