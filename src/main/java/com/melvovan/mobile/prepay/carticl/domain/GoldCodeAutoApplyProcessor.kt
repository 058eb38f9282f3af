/*
 * A cart side effect that applies the progress-bar coupon on the user's behalf. It acts only if
 * all of these hold: the bar is the active recommendation, its ratio is at least 100, it carries a
 * code, the order has no coupon, this code and country pair was never applied, and the experiment
 * group is 2. On success it stores a per-code, per-country flag so later passes skip.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

internal class GoldCodeAutoApplyProcessor : CartSideEffectProcessor {
    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    ) {
        val currentCode = viewState.orderDiscount?.couponCode.orEmpty()
        val goldCode = viewState.promoProgressbar?.code.orEmpty()
        val minProgressBarThreshold = 100
        // A null ratio counts as 0, so a bar without a ratio is never a target.
        val isGoldCodeTarget = viewState.promoProgressbar?.let {
            viewState.activeRecommendationType == RecommendationType.PromoProgressBar.type && ((it.ratio ?: 0) >= minProgressBarThreshold) && goldCode.isNotNullOrBlank()
        } ?: false

        val preferenceManager = PreferenceManager.getInstance()
        // Remembers per coupon and country that the auto apply already succeeded
        val preferenceKey = "${goldCode}_${MelvoVanAccountManager.getCountryCode()}"
        val isAlreadyApplied = preferenceManager.getBooleanValue(preferenceKey, false)

        // The group check comes last, so the && short-circuit only runs getGoldAutoApplyGroup,
        // which can persist an assignment, once every other condition passes.
        if (isGoldCodeTarget && currentCode.isNotNullOrBlank().not() && isAlreadyApplied.not() && GoldCodeExperimentConfig.getGoldAutoApplyGroup(viewState) == 2) {
            val request = CartRequest.ApplyCouponRequest(
                couponCode = goldCode,
                source = "Cart",
                locationDetail = "cart banner link"
            )
            // The flag is set only on success, so a failed apply is tried again on the next pass,
            // and nothing is sent if no main dispatcher exists.
            CartDispatcherProvider.main?.dispatch(request)
                ?.doOnSuccess { _, _ ->
                    preferenceManager.setBooleanValue(preferenceKey, true)
                }
        }
    }
}
