/*
 * Runs the legacy user-defaults lookup with a 15-second cap, turning a timeout or any thrown error
 * into null.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.LastPurchaseResponse
import kotlinx.coroutines.withTimeout

private const val REVAMP_LOAD_TIMEOUT_MS = 15_000L

internal class LegacyLastPurchaseLoader {

    suspend fun load(): LastPurchaseResponse? = runCatching {
        withTimeout(REVAMP_LOAD_TIMEOUT_MS) {
            runCheckoutLegacyUserDefaults()
        }
    }.getOrNull()
}
