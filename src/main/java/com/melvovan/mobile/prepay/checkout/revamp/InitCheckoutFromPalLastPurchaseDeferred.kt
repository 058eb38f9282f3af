package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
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
        CheckoutKoinContext.get().scopeRegistry.rootScope.get<AddressApi>().getUserDefaults()
    }
}.getOrNull()
