/*
 * Fetches the user's defaults through UserDefaultsRequest, giving up after 15 seconds and
 * returning null on a timeout or any error.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import kotlinx.coroutines.withTimeout

private const val POP_PAYMENT_LOAD_TIMEOUT_MS = 15_000L

internal class PopPaymentLastPurchaseLoader {

    suspend fun load(): LastPurchaseResponse? = runCatching {
        withTimeout(POP_PAYMENT_LOAD_TIMEOUT_MS) {
            UserDefaultsRequest().load()
        }
    }.getOrNull()
}
