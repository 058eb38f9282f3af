/*
 * Buy-box events sent as PdpIntent values; each variant carries a single flag, model or context,
 * so a receiver can branch exhaustively over the sealed type.
 */
package com.melvovan.mobile.product.pdp.compose.model

import android.content.Context
import com.melvovan.mobile.product.pdp.model.SubscriptionModel

sealed interface PdpBuyBoxIntent: PdpIntent {
    data class UpdateStickyASOptionCheckState(
        val isChecked: Boolean
    ): PdpBuyBoxIntent

    data class UpdateStickyASOptionDisplayState(
        val isDisplay: Boolean
    ): PdpBuyBoxIntent

    /**
     * Defaults to null, so an update may carry no subscription model.
     */
    data class UpdateAsErrorTipData(
        val data: SubscriptionModel? = null
    ): PdpBuyBoxIntent

    data class UpdateAtcLoadingState(
        val loading: Boolean = false
    ): PdpBuyBoxIntent

    data class UpdateBuyNowLoadingState(
        val loading: Boolean = false
    ): PdpBuyBoxIntent

    /**
     * Context is nullable here, while PdpIntentCallback.updateBuyButtonStyle takes a non-null
     * Context.
     */
    data class UpdateBuyButtonStyle(
        val context: Context?
    ) : PdpBuyBoxIntent
}
