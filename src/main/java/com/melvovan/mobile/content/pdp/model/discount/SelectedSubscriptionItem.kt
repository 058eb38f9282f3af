/*
 * Bundles a subscription with optional sale and trial data and a required, non-null selected
 * frequency id.
 */
package com.melvovan.mobile.content.pdp.model.discount

import com.melvovan.mobile.content.pdp.model.PdpDiscounts

data class SelectedSubscriptionItem(
    val subscription: Subscription,
    val sales: PdpDiscounts.PdpPrice.PdpPriceSale?,
    val trial: PdpDiscounts.PdpTrialInfo?,
    val selectedFrequencyId: String,
)
