/*
 * Fetches the saved cards for the shipping country, yielding null rather than throwing when the
 * request fails.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException

/**
 * Retrieves cards saved in the account, or null on failure or timeout
 */
suspend fun getCreditCards(
    paymentMethodApiV3: PaymentMethodApiV3,
    shippingCountryCode: String
) = runCatching {
    // Past 15000 ms this throws TimeoutCancellationException, which becomes null; any other
    // CancellationException is rethrown so the caller's cancellation still propagates.
    withTimeout(15000L) {
        paymentMethodApiV3.getCreditCardListWithPaymentLocalSuspend(
            ctc = shippingCountryCode,
            countryCode = shippingCountryCode,
        )
    }
}.onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }.getOrNull()
