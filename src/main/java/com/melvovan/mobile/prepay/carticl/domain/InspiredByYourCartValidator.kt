/*
 * Decides whether the inspired-by-your-cart recommendation section may be shown for a cart state,
 * and treats any exception as not eligible.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

class InspiredByYourCartValidator : RecommendationValidator {
    override fun isEligible(state: CartViewState): Boolean {
        return try {
            // Short-circuits in order, so the daily dismissal check and recommendation lookup run
            // only after product availability and the user preference pass.
            state.hasAvailableProducts() &&
                state.userPreference.isInspireByYourCartEnabled &&
                !isTimeLimitedShowToday("dont_show_again_today_for_inspired_by_your_cart") &&
                state.hasRecommendedProducts()
        } catch (e: Exception) {
            // Reports the failure under the Checkout tag and hides the section.
            HandleExceptionUtils.handleException("isEligible", e, "Checkout")
            false
        }
    }
}
