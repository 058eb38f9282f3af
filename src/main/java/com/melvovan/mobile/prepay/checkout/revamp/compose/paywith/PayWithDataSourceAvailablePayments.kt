package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

/**
 * Retrieves the payment methods available for the order, or null on failure or timeout
 */
suspend fun getAvailablePayments(
    paymentMethodApiV3: PaymentMethodApiV3,
    shippingCountryCode: String,
    amount: String,
    orderReviewModel: OrderReviewModel?
) = runCatching {
    // After 15000 ms withTimeout throws, and runCatching turns that and any API error into a
    // null result, while cancellation of the caller is rethrown.
    withTimeout(15000L) {
        // actualServiceId is null when there is no order review model or no shipping method, and
        // the currency is read from the account at each call.
        paymentMethodApiV3.getServiceWithPaymentOptionSuspend(
            countryCode = shippingCountryCode,
            currencyCode = MelvoVanAccountManager.getCurrencyCode(),
            amount = amount,
            // TODO: check when app can supply an actualServiceId of 0. also if 0 is even a valid actualServiceId by itself
            shippingService = orderReviewModel?.shippingMethod?.actualServiceId,
        )
    }
}.onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }.getOrNull()
