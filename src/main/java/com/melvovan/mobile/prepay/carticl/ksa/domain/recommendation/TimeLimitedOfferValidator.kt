/*
 * Allows the time-limited offer only when the shared suppressions pass, the user preference
 * enables it, and the user has not dismissed it today.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Validates TimeLimitedOffer eligibility.
 */
internal class TimeLimitedOfferValidator : RecommendationValidator {

    override fun isEligible(state: CartViewState): Boolean {
        if (!state.passesCommonSuppressions()) return false
        // Dismissal is stored under its own key, so dismissing this offer does not hide other
        // recommendations.
        return state.userPreference.isTimeLimitedOfferEnabled &&
                !isTimeLimitedShowToday("dont_show_again_today_for_time_limited_offer")
    }
}
