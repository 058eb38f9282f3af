/*
 * Decides whether an auto-applied promo became valid between two consecutive cart view states.
 * Each call compares the current state against values saved from the previous call, then
 * overwrites them, so states must be fed in arrival order.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

class AutoPromoUnlockedDetector {
    private var previousOrderDiscount: OrderDiscount? = null
    private var previousRecommendationType: Int = -1
    private var previousManuallyAppliedCode: String = ""
    private var previousAutoAppliedPromoCode: String = ""

    fun isAutoPromoJustUnlocked(viewState: CartViewState): Boolean {
        return try {
            val newOrderDiscount = viewState.orderDiscount
            val wasProgressBarActive = previousRecommendationType == RecommendationType.PromoProgressBar.type
            val wasAutoPromoApplied = previousOrderDiscount?.validApplied == true
            val isAutoPromoNowApplied = newOrderDiscount?.validApplied == true
            val hadNoManualPromo = previousManuallyAppliedCode.trim().isBlank()
            // Case-insensitive: a previous progress-bar code "save10" matches coupon "SAVE10",
            // while a null coupon code never matches.
            val isSamePromoCode = previousAutoAppliedPromoCode.equals(newOrderDiscount?.couponCode, ignoreCase = true)

            val justUnlocked = wasProgressBarActive && !wasAutoPromoApplied && isAutoPromoNowApplied && hadNoManualPromo && isSamePromoCode

            // Saved only after the result is computed, so if an exception is thrown earlier, the
            // previous snapshot stays unchanged.
            previousOrderDiscount = newOrderDiscount
            previousRecommendationType = viewState.activeRecommendationType
            previousManuallyAppliedCode = viewState.promoCode ?: ""
            previousAutoAppliedPromoCode = viewState.promoProgressbar?.code ?: ""

            justUnlocked
        } catch (e: Exception) {
            // Failures are reported and treated as not unlocked.
            HandleExceptionUtils.handleException("isAutoPromoJustUnlocked", e, "Checkout")
            false
        }
    }
}
