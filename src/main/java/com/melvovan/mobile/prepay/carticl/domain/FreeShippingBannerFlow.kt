/*
 * Turns cart states into banner-visibility booleans by wrapping each downstream collector in
 * FreeShippingBannerCollector.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeShippingBannerFlow(private val upstream: Flow<CartViewState>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FreeShippingBannerCollector(collector))
    }
}
