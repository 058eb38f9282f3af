/*
 * Declares a suspending purchase report; value may be null and additionalInfo defaults to empty.
 */
package com.zendevia.datatracking

interface PurchaseTracker {
    suspend fun trackPurchase(
        orderId: String,
        value: Double?,
        currencyCode: String,
        countryCode: String,
        additionalInfo: Map<String, String> = emptyMap(),
    )
}
