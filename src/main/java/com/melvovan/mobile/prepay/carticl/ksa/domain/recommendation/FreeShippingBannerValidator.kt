/*
 * Shows the free-shipping banner only if its flag is set, and then only if the progress-bar
 * preference is on or the threshold is still unmet.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Validates FreeShippingBanner eligibility.
 */
internal class FreeShippingBannerValidator : RecommendationValidator {

    override fun isEligible(state: CartViewState): Boolean {
        if (!state.showFreeShippingBanner) return false
        // With the progress bar enabled, the banner stays even after the threshold is reached.
        return state.userPreference.isFreeShippingProgressBarEnabled || !state.isFreeShippingThresholdReached()
    }
}
