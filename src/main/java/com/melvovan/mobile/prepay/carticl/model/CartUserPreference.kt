/*
 * Cart screen display settings as a ViewState: by default the unavailable section is collapsed and
 * every other feature flag is on.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.mvi.ViewState

data class CartUserPreference(
    val isUnavailableExpanded: Boolean = false,
    val isAutoPromoCodeEnabled: Boolean = true,
    val isCombinationOrderEnabled: Boolean = true,
    val isFreeShippingProgressBarEnabled: Boolean = true,
    val isInspireByYourCartEnabled: Boolean = true,
    val isTimeLimitedOfferEnabled: Boolean = true,
) : ViewState
