/*
 * Holds the helpers the validators share and the function that picks which recommendation type the
 * cart shows. resolvePromoProgressBar takes the type chosen by the rotation, finds its validator
 * in the registry, and returns that type only if the validator approves and no GWP promo overrides
 * it; in every other case it returns None.
 */
@file:JvmName("RecommendationValidatorKt")

package com.melvovan.mobile.prepay.carticl.ksa.domain.recommendation

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.util.DateUtil

internal fun isTimeLimitedShowToday(key: String): Boolean {
    // Reads the stored timestamp, using 0 when the key is missing, and reports whether it falls on
    // today; callers treat true as dismissed for today.
    val value = PreferenceManager.getInstance().getLongValue(key, 0L)
    return DateUtil.isToday(value)
}

/**
 * Shared suppression checks used by the recommendation validators.
 */
internal fun CartViewState.passesCommonSuppressions(): Boolean {
    // A BOGO encourage section suppresses recommendations only while the new BOGO section flag is
    // on.
    if (hasBOGOEncourage && CartManager.isAndroidEnableNewBogoEncourageSection) return false

    if (!cartLevelErrors.isNullOrEmpty()) return false

    if (isCombineOrderVisible) return false

    // Must have recommended products to show
    if (recommendedProductList.isEmpty()) return false

    return true
}

fun resolvePromoProgressBar(cartViewState: CartViewState): Int {
    // A selected quantity of zero or less returns None before any validator lookup.
    if (cartViewState.selectedQuantity <= 0) return RecommendationType.None.type

    val recommendationType = cartViewState.recommendationRotation
        ?.showRecommendationType ?: return RecommendationType.None.type

    // Null gwpPromos counts the same as an empty list.
    val showThresholdInstead = cartViewState.gwpPromos?.isNotEmpty() == true
    val validator = RecommendationValidatorRegistry.getValidator(recommendationType)

    // The order matters: the validator is checked before GWP. For example, if the rotation picks
    // FreeShippingBanner, the validator passes and GWP promos exist, the result is None while the
    // combine section is hidden, and the banner type when it is visible.
    return when {
        validator == null -> RecommendationType.None.type
        !validator.isEligible(cartViewState) -> RecommendationType.None.type
        // GWP takes priority unless combine section is visible
        showThresholdInstead && !cartViewState.isCombineOrderVisible -> RecommendationType.None.type
        else -> recommendationType
    }
}
