/*
 * Routes each emitted add-to-cart resource to one of two optional callbacks, so the flow's results
 * can be consumed with plain lambdas.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.commons.utils.cart.Resource
import com.melvovan.mobile.service.product.AddToCartLightResponse

import kotlinx.coroutines.flow.FlowCollector

class AddToCartCollector(
    private val successCallback: ((AddToCartLightResponse) -> Unit)?, private val errorCallback: ((Throwable) -> Unit)?
) : FlowCollector<Resource<AddToCartLightResponse?>> {
    /**
     * A null payload, any other resource state or a null callback leads to nothing being invoked.
     */
    override suspend fun emit(value: Resource<AddToCartLightResponse?>) {
        (value as? Resource.Success)?.payload?.let { successCallback?.invoke(it) }
        (value as? Resource.Error)?.payload?.let { errorCallback?.invoke(it) }
    }
}
