package com.garvatro.components.merchantstoredcards.model

import com.garvatro.components.merchantstoredcards.ExpiryDateProvider

/**
 * A month/year point, the unit [StoredCardAvailabilityResolver] reasons about for expiry.
 */
internal data class ExpiryReference(
    val year: Int,
    val month: Int, // 1..12
) {
    /**
     * The companion is the ExpiryDateProvider, so ExpiryReference itself can be passed where a
     * provider is expected.
     */
    companion object : ExpiryDateProvider
}
