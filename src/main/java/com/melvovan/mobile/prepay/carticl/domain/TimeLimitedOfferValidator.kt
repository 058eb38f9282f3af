/*
 * Decides whether the time-limited recommendation offer may show. The checks run in order and the
 * first failing one returns false, so available products, the user preference, the per-day
 * suppression check and recommended products must all pass. Any exception also yields false.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

internal class TimeLimitedOfferValidator : RecommendationValidator {
    override fun isEligible(state: CartViewState): Boolean = try {
        when {
            state.hasAvailableProducts().not() -> false
            state.userPreference.isTimeLimitedOfferEnabled.not() -> false
            isTimeLimitedShowToday("dont_show_again_today_for_time_limited_offer") -> false
            state.hasRecommendedProducts().not() -> false
            else -> true
        }
    } catch (ex:Exception){
        HandleExceptionUtils.handleException("isEligible", ex, "Checkout")
        false
    }
}
