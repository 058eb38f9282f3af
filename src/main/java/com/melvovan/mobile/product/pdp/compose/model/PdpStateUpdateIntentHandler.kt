/*
 * Routes each PdpStateUpdateIntent either to one change of the PDP UI state or, for the
 * frequently-bought-together purchase, to a one-off side effect. Every branch except
 * BuyFrequentlyProducts goes through update, whose block copies the current state with one or two
 * fields replaced, so all other fields are kept.
 */
package com.melvovan.mobile.product.pdp.compose.model

/**
 * Applies state-update intents to [com.melvovan.mobile.product.pdp.compose.PdpUiState]; buying the
 * frequently-bought-together selection is handed to the UI as a side effect.
 */
class PdpStateUpdateIntentHandler(context: IntentHandlerContext) : BaseIntentHandler(context), IntentHandler<PdpStateUpdateIntent> {

    override suspend fun handle(intent: PdpStateUpdateIntent) {
        when (intent) {
            is PdpStateUpdateIntent.UpdateOutOfStockSate -> update { copy(outOfStock = intent.oosState) }

            is PdpStateUpdateIntent.UpdateAddToWishState -> update {
                copy(addToWishButtonVisible = intent.visible, addedInWishlist = intent.added)
            }

            is PdpStateUpdateIntent.UpdateShareButtonState -> update { copy(shareButtonVisible = intent.visible) }

            is PdpStateUpdateIntent.UpdateInfoGridState -> update { copy(infoGridVisible = intent.visible) }

            is PdpStateUpdateIntent.UpdateFPTLoadingState -> update { copy(fptLoadingState = intent.loading) }

            is PdpStateUpdateIntent.BuyFrequentlyProducts -> {
                // No state field changes here; the selected products and their signed total reach
                // the UI only through this effect.
                sendEffect(PdpSideEffect.BuyFrequentlyTogether(intent.selectedProducts, intent.totalWithSign))
            }

            is PdpStateUpdateIntent.UpdateComboOfferLoadingState -> update { copy(comboOfferLoadingState = intent.loading) }

            is PdpStateUpdateIntent.UpdateAnsHighlightState -> update {
                // The answer highlight sits inside the nested buy box state, so that state is
                // copied as well; putting a new buyBoxUiState in its place would drop its other
                // fields.
                copy(buyBoxUiState = buyBoxUiState.copy(ansHighlight = intent.ansHighlight))
            }

            is PdpStateUpdateIntent.UpdateViolationState -> update { copy(reviewVisible = intent.reviewVisible) }
        }
    }
}
