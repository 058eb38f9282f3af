package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import kotlinx.coroutines.withTimeout

/**
 * Runs [lastPurchaseFromPal] with a 15s timeout.
 *
 * Returns `null` on any exception, including the timeout.
 */
suspend fun initCheckoutFromPalLastPurchaseDeferred(): LastPurchaseResponse? = runCatching {
    // withTimeout throws TimeoutCancellationException, which runCatching catches here, so a slow
    // call yields null rather than cancelling the caller.
    withTimeout(15_000) {
        lastPurchaseFromPal()
    }
}.getOrNull()
