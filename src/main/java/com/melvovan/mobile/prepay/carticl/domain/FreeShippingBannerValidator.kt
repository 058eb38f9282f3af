/*
 * Decides whether the free-shipping banner recommendation may show. It requires available
 * products, the banner flag and the user's progress-bar preference to all be true, and any
 * exception during the check counts as not eligible.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

class FreeShippingBannerValidator : RecommendationValidator {
    override fun isEligible(state: CartViewState): Boolean =
        try {
            state.hasAvailableProducts() && state.showFreeShippingBanner && state.userPreference.isFreeShippingProgressBarEnabled
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isEligible", e, "Checkout")
            false
        }
}
