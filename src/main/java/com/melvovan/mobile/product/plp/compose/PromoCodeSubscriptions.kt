/*
 * Reacts to promo code events on the search results screen by scrolling the list to the top and
 * reloading its data with a refresh.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.plp.compose.datasource.LoadState
import timber.log.Timber

internal suspend fun SearchResultFragment.collectPromoCodeEvents() {
    // Each event is offered to tryHandle with the view model's hash code as the consumer id; only
    // the block run by tryHandle moves and reloads the list.
    productListViewModel.promoCodeSubscription.collect { promoCodeEvent: PromoCodeManager.PromoCodeEvent<String> ->
        val consumeId = productListViewModel.hashCode().toString()
        promoCodeEvent.tryHandle(consumeId) { _ ->
            Timber.v("PromoCodeManager --- Search PLP Code ${promoCodeEvent.content} Handled by $consumeId")
            move2Top()
            productListViewModel.loadData(LoadState.Refresh)
        }
    }
}
