/*
 * Passes promo code events downstream as Unit signals, but only those that tryHandle accepts for
 * this fragment's view model.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.pcode.PromoCodeManager
import kotlinx.coroutines.flow.FlowCollector

class PlpRefreshPromoCodeCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val fragment: ProductListComposeFragment
) :
    FlowCollector<PromoCodeManager.PromoCodeEvent<String>> {
    override suspend fun emit(value: PromoCodeManager.PromoCodeEvent<String>) {
        // The id is the view model's hash code as text; it is also given to
        // PlpRefreshPromoCodeHandled for its log line.
        val id = fragment.productListViewModel.hashCode().toString()
        // Refresh only when this screen's view model handled the promo code event
        if (value.tryHandle(id, PlpRefreshPromoCodeHandled(event = value, id))) {
            collector.emit(value = Unit)
        }

    }
}
