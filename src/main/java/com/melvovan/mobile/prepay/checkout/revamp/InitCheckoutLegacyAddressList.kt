package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.withTimeout

/**
 * Fetches home addresses, then pickup addresses, each with a 15s
 * timeout, and returns them joined in that order. A failed or
 * timed-out fetch contributes an empty list.
 */
suspend fun initCheckoutLegacyAddressList(): List<Address> = buildList {
    // Each fetch has its own catch, so a failed home fetch still leaves pickup addresses in the
    // result; home entries always come first.
    add(runCatching { withTimeout(15_000) { initCheckoutLegacyHomeAddresses() } }.getOrDefault(emptyList()))
    // The two fetches run one after the other, so the worst case is about 30s.
    add(runCatching { withTimeout(15_000) { initCheckoutLegacyPickupAddresses() } }.getOrDefault(emptyList()))
}.flatten()
