/*
 * Sends each incoming product-detail intent to one of the four handlers held by
 * ProductDetailViewModel, chosen by the intent's type.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpStateUpdateIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiIntent

/**
 * Routes a [PdpIntent] to the handler for its kind.
 */
internal suspend fun ProductDetailViewModel.dispatchPdpIntent(intent: PdpIntent) {
    // Types are tested in order, so an intent that implements several of these types goes to the
    // first match. An intent of none of them calls no handler.
    when (intent) {
        is PdpInteractionIntent -> interactionHandler.handle(intent)
        is PdpBuyBoxIntent -> buyBoxHandler.handle(intent)
        is PdpStateUpdateIntent -> stateHandler.handle(intent)
        is PdpStickyUiIntent -> stickyUiHandler.handle(intent)
    }
}
