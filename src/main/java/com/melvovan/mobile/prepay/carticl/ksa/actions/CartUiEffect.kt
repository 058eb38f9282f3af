/*
 * Closed set of one-shot cart screen effects, each a ViewEffect: toasts, list scrolling, stock
 * notices, reward info, a recommended-product drawer and applying a cart deeplink.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.cart.view.RewardInfo
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.mvi.ViewEffect

/**
 * Being sealed, a when over these effects can be exhaustive without an else branch.
 */
sealed interface CartUiEffect : ViewEffect {
    data object ClearToast : CartUiEffect
    data class Toast(val message: Any, val variation: ToastVariation) : CartUiEffect
    data class AddStockNotification(val messageId: String) : CartUiEffect
    data class ScrollReplacedPositionToVisible(val position: Int, val offset: Int) : CartUiEffect
    data class ScrollToPosition(val position: Int) : CartUiEffect
    data class ShowRewardsInfo(val rewardsInfo: RewardInfo) : CartUiEffect
    data class ScrollToSpecificItem(val key: String) : CartUiEffect
    data class ShowRecommendedProductDrawer(val item: LineItemViewState): CartUiEffect
    data object ApplyCartDeeplink : CartUiEffect
}
