/*
 * Dispatches a delete for a line item's gift products by its gwpPromoIds, and logs the gift
 * removal once the dispatch succeeds.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

fun LineItemViewState.deleteGift(
    locationDetail: String,
    index: Int
) {
    // Null gwpPromoIds skips everything, and tracking receives index + 1.
    this.gwpPromoIds?.let {
        CartDispatcherProvider.main?.dispatch(
            CartRequest.DeleteGiftProducts(it),
            CartEvents.CartRemoveFromCartTrackingEvent(this, locationDetail, index + 1)
        )
            ?.doOnSuccess { shoppingCart, additionalInfo ->
                CartTrackingUtils.logRemoveGift()
            }
    }
}
