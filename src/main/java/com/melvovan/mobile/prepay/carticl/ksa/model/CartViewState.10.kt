package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.cartConfigsV2
import com.melvovan.mobile.prepay.carticl.ksa.cartConfigsV3
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.mvi.ViewState

import timber.log.Timber

data class CartViewState(
    // V2 groups and available items; unavailable items apply to all versions
    val groupList: List<GroupItem>?,
    val availableViewStateList: List<LineItemViewState>?,
    val unavailableViewStateList: List<LineItemViewState>?,
    // V3 fields
    val shipmentViewStateList: List<ShipmentViewState>?,

    val showRecommendationType: Int?,
    val recommendationRotation: RecommendationRotation?,
    val version: Int
) : ViewState {

    private fun handleRecommendationRotation(
        type: Int?,
        isComingFromPageRefresh: Boolean
    ): RecommendationRotation? {
        // Any failure is reported and yields null, so callers must handle a missing rotation.
        try {
            val isTimeLimitedOffer = type == RecommendationType.TimeLimitedOffer.type
            val isInspiredByYourCart = type == RecommendationType.InspiredByYourCart.type
            val isTimeLimitedOrInspiredType = isTimeLimitedOffer || isInspiredByYourCart
            val isPromoProgressBar = type == RecommendationType.PromoProgressBar.type

            // A pending "page refresh" rotation is released only by a refresh: it becomes
            // "immediately" with the new type, and until then the pending rotation is kept
            // unchanged.
            return if (recommendationRotation?.rule == "page refresh" && isComingFromPageRefresh) {
                Timber.i("recommendation page rotation on page refresh: previous: ${recommendationRotation.showRecommendationType}, current: $type")
                RecommendationRotation("immediately", type)
            } else if (recommendationRotation?.rule == "page refresh") {
                Timber.i("recommendation page rotation and wait for page refresh: previous: ${recommendationRotation.showRecommendationType}, current: $type")
                recommendationRotation
            } else if (showRecommendationType == RecommendationType.ShopEligibleBanner.type && showRecommendationType != type) {
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation(
                    "page refresh",
                    recommendationRotation?.showRecommendationType
                )
            } else if (showRecommendationType == RecommendationType.PromoProgressBar.type &&
                isTimeLimitedOrInspiredType
            ) {
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation(
                    "page refresh",
                    recommendationRotation?.showRecommendationType
                )
            } else if (showRecommendationType == RecommendationType.FreeShippingBanner.type &&
                (isTimeLimitedOrInspiredType || isPromoProgressBar)
            ) {
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation(
                    "page refresh",
                    recommendationRotation?.showRecommendationType
                )
            } else {
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation("immediately", type)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleRecommendationRotation", e, "Checkout")
        }
        return null
    }

    private fun getCartListItemViews(version: Int): List<CartItemView>? {
        try {
            // Every version other than 3 falls back to the V2 config.
            val v = if (version == 3) cartConfigsV3(this) else cartConfigsV2(this)
            // Hidden views are dropped first, then only the first view for each key is kept, so
            // duplicate keys never reach the list.
            return v.filter { it.isVisible }.distinctBy { it.key }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartListItemViews", e, "Checkout")
        }
        return null
    }

    private fun collectAvailableLineItems(): List<LineItemViewState>? {
        return try {
            if (version == 2) {
                // Version 2 lists grouped items before ungrouped available items. Other versions
                // read only shipments, so the V2 fields are ignored there.
                val allLineItems = groupList?.flatMap { it.lineItems.orEmpty() }.orEmpty()
                allLineItems + (availableViewStateList.orEmpty())
            } else {
                shipmentViewStateList?.flatMap { it.lineItems.orEmpty() } ?: emptyList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collectAvailableLineItems", e, "Checkout")
            null
        }
    }

    /**
     * Available items always come first and unavailable items last, in the same order as
     * collectAvailableLineItems. Null lists count as empty, and null is returned only on failure.
     */
    private fun collectAllLineItems(): List<LineItemViewState>? {
        return try {
            val result = mutableListOf<LineItemViewState>()

            // Add available + group (version 2)
            if (version == 2) {
                groupList?.forEach { group ->
                    group.lineItems?.let { result.addAll(it) }
                }
                availableViewStateList?.let { result.addAll(it) }
            } else {
                // Other versions - shipments
                shipmentViewStateList?.forEach { shipment ->
                    shipment.lineItems?.let { result.addAll(it) }
                }
            }

            // Always add unavailable
            unavailableViewStateList?.let { result.addAll(it) }

            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collectAllLineItems", e, "Checkout")
            null
        }
    }
}
