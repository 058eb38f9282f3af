/*
 * Allows the inspired-by-your-cart recommendation only when the shared suppressions pass, the user
 * preference enables it, and the user has not dismissed it today.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Validates InspiredByYourCart eligibility.
 */
internal class InspiredByYourCartValidator : RecommendationValidator {

    override fun isEligible(state: CartViewState): Boolean {
        if (!state.passesCommonSuppressions()) return false
        // A stored "don't show again today" timestamp hides the recommendation until the date
        // changes.
        return state.userPreference.isInspireByYourCartEnabled &&
                !isTimeLimitedShowToday("dont_show_again_today_for_inspired_by_your_cart")
    }
}
