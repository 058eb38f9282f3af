/*
 * Turns a stream of promo code events into a Unit flow of refresh signals; each collect call
 * builds a new PlpRefreshPromoCodeCollector bound to the downstream collector and the fragment,
 * whose view model decides which events pass.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.pcode.PromoCodeManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlpRefreshPromoCodeFlow(
    private val flow: Flow<PromoCodeManager.PromoCodeEvent<String>>,
    private val fragment: ProductListComposeFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            PlpRefreshPromoCodeCollector<Any>(
                collector = collector,
                fragment = fragment
            )
        )
    }

}
