package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationRotation
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

/**
 * Turns the server's cart data into the next recommendation state, using the previous rotation
 * held in the view state. Every entry point returns null instead of throwing.
 */
class RecommendationRotationUseCase {
    fun invoke(
        state: CartViewState,
        cartModel: Cart.CartModel?,
        isPageRefresh: Boolean = false,
        combineOrder: CombineOrderViewState? = null,
        hasBogoEncourage: Boolean = false
    ): RecommendationRotation? {
        return try {
            // A null cart yields a null type, no banner and ratio 0, so the core overload still
            // runs and returns a rotation whose shown type is null.
            invoke(
                state = state,
                type = cartModel?.showRecommendationType,
                showFreeShippingBanner = cartModel?.showFreeShippingBanner == true,
                shippingRatio = cartModel?.freeShippingRatio ?: 0,
                isPageRefresh = isPageRefresh,
                combineOrder = combineOrder,
                hasGwpPromos = !cartModel?.gwpPromos.isNullOrEmpty(),
                hasBogoEncourage = hasBogoEncourage
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    fun invoke(
        state: CartViewState,
        cartModel: CartV3?,
        isPageRefresh: Boolean = false,
        combineOrder: CombineOrderViewState? = null
    ): RecommendationRotation? {
        return try {
            // The CartV3 path has no BOGO input, so the BOGO carousel rule never fires for this
            // model.
            invoke(
                state,
                cartModel?.showRecommendationType,
                cartModel?.showFreeShippingBanner == true,
                cartModel?.freeShippingRatio ?: 0,
                isPageRefresh,
                combineOrder,
                hasGwpPromos = cartModel?.gwpPromos.isNullOrEmpty().not(),
                false
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }

    fun invoke(
        state: CartViewState,
        type: Int?,
        showFreeShippingBanner: Boolean,
        shippingRatio: Int,
        isPageRefresh: Boolean,
        combineOrder: CombineOrderViewState?,
        hasGwpPromos: Boolean,
        hasBogoEncourage: Boolean
    ): RecommendationRotation? {
        var shouldSuppress = false
        try {
            // Check if CombineOrder manages recommendations
            val currentRatio = state.recommendationRotation?.showRecommendationType
            // On refresh the lock is recomputed from the preference and Combine Order visibility.
            // Otherwise it is carried over from the previous rotation, so a lock set by
            // suppressForCombineOrder persists until the next page refresh.
            var isLockedByCombineOrder =
                if (isPageRefresh) {
                    // Suppress on page refresh if CO is enabled and visible
                    state.userPreference.isCombinationOrderEnabled && combineOrder?.isVisible == true
                } else {
                    // Check if CO was active in previous state
                    state.recommendationRotation?.isLockedByCombineOrder == true
                }

            // Apply initial suppression rules
            if ((isLockedByCombineOrder || hasGwpPromos) && isCartLevelSuppressionApplicable(type)) {
                shouldSuppress = true
            }

            // BOGO scenario - Clear recommendations when BOGO encouragement is present
            // Only applies to ProductCarousel-type recommendations
            if (hasBogoEncourage && isProductCarouselType(type)) {
                shouldSuppress = true
            }

            // Handle special rotation rules
            val rotation = when {
                // If suppression is required, return blank with appropriate flag
                shouldSuppress -> RecommendationRotation(
                    showRecommendationType = RecommendationType.None.type,
                    isNewRotation = currentRatio != RecommendationType.None.type,
                    previousRecommendationType = currentRatio
                )

                // Special rule: Transition out of specific recommendations shows FreeShippingBanner if applicable
                // NOTE: Does not apply to Page Refresh (isPageRefresh = true)
                !isPageRefresh &&
                    currentRatio == RecommendationType.FreeShippingBanner.type &&
                    (
                        type == RecommendationType.PromoProgressBar.type ||
                            type == RecommendationType.TimeLimitedOffer.type ||
                            type == RecommendationType.InspiredByYourCart.type
                        ) -> {
                    // currentRatio is passed as the type, so when shown the banner stays and
                    // hasRecommendationChanged is false.
                    getFreeShippingRotation(showFreeShippingBanner, currentRatio, shippingRatio, currentRatio)
                }

                // Special rule: Show FreeShippingBanner if it's the server-provided type and it is eligible
                type == RecommendationType.FreeShippingBanner.type -> {
                    // An ineligible banner becomes None with hasRecommendationChanged true, even
                    // if None was already showing.
                    getFreeShippingRotation(showFreeShippingBanner, currentRatio, shippingRatio, type)
                }

                // Default: update recommendation type and mark as changed if it differs from the current one
                else ->
                    RecommendationRotation(
                        showRecommendationType = type,
                        isNewRotation = type != currentRatio,
                        previousRecommendationType = currentRatio
                    )
            }

            // Attach the lock state to the rotation for downstream validation/use
            return rotation?.copy(isLockedByCombineOrder = isLockedByCombineOrder)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }

    private fun isVariationBLowRatio(ratio: Int): Boolean {
        // A ratio of 0 also counts as low, so a missing cart or ratio hides the banner whenever
        // the phase-2 group is 3. For example, ratio 49 with group 3 gives true, and ratio 50
        // gives false.
        if (ratio < 50) {
            try {
                val recommendationPhase2Group = CartComponents.domainManager.recommendationPhase2Group
                return recommendationPhase2Group == 3
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke\$isVariationBLowRatio", e, "Checkout")
            }
        }
        return false
    }

    private fun getFreeShippingRotation(
        show: Boolean,
        currentRatio: Int?,
        ratio: Int,
        type: Int
    ): RecommendationRotation? {
        try {
            return if (!isVariationBLowRatio(ratio) && show) {
                RecommendationRotation(
                    showRecommendationType = type,
                    isNewRotation = false,
                    previousRecommendationType = currentRatio
                )
            } else {
                RecommendationRotation(
                    showRecommendationType = RecommendationType.None.type,
                    isNewRotation = true,
                    previousRecommendationType = currentRatio
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke\$getFreeShippingRotation", e, "Checkout")
        }
        return null
    }

    /**
     * Explicitly locks the recommendation for Combine Order.
     * 1. If cart-level suppression applies to the current type, switch it to None and lock.
     * 2. Otherwise keep the current type and only set the lock flag.
     */
    fun suppressForCombineOrder(
        state: CartViewState
    ): RecommendationRotation? {
        // Unlike invoke, this never clears the lock, and the lock is cleared only by a later
        // page-refresh recompute.
        return try {
            // Default to a safe state if previous state is missing
            val currentRotation = state.recommendationRotation
                ?: RecommendationRotation(RecommendationType.None.type, false, null)

            // Already locked? Just return it.
            if (currentRotation.isLockedByCombineOrder) {
                // The same instance is returned untouched, so repeated calls are idempotent and
                // hasRecommendationChanged keeps its earlier value.
                currentRotation
            } else {
                // Apply Lock
                val lockedRotation = currentRotation.copy(isLockedByCombineOrder = true)

                // Check whether cart-level suppression applies to the current type
                val type = currentRotation.showRecommendationType
                val isApplicable = isCartLevelSuppressionApplicable(type)

                // Suppression sets the type to None but keeps the lock and records the replaced
                // type, so the previous type is still available later.
                if (isApplicable) {
                    // Auto-suppress the visual type to None while keeping the lock
                    lockedRotation.copy(
                        showRecommendationType = RecommendationType.None.type,
                        isNewRotation = true,
                        previousRecommendationType = currentRotation.showRecommendationType
                    )
                } else {
                    // Keep existing type but just mark as locked
                    lockedRotation
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("suppressForCombineOrder", e, "Checkout")
            null
        }
    }

    /**
     * None and the two carousel types are always suppressible. Any other non-null type depends on
     * the phase-2 group being above 1, and a failed lookup falls back to false.
     */
    private fun isCartLevelSuppressionApplicable(type: Int?): Boolean {
        return try {
            when (type) {
                RecommendationType.None.type,
                RecommendationType.TimeLimitedOffer.type,
                RecommendationType.InspiredByYourCart.type -> true
                // A null type is never suppressed, so a missing server type is not turned into
                // None.
                null -> false
                else -> CartComponents.domainManager.recommendationPhase2Group > 1
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCartLevelSuppressionApplicable", e, "Checkout")
            false
        }
    }

    private fun isProductCarouselType(type: Int?): Boolean {
        return try {
            type == RecommendationType.TimeLimitedOffer.type ||
                type == RecommendationType.InspiredByYourCart.type
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProductCarouselType", e, "Checkout")
            false
        }
    }
}
