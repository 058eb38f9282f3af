package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Validates PromoProgressBar eligibility.
 * Always eligible; no data requirements are checked here.
 */
internal class PromoProgressBarValidator : RecommendationValidator {

    /**
     * Eligibility is always true; resolvePromoProgressBar can still hide it for quantity or GWP
     * reasons.
     */
    override fun isEligible(state: CartViewState): Boolean {
        return true
    }
}
