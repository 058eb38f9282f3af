package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

fun CartViewState.toShopEligibleProgressState(): ShopEligibleProgressState? = try {
    when {
        // Order matters: an active progress bar wins over the banner, and an applied order
        // discount is used only when neither is active.
        activeRecommendationType == RecommendationType.PromoProgressBar.type ->
            promoProgressbar?.let { pb ->
                ShopEligibleProgressState(
                    message = pb.message ?: "",
                    tooltip = pb.tooltip ?: "",
                    ratio = pb.ratio ?: 0
                )
            }
        activeRecommendationType == RecommendationType.ShopEligibleBanner.type ->
            ShopEligibleProgressState(
                message = shopEligibleBannerTitle ?: "",
                tooltip = shopEligibleBannerTooltip ?: "",
                ratio = shopEligibleBannerRatio ?: 0
            )
        // An applied discount shows as a full bar at ratio 100 with no tooltip.
        orderDiscount?.validApplied == true ->
            ShopEligibleProgressState(
                message = orderDiscount.discountMessage ?: "",
                tooltip = "",
                ratio = 100
            )
        else -> null
    }
} catch (e: Exception) {
    // Errors are reported and hide the progress state instead of failing the cart.
    HandleExceptionUtils.handleException("toShopEligibleProgressState", e, "Checkout")
    null
}
