/*
 * After a cart request, chooses up to three popups from the new view state, the raw response and
 * the request. It hands all three to CartComponents.effects in a single submitPopups call, passing
 * null for each popup that was not chosen.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartOverlay
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState

internal class CartPopupsSideEffectProcessor : CartSideEffectProcessor {

    private val rewardsChecker = CartRewardsPopupChecker()

    override fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent:(CartEvents)-> Unit,
        vararg cartEvents: CartEvents,
    ) {
        with(viewState) {
            // All four conditions must hold, so a blank note or an empty available-product list
            // never shows the note popup.
            val specialNote = if(showGLPopupMsg && specialNote.isNotBlank() && GlNoteManager().isStandby() && !isAvailableProductListEmpty) {
                CartOverlay.SpecialNote(specialNote)
            } else {
                null
            }
            // The raw response may be either cart model type; null or any other type counts as
            // having no expiring credit.
            val hasExpiringSoonRewardsCredit = ((rawResponse as? Cart.CartModel)?.hasExpiringSoonRewardsCredit == true) || ((rawResponse as? CartV3)?.hasExpiringSoonRewardsCredit == true)
            val expiringRewards = if(rewardsChecker.checkExpiringSoonRewards(hasExpiringSoonRewardsCredit)) {
                CartOverlay.ExpiringRewards
            } else {
                null
            }
            // Only buy-again waterfall adds qualify, and only if the first line item with the same
            // pid is subscribable; a missing item gives null.
            val waterfallProductSubscription =  if(cartRequest is CartRequest.AddWaterfallProductRequest && cartRequest.isBuyAgain) {
                val lineItem = viewState.allLineItems.firstOrNull { it.pid == cartRequest.pid }
                if(lineItem?.subscribable == true) {
                    CartOverlay.WaterfallProductSubscription(lineItem)
                } else {
                    null
                }
            } else {
                null
            }
            CartComponents.effects.submitPopups(specialNote, expiringRewards, waterfallProductSubscription)
        }
    }
}
