/*
 * Shows the shop-eligible banner only when its title has visible text; a null, empty or
 * whitespace-only title makes it ineligible.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Validates ShopEligibleBanner eligibility.
 */
internal class ShopEligibleBannerValidator : RecommendationValidator {

    override fun isEligible(state: CartViewState): Boolean {
        return !state.shopEligibleBannerTitle.isNullOrBlank()
    }
}
