/*
 * Sealed set of intents, each carrying one product-page state change; because it is sealed and
 * extends PdpIntent, a when over it can cover every case exhaustively.
 */
package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogetherProduct
import com.melvovan.mobile.product.pdp.compose.OutOfStockState

sealed interface PdpStateUpdateIntent : PdpIntent {

    /**
     * oosState is nullable, so handlers must accept null.
     */
    data class UpdateOutOfStockSate(val oosState:OutOfStockState?):PdpStateUpdateIntent
    /**
     * added has no default, so every construction must pass it.
     */
    data class UpdateAddToWishState(val visible:Boolean = true,val added:Boolean):PdpStateUpdateIntent
    data class UpdateShareButtonState(val visible:Boolean = true):PdpStateUpdateIntent

    /**
     * Defaults are false here, so UpdateInfoGridState() hides the grid.
     */
    data class UpdateInfoGridState(val visible:Boolean = false):PdpStateUpdateIntent

    data class UpdateFPTLoadingState(val loading:Boolean = false):PdpStateUpdateIntent

    /**
     * The total travels as a String beside the list and is not computed from selectedProducts
     * here.
     */
    data class BuyFrequentlyProducts( val selectedProducts: List<FrequentlyPurchasedTogetherProduct>, val totalWithSign:String):PdpStateUpdateIntent

    data class UpdateComboOfferLoadingState(val loading:Boolean = false):PdpStateUpdateIntent

    data class UpdateAnsHighlightState(val ansHighlight:Boolean = false):PdpStateUpdateIntent

    /**
     * Unlike the flags above, this defaults to true.
     */
    data class UpdateViolationState(val reviewVisible:Boolean = true):PdpStateUpdateIntent
}
