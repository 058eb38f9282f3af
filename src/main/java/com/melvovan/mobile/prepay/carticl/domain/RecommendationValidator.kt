/*
 * Decides which recommendation type, if any, the cart shows. resolveDisplayedRecommendationType
 * takes the type from the cart's rotation and keeps it only when items are selected and the
 * validator registered for that type accepts the state. The other functions are small checks that
 * validators can use. Each function logs exceptions under "Checkout" and returns false or 0.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.util.DateUtil

/**
 * Looked up per type through RecommendationValidatorRegistry. Returning false hides that type for
 * this cart state.
 */
interface RecommendationValidator {
    fun isEligible(state: CartViewState): Boolean
}

fun CartViewState.hasRecommendedProducts(): Boolean = try {
    recommendedProductList.isNotEmpty()
} catch (e: Exception) {
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("hasRecommendedProducts", e, "Checkout")
    false
}

/**
 * Both counts must be positive; either one at zero gives false.
 */
fun CartViewState.hasAvailableProducts(): Boolean = try {
    selectedQuantity > 0 && availableQuantity > 0
} catch (e: Exception) {
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("hasAvailableProducts", e, "Checkout")
    false
}

/**
 * Returns the recommendation type chosen by the rotation if its validator accepts the cart,
 * otherwise [RecommendationType.None].
 */
fun resolveDisplayedRecommendationType(cartViewState: CartViewState): Int = try {
    // With no selected items nothing shows, whatever the rotation says. Example: rotation type 3
    // with an eligible validator returns 3, while a missing rotation, a missing validator or a
    // rejection returns None.type.
    if (cartViewState.selectedQuantity <= 0) {
        RecommendationType.None.type
    } else {
        val showRecommendationType = cartViewState.recommendationRotation?.showRecommendationType
        if (showRecommendationType != null) {
            val validator = RecommendationValidatorRegistry.getValidator(showRecommendationType)
            if (validator != null && validator.isEligible(cartViewState)) {
                showRecommendationType
            } else {
                RecommendationType.None.type
            }
        } else {
            RecommendationType.None.type
        }
    }
} catch (e: Exception) {
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("resolveDisplayedRecommendationType", e, "Checkout")
    0
}

internal fun isTimeLimitedShowToday(key: String): Boolean = try {
    // Reads the timestamp stored under key, with 0L as the default when it is absent, and returns
    // what DateUtil.isToday reports for it.
    val timestamp = PreferenceManager.getInstance().getLongValue(key, 0L)

    DateUtil.isToday(timestamp)
} catch (e: Exception) {
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("isTimeLimitedShowToday", e, "Checkout")
    false
}
