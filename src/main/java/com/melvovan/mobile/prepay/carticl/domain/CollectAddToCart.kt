/*
 * Adds the given products to the cart through the cart resource service, passing the current
 * free-shipping threshold, and collects every emitted result into the callbacks through
 * AddToCartCollector.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.cartResourceService
import com.melvovan.mobile.service.product.AddToCartLightResponse

suspend fun collectAddToCart(
    module: String,
    locationDetail: String,
    products: Array<out AddToCartRequestBody.Product>,
    successCallback: ((AddToCartLightResponse) -> Unit)?,
    errorCallback: ((Throwable) -> Unit)?
) {
    val threshold = CartUtils.getFreeShippingThreshold()
    // The spread operator forwards the array as the vararg products, and collect suspends until
    // the flow completes.
    cartResourceService.addToCart(module, locationDetail, threshold, products = *products)
        .collect(AddToCartCollector(successCallback, errorCallback))
}
