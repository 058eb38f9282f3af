/*
 * Fetches the saved payment accounts for the shipping country in the account's currency, yielding
 * null rather than throwing when the request fails or runs past the 15000 ms limit.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Retrieves payment accounts saved in the account, or null on failure or timeout
 */
suspend fun getPaymentAccounts(
    paymentMethodApiV3: PaymentMethodApiV3,
    shippingCountryCode: String
) = runCatching {
    withTimeout(15000L) {
        // The currency code is read from MelvoVanAccountManager when the call runs, not passed in
        // by the caller.
        paymentMethodApiV3.getPaymentAccountsSuspend(
            countryCode = shippingCountryCode,
            currencyCode = MelvoVanAccountManager.getCurrencyCode()
        )
    }
}.onFailure { if (it is CancellationException && it !is TimeoutCancellationException) throw it }.getOrNull()
