/*
 * Reports a home page product click to the DS tracker with the product id, list size, one-based
 * position and carousel location.
 */
package com.melvovan.mobile.product.newhome.compose

import android.content.Context
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.product.plplanding.models.Product

fun trackHomePageProductClickDSEvent(
    context: Context,
    carouselLoc: String,
    product: Product,
    productList: List<Product>?
) {
    val productListSize = productList?.size ?: 0
    // With a null list the size is 0 and the index is 0; coerceAtLeast(1) avoids a modulo by zero,
    // so the reported position is 1.
    val index = productList?.indexOfFirst { it.productId == product.productId } ?: 0
    // Position reported is one-based within the product list.
    DSTrackingUtil.trackEvent(
        context, DSTrackingType.PRODUCT_CLICK,
        product.productId.toString(),
        productListSize,
        (index % productListSize.coerceAtLeast(1)) + 1,
        null,
        "/",
        carouselLoc
    )

}
