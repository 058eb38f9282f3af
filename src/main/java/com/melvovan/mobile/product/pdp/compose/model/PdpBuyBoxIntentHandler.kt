/*
 * Turns each buy-box intent into one state update through the base handler's update, which copies
 * the state and replaces a single buyBoxUiState field per intent. UpdateBuyButtonStyle changes no
 * state here and goes to the callback instead.
 */
package com.melvovan.mobile.product.pdp.compose.model

/**
 * Applies buy-box intents to the buy-box part of [com.melvovan.mobile.product.pdp.compose.PdpUiState];
 * the button style is left to the view model through the callback, which needs a Context.
 */
class PdpBuyBoxIntentHandler(context: IntentHandlerContext) : BaseIntentHandler(context), IntentHandler<PdpBuyBoxIntent> {

    override suspend fun handle(intent: PdpBuyBoxIntent) {
        when (intent) {
            is PdpBuyBoxIntent.UpdateStickyASOptionCheckState -> update {
                // Each branch copies buyBoxUiState and sets only the field named by the intent,
                // leaving all its other fields as they were.
                copy(buyBoxUiState = buyBoxUiState.copy(stickyASOptionSelected = intent.isChecked))
            }

            is PdpBuyBoxIntent.UpdateStickyASOptionDisplayState -> update {
                copy(buyBoxUiState = buyBoxUiState.copy(stickyASOptionDisplayed = intent.isDisplay))
            }

            is PdpBuyBoxIntent.UpdateAsErrorTipData -> update {
                copy(buyBoxUiState = buyBoxUiState.copy(asErrorTipData = intent.data))
            }

            is PdpBuyBoxIntent.UpdateAtcLoadingState -> update {
                copy(buyBoxUiState = buyBoxUiState.copy(atcLoadingState = intent.loading))
            }

            is PdpBuyBoxIntent.UpdateBuyNowLoadingState -> update {
                copy(buyBoxUiState = buyBoxUiState.copy(buyNowLoadingState = intent.loading))
            }

            is PdpBuyBoxIntent.UpdateBuyButtonStyle -> {
                // Nothing happens when the intent carries no context or when no callback is set.
                intent.context?.let { callback?.updateBuyButtonStyle(it) }
            }
        }
    }
}
