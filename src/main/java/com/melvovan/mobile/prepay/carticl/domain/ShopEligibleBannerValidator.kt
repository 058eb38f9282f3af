package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState

class ShopEligibleBannerValidator : RecommendationValidator {

    /**
     * A ShopEligibleBanner is eligible if:
     * - at least one product is available, AND
     * - the banner title is present.
     */
    override fun isEligible(state: CartViewState): Boolean = try {
        // A blank title counts as missing, so whitespace alone never shows the banner.
        state.hasAvailableProducts() && !state.shopEligibleBannerTitle.isNullOrBlank()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isEligible", e, "Checkout")
        false
    }
}
