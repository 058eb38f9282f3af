/*
 * Maps each recommendation type code to one validator instance; the map is built once, when the
 * object is first used.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.prepay.carticl.model.RecommendationType

internal object RecommendationValidatorRegistry {
    private val validators: Map<Int, RecommendationValidator> = mapOf(
        RecommendationType.ShopEligibleBanner.type to ShopEligibleBannerValidator(),
        RecommendationType.FreeShippingBanner.type to FreeShippingBannerValidator(),
        RecommendationType.TimeLimitedOffer.type to TimeLimitedOfferValidator(),
        RecommendationType.InspiredByYourCart.type to InspiredByYourCartValidator(),
        RecommendationType.ShippingPromoBanner.type to ShippingPromoValidator(),
        RecommendationType.PromoProgressBar.type to PromoProgressBarValidator(),
    )

    /**
     * An unregistered code returns null, which resolvePromoProgressBar turns into None.
     */
    fun getValidator(type: Int): RecommendationValidator? = validators[type]
}
