/*
 * Maps each cart state to banner visibility, which needs the banner recommendation type and a
 * ratio below 100. A null ratio counts as 0 and so shows the banner.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import kotlinx.coroutines.flow.FlowCollector

class FreeShippingBannerCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<CartViewState> {
    override suspend fun emit(value: CartViewState) {
        val showBanner = value.showRecommendationType == RecommendationType.FreeShippingBanner.type &&
            (value.freeShippingRatio ?: 0) < 100 // Only show if not yet eligible

        collector.emit(showBanner)
    }
}
