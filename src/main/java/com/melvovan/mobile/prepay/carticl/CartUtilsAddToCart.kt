/*
 * Adds products to the cart through the cart resource service, passing the free shipping threshold
 * from CartUtils. It collects every emitted Resource and routes successes and errors to optional
 * callbacks.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.Resource
import com.melvovan.mobile.commons.utils.cart.getCartResourceService
import com.melvovan.mobile.service.product.AddToCartLightResponse

/**
 * Suspends until the flow completes. A Success or Error with a null payload invokes no callback,
 * and a callback left null drops that outcome.
 */
suspend fun addToCartAndCollect(
    module: String,
    locationDetail: String,
    products: Array<AddToCartRequestBody.Product>,
    successCallback: ((AddToCartLightResponse) -> Unit)? = null,
    errorCallback: ((Throwable) -> Unit)? = null
) {
    // The optional parameters between the threshold and the products keep their defaults
    getCartResourceService().addToCart(
            module,
            locationDetail,
            CartUtils.getFreeShippingThreshold(),
            products = *products
        )
        .collect { resource ->
            when (resource) {
                is Resource.Success -> resource.payload?.let { successCallback?.invoke(it) }
                is Resource.Error -> resource.payload?.let { errorCallback?.invoke(it) }
            }
        }
}
