/*
 * Cart display and feature flags: the unavailable-expanded and edit flags default to off, and the
 * other five flags default to on.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

/**
 * copy() keeps the same selectedBatchPidList set instance, so changing it changes every copy.
 */
data class CartUserPreference(
    val isUnavailableExpanded: Boolean = false,
    val isEdit: Boolean = false,
    val isAutoPromoCodeEnabled: Boolean = true,
    val isCombinationOrderEnabled: Boolean = true,
    val isFreeShippingProgressBarEnabled: Boolean = true,
    val isInspireByYourCartEnabled: Boolean = true,
    val isTimeLimitedOfferEnabled: Boolean = true,
    val selectedBatchPidList: MutableSet<String> = mutableSetOf(),
)
