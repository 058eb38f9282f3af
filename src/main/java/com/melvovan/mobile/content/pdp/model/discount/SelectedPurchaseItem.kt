/*
 * Pairs a selected purchase price with trial info that may be null.
 */
package com.melvovan.mobile.content.pdp.model.discount

import com.melvovan.mobile.content.pdp.model.PdpDiscounts

data class SelectedPurchaseItem(
    val purchase: PdpDiscounts.PdpPrice,
    val trial: PdpDiscounts.PdpTrialInfo?
)
